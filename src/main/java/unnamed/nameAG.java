package unnamed;

/**
 * An option of an item (InventoryItem.options).
 */
public final class nameAG
{
    public int gameAA;
    /** 1 while the option is on (GameCharacter turns options on by tier and equipment). */
    public int gameAB;
    public ParamType gameAC;
}
