/*
 * Plays one fight by keys: '8' and '7' switch between the first two skills, holding -4 and
 * pressing 35 cycles targets until the first monster is chosen, and -5 fires. It checks the first
 * hit's MP cost, then fires once per skill cooldown until the monster dies. It expects one dropped
 * item at the monster's x, HP lost to its counterattack, and a monster with the same id back at
 * full HP.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.GameCharacter;
import unnamed.GameScreen;
import unnamed.GroundItem;
import unnamed.Monster;
import unnamed.Skill;

/** Fire with the current skill until the monster dies and drops an item; it hits back, then comes back. */
public class CombatTest extends WorldBaseTest
{
    @Test
    public void fireKeyKillsMonsterWhichHitsBackDropsAndRespawns() throws Exception
    {
        enterGame("Aiko");
        GameCharacter self = GameCharacter.getPlayer();
        key('8');
        assertEquals(self.skills.elementAt(1), self.currentSkill);
        key('7');
        Skill skill = (Skill) self.skills.elementAt(0);
        assertEquals(skill, self.currentSkill);
        hold(-4, 500);
        Monster monster = (Monster) GameScreen.monsters.elementAt(0);
        for (int i = 0; i < 8 && self.targetMonster != monster; i++)
        {
            key(35);
        }
        int hp = monster.hp;
        int items = GameScreen.groundItems.size();
        self.mpRegen = 0; // no MP regeneration, which would fill the cost back within 5 s
        int mp = self.mp;
        key(-5);
        waitFor("first hit", () -> monster.hp < hp);
        // With mpRegen at 0 the value is exact: 50 MP and a cost of 5 must leave 45.
        assertEquals(mp - skill.mpCost, self.mp);
        for (int i = 0; i < 12 && monster.state != 0; i++)
        {
            Thread.sleep(skill.cooldown);
            key(-5);
        }
        waitFor("the monster dies", () -> monster.state == 0 && monster.hp == 0);
        waitFor("its drop", () -> GameScreen.groundItems.size() == items + 1);
        assertEquals(monster.x, ((GroundItem) GameScreen.groundItems.lastElement()).x);
        assertTrue("hit back", self.hp < self.maxHp);
        waitFor("it comes back", () -> {
            // Matching by id and full HP passes both when the same object refills and when a new
            // object with that id appears.
            for (Object m : GameScreen.monsters)
            {
                if (((Monster) m).id == monster.id && ((Monster) m).hp == ((Monster) m).maxHp)
                {
                    return true;
                }
            }
            return false;
        });
    }
}
