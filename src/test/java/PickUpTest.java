/*
 * Enters the game with one item on the ground and presses the target key until that item is the
 * target, then picks it up with OK. The ground list must empty and the item must land in bag slot
 * 2. Exactly one effect must follow, and its private owner, read by reflection, must be the
 * player.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;

import org.junit.Test;

import unnamed.Effect;
import unnamed.GameCharacter;
import unnamed.GameScreen;

public class PickUpTest extends InventoryTestBase
{
    @Test
    public void targetedGroundItemIsPickedUpIntoTheBag() throws Exception
    {
        enterGame();
        waitFor("item on the ground", () -> GameScreen.groundItems.size() == 1);
        GameCharacter self = GameCharacter.getPlayer();
        // At most eight presses, each followed by a pause so the target can change before the loop
        // condition reads it again.
        for (int i = 0; i < 8 && self.targetItem == null; i++)
        {
            key('#'); // the target key steps through items, monsters, NPCs and characters on screen
            Thread.sleep(200);
        }
        waitFor("item targeted", () -> self.targetItem != null);
        key(-5);
        waitFor("item gone from the ground", () -> GameScreen.groundItems.isEmpty());
        assertEquals("Stone lv2", self.bag[2].template.name); // the first free slot
        // It rises from its place and flies to the character.
        waitFor("the pick-up particles", () -> GameScreen.effects.size() == 1);
        // owner is private in Effect, so reflection with setAccessible is the only way the test
        // can compare it.
        Field owner = Effect.class.getDeclaredField("owner");
        owner.setAccessible(true);
        assertSame(self, owner.get(GameScreen.effects.elementAt(0)));
    }
}
