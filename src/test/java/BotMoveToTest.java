/*
 * Drives the menu's move-to commands. moveTo opens the number input and types a map id, and arrive
 * waits until that map is fully loaded before the next key. A last step picks a listed exit entry.
 * The trip goes from 0 to 2, back to 0, on to 16 through a map not visited yet, and finally
 * through the exit to map 3.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import unnamed.GameMap;
import unnamed.GameScreen;
import unnamed.GameText;

/**
 * "Move to": a map typed by its number is reached exit by exit, also behind a map not seen yet; an
 * exit of the list is taken.
 */
public class BotMoveToTest extends WorldBaseTest
{
    @Test
    public void moveToReachesAMapTwoExitsAwayAndTakesAnExit() throws Exception
    {
        enterGame("Kenji");
        assertEquals(0, GameMap.mapId);
        moveTo("2");
        arrive("the forest, two exits away", 2);
        moveTo("0");
        arrive("back in the village", 0);
        moveTo("16");
        arrive("the Taira valley behind the cave not seen yet", 16);
        key(-6);
        choose(GameText.moveToLabel);
        choose(GameText.moveToLabel + " 3");
        waitFor("the cave through the exit", () -> GameMap.mapId == 3);
    }

    /**
     * Waits for the map, its load over: its NPCs, which come after it, are read and the travel's
     * task has ended, so neither shows the game screen again, which drops a key pressed before.
     */
    private static void arrive(String what, int map) throws Exception
    {
        // The map id alone is not enough. The wait also needs no dialog, no loading flag, NPC 13
        // present, and no live thread whose stack still holds an unnamed.LoadTask frame.
        waitFor(what, () -> GameMap.mapId == map && main.MainCanvas.dialog == null && !main.MainCanvas.isLoading && GameScreen.findNpc(13) != null
                && Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream).noneMatch(f -> f.getClassName().equals("unnamed.LoadTask")));
    }

    /** "Move to..." with a typed map number. */
    private static void moveTo(String map) throws Exception
    {
        key(-6);
        choose(GameText.moveToLabel);
        choose(GameText.moveToLabel + "...");
        // Typing before the input dialog is on top would send the digits to the game screen.
        waitFor("map number input", () -> main.MainCanvas.dialog == main.MainCanvas.inputDialog);
        type(map);
        key(-5);
    }
}
