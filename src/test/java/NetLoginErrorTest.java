/*
 * Covers a failed login and the account screen's server list. A wrong password typed on the
 * account screen becomes the login menu's pending account, and continuing shows the server's error
 * text exactly. The account screen's server list logs in at once. With remember off, it stores an
 * empty account and check 2. With remember on, it stores the typed account and check 1. After the
 * failed a/a login, the login screen's own server list must start with LOCAL 44. Both helpers wait
 * for their screen to be current before pressing keys, because every step depends on which screen
 * gets them.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.AccountScreen;
import unnamed.Action;
import unnamed.GameText;
import unnamed.SaveMenu;
import unnamed.StoredSettings;

public class NetLoginErrorTest extends NetBaseTest
{
    @Test
    public void wrongPasswordShowsServerErrorTextAndServerListLogsInByRememberToggle() throws Exception
    {
        start(null, null);
        seedAccount("taro12", "right", "Taro");
        key(-2); // "change account"
        key(-5);
        waitFor("account screen", () -> main.MainCanvas.currentScreen instanceof AccountScreen);
        type("taro12");
        key(-2);
        type("wrong");
        key(-5); // OK puts the account on the login menu's continue row
        waitFor("login screen", () -> main.MainCanvas.currentScreen == main.MainCanvas.loginScreen);
        key(-5);
        waitFor("error text", () -> dialogText() != null && dialogText().startsWith("Wrong"));
        assertEquals("Wrong account name or password.", dialogText());

        // The account screen's server list logs in at once; remember off stores no account.
        key(-5);
        changeAccount(); // the password field keeps the focus
        // Five presses of -8, one per letter of "wrong", match the length of the text typed
        // before, so the field holds only "right" afterwards.
        for (int i = 0; i < 5; i++)
        {
            key(-8);
        }
        type("right");
        key(-2); // the remember row
        key(-5); // remember off
        serverList();
        waitFor("character screen", () -> main.MainCanvas.currentScreen instanceof SaveMenu);
        // The remember-off pass leaves the stored account as an empty string with check 2. The
        // remember-on pass below expects the typed name and 1.
        assertEquals("", StoredSettings.loadString("acc"));
        assertEquals(2, StoredSettings.loadInt("check"));

        // Remember on stores the account typed; a/a then offers LOCAL 44 on the login screen's server list.
        key(-7); // back to the login screen
        changeAccount();
        key(-2); // the password field
        // Five presses again, for the five letters of "right", so the password field holds just
        // "a" once typed.
        for (int i = 0; i < 5; i++)
        {
            key(-8);
        }
        type("a");
        key(-1); // the user field
        // Six presses for the six letters of "taro12" do the same on the user field, so the login
        // tried is a/a.
        for (int i = 0; i < 6; i++)
        {
            key(-8);
        }
        type("a");
        key(-2);
        key(-2);
        key(-5); // remember on
        serverList();
        waitFor("error text", () -> "Wrong account name or password.".equals(dialogText()));
        assertEquals("a", StoredSettings.loadString("acc"));
        assertEquals(1, StoredSettings.loadInt("check"));
        key(-5);
        key(-1);
        key(-5); // OK: back to the login screen with a/a pending
        waitFor("login screen", () -> main.MainCanvas.currentScreen == main.MainCanvas.loginScreen);
        key(-2);
        key(-2);
        key(-2);
        key(-5); // the server row
        waitFor("server list", () -> main.MainCanvas.popup.isOpen);
        assertEquals("LOCAL 44", ((Action) main.MainCanvas.popup.commands.elementAt(0)).label);
    }

    /** From the login screen with a saved account: its third row. */
    private static void changeAccount() throws Exception
    {
        // The dialog check keeps the row keys waiting until the message closed by the previous OK
        // is really gone, so they reach the login menu rather than the message.
        waitFor("login screen", () -> main.MainCanvas.currentScreen == main.MainCanvas.loginScreen && main.MainCanvas.dialog == null);
        key(-2);
        key(-2);
        key(-5);
        waitFor("account screen", () -> main.MainCanvas.currentScreen instanceof AccountScreen);
    }

    /** The menu's server row, then the second server. */
    private static void serverList() throws Exception
    {
        key(-6);
        choose(GameText.serverLabel.trim());
        // The bound of three rows tells the server list apart from a popup with more rows, so the
        // wait cannot pass on the menu that the left soft key opened.
        waitFor("server list", () -> main.MainCanvas.popup.isOpen && main.MainCanvas.popup.commands.size() <= 3);
        int rows = main.MainCanvas.popup.commands.size();
        // choose works by label, so the label is read from the list's last row and passed back in.
        choose(((Action) main.MainCanvas.popup.commands.elementAt(rows - 1)).label);
    }
}
