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
        nameDY buff = (nameDY) self.gameCU.elementAt(1);
        assertTrue(nameAN.gameEJ && buff.gameAA.gameAD == 2); // on by default; the class's buff skill
        waitFor("buff effect", () -> self.gameCW.size() == 1
                && ((nameCV) self.gameCW.elementAt(0)).gameAE.gameAC == buff.gameAA.gameAE);
        assertTrue("the cast cost MP", self.gameAX < self.gameAY);
        waitFor("attack skill current", () -> self.gameCX.gameAA.gameAD == 1);
    }
}
