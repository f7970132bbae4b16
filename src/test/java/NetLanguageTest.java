/*
 * Choosing the language option in config and accepting quits, leaving -1 as the stored language
 * index. The next start therefore opens the language choice. The second row stores 1, and the menu
 * that follows shows English labels such as Register.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.Action;
import unnamed.StoredSettings;

public class NetLanguageTest extends NetBaseTest
{
    @Test
    public void languageOptionQuitsAndNextStartOffersChoice() throws Exception
    {
        start(null, null);
        key(-6);
        key(-2);
        key(-2);
        key(-2);
        key(-5); // config
        key(-2);
        key(-5); // language
        key(-6); // accept: quits
        assertEquals(-1, StoredSettings.loadInt("indLanguage"));
        restart();
        waitFor("language choice", () -> main.MainCanvas.popup.isOpen);
        key(-2);
        key(-5); // English
        waitFor("English stored", () -> StoredSettings.loadInt("indLanguage") == 1);
        key(-6);
        waitFor("menu", () -> main.MainCanvas.popup.isOpen);
        assertEquals("Register", ((Action) main.MainCanvas.popup.commands.elementAt(0)).label);
    }
}
