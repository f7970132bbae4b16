/*
 * Holds the timing and per-application amount of one effect on a character, plus the template it
 * came from.
 */
package unnamed;

/**
 * An effect active on a character (GameCharacter.activeEffects): a buff, food, a potion.
 */
public final class ActiveEffect
{
    /** Start, in seconds of System.currentTimeMillis(). */
    public int startTime;
    /** Duration in seconds. */
    public int duration;
    /** Amount it restores each time it applies. */
    public int amount;
    public EffectTemplate template;
}
