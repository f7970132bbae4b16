/*
 * Sets up route mode with a single waypoint at NPC 13, where no monster stands, and turns zone
 * change off. It places the character beside a monster and starts TuDanh through TradePeer. Once
 * any monster shows damage, it stops the task and waits for BotRunner's runner thread to end.
 */
import org.junit.Test;

import unnamed.BotRunner;
import unnamed.GameCharacter;
import unnamed.GameScreen;
import unnamed.Monster;
import unnamed.Npc;
import unnamed.TuDanh;

/**
 * "Tự đánh" in route mode, with zone change off, when no monster stands at its waypoint: a round of
 * the route ends, and it fights the monster beside it; "Tắt" stops it.
 */
public class BotRouteTest extends WorldBaseTest
{
    @Test
    public void aRouteWithNoMonsterAtItsWaypointsStillFightsAndStops() throws Exception
    {
        enterGame("Jiro");
        GameCharacter.autoChangeZone = false;
        Npc keeper = GameScreen.findNpc(13); // no monster stands at the zone keeper
        BotRunner.routeX.addElement(keeper.x);
        BotRunner.routeY.addElement(keeper.y);
        BotRunner.routeMode = true;
        TradePeer.besideMonster();
        TradePeer.startTask(new TuDanh().toString());
        waitFor("a monster hit", () -> {
            for (Object o : GameScreen.monsters.toArray())
            {
                if (((Monster) o).hp < ((Monster) o).maxHp)
                {
                    return true;
                }
            }
            return false;
        });
        TradePeer.stopTask();
        waitFor("its thread ended", () -> !isRunning());
    }

    /** The task's thread is still alive. */
    private static boolean isRunning() throws Exception
    {
        // The static runner field is read by reflection; a null thread and a finished thread both
        // count as stopped.
        java.lang.reflect.Field runner = BotRunner.class.getDeclaredField("runner");
        runner.setAccessible(true);
        Thread thread = (Thread) runner.get(null);
        return thread != null && thread.isAlive();
    }
}
