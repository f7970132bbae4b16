package unnamed;

public final class ReturnQuest extends nameFB {
	/**
	 * Read once at construction; gameAA is true only for a strictly higher gameAS.
	 */
	private int requiredLevel = nameAN.gameAG().gameAS;

	public final boolean gameAA(nameAN target) {
		if (target.gameAS > requiredLevel)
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
