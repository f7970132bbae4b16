/*
 * Starts a session for yuki12, then walks the key-driven menus through the account screen and
 * config to the last option, which clears stored data. Afterwards the record store must no longer
 * hold "acc", and the login screen's saved account must be empty.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.LoginScreen;
import unnamed.StoredSettings;

public class NetClearDataTest extends NetBaseTest
{
    @Test
    public void clearStoredDataForgetsSavedAccount() throws Exception
    {
        start("yuki12", "pw");
        key(-2);
        key(-2);
        key(-5); // change account: the account screen
        waitFor("account screen", () -> main.MainCanvas.currentScreen == main.MainCanvas.accountScreen);
        key(-6);
        key(-2);
        key(-2);
        key(-2);
        key(-5); // config
        key(-1);
        key(-5); // clear stored data, last of the options
        assertNull(StoredSettings.loadString("acc"));
        assertEquals("", LoginScreen.savedAccount);
    }
}
