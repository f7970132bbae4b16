package unnamed;

/**
 * An effect active on a character (nameAN.gameCW): a buff, food, a potion.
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
