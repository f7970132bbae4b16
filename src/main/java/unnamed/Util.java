/*
 * Static helpers sharing one Random: string splitting, distance, bounded random ints, absolute
 * value and the current calendar.
 */
package unnamed;

import java.util.Calendar;
import java.util.Random;
import java.util.Vector;

/**
 * Small helpers: splitting, distance, random numbers, absolute value, the calendar.
 */
public final class Util
{
    private static final Random random = new Random();

    /**
     * Splits text at each separator, starting at index from.
     */
    public static String[] split(final String text, final String separator, final int from)
    {
        Vector parts = new Vector();
        int start = from;
        int at;
        // A trailing separator gives a last empty part, so split("a,b,", ",", 0) is "a", "b", "".
        // Text before from is dropped.
        while ((at = text.indexOf(separator, start)) >= 0)
        {
            parts.addElement(text.substring(start, at));
            start = at + separator.length();
        }
        parts.addElement(text.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /**
     * Distance between (x1, y1) and (x2, y2), rounded down.
     */
    public static int distance(final int x1, final int y1, final int x2, final int y2)
    {
        // The squares are taken as long so large differences do not overflow before the root. (0,
        // 0) to (3, 4) gives 5, and (0, 0) to (1, 1) gives 1.
        long dx = x1 - x2;
        long dy = y1 - y2;
        return (int) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * A random int from min to max, both included.
     */
    public static int randomBetween(final int min, final int max)
    {
        // Equal or reversed bounds give min; randomBetween(1, 3) can return 1, 2 or 3.
        if (max <= min)
        {
            return min;
        }
        return min + random.nextInt(max - min + 1);
    }

    public static Calendar getCalendar()
    {
        return Calendar.getInstance();
    }

    /**
     * A random int from 0 to n - 1 (0 when n is not positive).
     */
    public static int randomBelow(final int n)
    {
        // Keeps the result in 0 to n - 1; a zero or negative n gives 0.
        return n <= 0 ? 0 : random.nextInt(n);
    }

    public static int abs(final int value)
    {
        return value < 0 ? -value : value;
    }
}
