/*
 * Checks auto HP: with the switch on at 20%, a character whose HP is pushed down to a tenth of its
 * maximum drinks exactly one potion from bag slot 4 and climbs back above a fifth.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.GameCharacter;

public class AutoHpTest extends NetBaseTest
{
    @Test
    public void hpBelowThresholdDrinksAPotionFromTheBag() throws Exception
    {
        enterGame();
        GameCharacter self = GameCharacter.getPlayer();
        assertEquals(16, self.bag[4].template.type); // the kit's HP potions
        int count = self.bag[4].quantity;
        // HP is lowered only after this update arrives, so the HP the update carries cannot
        // replace the lowered value.
        waitFor("the auto buff's answer", () -> self.activeEffects.size() > 0); // it carries the server's HP
        GameCharacter.autoHp = true;
        GameCharacter.autoHpPercent = 20;
        self.hp = self.maxHp / 10; // lowered here: monster hits are another job
        // With maxHp 100, HP is set to 10 and the wait ends once it exceeds 20.
        waitFor("HP back above 20%", () -> self.hp > self.maxHp / 5);
        assertEquals(count - 1, self.bag[4].quantity);
    }
}
