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
        waitFor("menu", () -> main.MainCanvas.popup.gameAA);
        nameBN first = (nameBN) main.MainCanvas.popup.gameAB.elementAt(0);
        assertEquals(GameText.registerLabel, first.gameAA);
        assertSame(main.MainCanvas.accountScreen, first.gameAB);
        key(-5);
        waitFor("account screen in register mode", () -> main.MainCanvas.currentScreen == main.MainCanvas.accountScreen
                && main.MainCanvas.accountScreen.leftButton.gameAC == 10021);
    }
}
