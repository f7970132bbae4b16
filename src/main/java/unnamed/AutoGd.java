/*
 * Keeps the player on map 0 zone 0 and answers trade windows there: it sends an empty offer and
 * accepts once the partner reaches state 2. step is the single entry point. A dead player asks to
 * return after death when autoReturn is set, a player elsewhere calls goTo(0, 0, -1, -1), and
 * otherwise step stays in a polling loop of 200 ms passes. The static fields waiting, sent and
 * lastTime carry trade progress from pass to pass and are shared by every instance. sendRequest is
 * a separate, rate-limited way to send an offer that stops all bots when called again too soon.
 */
package unnamed;

public final class AutoGd extends BotTask {
    private static String label;
    private static int counterB;
    private static int counterC;
    private static int counterD;
    private static boolean flagE;
    private static boolean flagF;
    private static long timeG;
    private static long lastTime;
    private static long lastSend;
    private static InventoryItem[] slots;
    private static boolean waiting;
    private static boolean flagL;
    private static boolean sent;
    private static boolean flagBH;
    
    static {
        // With lastTime at 0 the elapsed-time check in step compares against the whole clock
        // value, so it passes at once until an offer has set lastTime.
        AutoGd.lastTime = 0L;
        AutoGd.waiting = false;
        AutoGd.sent = false;
    }
    
    public AutoGd() {
        super.reset();

    }
    
    /**
     * hasActive and hasInactive split on expiry above zero versus zero or below, so exactly one of
     * them holds for any matching item.
     */
    private static boolean hasItem(final int limitID) {
        final InventoryItem[] items = GameCharacter.getPlayer().bag;
        // Empty slots are skipped, and the scan returns on the first item whose template id
        // matches, so duplicates in the bag make no difference.
        for (int i = 0; i < items.length; ++i) {
            if (items[i] != null && items[i].template.id == limitID) {
                return true;
            }
        }
        return false;
    }
    
    private static boolean hasActive(final int limitID) {
        final InventoryItem[] items = GameCharacter.getPlayer().bag;
        for (int i = 0; i < items.length; ++i) {
            if (items[i] != null && items[i].template.id == limitID && items[i].expiry > 0L) {
                return true;
            }
        }
        return false;
    }
    
    private static boolean hasInactive(final int limitID) {
        final InventoryItem[] items = GameCharacter.getPlayer().bag;
        for (int i = 0; i < items.length; ++i) {
            if (items[i] != null && items[i].template.id == limitID && items[i].expiry <= 0L) {
                return true;
            }
        }
        return false;
    }
    
    // Integer distance, square root by Newton iteration
    private static int distance(final int x1, final int y1, final int x2, final int y2) {
        // A zero sum returns 0 here, as does a negative one if the squares wrap past the int range
        // for far-apart points.
        final int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (squared <= 0) {
            return 0;
        }
        // Each pass computes root/2 + squared/(2*root) until two guesses differ by at most 1. For
        // squared = 25 the guesses are 13, 6 and then 5, and 5 is returned.
        int root = (squared + 1) / 2;
        int previous;
        do {
            previous = root;
            root = root / 2 + squared / (root << 1);
        } while (Math.abs(previous - root) > 1);
        return root;
    }
    
    private static void sendRequest(final int kind, final InventoryItem[] items) {
        // Sends only when at least 5000 ms have passed since the last send. A call sooner than
        // that cancels and closes the trade, clears the same state step uses, stops all bots and
        // waits one second.
        if (System.currentTimeMillis() - AutoGd.lastSend >= 5000L) {
            RequestSender.getInstance().tradeOffer(kind, items);
            AutoGd.lastSend = System.currentTimeMillis();
        }
        else {
            GameScreen.showInfo("L\u1ed7i giao d\u1ecbch. T\u1eaft auto 1");
            RequestSender.getInstance().tradeCancel();
            GameScreen.getInstance().closeTrade();
            AutoGd.waiting = false;
            AutoGd.lastTime = System.currentTimeMillis();
            AutoGd.sent = false;
            BotRunner.stopAll();
            BotRunner.sleep(1000L);
        }
    }
    
    public final void step() {
        if (BotTask.isSelfDead()) {
            if (GameCharacter.autoReturn) {
                // BotWaits.returning is true only across the return request and the wait for the
                // new map.
                BotWaits.returning = true;
                RequestSender.getInstance().returnAfterDeath();
                GameMap.waitForMap();
                BotWaits.returning = false;
            }
        }
        else if (GameMap.mapId == 0 && GameMap.zoneId == 0) {
            // Loops until BotTask.isSelfDead() becomes true, GameMap.mapId leaves 0, or GameMap.zoneId becomes
            // nonzero.
            while (!BotTask.isSelfDead() && GameMap.mapId == 0) {
                if (GameMap.zoneId != 0) {
                    return;
                }
                // The pass after an accept clears sent and restarts lastTime, so the next trade
                // window gets a fresh offer.
                if (AutoGd.waiting) {
                    AutoGd.sent = false;
                    AutoGd.waiting = false;
                    AutoGd.lastTime = System.currentTimeMillis();
                }
                else if (GameScreen.tradeWindowOpen) {
                    // sent stops the request from repeating while partnerTradeState stays 0 or 1. It is
                    // cleared on the pass after waiting is set, or once the window is closed.
                    if ((GameScreen.getInstance().partnerTradeState == 0 || GameScreen.getInstance().partnerTradeState == 1) && !AutoGd.sent) {
                        // Resets the trade step, sends a new empty 12-slot offer and marks the own
                        // side as state 1.
                        GameScreen.getInstance().tradeStep = 0;
                        GameScreen.ownOffer = new InventoryItem[12];
                        RequestSender.getInstance().tradeOffer(0, GameScreen.ownOffer);
                        GameScreen.getInstance().ownTradeState = 1;
                        AutoGd.lastTime = System.currentTimeMillis();
                        AutoGd.sent = true;
                        BotRunner.sleep(1000L);
                    }
                    // With an offer sent at t=10000 ms, acceptance is allowed from t=16000 ms, and
                    // only while the partner state is 2.
                    if (GameScreen.getInstance().partnerTradeState == 2 && System.currentTimeMillis() - AutoGd.lastTime >= 6000L) {
                        RequestSender.getInstance().tradeAccept();
                        AutoGd.waiting = true;
                        BotRunner.sleep(1000L);
                    }
                }
                else {
                    AutoGd.sent = false;
                }
                // Paces the loop so window and state fields are polled every 200 ms rather than
                // continuously.
                BotRunner.sleep(200L);
            }
        }
        else {
            // Reached whenever the player is alive and not on map 0 zone 0.
            goTo(0, 0, -1, -1);
        }
    }
    
    @Override
    public final String toString() {
        return "Auto GD";
    }
}
