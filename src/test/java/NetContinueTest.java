/*
 * Checks that the login menu's first row logs in with the account the record store holds. keiko1
 * is seeded on the server with the character Keiko, and a single OK press must reach the character
 * screen with that name in its first slot.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.SaveMenu;

public class NetContinueTest extends NetBaseTest
{
    @Test
    public void continueLogsInWithStoredAccountAndShowsItsCharacter() throws Exception
    {
        start("keiko1", "secret");
        seedAccount("keiko1", "secret", "Keiko");
        assertEquals("keiko1", unnamed.LoginScreen.savedAccount); // read from the record store at start
        key(-5); // "continue: keiko1" is the first row
        waitFor("character screen", () -> main.MainCanvas.currentScreen instanceof SaveMenu);
        assertEquals("Keiko", SaveMenu.getInstance().names[0]);
    }
}
