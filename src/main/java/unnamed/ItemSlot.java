package unnamed;

public final class ItemSlot {
    public nameAN target;
    public nameAS source;
    public int index;
    
    public ItemTable table;
    public boolean enabled;
    
    /**
     * Throws if table is null or index falls outside table.items.
     */
    public final int value() {
        return table.items[index].value;
    }
}
