/*
 * Draws every sprite as a filled box sized from spriteInfo, coloured by id from an eight-colour
 * table and outlined in a dark colour. isDrawable gates both draw and getHeight: ids outside the
 * table, or with a zero width or height, are skipped and measure 0. The table is public so its
 * rows can be replaced, and the static block first gives every id a 16 by 16 box.
 */
package unnamed;

/**
 * Draws sprites by id. The art is missing, so every sprite is a plain box of its size, coloured by
 * its id; the server's tables (or the defaults here) give the sizes.
 */
public final class Sprites
{
    /**
     * Per sprite id: image, source x, source y, width, height. Unknown sprites are 16 by 16 with no
     * image (-1).
     */
    public static int[][] spriteInfo = new int[4096][];

    private static final int[] COLOURS = {0xC08040, 0x4080C0, 0x40A060, 0xA04080, 0x808080, 0xC0C040, 0x60A0A0, 0xA06040};

    static
    {
        for (int i = 0; i < spriteInfo.length; i++)
        {
            spriteInfo[i] = new int[] {-1, 0, 0, 16, 16};
        }
    }

    /** @return whether the sprite can be drawn */
    public static boolean isDrawable(int id)
    {
        return id >= 0 && id < spriteInfo.length && spriteInfo[id][3] > 0 && spriteInfo[id][4] > 0;
    }

    /** @return the sprite's height */
    public static int getHeight(int id)
    {
        return isDrawable(id) ? spriteInfo[id][4] : 0;
    }

    /**
     * Draws the sprite at x, y placed by the Graphics anchor bits (HCENTER 1, VCENTER 2, RIGHT 8,
     * BOTTOM 32; otherwise left and top). The transform only mirrors art, so a box ignores it.
     */
    public static void draw(ScaledGraphics g, int id, int x, int y, int transform, int anchor)
    {
        if (!isDrawable(id))
        {
            return;
        }
        int w = spriteInfo[id][3];
        int h = spriteInfo[id][4];
        // HCENTER takes precedence over RIGHT, and VCENTER over BOTTOM. For example, a 16 by 16
        // box anchored HCENTER | VCENTER at (100, 50) is drawn from (92, 42).
        if ((anchor & 1) != 0)
        {
            x -= w / 2;
        }
        else if ((anchor & 8) != 0)
        {
            x -= w;
        }
        if ((anchor & 2) != 0)
        {
            y -= h / 2;
        }
        else if ((anchor & 32) != 0)
        {
            y -= h;
        }
        g.setColor(COLOURS[id % COLOURS.length]);
        g.fillRect(x, y, w, h);
        g.setColor(0x202020);
        // Width and height less one keep the outline inside the filled box.
        g.drawRect(x, y, w - 1, h - 1);
    }
}
