package unnamed;

public final class ReturnQuest extends nameFB {
	/**
	 * Read once at construction; gameAA is true only for a strictly higher targetY.
	 */
	private int requiredLevel = GameCharacter.getPlayer().level;

	public final boolean gameAA(GameCharacter target) {
		if (target.level > requiredLevel)
			return true;
		else
			return false;
	}

	public final void gameAD() {
	}

	public final String toString() {
		return "Trả NV";
	}
}
