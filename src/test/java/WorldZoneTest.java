/*
 * Targets the zone NPC with key 35 and fires on it to open the zone list. The list must hold 30
 * populations, with this character alone in zone 0. The selection is moved up three rows and then
 * down five, and after each move the popup is painted to check that the chosen row shows. Choosing
 * zone 2 must reload map 0 with monsters of a different template.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import unnamed.BaseScreen;
import unnamed.Drawing;
import unnamed.GameCharacter;
import unnamed.GameMap;
import unnamed.GameScreen;
import unnamed.Monster;
import unnamed.ScaledGraphics;

/**
 * Zones: fire on the zone NPC lists the zones with their populations, scrolled to keep the chosen
 * one in view; choosing one reloads the map there.
 */
public class WorldZoneTest extends WorldBaseTest
{
    @Test
    public void zoneNpcListsZonesAndChangesZone() throws Exception
    {
        enterGame("Mika");
        // The first monster's template is kept so that the end of the test can show that zone 2
        // spawned a different kind.
        int template = ((Monster) GameScreen.monsters.elementAt(0)).templateId;
        for (int i = 0; i < 6 && GameCharacter.getPlayer().targetNpc != GameScreen.findNpc(13); i++)
        {
            key(35);
        }
        assertEquals(GameScreen.findNpc(13), GameCharacter.getPlayer().targetNpc);
        // The array reference is kept on purpose: assertNotEquals on arrays compares references,
        // so it passes only once a new population array has been assigned.
        int[] before = GameScreen.getInstance().zonePopulation;
        key(-5);
        waitFor("zone list", () -> main.MainCanvas.popup.isOpen);
        assertNotEquals(before, GameScreen.getInstance().zonePopulation);
        assertEquals(30, GameScreen.getInstance().zonePopulation.length);
        assertEquals(1, GameScreen.getInstance().zonePopulation[0]);
        // Three presses go past the top of the list: 0, then 29, 28 and 27.
        for (int i = 0; i < 3; i++)
        {
            key(-1); // from the current zone 0 up to zone 27
        }
        assertEquals(27, main.MainCanvas.popup.selected);
        assertTrue("zone 27 shown chosen", chosenRowShown());
        // Five presses go past the bottom the other way: 27, then 28, 29, 0, 1 and 2.
        for (int i = 0; i < 5; i++)
        {
            key(-2); // down to zone 2
        }
        assertEquals(2, main.MainCanvas.popup.selected);
        assertTrue("zone 2 shown chosen", chosenRowShown());
        key(-5);
        waitFor("zone 2", () -> GameMap.zoneId == 2 && GameScreen.monsters.size() > 0);
        assertEquals(0, GameMap.mapId);
        assertNotEquals(template, ((Monster) GameScreen.monsters.elementAt(0)).templateId);
    }

    /** The popup list drawn alone: the chosen row's colour shows above the soft-key strip. */
    private static boolean chosenRowShown()
    {
        Image image = Image.createImage(main.MainCanvas.screenWidth, main.MainCanvas.screenHeight);
        main.MainCanvas.popup.paint(new ScaledGraphics(image.getGraphics()));
        int[] pixel = new int[1];
        // Only rows above the soft-key strip are scanned, so the highlight colour showing in that
        // strip cannot satisfy the check; a single column is sampled.
        for (int y = 0; y < main.MainCanvas.screenHeight - BaseScreen.softKeyHeight; y++)
        {
            image.getRGB(pixel, 0, 1, main.MainCanvas.halfWidth - 68, y, 1, 1);
            if ((pixel[0] & 0xFFFFFF) == Drawing.highlightColor)
            {
                return true;
            }
        }
        return false;
    }
}
