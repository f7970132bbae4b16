package unnamed;

/**
 * A rectangle of the map (an exit of GameMap.exitAreas), bounds inclusive: x from gameAA to gameAC,
 * y from gameAB to gameAD.
 */
public final class nameCD
{
    public int gameAA;
    public int gameAB;
    public int gameAC;
    public int gameAD;
}
