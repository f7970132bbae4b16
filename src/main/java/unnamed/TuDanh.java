package unnamed;

public final class TuDanh extends nameFA {
	private long lastUseTime;

	public final void gameAA() {
		super.gameAA();
		// The start point is the position of nameAN.gameAG() at the time of this call.
		this.gameAO = GameMap.mapId;
		this.gameAP = GameMap.zoneId;
		this.gameAR = nameAN.gameAG().gameAJ;
		this.gameAS = nameAN.gameAG().gameAK;
	}

	public final void gameAB() {
		if (nameFA.gameAH()) {
			if (nameAN.gameFB) {
				nameFA.gameAA(true);
				return;
			}
		} else if (nameAN.gameAG().gameDK > 0 && nameEQ.gameBP) {
			if (nameAN.gameAF(257) == null) {
				GameScreen.showInfo("Không có hlct trong hành trang");
				return;
			} else {
				// Item 257 is used at most once per 5000 ms; if it is missing, a message is shown
				// and nothing else happens.
				if (System.currentTimeMillis() - this.lastUseTime > 5000L) {
					GameScreen.showInfo("Ăn hoàn lương chi thảo");
					RequestSender.getInstance().useItem(nameAN.gameAF(257).gameAD);
					this.lastUseTime = System.currentTimeMillis();
				}
			}
			return;
		} else {
			if (this.gameAO == GameMap.mapId && (this.gameAQ || this.gameAP == GameMap.zoneId)) {
				this.gameAF(-1);
				this.gameAB(-1, -1);
			} else {
				if (nameAN.gameFB)
					this.gameAA(this.gameAO, this.gameAP, this.gameAR, this.gameAS);
			}
		}
	}

	/**
	 * Always returns the mob's position; the skill call runs first only when nameEQ.gameAP is set
	 * and gameAR is non-empty.
	 */
	protected final nameAS gameAA(nameAN mob, int skillId, int skillPotential, nameAN positionMob, boolean auto) {
		if (nameEQ.gameAP && nameEQ.gameAR.size() > 0) {
			this.gameAA(skillPotential, auto);
			return nameFA.gameAA(mob.gameAJ, mob.gameAK);
		}
		return nameFA.gameAA(mob.gameAJ, mob.gameAK);
	}

	public final String toString() {
		return "Tự đánh"
				+ (nameEQ.gameBS ? " csn" : "")
				+ (nameEQ.gameBU ? " pkn " : " ");
	}
}
