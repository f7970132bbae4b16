package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The image of an AutoEffect, with the time it was last requested and last drawn.
 */
public final class nameBP
{
    public Image gameAA;
    public long gameAB;
    public long gameAC;
}
