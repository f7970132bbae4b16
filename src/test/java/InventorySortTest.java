import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.GameText;
import unnamed.nameAN;

public class InventorySortTest extends InventoryTestBase
{
    @Test
    public void sortingTheBagMergesTwoStacksOfOneItemOnClientAndServer() throws Exception
    {
        enterGame();
        openInventory();
        act(0, 3, GameText.sortLabel);
        nameAN self = nameAN.gameAG();
        assertEquals(9, self.gameDA[1].gameAE);
        assertNull(self.gameDA[5]); // the rest of the kit moved up
        assertEquals(9, reenter().gameDA[1].gameAE); // the server sorted alike
        assertNull(nameAN.gameAG().gameDA[5]);
    }
}
