/*
 * A bot task that ends itself once the current map is the target, and otherwise keeps asking to go
 * there.
 */
package unnamed;

/**
 * Go-to-map task: walks to the map through BotTask's "go to" and ends there.
 */
public final class GoToMapTask extends BotTask
{
    private final int map;

    public GoToMapTask(int map)
    {
        this.map = map;
    }

    protected final void step()
    {
        // Checked on every step, so the task ends however the map was reached.
        if(GameMap.mapId == map)
            BotRunner.endTask();
        else
            goTo(map, -2, -1, -1);
    }

    public final String toString()
    {
        return "Đi map " + map;
    }
}
