package unnamed;

/**
 * An effect active on a character (GameCharacter.activeEffects): a buff, food, a potion.
 */
public final class nameCV
{
    /** Start, in seconds of System.currentTimeMillis(). */
    public int gameAB;
    /** Duration in seconds. */
    public int gameAC;
    /** Amount it restores each time it applies. */
    public int gameAD;
    public EffectTemplate gameAE;
}
