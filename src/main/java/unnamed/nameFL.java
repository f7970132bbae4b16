package unnamed;

/**
 * Go-to-map task: walks to the map through nameFA's "go to" and ends there.
 */
public final class nameFL extends nameFA
{
    private final int map;

    public nameFL(int map)
    {
        this.map = map;
    }

    protected final void gameAB()
    {
        if(GameMap.mapId == map)
            nameEQ.gameAC();
        else
            gameAA(map, -2, -1, -1);
    }

    public final String toString()
    {
        return "Đi map " + map;
    }
}
