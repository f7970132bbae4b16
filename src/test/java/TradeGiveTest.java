/*
 * Starts the taker as a TradePeer process running AutoGd. The giver chooses bag slot 1, targets
 * the taker and runs Auto GD at one bag item per trade. Both stack sizes are read before any
 * trade, so the peer's printed bag count can be awaited at each expected value. A first trade
 * window is cancelled on the peer, and the giver's task is restarted to show that it offers again.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.BotRunner;
import unnamed.GameCharacter;
import unnamed.GameScreen;
import unnamed.InventoryItem;

/**
 * J17 and J18: the giver (this MIDlet) runs Auto GD with its stones chosen in the bag, the taker (a
 * second MIDlet in its own process, TradePeer) runs Auto GD at map 0, zone 0. One stack goes over
 * per trade, round after round, until the giver has none left and its task says so and stops.
 */
public class TradeGiveTest extends NetBaseTest
{
    @Test
    public void stonesGoOverRoundAfterRoundUntilNoneAreLeft() throws Exception
    {
        start("giver1", "secret");
        seedAccount("giver1", "secret", "Giver");
        seedAccount("taker1", "secret", "Taker");
        TradePeer taker = new TradePeer(port, "taker1", "secret", "AutoGd");
        try
        {
            taker.waitFor("window closed", 60000);
            TradePeer.continueIntoGame();
            InventoryItem[] bag = GameCharacter.getPlayer().bag;
            int had = TradePeer.count(bag);
            int first = bag[1].quantity; // stones: stacks in slots 1 and 3
            int second = bag[3].quantity;
            int taken = taker.bag();
            TradePeer.chooseBagItem(1);
            TradePeer.targetOther();
            BotRunner.itemsPerTrade = 1; // one bag item per trade
            TradePeer.startTask("Auto GD: " + bag[1].template.name);
            // A window closed before the deal: the taker offers again in the next one.
            taker.waitFor("window open", 20000);
            waitFor("the taker's offer", () -> GameScreen.getInstance().partnerTradeState == 1);
            // Clearing the peer's lines drops the earlier "window closed", so the next wait passes
            // only on the close caused by -7.
            taker.lines.clear();
            taker.input.println("-7");
            taker.waitFor("window closed", 10000);
            TradePeer.stopTask();
            TradePeer.startTask("Auto GD: " + bag[1].template.name);
            // Example: with a taker bag of 10 and stacks of 5 and 4, the peer must print "bag 15"
            // and then "bag 19".
            taker.waitFor("bag " + (taken + first), 30000);
            taker.waitFor("bag " + (taken + first + second), 30000);
            waitFor("task stopped", () -> BotRunner.currentTask == null);
            assertEquals("Đã giao dịch hết vp không hạn", TradePeer.info());
            // The giver's total must fall by exactly the two stacks, and nothing more.
            assertEquals(had - first - second, TradePeer.count(GameCharacter.getPlayer().bag));
        }
        finally
        {
            taker.stop();
        }
    }
}
