/*
 * Stores a page, target map and target zone through setup, after first resetting the parent task.
 * step does nothing.
 */
package unnamed;

import java.util.Calendar;

public final class DayTask extends BotTask {
    
    private boolean locked;
    /**
     * Public, so it can be read from outside after setup assigns it.
     */
    public int page;
    
    private boolean visible;
    private boolean hidden;
    
    private long startTime;
    private long lastTime;
    
    private int delay;
    private int stage;
    
    private int offset;
    private int width;
    private int height;
    private boolean dirty;
    
    /**
     * Static, so these flags are shared by all instances.
     */
    public static boolean debug;
    public static boolean muted;
    public static boolean fullscreen;
    private static boolean paused;
    
    public final void step() {
    }
    
    /**
     * Defers wholly to the parent's resetIdle.
     */
    public final void resetIdle() {
        super.resetIdle();
        
    }

    private static void initA() {
    }
    
    private static void initB() {
    }

    public final String toString() {
        // Gives an empty label.
        return "";
    }

    private static boolean isReady() {
        // Always reports false.
        return false;
    }

    /**
     * Parent reset runs before map, zone and page are stored.
     */
    public final void setup(int page, int map, int zone) {
        super.reset();
        targetMap = map;
        targetZone = zone;
        
        this.page = page;
        
        Calendar c;
        if ((c = Util.getCalendar()).get(Calendar.HOUR_OF_DAY) < 0x2) {
            c.get(Calendar.DATE);
        } else {
            c.get(Calendar.DATE);
        }
    }

}
