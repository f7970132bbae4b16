import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.nameAN;
import unnamed.nameCV;
import unnamed.nameDY;

public class AutoBuffTest extends NetBaseTest
{
    @Test
    public void autoBuffCastsTheBuffSkillThenTheAttackSkillIsCurrentAgain() throws Exception
    {
        enterGame();
        nameAN self = nameAN.gameAG();
        nameDY buff = null;
        for (int i = 0; i < self.gameCU.size(); i++)
        {
            buff = ((nameDY) self.gameCU.elementAt(i)).gameAA.gameAD == 2 ? (nameDY) self.gameCU.elementAt(i) : buff;
        }
        assertTrue(nameAN.gameEJ && buff != null); // on by default; the class's buff skill
        self.gameBE = 0; // no MP regeneration, which would fill the cost back within 5 s
        final int effect = buff.gameAA.gameAE;
        waitFor("buff effect", () -> self.gameCW.size() == 1
                && ((nameCV) self.gameCW.elementAt(0)).gameAE.id == effect);
        assertTrue("the cast cost MP", self.gameAX < self.gameAY);
        waitFor("attack skill current", () -> self.gameCX.gameAA.gameAD == 1);
    }
}
