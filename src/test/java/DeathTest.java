import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.GameMap;
import unnamed.GameScreen;
import unnamed.nameAN;
import unnamed.nameAS;

/** Monsters that fight back kill the character; "come back" brings it to the village with full HP. */
public class DeathTest extends WorldBaseTest
{
    @Test
    public void deadCharacterComesBackToTheVillageWithFullHp() throws Exception
    {
        enterGame("Goro");
        GameMap.travelTo(3);
        assertEquals(3, GameMap.mapId);
        nameAN self = nameAN.gameAG();
        hold(-4, 500);
        nameAS monster = (nameAS) GameScreen.monsters.elementAt(0);
        for (int i = 0; i < 8 && self.gameDP != monster; i++)
        {
            key(35);
        }
        key(-5);
        waitFor("hit back", () -> self.gameBA < self.gameBC);
        waitFor("death", () -> self.gameAO == 14 && main.MainCanvas.dialog != null);
        assertEquals(0, self.gameBA);
        key(-6); // "come back"
        waitFor("the village", () -> GameMap.mapId == 0 && self.gameBA == self.gameBC && self.gameAO != 14);
    }
}
