/*
 * Pairs an effect image with the times it was last requested and last drawn.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The image of an AutoEffect, with the time it was last requested and last drawn.
 */
public final class AutoEffectImage
{
    public Image image;
    public long requestTime;
    public long lastUseTime;
}
