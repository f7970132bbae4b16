package unnamed;

/**
 * Plain holder. Either frame array may be null unless the loader fills it.
 */
public final class nameDV {
    public int gameAA;
    public nameEA[] gameAB;
    public nameEA[] gameAC;
}
