/*
 * Uses the wooden sword in bag slot 0, which moves it into equipment slot 1 and empties the bag
 * slot. It then puts the sword back from the equipment part, so bag slot 0 holds it again and
 * equipment slot 1 is empty.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.GameCharacter;
import unnamed.GameText;

public class InventoryEquipTest extends InventoryTestBase
{
    @Test
    public void equippedWeaponGoesToEquipmentAndBackToTheBagWhenTakenOff() throws Exception
    {
        enterGame();
        openInventory();
        GameCharacter self = GameCharacter.getPlayer();
        act(0, 0, GameText.useLabel);
        assertEquals("Wooden sword", self.equipment[1].template.name);
        assertNull(self.bag[0]);
        act(2, 1, GameText.putInInventoryLabel);
        waitFor("sword back in the bag", () -> self.bag[0] != null);
        assertEquals("Wooden sword", self.bag[0].template.name);
        assertNull(self.equipment[1]);
    }
}
