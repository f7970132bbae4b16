import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.nameAV;
import unnamed.nameFW;

/** "Move to": a map typed by its number is reached exit by exit; an exit of the list is taken. */
public class BotMoveToTest extends WorldBaseTest
{
    @Test
    public void moveToReachesAMapTwoExitsAwayAndTakesAnExit() throws Exception
    {
        enterGame("Kenji");
        assertEquals(0, nameAV.gameAO);
        key(-6);
        choose(nameFW.moveToLabel);
        choose(nameFW.moveToLabel + "...");
        waitFor("map number input", () -> main.nameAA.gameBJ == main.nameAA.gameBL);
        type("2");
        key(-5);
        waitFor("the forest, two exits away", () -> nameAV.gameAO == 2 && main.nameAA.gameBJ == null);
        key(-6);
        choose(nameFW.moveToLabel);
        choose(nameFW.moveToLabel + " 3");
        waitFor("the cave through the exit", () -> nameAV.gameAO == 3);
    }
}
