/*
 * Trains both stone stacks from the inventory and reads the result notice from the private lines
 * field of the first FlashNotice on the screen layer. The joined text must start with the success
 * message and end with the result's name. The result must sit in bag slot 1 and slot 3 must be
 * empty.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import unnamed.EffectElement;
import unnamed.FlashNotice;
import unnamed.GameCharacter;
import unnamed.GameText;

public class StoneTrainTest extends InventoryTestBase
{
    @Test
    public void stoneTrainingShowsTheResultItem() throws Exception
    {
        enterGame();
        openInventory();
        act(0, 1, GameText.trainLabel); // both stacks, nine stones: sure success
        waitFor("result notice", () -> !EffectElement.screenLayer.isEmpty());
        Field lines = FlashNotice.class.getDeclaredField("lines");
        lines.setAccessible(true);
        // The notice keeps its text as separate lines, so they are joined with spaces before the
        // start and end are checked.
        String shown = String.join(" ", (String[]) lines.get(EffectElement.screenLayer.elementAt(0)));
        assertTrue(shown, shown.startsWith(GameText.stoneTrainSuccessMsg) && shown.endsWith("Stone lv2"));
        assertEquals("Stone lv2", GameCharacter.getPlayer().bag[1].template.name);
        assertNull(GameCharacter.getPlayer().bag[3]);
    }
}
