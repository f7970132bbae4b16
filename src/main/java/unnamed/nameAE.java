package unnamed;

/**
 * An item lying on the map.
 */
public final class nameAE
{
    /** Where it is drawn. */
    public int gameAA;
    public int gameAB;
    /** Where it lies. */
    public int gameAC;
    public int gameAD;
    /** Server id, sent to pick it up. */
    public int gameAG;
    public nameAI gameAH;
    /** 2 once picked up. */
    public int gameAI;
    /** A pick-up was already tried. */
    public boolean gameAK;
    /** When the last pick-up was tried. */
    public long gameAL;
}
