/*
 * Holds an effect's pieces, frames and frame sequence, together with its creation time and
 * last-request time.
 */
package unnamed;

/**
 * Field holder. The start time createTime is taken at construction, while the last request time requestTime
 * starts at 0.
 */
public final class AutoEffectData
{
    public AutoEffectPiece[] pieces;

    public AutoEffectFrame[] frames;

    public short[] sequence;
    public long requestTime = 0L;
    public long createTime = System.currentTimeMillis();
}
