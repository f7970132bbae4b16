/*
 * Stores the 5 stones of bag slot 1 in box slot 0 and re-enters the game, so everything comes
 * again from the server. It then takes them out and checks they joined the other stone stack in
 * bag slot 3 to make 9. The total must still be 9 after another re-entry.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.GameCharacter;
import unnamed.GameText;

public class InventoryBoxTest extends InventoryTestBase
{
    @Test
    public void itemMovedToTheBoxAndBackSurvivesReenteringTheGame() throws Exception
    {
        enterGame();
        openInventory();
        act(0, 1, GameText.storeLabel);
        waitFor("stones in the box", () -> GameCharacter.getPlayer().box[0] != null);
        GameCharacter self = reenter();
        assertEquals(5, self.box[0].quantity);
        assertNull(self.bag[1]);
        openInventory();
        act(1, 0, GameText.getOutLabel);
        waitFor("stones back in the bag", () -> self.box[0] == null);
        assertEquals(9, self.bag[3].quantity); // joined the other stack of stones
        assertEquals(9, reenter().bag[3].quantity);
        assertNull(GameCharacter.getPlayer().box[0]);
    }
}
