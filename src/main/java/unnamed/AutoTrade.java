package unnamed;

/**
 * Drives one automatic trade round per pass of step, with all progress kept in the static flags
 * below. step runs only while the player is exactly in map/zone.
 */
public final class AutoTrade extends BotTask{
    public static String statusText;
    public static int targetId = 0;//itemId cần giao dịch
    public static int map = 0;//vị trí auto GD
    public static int zone = 0;
    public static boolean timed = false;//có hạn
    public static boolean matchAny = false;//bỏ qua điều kiện có hạn / không hạn
    private static long lastRetryTime = 0L;//lần gửi lời mời gd gần nhất
    public static long lastActionTime = 0L;
    public static long lastRequestTime;
    public static InventoryItem[] selectedItems = null;//item cần gd
    public static boolean dealConfirmed = false;//true == da xac nhan gd
    public static boolean partnerReady = false;//doi tac da khoa do
    public static boolean itemsPlaced = false;
    public static boolean requestSent = false;//da gửi yêu cầu đợi xác nhận -> set false khi time-out
    
    @Override
    public final void reset() {
        super.reset();
        // The progress flags are static: a new task starts its rounds afresh.
        dealConfirmed = partnerReady = itemsPlaced = requestSent = false;
    }
    
    /**
     * Empty slots (null) and locked items (locked), which are never offered, are skipped. Matches
     * on item id alone, whether timed or not.
     */
    public static boolean hasItem(int itemId) {
        var items = GameCharacter.getPlayer().bag;
        for(int i = 0;i<items.length; i++){
            if (items[i] != null && !items[i].locked && items[i].template.id == itemId) {
                return true; // Tìm thấy vật phẩm
            }
        }

        return false;
    }
    
    /**
     * Timed items are those with expiry above zero.
     */
    public static boolean hasActiveItem(int itemId) {
        var items = GameCharacter.getPlayer().bag;
        for(int i = 0;i<items.length; i++){
            if (items[i] != null && !items[i].locked && items[i].template.id == itemId && items[i].expiry > 0L) {
                return true; // Tìm thấy vật phẩm có thời gian còn lại
            }
        }
        return false;
    }
    
    /**
     * Untimed items are those with expiry zero or below, the complement of hasActiveItem.
     */
    public static boolean hasInactiveItem(int itemId) {
        var items = GameCharacter.getPlayer().bag;
        for(int i = 0;i<items.length; i++){
            if (items[i] != null && !items[i].locked && items[i].template.id == itemId && items[i].expiry <= 0L) {
                return true; // Tìm thấy vật phẩm có thời gian còn lại <= 0
            }
        }

        return false;
    }
    
    // khoảng cách: căn bậc hai nguyên tính theo phương pháp Newton
    private static int distance(int x1, int y1, int x2, int y2) {
        // Squared distance. Newton's method below reduces it to an integer root.
        int dist = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);

        if (dist <= 0)
            return 0;

        // Starts at half the square and stops when two estimates differ by at most 1. For dist 25
        // the estimates are 13, 6, 5, and 5 is returned.
        int result = (dist + 1) / 2;

