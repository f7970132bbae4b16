/*
 * Runs a trade between this MIDlet as giver and a TradePeer process as taker, with three rounds.
 * In the first round the giver's task hands over bag slot 1, and the test checks the taker's
 * reported bag total and the giver's own item count. In the next round the taker cancels, and the
 * test checks that the window closes on both sides and that the giver's count does not change. In
 * the last round the giver offers slot 3, and the taker's total must grow by that stack alone.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import unnamed.BotRunner;
import unnamed.GameCharacter;
import unnamed.GameScreen;
import unnamed.InventoryItem;

/**
 * J19: the taker (a second MIDlet in its own process, TradePeer) runs Nhận đồ where it stands and
 * takes what the giver (this MIDlet, Auto GD) hands over; in the next round the taker cancels and
 * the window closes on both sides; it takes again in the round after.
 */
public class TradeReceiveTest extends NetBaseTest
{
    @Test
    public void receiveItemTakesTheItemsAndACancelClosesBothWindows() throws Exception
    {
        start("giver2", "secret");
        seedAccount("giver2", "secret", "Giver");
        seedAccount("taker2", "secret", "Taker");
        TradePeer taker = new TradePeer(port, "taker2", "secret", "ReceiveItem");
        try
        {
            taker.waitFor("window closed", 60000);
            TradePeer.continueIntoGame();
            InventoryItem[] bag = GameCharacter.getPlayer().bag;
            // The count is taken before any round, so the later checks can require a drop of
            // exactly the first stack's quantity.
            int had = TradePeer.count(bag);
            int first = bag[1].quantity;
            int taken = taker.bag();
            TradePeer.chooseBagItem(1);
            TradePeer.targetOther();
            BotRunner.itemsPerTrade = 1;
            TradePeer.startTask("Auto GD: " + bag[1].template.name);
            // The taker's line must show its starting total plus the whole first stack; for
            // example, 4 items held and a stack of 5 give "bag 9", which means the round moved
            // that one stack and nothing else.
            taker.waitFor("bag " + (taken + first), 30000);
            // Earlier output is dropped, so the "window open" wait below can only match the round
            // after the first trade.
            taker.lines.clear();
            waitFor("own bag", () -> TradePeer.count(GameCharacter.getPlayer().bag) == had - first);
            taker.waitFor("window open", 20000); // the next round
            waitFor("the taker's offer", () -> GameScreen.getInstance().partnerTradeState == 1);
            taker.input.println("-7"); // the right soft key cancels
            taker.waitFor("window closed", 10000);
            waitFor("own window closed", () -> !GameScreen.tradeWindowOpen);
            assertEquals(had - first, TradePeer.count(GameCharacter.getPlayer().bag));
            assertFalse(GameScreen.tradeWindowOpen);
            // The taker offers again in the next window.
            TradePeer.stopTask();
            int second = bag[3].quantity;
            TradePeer.chooseBagItem(3);
            TradePeer.startTask("Auto GD: " + bag[3].template.name);
            // The expected total holds both stacks and nothing more, which also shows that the
            // cancelled round moved no items.
            taker.waitFor("bag " + (taken + first + second), 30000);
        }
        finally
        {
            // The peer is stopped in finally, so it ends even when a wait or an assertion fails.
            taker.stop();
        }
    }
}
