package unnamed;

public final class ReceiveItem extends BotTask {
  private int itemCount;
  private int itemIndex;
  private boolean hasItems;
  private boolean isLocked;
  private String label;
  private SyncVector menuItem;
  private SyncVector nextItem;
  private long lastTime;

  public static boolean active;

  private static String title;
  private static int slotCount;

  public static int map = 0;
  public static int zone = 0;
  private static boolean flagA;
  private static boolean flagB;
  private static long timeA;
  public static long startTime = 0;
  private static long timeB;

  private static InventoryItem[] slots;
  public static boolean finished = false;
  private static boolean flagC;

  public static boolean started = false;
  public static boolean ready;

  public static void sendAction(int value) {
    RequestSender.getInstance().sendValue(value);
  }

  private static void noop() {}

  public final void reset() {
    super.reset();
    // The progress flags are static: a new task starts its rounds afresh.
    started = finished = false;
  }

  public final String toString() {
    return "Nhận đồ";
  }

  public final void step() {
    if ((BotTask.isSelfDead())) {
      if (GameCharacter.autoReturn) {
        BotWaits.returning = true;
        RequestSender.getInstance().returnAfterDeath();
        GameMap.waitForMap();
        BotWaits.returning = false;
      }
    } else if ((GameMap.mapId != map) || (GameMap.zoneId != zone)) {
      goTo(map, zone, -1, -1);
    } else {
      // stay at the target position and keep requesting items
      while (!(BotTask.isSelfDead()) && (GameMap.mapId == map)
          && (GameMap.zoneId == zone)) {
        // Leaves the loop entirely once BotRunner.receiveItemOn is false.
        if (!(BotRunner.receiveItemOn)) {
          return;
        }
        if (finished) {
          started = false; // biến kiểm tra nhận đồ hay chưa
          finished = false;
          startTime = System.currentTimeMillis();
        } else if (GameScreen.tradeWindowOpen) {
          // The started check sends the request only once per cycle, even though partnerTradeState stays 0 or
          // 1 across 200 ms polls. A window closed before the deal clears it for the next one.
          if (((GameScreen.getInstance().partnerTradeState == 0) || (GameScreen.getInstance().partnerTradeState == 1))
              && (!started)) {
            GameScreen.getInstance().tradeStep = 0;
            // Each request gets a fresh 12-slot array, so slots from the last cycle are never
            // reused.
            GameScreen.ownOffer = new InventoryItem[12];
            RequestSender.getInstance().tradeOffer(0, GameScreen.ownOffer);
            GameScreen.getInstance().ownTradeState = 1;
            startTime = System.currentTimeMillis();
            started = true;
            BotRunner.sleep(1000L);
          }
          // Only after partnerTradeState reaches 2 and at least 6000 ms have passed since the request is
          // tradeAccept() called; setting finished makes the next pass clear started and begin a new
          // cycle.
          if ((GameScreen.getInstance().partnerTradeState == 2)
              && (System.currentTimeMillis() - startTime >= 6000L)) {
            RequestSender.getInstance().tradeAccept();
            finished = true;
            BotRunner.sleep(1000L);
          }
        } else {
          started = false;
        }
        BotRunner.sleep(200L);
      }
    }
  }
}
