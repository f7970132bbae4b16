/*
 * Opens the login menu with the left soft key and checks two things about its first entry: its
 * label is the register text, and its listener is the shared account screen object. Choosing it
 * must then make that screen current with its left button carrying id 10021.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import unnamed.Action;
import unnamed.GameText;

public class NetMenuTest extends NetBaseTest
{
    @Test
    public void leftSoftKeyOpensAccountActionsAndRegisterShowsAccountScreen() throws Exception
    {
        start(null, null);
        key(-6);
        waitFor("menu", () -> main.MainCanvas.popup.isOpen);
        Action first = (Action) main.MainCanvas.popup.commands.elementAt(0);
        assertEquals(GameText.registerLabel, first.label);
        assertSame(main.MainCanvas.accountScreen, first.listener);
        key(-5);
        waitFor("account screen in register mode", () -> main.MainCanvas.currentScreen == main.MainCanvas.accountScreen
                && main.MainCanvas.accountScreen.leftButton.id == 10021);
    }
}
