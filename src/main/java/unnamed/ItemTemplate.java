/*
 * Keeps every item template in one static table keyed by id, so every lookup of an id returns the
 * object last registered for it.
 */
package unnamed;

import java.util.Hashtable;

/**
 * An item template. The server sends the templates at login; its reader registers each one, and
 * ItemTemplate.find(short) finds it by id.
 */
public final class ItemTemplate
{
    private static final Hashtable table = new Hashtable();

    public short id;
    /**
     * Type: 0 to 15 equipment (the equipment slot), 16 HP potion, 17 MP potion, 18, 19 yen,
     * 23 to 25 quest items, 26 stone, 29 to 33 mount slots (GameCharacter.mounts index + 29).
     */
    public int type;
    public String name;
    /** Level required. */
    public int requiredLevel;
    /** Sprite / part id. */
    public short partId;
    /** Stackable. */
    public boolean stackable;

    public static void register(ItemTemplate template)
    {
        // A later template with the same id replaces the earlier one.
        table.put(Integer.valueOf(template.id), template);
    }

    /** @return the template with this id, or null if the server sent none */
    public static ItemTemplate find(short id)
    {
        // The short id widens to int, so it matches the keys that register() builds from the same
        // field.
        return (ItemTemplate) table.get(Integer.valueOf(id));
    }

    /** @return whether it is worn in an equipment slot */
    public final boolean isEquipment()
    {
        return type >= 0 && type < 16;
    }

    /** @return whether it is a quest item */
    public final boolean isQuestItem()
    {
        return type >= 23 && type <= 25;
    }
}
