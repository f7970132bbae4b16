/*
 * Travels to map 2 and waits for its zone NPC. It then starts the menu's zone scan for zones 15 to
 * 29 and expects it to settle in zone 20, with a monster flagged legendaryBoss.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.GameMap;
import unnamed.GameScreen;
import unnamed.GameText;
import unnamed.Monster;

/** The zone scan changes zone from 15 on and stops in the zone holding a boss (map 2 zone 20). */
public class BotZoneScanTest extends WorldBaseTest
{
    @Test
    public void zoneScanStopsInTheBossZone() throws Exception
    {
        enterGame("Rin");
        assertTrue(GameMap.travelTo(2));
        waitFor("the forest's zone NPC", () -> GameScreen.findNpc(13) != null);
        key(-6);
        choose(GameText.partyMenuItems[7]);
        choose(GameText.areaLabel + " 15-29");
        waitFor("the boss zone", () -> GameMap.zoneId == 20 && hasBoss());
        // Finding zone 20 again after another 1.5 s shows the scan stopped there rather than
        // passing through.
        Thread.sleep(1500);
        assertEquals(20, GameMap.zoneId);
    }

    private static boolean hasBoss()
    {
        for (int i = 0; i < GameScreen.monsters.size(); i++)
        {
            if (((Monster) GameScreen.monsters.elementAt(i)).legendaryBoss)
            {
                return true;
            }
        }
        return false;
    }
}
