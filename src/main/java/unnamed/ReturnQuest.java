package unnamed;

public final class ReturnQuest extends LevelQuestTask {
	/**
	 * Read once at construction; isDone is true only for a strictly higher level.
	 */
	private int requiredLevel = GameCharacter.getPlayer().level;

	public final boolean isDone(GameCharacter target) {
		if (target.level > requiredLevel)
			return true;
		else
			return false;
	}

	public final void onDone() {
	}

	public final String toString() {
		return "Trả NV";
	}
}
