import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.nameAN;
import unnamed.nameBB;

public class PickUpTest extends InventoryTestBase
{
    @Test
    public void targetedGroundItemIsPickedUpIntoTheBag() throws Exception
    {
        enterGame();
        waitFor("item on the ground", () -> nameBB.gameBG.size() == 1);
        nameAN self = nameAN.gameAG();
        key('#');
        waitFor("item targeted", () -> self.gameDT != null);
        key(-5);
        waitFor("item gone from the ground", () -> nameBB.gameBG.isEmpty());
        assertEquals(8, self.gameDA[1].gameAE); // three potions joined the stack of five
    }
}
