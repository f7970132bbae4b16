package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text style: system font plus colour. Draws a string at a top anchor aligned left (0),
 * right (1) or centre (2), optionally with a one-pixel border in another style's colour, and
 * splits text into lines of a given width. gameAA is the line height.
 */
public final class nameEX
{
    public int gameAA;
    public static nameEX gameAD = new nameEX(0x3a1d00, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static nameEX gameAF = new nameEX(0xffffff, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    public static nameEX gameAG = new nameEX(0xffffff, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static nameEX gameAI = new nameEX(0x000000, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static nameEX gameAJ = new nameEX(0xffff00, Font.STYLE_BOLD, Font.SIZE_SMALL);
    public static nameEX gameAK = new nameEX(0xffffff, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static nameEX gameAL = new nameEX(0xff9900, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static nameEX gameAM = new nameEX(0x000000, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static nameEX gameAN = new nameEX(0xffff66, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static nameEX gameAO = new nameEX(0x000066, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static nameEX gameAP = new nameEX(0xffffff, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static nameEX gameAQ = new nameEX(0xffffff, Font.STYLE_BOLD, Font.SIZE_SMALL);
    private final Font font;
    private final int colour;

    private nameEX(final int colour, final int style, final int size)
    {
        this.colour = colour;
        this.font = Font.getFont(Font.FACE_SYSTEM, style, size);
        this.gameAA = this.font.getHeight();
    }

    public final void gameAA(final nameEY g, final String text, final int x, final int y, final int align)
    {
        if (text == null)
        {
            return;
        }
        int anchor = Graphics.TOP | (align == 1 ? Graphics.RIGHT : align == 2 ? Graphics.HCENTER : Graphics.LEFT);
        g.graphics.setFont(this.font);
        g.graphics.setColor(this.colour);
        g.graphics.drawString(text, x * nameEY.scale, y * nameEY.scale, anchor);
    }

    /**
     * Draws the text with a border in the colour of the given style.
     */
    public final void gameAA(final nameEY g, final String text, final int x, final int y, final int align, final nameEX border)
    {
        border.gameAA(g, text, x - 1, y, align);
        border.gameAA(g, text, x + 1, y, align);
        border.gameAA(g, text, x, y - 1, align);
        border.gameAA(g, text, x, y + 1, align);
        this.gameAA(g, text, x, y, align);
    }

    public final int gameAA(final String text)
    {
        return text == null ? 0 : this.font.stringWidth(text);
    }

    /**
     * Splits text into lines no wider than width, breaking at spaces (or inside a word too long
     * for a line) and at line breaks.
     */
    public final String[] gameAB(final String text, final int width)
    {
        Vector lines = new Vector();
        String line = "";
        int i = 0;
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
            if (this.gameAA(joined) <= width)
            {
                line = joined;
            }
            else
            {
                if (line.length() > 0)
                {
                    lines.addElement(line);
                }
                while (word.length() > 1 && this.gameAA(word) > width)
                {
                    int cut = word.length() - 1;
                    while (cut > 1 && this.gameAA(word.substring(0, cut)) > width)
                    {
                        cut--;
                    }
                    lines.addElement(word.substring(0, cut));
                    word = word.substring(cut);
                }
                line = word;
            }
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
