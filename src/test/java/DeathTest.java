/*
 * Travels to map 3, targets its first monster and attacks once. The monsters there hit back until
 * the character's state is 14 with a dialog open and HP 0. Key -6 must then bring it to map 0 with
 * full HP and another state.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.GameCharacter;
import unnamed.GameMap;
import unnamed.GameScreen;
import unnamed.Monster;

/** Monsters that fight back kill the character; "come back" brings it to the village with full HP. */
public class DeathTest extends WorldBaseTest
{
    @Test
    public void deadCharacterComesBackToTheVillageWithFullHp() throws Exception
    {
        enterGame("Goro");
        GameMap.travelTo(3);
        assertEquals(3, GameMap.mapId);
        GameCharacter self = GameCharacter.getPlayer();
        hold(-4, 500);
        Monster monster = (Monster) GameScreen.monsters.elementAt(0);
        for (int i = 0; i < 8 && self.targetMonster != monster; i++)
        {
            key(35);
        }
        key(-5);
        waitFor("hit back", () -> self.hp < self.maxHp);
        waitFor("death", () -> self.state == 14 && main.MainCanvas.dialog != null);
        assertEquals(0, self.hp);
        key(-6); // "come back"
        waitFor("the village", () -> GameMap.mapId == 0 && self.hp == self.maxHp && self.state != 14);
    }
}
