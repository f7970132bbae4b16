package unnamed;

/**
 * What characters (GameCharacter) and monsters (nameAS) share: the clock of the current animation state.
 * Each calls gameAA(byte,int) once per tick, after its state transitions.
 */
public abstract class nameCW
{
    private byte kind = -1;
    private int state = -1;

    /** Ticks spent in the current state; back to 0 when the kind or the state changes. */
    protected int stateTicks;

    /**
     * @param kind  0 for a character, 1 for a monster
     * @param state the state as it stands after this tick
     */
    public void gameAA(byte kind, int state)
    {
        if (kind != this.kind || state != this.state)
        {
            this.kind = kind;
            this.state = state;
            stateTicks = 0;
        }
        else
        {
            stateTicks++;
        }
    }
}
