package unnamed;

/**
 * An item the character holds: in the bag, the box, on the body or in a mount slot.
 */
public final class nameAD
{
    public nameAI gameAA;
    /** Options (nameAG), or null. */
    public SyncVector gameAB;
    /** Slot index in its container. */
    public int gameAD;
    /** Quantity. */
    public int gameAE;
    /** Expiry; above 0 the item is timed. */
    public long gameAF;
    /** Locked (bound to the character). */
    public boolean gameAG;
    /** Grade: for a weapon the class group it suits, for a mount its stage. */
    public int gameAH;
    /** Upgrade level (+N). */
    public int gameAI;
    /** Where it is: 3 bag, 4 box, 5 body, 41 mount slot. */
    public int gameAN;
    /** Kept apart: never merged with an equal stack. */
    public boolean gameAO;

    /** @return whether it is worn in an equipment slot */
    public final boolean gameAB()
    {
        return gameAA.gameAA();
    }

    /** @return whether it goes into a mount slot */
    public final boolean gameAC()
    {
        return gameAA.gameAB >= 29 && gameAA.gameAB <= 33;
    }
}
