import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.GameText;
import unnamed.nameAN;

public class InventoryEquipTest extends InventoryTestBase
{
    @Test
    public void equippedWeaponGoesToEquipmentAndBackToTheBagWhenTakenOff() throws Exception
    {
        enterGame();
        openInventory();
        nameAN self = nameAN.gameAG();
        act(0, 0, GameText.useLabel);
        assertEquals("Wooden sword", self.gameDC[1].gameAA.gameAD);
        assertNull(self.gameDA[0]);
        act(2, 1, GameText.putInInventoryLabel);
        waitFor("sword back in the bag", () -> self.gameDA[0] != null);
        assertEquals("Wooden sword", self.gameDA[0].gameAA.gameAD);
        assertNull(self.gameDC[1]);
    }
}
