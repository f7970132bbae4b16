package unnamed;

import java.util.Hashtable;

/**
 * An item template. The server sends the templates at login; its reader registers each one, and
 * nameAI.gameAA(short) finds it by id.
 */
public final class nameAI
{
    private static final Hashtable table = new Hashtable();

    public short gameAA;
    /**
     * Type: 0 to 15 equipment (the equipment slot), 16 HP potion, 17 MP potion, 18, 19 yen,
     * 23 to 25 quest items, 26 stone, 29 to 33 mount slots (GameCharacter.mounts index + 29).
     */
    public int gameAB;
    public String gameAD;
    /** Level required. */
    public int gameAF;
    /** Sprite / part id. */
    public short gameAH;
    /** Stackable. */
    public boolean gameAI;

    public static void register(nameAI template)
    {
        table.put(Integer.valueOf(template.gameAA), template);
    }

    /** @return the template with this id, or null if the server sent none */
    public static nameAI gameAA(short id)
    {
        return (nameAI) table.get(Integer.valueOf(id));
    }

    /** @return whether it is worn in an equipment slot */
    public final boolean gameAA()
    {
        return gameAB >= 0 && gameAB < 16;
    }

    /** @return whether it is a quest item */
    public final boolean gameAB()
    {
        return gameAB >= 23 && gameAB <= 25;
    }
}