        while (true) {
            int results = result;
            result = result / 2 + dist / (result << 1);

            if (Math.abs(results - result) > 1)
                continue;

            break;
        }
        return result;
    }
    
    private static void sendRequest(InventoryItem[] items) {
        // At most one request every 5 s. A second call inside that window aborts the whole run and
        // resets every flag, the same reset used by each abort below.
        if (System.currentTimeMillis() - lastRequestTime >= 5000L) {
            RequestSender.getInstance().tradeOffer(0, items);
            lastRequestTime = System.currentTimeMillis();
        } else {
            GameScreen.showInfo("Lỗi giao dịch. Tắt auto 1");
            RequestSender.getInstance().tradeCancel();
            GameScreen.getInstance().closeTrade();
            dealConfirmed = false;
            partnerReady = false;
            lastActionTime = System.currentTimeMillis();
            itemsPlaced = false;
            requestSent = false;
            BotRunner.stopAll();
            BotRunner.sleep(1000L);
        }
    }

    @Override
    public final void step() {
        if (!BotTask.isSelfDead()) {
            if (GameMap.mapId == map && GameMap.zoneId == zone) {
                while (!BotTask.isSelfDead() && GameMap.mapId == map && GameMap.zoneId == zone){
                    // Leaves the loop as soon as BotRunner.autoTradeOn turns false.
                    if(!BotRunner.autoTradeOn) return;
                    // && binds tighter than ||, so this holds when any of three cases is true: an
                    // untimed item exists in untimed mode, a timed item exists in timed mode, or
                    // any item exists with matchAny.
                    if(hasInactiveItem(targetId) && !timed || hasActiveItem(targetId) && timed || matchAny && hasItem(targetId)){
                        // The deal went through on an earlier pass. Each traded item's slot
                        // (slot) is cleared locally, then the flags reset for the next round.
                        if (dealConfirmed) {
                            for (int i = 0; i < selectedItems.length; i++) {
                                if (selectedItems[i] != null) { GameCharacter.getPlayer().bag[selectedItems[i].slot] = null; }
                            }
                            
                            dealConfirmed = false;
                            partnerReady = false;
                            lastActionTime = System.currentTimeMillis();
                            itemsPlaced = false;
                            requestSent = false;
                            BotRunner.sleep(1000L);
                            return;
                        } else {
                            int playerX = GameCharacter.getPlayer().x;
                            int playerY = GameCharacter.getPlayer().y;
                            int partnerX = GameCharacter.getPlayer().targetChar.x;
                            int partnerY = GameCharacter.getPlayer().targetChar.y;
                            // The invite is sent only when the partner is within 50 units and no
                            // trade window (tradeWindowOpen) is open.
                            if (distance(playerX, playerY, partnerX, partnerY) < 50 && !GameScreen.tradeWindowOpen) {
                                if (System.currentTimeMillis() - lastRetryTime >= 7000L) {
                                    // Reaching the 7 s retry with any step flag still set means
                                    // the previous attempt stalled, so the run is aborted.
                                    if (itemsPlaced || requestSent || dealConfirmed) {
                                        GameScreen.showInfo("Lỗi giao dịch. Tắt auto 2");
                                        RequestSender.getInstance().tradeCancel();
                                        GameScreen.getInstance().closeTrade();
                                        dealConfirmed = false;
                                        partnerReady = false;
                                        lastActionTime = System.currentTimeMillis();
                                        itemsPlaced = false;
                                        requestSent = false;
                                        BotRunner.stopAll();
                                        BotRunner.sleep(1000L);
                                        break;
                                    } else {
                                        lastRetryTime = System.currentTimeMillis();
                                        lastActionTime = System.currentTimeMillis();
                                        RequestSender.getInstance().tradeInvite(GameCharacter.getPlayer().targetChar.id);
                                        BotRunner.sleep(2000L);
                                    }
                                } 
                            } else if (GameScreen.tradeWindowOpen) {
                                if (!itemsPlaced) {
                                    // Capacity is 12. The count is capped by BotRunner.itemsPerTrade, which
                                    // must stay at or below 12.
                                    selectedItems = new InventoryItem[12];
                                    int count = 0;
                                    for (int j = 0; j < GameCharacter.getPlayer().bag.length; j++) {
                                        InventoryItem item = GameCharacter.getPlayer().bag[j];
                                        // Items with locked set are never offered.
                                        if (count < BotRunner.itemsPerTrade &&
                                            item != null && !item.locked && item.template.id == targetId &&
                                            ((!timed && item.expiry <= 0L) || 
                                             (timed && item.expiry > 0L) || 
                                             matchAny)) {
                                            selectedItems[count++] = item; // Lưu vật phẩm để giao dịch vào mảng nếu thoả mãn điều kiện
                                        }
                                    }
                                    GameScreen.getInstance().tradeStep = 0;
                                    GameScreen.ownOffer = selectedItems;

                                    // Polls every 250 ms until more than 2 s have passed since the
                                    // last action, so the request never follows the invite sooner
                                    // than that.
                                    while (System.currentTimeMillis() - lastActionTime <= 2000L) {
                                        BotRunner.sleep((1000L / 4));
                                    }

                                    if (!requestSent) {

                                        sendRequest(selectedItems);

                                        requestSent = true;
                                        lastActionTime = System.currentTimeMillis();
                                    }
                                    GameScreen.getInstance().ownTradeState = 1;

                                    itemsPlaced = true;
                                } else {
                                    // Records when the partner state first reads 1; later timeouts
                                    // count from here.
                                    if (GameScreen.getInstance().partnerTradeState == 1 && !partnerReady) {
                                        lastActionTime = System.currentTimeMillis();
                                        partnerReady = true;
                                    }

                                    // Stuck at state 0 or 1 for more than 15 s aborts the run.
                                    if ((System.currentTimeMillis() - lastActionTime > 15000L)
                                            && (GameScreen.getInstance().partnerTradeState == 0
                                                    || GameScreen.getInstance().partnerTradeState == 1)) {
                                        GameScreen.showInfo("Lỗi giao dịch. Tắt auto 3");
                                        RequestSender.getInstance().tradeCancel();
                                        GameScreen.getInstance().closeTrade();
                                        dealConfirmed = false;
                                        partnerReady = false;
                                        lastActionTime = System.currentTimeMillis();
                                        itemsPlaced = false;
                                        requestSent = false;
                                        BotRunner.stopAll();
                                        BotRunner.sleep(1000L);
                                        break;
                                    } else if (partnerReady
                                            && (((GameScreen.getInstance().partnerTradeState == 2
                                                    && System.currentTimeMillis() - lastActionTime >= 3000L))
                                                    || ((System.currentTimeMillis()
                                                            - lastActionTime >= 7000L) &&
                                                            (System.currentTimeMillis()
                                                                    - lastActionTime <= 15000L)
                                                            && GameScreen.getInstance().partnerTradeState == 1))) {
                                        RequestSender.getInstance().tradeAccept();
                                        dealConfirmed = true;
                                        BotRunner.sleep(1000L);
                                    }
                                }
                            }
                            // Pause between loop passes.
                            BotRunner.sleep(200L);
                        }                       
                    } else {
                        // No matching items are left. The message depends on the mode, and the
                        // trade is closed and reset.
                        if(timed && !matchAny) GameScreen.showInfo("Đã giao dịch hết vp có hạn");
                        else if(!timed && !matchAny) GameScreen.showInfo("Đã giao dịch hết vp không hạn");
                        else GameScreen.showInfo("Đã giao dịch hết vp");


                        RequestSender.getInstance().tradeCancel();
                        GameScreen.getInstance().closeTrade();
                        dealConfirmed = false;
                        partnerReady = false;
                        lastActionTime = System.currentTimeMillis();
                        itemsPlaced = false;
                        requestSent = false;
                        BotRunner.stopAll();
                        break;
                    }
                }

            } else {
                // Not on the post yet, so move there. The loop starts only once the coordinates
                // match exactly.
                goTo(map, zone, -1, -1);
            }
        } else if (GameCharacter.autoReturn) {
            // The BotWaits.returning flag is held true only for the duration of these two calls.
            BotWaits.returning = true;
            RequestSender.getInstance().returnAfterDeath();
            GameMap.waitForMap();
            BotWaits.returning = false;
        }
    }
    
    public final String toString() {
        return "Auto GD";
    }

}
