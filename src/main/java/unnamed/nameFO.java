package unnamed;

/**
 * count is stored apart from the items gameAB and is not tied to gameAB.length by this class.
 */
public final class nameFO {

    public int count;
    public Item[] gameAB;
}
