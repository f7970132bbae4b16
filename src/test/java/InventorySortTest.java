/*
 * Fires the sort command from bag slot 3. The stone stacks of 5 and 4 become 9 in slot 1, and slot
 * 5 empties as later items move up. Re-entering the game shows the server's copy sorted the same
 * way.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.GameCharacter;
import unnamed.GameText;

public class InventorySortTest extends InventoryTestBase
{
    @Test
    public void sortingTheBagMergesTwoStacksOfOneItemOnClientAndServer() throws Exception
    {
        enterGame();
        openInventory();
        act(0, 3, GameText.sortLabel);
        GameCharacter self = GameCharacter.getPlayer();
        assertEquals(9, self.bag[1].quantity);
        assertNull(self.bag[5]); // the rest of the kit moved up
        assertEquals(9, reenter().bag[1].quantity); // the server sorted alike
        assertNull(GameCharacter.getPlayer().bag[5]);
    }
}
