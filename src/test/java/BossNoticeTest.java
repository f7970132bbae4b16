/*
 * Checks the boss waiting task started at level 45 from the "Chờ boss 40" entry. It stays in map 0
 * after the server's "boss 60" notice and after a plain notice. After a bare "boss" command it
 * travels to map 16 and ends up running the same task object again.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import unnamed.BossWarningTask;
import unnamed.BotRunner;
import unnamed.BotTask;
import unnamed.GameCharacter;
import unnamed.GameMap;
import unnamed.GameText;

public class BossNoticeTest extends WorldBaseTest
{
    @Test
    public void bossNoticeOfTheBandTakesTheWaitingCharacterThereOthersDoNot() throws Exception
    {
        enterGame("Ren");
        command("level 45");
        waitFor("level 45", () -> GameCharacter.getPlayer().level == 45);
        key(-6);
        choose(GameText.partyMenuItems[7]);
        choose("Chờ boss 40");
        waitFor("Chờ boss running", () -> BotRunner.currentTask instanceof BossWarningTask);
        BotTask task = BotRunner.currentTask;

        command("boss 60");
        waitFor("notice shown", () -> notice().contains("Legendary"));
        command("notice The server restarts at noon.");
        waitFor("notice shown", () -> notice().contains("noon"));
        // One second gives the task time to react; finding the same task and map 0 afterwards
        // shows it ignored both notices.
        Thread.sleep(1000);
        assertSame(task, BotRunner.currentTask);
        assertEquals(0, GameMap.mapId);

        command("boss");
        waitFor("at Taira valley, waiting again", () -> GameMap.mapId == 16 && BotRunner.currentTask == task);
    }
}
