import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.GameText;
import unnamed.nameAN;

public class InventoryBoxTest extends InventoryTestBase
{
    @Test
    public void itemMovedToTheBoxAndBackSurvivesReenteringTheGame() throws Exception
    {
        enterGame();
        openInventory();
        act(0, 1, GameText.storeLabel);
        waitFor("stones in the box", () -> nameAN.gameAG().gameDB[0] != null);
        nameAN self = reenter();
        assertEquals(5, self.gameDB[0].gameAE);
        assertNull(self.gameDA[1]);
        openInventory();
        act(1, 0, GameText.getOutLabel);
        waitFor("stones back in the bag", () -> self.gameDB[0] == null);
        assertEquals(9, self.gameDA[3].gameAE); // joined the other stack of stones
        assertEquals(9, reenter().gameDA[3].gameAE);
        assertNull(nameAN.gameAG().gameDB[0]);
    }
}
