package unnamed;

/**
 * Thirteen independent ints with no checks, used as given by readers.
 */
public final class nameEA {
    public int gameAA;
    public int gameAB;
    public int gameAC;
    public int gameAD;
    public int gameAE;
    public int gameAF;
    public int gameAG;
    public int gameAH;
    public int gameAI;
    public int gameAJ;
    public int gameAK;
    public int gameAL;
    public int gameAM;
}
