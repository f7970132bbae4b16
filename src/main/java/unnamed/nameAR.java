package unnamed;

/**
 * Field holder. The start time gameAE is taken at construction, while the last request time gameAD
 * starts at 0.
 */
public final class nameAR
{
    public AutoEffectPiece[] gameAA;

    public AutoEffectFrame[] gameAB;

    public short[] gameAC;
    public long gameAD = 0L;
    public long gameAE = System.currentTimeMillis();
}
