import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.nameAN;

public class AutoHpTest extends NetBaseTest
{
    @Test
    public void hpBelowThresholdDrinksAPotionFromTheBag() throws Exception
    {
        enterGame();
        nameAN self = nameAN.gameAG();
        assertEquals(16, self.gameDA[4].gameAA.gameAB); // the kit's HP potions
        int count = self.gameDA[4].gameAE;
        waitFor("the auto buff's answer", () -> self.gameCW.size() > 0); // it carries the server's HP
        nameAN.gameEG = true;
        nameAN.gameFT = 20;
        self.gameBA = self.gameBC / 10; // lowered here: monster hits are another job
        waitFor("HP back above 20%", () -> self.gameBA > self.gameBC / 5);
        assertEquals(count - 1, self.gameDA[4].gameAE);
    }
}
