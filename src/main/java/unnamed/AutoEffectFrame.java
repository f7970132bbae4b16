/*
 * Describes one frame as parallel arrays: entry i of each array belongs to the same piece drawn.
 */
package unnamed;

/**
 * One frame of an AutoEffect: for each piece drawn, its x and y offset and its index in AutoEffectData.pieces.
 */
public final class AutoEffectFrame
{
    public short[] offsetX;
    public short[] offsetY;
    public byte[] pieceIndex;
}
