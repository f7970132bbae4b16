/*
 * Counts how many ticks an actor has spent in its current animation state, resetting the count
 * whenever the kind or the state changes.
 */
package unnamed;

/**
 * What characters (GameCharacter) and monsters (Monster) share: the clock of the current animation state.
 * Each calls tickState(byte,int) once per tick, after its state transitions.
 */
public abstract class Actor
{
    private byte lastKind = -1;
    private int lastState = -1;

    /** Ticks spent in the current state; back to 0 when the kind or the state changes. */
    protected int stateTicks;

    /**
     * @param kind  0 for a character, 1 for a monster
     * @param state the state as it stands after this tick
     */
    public void tickState(byte kind, int state)
    {
        // The starting values of -1 make the first call always reset, so a state held for three
        // ticks reads 0, 1, 2.
        if (kind != this.lastKind || state != this.lastState)
        {
            this.lastKind = kind;
            this.lastState = state;
            stateTicks = 0;
        }
        else
        {
            stateTicks++;
        }
    }
}
