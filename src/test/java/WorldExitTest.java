/*
 * Presses the right direction key in the village until the field map loads. It then checks that
 * the character was placed clear of every exit and that only the field NPC's greeting remains in
 * the map layer. Last, it checks that travelTo reaches map 3 in one call, two exits away.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.EffectElement;
import unnamed.GameCharacter;
import unnamed.GameMap;
import unnamed.GameScreen;
import unnamed.MapRect;

/** Map exits: walking through one brings the next map, whose greeting alone shows; travel goes exit by exit. */
public class WorldExitTest extends WorldBaseTest
{
    @Test
    public void walkingThroughTheExitBringsTheNextMap() throws Exception
    {
        enterGame("Kenji");
        // The key is pressed before the wait and released after it, not held for a fixed time, so
        // the test does not depend on how far away the exit is.
        main.MainCanvas.instance.keyPressed(-4);
        waitFor("the field", () -> GameMap.mapId == 1);
        main.MainCanvas.instance.keyReleased(-4);
        // Placed at the entry beside the exit back to the village, outside every exit.
        GameCharacter self = GameCharacter.getPlayer();
        for (int i = 0; i < GameMap.exitAreas.size(); i++)
        {
            MapRect exit = (MapRect) GameMap.exitAreas.elementAt(i);
            assertTrue(self.x < exit.left || self.x > exit.right);
        }
        waitFor("the field's monsters", () -> GameScreen.monsters.size() > 0 && GameScreen.findNpc(13) != null);
        waitFor("the field's NPC greets", () -> GameScreen.findNpc(13).speechBubble != null);
        assertEquals("the village's greeting is gone", 1, EffectElement.mapLayer.size());
        assertSame(GameScreen.findNpc(13).speechBubble, EffectElement.mapLayer.elementAt(0));
        // Two exits away: Field -> Forest -> Cave.
        assertTrue(GameMap.travelTo(3));
        assertEquals(3, GameMap.mapId);
    }
}
