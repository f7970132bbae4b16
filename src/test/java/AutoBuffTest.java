/*
 * Checks that auto-buff, after entering the game, casts the player's buff skill. It expects one
 * active effect from that skill's effect id and MP spent, and then the attack skill current again.
 * It relies on NetBaseTest's enterGame and waitFor for the game session and the polling.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.ActiveEffect;
import unnamed.GameCharacter;
import unnamed.Skill;

public class AutoBuffTest extends NetBaseTest
{
    @Test
    public void autoBuffCastsTheBuffSkillThenTheAttackSkillIsCurrentAgain() throws Exception
    {
        enterGame();
        GameCharacter self = GameCharacter.getPlayer();
        Skill buff = null;
        // Keeps the last skill whose template type is 2; type 1 is the attack skill the final wait
        // expects to be current.
        for (int i = 0; i < self.skills.size(); i++)
        {
            buff = ((Skill) self.skills.elementAt(i)).template.type == 2 ? (Skill) self.skills.elementAt(i) : buff;
        }
        assertTrue(GameCharacter.autoBuff && buff != null); // on by default; the class's buff skill
        self.mpRegen = 0; // no MP regeneration, which would fill the cost back within 5 s
        final int effect = buff.template.effectId;
        waitFor("buff effect", () -> self.activeEffects.size() == 1
                && ((ActiveEffect) self.activeEffects.elementAt(0)).template.id == effect);
        assertTrue("the cast cost MP", self.mp < self.maxMp);
        waitFor("attack skill current", () -> self.currentSkill.template.type == 1);
    }
}
