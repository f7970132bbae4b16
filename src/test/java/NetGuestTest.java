/*
 * Plays as a guest from the login menu's first row. That row yields a generated account starting
 * with tmpusr, and its name and password both go into the record store before character creation
 * opens. A two-letter name brings the server's refusal, and lengthening it enters the game.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.CreateCharacterScreen;
import unnamed.GameCharacter;
import unnamed.GameScreen;
import unnamed.LoginScreen;
import unnamed.StoredSettings;

public class NetGuestTest extends NetBaseTest
{
    @Test
    public void guestGetsTmpusrAccountRefusedNameThenCreatesCharacterAndEntersGame() throws Exception
    {
        start(null, null);
        key(-5); // "new play" is the first row
        waitFor("character creation", () -> main.MainCanvas.currentScreen instanceof CreateCharacterScreen);
        assertTrue(LoginScreen.savedAccount, LoginScreen.savedAccount.startsWith("tmpusr"));
        assertEquals(LoginScreen.savedAccount, StoredSettings.loadString("acc"));
        assertEquals(LoginScreen.savedPassword, StoredSettings.loadString("pass"));

        type("Hi");
        key(-5); // a name the server refuses: its text, and OK gives the creation screen back
        waitFor("server's refusal", () -> "A character name has 3 to 15 letters.".equals(dialogText()));
        key(-5);
        // The name field keeps "Hi" after the refusal is closed, so typing "ro" makes "Hiro", the
        // name the final assertion expects on the player.
        type("ro");
        key(-5);
        waitFor("game screen", () -> main.MainCanvas.currentScreen instanceof GameScreen);
        assertEquals("Hiro", GameCharacter.getPlayer().name);
    }
}
