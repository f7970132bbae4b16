import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import unnamed.GameText;
import unnamed.nameBN;

public class NetMenuTest extends NetBaseTest
{
    @Test
    public void leftSoftKeyOpensAccountActionsAndRegisterShowsAccountScreen() throws Exception
    {
        start(null, null);
        key(-6);
        waitFor("menu", () -> main.nameAA.gameBF.gameAA);
        nameBN first = (nameBN) main.nameAA.gameBF.gameAB.elementAt(0);
        assertEquals(GameText.registerLabel, first.gameAA);
        assertSame(main.nameAA.gameBH, first.gameAB);
        key(-5);
        waitFor("account screen in register mode", () -> main.nameAA.gameBE == main.nameAA.gameBH
                && main.nameAA.gameBH.gameGX.gameAC == 10021);
    }
}
