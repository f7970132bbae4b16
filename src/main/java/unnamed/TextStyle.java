/*
 * Wraps a system font and a colour, and draws text with them straight onto the underlying Graphics
 * of a ScaledGraphics. The shared styles below are built once when the class loads, and lineHeight
 * comes from the font. draw multiplies the position by ScaledGraphics.scale but leaves the font at
 * device size. stringWidth and splitLines measure in device font pixels, so a width given to
 * splitLines is compared with unscaled font widths.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text style: system font plus colour. Draws a string at a top anchor aligned left (0),
 * right (1) or centre (2), optionally with a one-pixel border in another style's colour, and
 * splits text into lines of a given width. lineHeight is the line height.
 */
public final class TextStyle
{
    public int lineHeight;
    public static TextStyle brown = new TextStyle(0x3a1d00, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static TextStyle whiteBoldMedium = new TextStyle(0xffffff, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    public static TextStyle menuWhite = new TextStyle(0xffffff, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static TextStyle black = new TextStyle(0x000000, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static TextStyle yellowBold = new TextStyle(0xffff00, Font.STYLE_BOLD, Font.SIZE_SMALL);
    public static TextStyle white = new TextStyle(0xffffff, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static TextStyle orange = new TextStyle(0xff9900, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static TextStyle outlineBlack = new TextStyle(0x000000, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static TextStyle lightYellow = new TextStyle(0xffff66, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static TextStyle navy = new TextStyle(0x000066, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static TextStyle spacerWhite = new TextStyle(0xffffff, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static TextStyle whiteBold = new TextStyle(0xffffff, Font.STYLE_BOLD, Font.SIZE_SMALL);
    private final Font font;
    private final int colour;

    private TextStyle(final int colour, final int style, final int size)
    {
        this.colour = colour;
        this.font = Font.getFont(Font.FACE_SYSTEM, style, size);
        this.lineHeight = this.font.getHeight();
    }

    public final void draw(final ScaledGraphics g, final String text, final int x, final int y, final int align)
    {
        if (text == null)
        {
            return;
        }
        // align 1 gives RIGHT, 2 gives HCENTER and anything else LEFT, always combined with TOP,
        // so y is the top edge of the text.
        int anchor = Graphics.TOP | (align == 1 ? Graphics.RIGHT : align == 2 ? Graphics.HCENTER : Graphics.LEFT);
        g.graphics.setFont(this.font);
        g.graphics.setColor(this.colour);
        g.graphics.drawString(text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
    }

    /**
     * Draws the text with a border in the colour of the given style.
     */
    public final void draw(final ScaledGraphics g, final String text, final int x, final int y, final int align, final TextStyle border)
    {
        // Each border copy is offset by one logical unit, which is ScaledGraphics.scale device
        // pixels. This style is drawn last so it sits on top.
        border.draw(g, text, x - 1, y, align);
        border.draw(g, text, x + 1, y, align);
        border.draw(g, text, x, y - 1, align);
        border.draw(g, text, x, y + 1, align);
        this.draw(g, text, x, y, align);
    }

    public final int stringWidth(final String text)
    {
        // A null string measures 0.
        return text == null ? 0 : this.font.stringWidth(text);
    }

    /**
     * Splits text into lines no wider than width, breaking at spaces (or inside a word too long
     * for a line) and at line breaks.
     */
    public final String[] splitLines(final String text, final int width)
    {
        Vector lines = new Vector();
        String line = "";
        int i = 0;
        // Null text gives an empty array. Each pass takes the text up to the next space or line
        // break, whichever comes first. For example, with "one two\nthree" and room for "one two":
        // "one" starts the line, "two" joins it, the break pushes "one two", and "three" is pushed
        // at the end.
        while (text != null && i < text.length())
        {
            int end = text.indexOf(' ', i);
            int br = text.indexOf('\n', i);
            if (end < 0 || br >= 0 && br < end)
            {
                end = br >= 0 ? br : text.length();
            }
            String word = text.substring(i, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            if (this.stringWidth(joined) <= width)
            {
                line = joined;
            }
            else
            {
                if (line.length() > 0)
                {
                    lines.addElement(line);
                }
                // A word too wide on its own is cut into the longest prefixes that fit, each on
                // its own line, down to one character per piece; the remainder becomes the new
                // current line.
                while (word.length() > 1 && this.stringWidth(word) > width)
                {
                    int cut = word.length() - 1;
                    while (cut > 1 && this.stringWidth(word.substring(0, cut)) > width)
                    {
                        cut--;
                    }
                    lines.addElement(word.substring(0, cut));
                    word = word.substring(cut);
                }
                line = word;
            }
            // A line break always ends the line, even an empty one, so "a\n\nb" gives "a", "",
            // "b"; a trailing empty line is dropped after the loop.
            if (end < text.length() && text.charAt(end) == '\n')
            {
                lines.addElement(line);
                line = "";
            }
            i = end + 1;
        }
        if (line.length() > 0)
        {
            lines.addElement(line);
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
