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
        assertEquals("Stone lv2", self.gameDA[2].gameAA.gameAD); // the first free slot
    }
}
