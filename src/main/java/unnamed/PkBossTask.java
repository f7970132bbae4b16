package unnamed;

public final class PkBossTask extends BotTask {

	/**
	 * 180 * 1000 ms is three minutes of waiting in automatic mode.
	 */
	private static final int TIMEOUT = 180 * 1000;

	private PkBossTask(int v) {
		// Automatic mode starts its timeout here; manual mode gets startTime later, when state 5
		// switches to 1.
		state = 1;
		pendingValue = -1;
		fallbackValue = v;
		startTime = System.currentTimeMillis();
	}

	// manual constructor
	private PkBossTask(SyncVector xs, SyncVector ys, int v) {
		state = 0;
		pendingValue = -1;
		fallbackValue = v;
		this.xs = xs;
		this.ys = ys;
	}

	private long startTime;
	public int state;
	private SyncVector xs;
	private SyncVector ys;
	public int pendingValue;
	private int fallbackValue;
	protected final void step() throws InterruptedException {
		// Checked before every state, so the task ends as soon as own hp drops to zero or
		// below.
		if (GameCharacter.getPlayer().hp <= 0/*meDied*/) {
			returnAfterDeath(true);
			return;
		}
		switch (state) {
			case 0: // manual
				if (GameMap.mapId == 38 && GameMap.zoneId == 21) {
					BotWaits.waitParty();
					state = 2;
				} else
					goTo(38, 21, -1, -1);
				break;
			case 1: // automatic
				if ( System.currentTimeMillis() - startTime > TIMEOUT ) {
					BotRunner.endTask();
					return;
				}
				
				if (!(GameMap.mapId == 38 && GameMap.zoneId == 21)) {
					goTo(38, 21, -1, -1);
					break;
				}
				
				// in place: wait here until the timeout
				break;
			case 2:
				
				// Pairs are taken from the end so removal shifts nothing; xs and ys must stay the
				// same length.
				if (xs.size() > 0) {
					int i = xs.size() - 1;
					
					this.targetMap = ((Integer) xs.elementAt(i)).intValue();
					pendingValue = ((Integer) ys.elementAt(i)).intValue();
					
					xs.removeElementAt(i);
					ys.removeElementAt(i);
					
					state = 3;
					RequestSender.getInstance().chat("pkms " + targetMap + " " + pendingValue);
				}
				else {
					state = 4;
					RequestSender.getInstance().chat("pkes");
				}
				break;
			case 3:
				
				// A pendingValue of zero or less stays in state 3 without moving.
				if ( pendingValue > 0 ) {
					if (GameMap.mapId != pendingValue) {
						goTo(pendingValue, -2, -1, -1);
						break;
					}
					else {
						GameScreen.npcMenuAction(5, 1, 0);
						if (BotWaits.actionAnswered()) {
							state = 5;
							BotRunner.startTask(new GoToMapTask(targetMap));
							
							break;
						}
					}
				}
				
				break;
			case 4:
				
				if ( fallbackValue > 0 ) {
					
					if (GameMap.mapId != fallbackValue) {
						goTo(fallbackValue, -2, -1, -1);
						break;
					}
					else {
						GameScreen.npcMenuAction(5, 1, 0);
						if (BotWaits.actionAnswered()) {
							BotRunner.endTask();
							
							break;
						}
					}
				} else {
					// With no usable fallback, 22 is used and the next pass moves there.
					fallbackValue = 22;
				}
				
				break;
			case 5:
				
				// wait for BATTLE REQUEST COMMAND
				// about 10 seconds 
				Thread.sleep(10 * 1000);
				
				// A non-null BotRunner.leaderName that differs from own name starts automatic waiting with a
				// fresh timer; otherwise the next pair is tried.
				if (BotRunner.leaderName != null && !GameCharacter.getPlayer().name.equals(BotRunner.leaderName)) {
					state = 1;
					startTime = System.currentTimeMillis();
					
					break;
				}
				
				// no request
				state = 2;
				break;
				
		}
	}


	public final String toString() {
		return "PKBoss S";
	}
}
