package unnamed;

/**
 * An entry of the own character's list nameAN.gameGC, found by its id through nameAN.gameAL(int).
 */
public final class nameCT
{
    public int gameAA;
}
