/*
 * One option of an item: a value, its parameter kind and an on flag.
 */
package unnamed;

/**
 * An option of an item (InventoryItem.options).
 */
public final class ItemOption
{
    public int value;
    /** 1 while the option is on (GameCharacter turns options on by tier and equipment). */
    public int active;
    public ParamType type;
}
