/*
 * Holds one piece's source rectangle within the effect image.
 */
package unnamed;

/**
 * A piece of an AutoEffect image: its source rectangle x, y, width, height.
 */
public final class AutoEffectPiece
{
    public int x;
    public int y;
    public int width;
    public int height;
}
