/*
 * Registers from the account screen. A three-letter name is refused on the client, and three more
 * letters make abcdef. After the no-contact question, abcdef becomes the pending account on the
 * login screen. Continuing then logs in with that account and, as it has no character yet, opens
 * character creation.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.CreateCharacterScreen;
import unnamed.GameText;

public class NetRegisterTest extends NetBaseTest
{
    @Test
    public void shortNameIsRefusedAndGoodNameCreatesAccountThatLogsIn() throws Exception
    {
        start(null, null);
        main.MainCanvas.accountScreen.showRegister(); // the account screen in register mode
        type("abc");
        key(-2);
        type("pw1");
        key(-2);
        type("pw1");
        key(-5);
        waitFor("client message", () -> GameText.accountNameTooShortMsg.equals(dialogText()));

        key(-5); // close the message
        // Two presses up go from the confirm field back to the name field, which still holds
        // "abc", so typing "def" makes "abcdef".
        key(-1);
        key(-1);
        type("def");
        key(-5);
        waitFor("no-contact question", () -> main.MainCanvas.dialog != null && main.MainCanvas.dialog.leftButton != null);
        key(-6); // continue without a contact: sends 118
        waitFor("login screen", () -> main.MainCanvas.currentScreen == main.MainCanvas.loginScreen);
        // The account is only pending here; savedAccount is checked after the continue row
        // actually logs in.
        assertEquals("abcdef", unnamed.LoginScreen.pendingAccount);

        key(-5); // OK on the message
        key(-5); // "continue: abcdef"
        waitFor("character creation", () -> main.MainCanvas.currentScreen instanceof CreateCharacterScreen);
        assertEquals("abcdef", unnamed.LoginScreen.savedAccount);
    }
}
