/*
 * Bot task that fights near the spot recorded by reset(). Each step returns after death, or uses
 * item 257 when the player has pk points, or picks up items and fights when on the stored map and
 * zone. Otherwise it travels back when GameCharacter.autoReturn is set.
 */
package unnamed;

public final class TuDanh extends BotTask {
	/**
	 * Limits item use to once every 5 s while pk points remain.
	 */
	private long lastUseTime;

	public final void reset() {
		super.reset();
		// The start point is the position of GameCharacter.getPlayer() at the time of this call.
		this.targetMap = GameMap.mapId;
		this.targetZone = GameMap.zoneId;
		this.targetX = GameCharacter.getPlayer().x;
		this.targetY = GameCharacter.getPlayer().y;
	}

	public final void step() {
		if (BotTask.isSelfDead()) {
			if (GameCharacter.autoReturn) {
				BotTask.returnAfterDeath(true);
				return;
			}
		} else if (GameCharacter.getPlayer().pkPoints > 0 && BotRunner.usePkCure) {
			if (GameCharacter.findBagItem(257) == null) {
				GameScreen.showInfo("Không có hlct trong hành trang");
				return;
			} else {
				if (System.currentTimeMillis() - this.lastUseTime > 5000L) {
					GameScreen.showInfo("Ăn hoàn lương chi thảo");
					RequestSender.getInstance().useItem(GameCharacter.findBagItem(257).slot);
					this.lastUseTime = System.currentTimeMillis();
				}
			}
			return;
		} else {
			// With roaming set, any zone on the target map counts as being in place.
			if (this.targetMap == GameMap.mapId && (this.roaming || this.targetZone == GameMap.zoneId)) {
				this.pickUpItems(-1);
				this.fight(-1, -1);
			} else {
				if (GameCharacter.autoReturn)
					this.goTo(this.targetMap, this.targetZone, this.targetX, this.targetY);
			}
		}
	}

	/**
	 * Always returns the monster at the own position; followRoute runs first only when BotRunner.routeMode is set
	 * and BotRunner.routeX is non-empty.
	 */
	protected final Monster findTarget(GameCharacter self, int templateId, int flags, GameCharacter leader, boolean canChangeZone) {
		if (BotRunner.routeMode && BotRunner.routeX.size() > 0) {
			this.followRoute(flags, canChangeZone);
			return BotTask.findMonsterAt(self.x, self.y);
		}
		return BotTask.findMonsterAt(self.x, self.y);
	}

	/**
	 * Appends markers for BotRunner.declareKill and BotRunner.fightPlayers.
	 */
	public final String toString() {
		return "Tự đánh"
				+ (BotRunner.declareKill ? " csn" : "")
				+ (BotRunner.fightPlayers ? " pkn " : " ");
	}
}
