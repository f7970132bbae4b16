/*
 * Holds one stack's state as the server reports it; both checks read the type of its template,
 * which must be set before they are called.
 */
package unnamed;

/**
 * An item the character holds: in the bag, the box, on the body or in a mount slot.
 */
public final class InventoryItem
{
    public ItemTemplate template;
    /** Options (ItemOption), or null. */
    public SyncVector options;
    /** Slot index in its container. */
    public int slot;
    /** Quantity. */
    public int quantity;
    /** Expiry; above 0 the item is timed. */
    public long expiry;
    /** Locked (bound to the character). */
    public boolean locked;
    /** Grade: for a weapon the class group it suits, for a mount its stage. */
    public int grade;
    /** Upgrade level (+N). */
    public int upgradeLevel;
    /** Where it is: 3 bag, 4 box, 5 body, 41 mount slot. */
    public int location;
    /** Kept apart: never merged with an equal stack. */
    public boolean unstackable;

    /** @return whether it is worn in an equipment slot */
    public final boolean isEquipment()
    {
        return template.isEquipment();
    }

    /** @return whether it goes into a mount slot */
    public final boolean isMountItem()
    {
        // Types 29 to 33 lie outside 0 to 15, so this check and isEquipment() never both hold.
        return template.type >= 29 && template.type <= 33;
    }
}
