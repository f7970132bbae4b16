package unnamed;

/**
 * count is stored apart from items and is not tied to items.length by this class.
 */
public final class ItemTable {

    public int count;
    public Item[] items;
}
