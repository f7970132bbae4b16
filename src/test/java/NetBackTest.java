/*
 * With an account and character seeded on the server and its login stored, confirming from the
 * login screen reaches the character list. Going back returns to login with the server connection
 * closed.
 */
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import unnamed.SaveMenu;
import unnamed.ServerConnection;

public class NetBackTest extends NetBaseTest
{
    @Test
    public void backOnCharacterScreenReturnsToLoginMenu() throws Exception
    {
        start("yuki12", "pw");
        seedAccount("yuki12", "pw", "Yuki");
        key(-5);
        waitFor("character screen", () -> main.MainCanvas.currentScreen instanceof SaveMenu);
        key(-7); // back
        waitFor("login screen", () -> main.MainCanvas.currentScreen == main.MainCanvas.loginScreen);
        assertFalse(ServerConnection.getInstance().connected);
    }
}
