/*
 * Starts "Trả NV" from the game menu and checks it is still the current task a second later. It
 * then earns experience by attacking monsters directly through RequestSender until the level
 * rises. Finally it expects BotRunner.currentTask to be cleared.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.BotRunner;
import unnamed.GameCharacter;
import unnamed.GameScreen;
import unnamed.GameText;
import unnamed.Monster;
import unnamed.RequestSender;
import unnamed.ReturnQuest;
import unnamed.SyncVector;

/** "Trả NV" runs until the character's level rises; kills give the experience for it. */
public class BotReturnQuestTest extends WorldBaseTest
{
    @Test
    public void returnQuestEndsWhenTheLevelRises() throws Exception
    {
        enterGame("Yuki");
        GameCharacter self = GameCharacter.getPlayer();
        int level = self.level;
        key(-6);
        choose(GameText.partyMenuItems[7]);
        choose("Trả NV");
        waitFor("Trả NV running", () -> BotRunner.currentTask instanceof ReturnQuest);
        Thread.sleep(1000);
        assertTrue("still running at the same level", BotRunner.currentTask instanceof ReturnQuest);
        // The quest task does not fight: the character's attacks go out as a task sends them.
        for (int i = 0; i < 60 && self.level == level; i++)
        {
            for (Object o : GameScreen.monsters)
            {
                Monster monster = (Monster) o;
                if (monster.hp > 0)
                {
                    GameCharacter.teleportTo(monster.x, monster.y);
                    SyncVector targets = new SyncVector();
                    targets.addElement(monster);
                    RequestSender.getInstance().attack(targets, new SyncVector(), 1);
                    // Only one attack per round, so the next round picks a living monster again.
                    break;
                }
            }
            Thread.sleep(300);
        }
        waitFor("a higher level", () -> self.level > level);
        waitFor("Trả NV ended", () -> BotRunner.currentTask == null);
    }
}
