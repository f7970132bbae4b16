import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.nameBN;
import unnamed.nameCJ;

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
        assertEquals(-1, nameCJ.gameAC("indLanguage"));
        restart();
        waitFor("language choice", () -> main.nameAA.gameBF.gameAA);
        key(-2);
        key(-5); // English
        waitFor("English stored", () -> nameCJ.gameAC("indLanguage") == 1);
        key(-6);
        waitFor("menu", () -> main.nameAA.gameBF.gameAA);
        assertEquals("Register", ((nameBN) main.nameAA.gameBF.gameAB.elementAt(0)).gameAA);
    }
}
