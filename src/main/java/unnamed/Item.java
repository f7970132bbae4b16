package unnamed;

/**
 * Plain record with public, unchecked fields; values are never validated here.
 */
public final class Item {
    public int gameAA;
    public int gameAB;
    public int gameAC;
}
