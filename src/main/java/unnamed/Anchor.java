/*
 * Named combinations of the MIDP Graphics anchor bits, used when placing images and regions.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Anchor combinations for drawImage/drawRegion.
 */
public final class Anchor
{
    public static final int TOP_CENTER = Graphics.TOP | Graphics.HCENTER;
    public static final int TOP_RIGHT = Graphics.TOP | Graphics.RIGHT;
    public static final int BOTTOM_LEFT = Graphics.BOTTOM | Graphics.LEFT;
    public static final int BOTTOM_RIGHT = Graphics.BOTTOM | Graphics.RIGHT;
    /**
     * The image's centre point lands on the given x/y.
     */
    public static final int CENTER = Graphics.VCENTER | Graphics.HCENTER;
}
