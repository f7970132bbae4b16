package unnamed;

public final class TuDanh extends nameFA {
	private long lastUseTime;

	public final void gameAA() {
		super.gameAA();
		// The start point is the position of GameCharacter.gameAG() at the time of this call.
		this.gameAO = GameMap.mapId;
		this.gameAP = GameMap.zoneId;
		this.gameAR = GameCharacter.getPlayer().x;
		this.gameAS = GameCharacter.getPlayer().y;
	}

	public final void gameAB() {
		if (nameFA.gameAH()) {
			if (GameCharacter.autoReturn) {
				nameFA.gameAA(true);
				return;
			}
		} else if (GameCharacter.getPlayer().pkPoints > 0 && nameEQ.gameBP) {
			if (GameCharacter.findBagItem(257) == null) {
				GameScreen.showInfo("Không có hlct trong hành trang");
				return;
			} else {
				// Item 257 is used at most once per 5000 ms; if it is missing, a message is shown
				// and nothing else happens.
				if (System.currentTimeMillis() - this.lastUseTime > 5000L) {
					GameScreen.showInfo("Ăn hoàn lương chi thảo");
					RequestSender.getInstance().useItem(GameCharacter.findBagItem(257).slot);
					this.lastUseTime = System.currentTimeMillis();
				}
			}
			return;
		} else {
			if (this.gameAO == GameMap.mapId && (this.gameAQ || this.gameAP == GameMap.zoneId)) {
				this.gameAF(-1);
				this.gameAB(-1, -1);
			} else {
				if (GameCharacter.autoReturn)
					this.gameAA(this.gameAO, this.gameAP, this.gameAR, this.gameAS);
			}
		}
	}

	/**
	 * Always returns the mob's position; the skill call runs first only when nameEQ.gameAP is set
	 * and gameAR is non-empty.
	 */
	protected final Monster gameAA(GameCharacter mob, int skillId, int skillPotential, GameCharacter positionMob, boolean auto) {
		if (nameEQ.gameAP && nameEQ.gameAR.size() > 0) {
			this.gameAA(skillPotential, auto);
			return nameFA.gameAA(mob.x, mob.y);
		}
		return nameFA.gameAA(mob.x, mob.y);
	}

	public final String toString() {
		return "Tự đánh"
				+ (nameEQ.gameBS ? " csn" : "")
				+ (nameEQ.gameBU ? " pkn " : " ");
	}
}
