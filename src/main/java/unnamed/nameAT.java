package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Anchor combinations for drawImage/drawRegion.
 */
public final class nameAT
{
    public static final int gameAA = Graphics.TOP | Graphics.HCENTER;
    public static final int gameAC = Graphics.TOP | Graphics.RIGHT;
    public static final int gameAE = Graphics.BOTTOM | Graphics.LEFT;
    public static final int gameAF = Graphics.BOTTOM | Graphics.RIGHT;
    public static final int gameAG = Graphics.VCENTER | Graphics.HCENTER;
}
