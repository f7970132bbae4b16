package unnamed;

/**
 * One frame of an AutoEffect: for each piece drawn, its x and y offset and its index in nameAR.gameAA.
 */
public final class nameBK
{
    public short[] gameAA;
    public short[] gameAB;
    public byte[] gameAC;
}
