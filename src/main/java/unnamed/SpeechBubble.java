/*
 * Draws a rounded speech bubble above a character on the map layer and moves it with the character
 * each tick. It is removed when its lifetime runs out or when the character switches or clears its
 * bubble. show() splits text on newlines. For several segments, the static current bubble and an
 * Action with reply id 8000 call actionPerformed, which replaces the bubble with one for the next
 * segment.
 */
package unnamed;

public final class SpeechBubble extends EffectElement implements ActionListener {
	private int width;

	/**
	 * Counted down once per update; the bubble is removed when it reaches 0.
	 */
	private int lifeTime;

	/**
	 * Starts at 7 and drops to 1, so the bubble rises 6 pixels over its first six ticks.
	 */
	private int offsetY;

	private String[] lines;

	private int anchorX;

	private int anchorY;

	/**
	 * Target height plus 10, which keeps the bubble above the head.
	 */
	private int heightOffset;

	private GameCharacter target;

	private int lineIndex;

	/**
	 * All segments of a multi-line message; lineIndex marks the one shown.
	 */
	private String[] allLines;

	public Action nextCommand;

	public SpeechBubble() {
		this.width = 100;
	}

	public static SpeechBubble current;

	public static void show(String s, GameCharacter owner) {
		String[] arr = Util.split(s, "\n", 0);
		// A single segment is not stored in current, so no follow-up chain starts.
		if (arr.length == 1) {
			create(arr[0], 1000, owner);
			return;
		}
		current = create(arr[0], 1000, owner);
		current.lineIndex = 0;
		current.allLines = arr;
		current.nextCommand = new Action(GameText.nextLabel, current, 8000, null);
	}

	/**
	 * Width is 100, or 64 for text under 10 characters, but always 128 when main.MainCanvas.screenWidth is
	 * 128. Setting owner.speechBubble makes this the owner's active bubble, which update() checks for
	 * removal.
	 */
	public static SpeechBubble create(String str, int lifeTime, GameCharacter owner) {
		SpeechBubble bubble = new SpeechBubble();
		if (str.length() < 10) {
			bubble.width = 64;
		}
		if (main.MainCanvas.screenWidth == 128) {
			bubble.width = 128;
		}
		bubble.lines = TextStyle.lightYellow.splitLines(str, bubble.width - 10);
		bubble.lifeTime = lifeTime;
		bubble.target = owner;
		bubble.anchorX = owner.x;
		bubble.anchorY = owner.y;
		owner.speechBubble = bubble;
		bubble.offsetY = 7;
		EffectElement.mapLayer.addElement(bubble);
		return bubble;
	}

	public final void update() {
		if (target != null) {
			anchorX = target.x;
			anchorY = target.y;
			heightOffset = target.height + 10;
		}
		if (lifeTime > 0) {
			lifeTime--;
		}
		if (offsetY > 1) {
			offsetY--;
		}
		// Removal happens when the owner points to another bubble or to none, or when lifeTime
		// hits 0.
		if ((target != null && target.speechBubble != null && target.speechBubble != this) || (target != null && target.speechBubble == null)
				|| lifeTime == 0) {
			EffectElement.screenLayer.removeElement(this);
			EffectElement.mapLayer.removeElement(this);
		}
	}

	public final void paint(ScaledGraphics g) {
		int startX = anchorX;
		int startY = anchorY;
		g.setColor(0xffffff);
		// Example with 2 lines: the box top is anchorY - heightOffset - 15 + offsetY - 34 and its
		// height is 37, so the box ends 3 pixels below the base line where the tail sprite is
		// drawn.
		g.fillRoundRect(startX - width / 2 - 1, startY - heightOffset - 15 + offsetY - lines.length * 12 - 10, width + 2,
				12 + lines.length * 12 + 1, 12, 12);
		g.setColor(0);
		g.drawRoundRect(startX - width / 2 - 1, startY - heightOffset - 15 + offsetY - lines.length * 12 - 10, width + 1, 12 + lines.length * 12,
				12, 12);
		Sprites.draw(g, 941, startX - 3, startY - heightOffset - 15 + offsetY + 2, 0, Anchor.TOP_CENTER);
		for (int i = 0; i < lines.length; i++) {
			TextStyle.black.draw(g, lines[i], startX, (startY - heightOffset - 15 + offsetY) + i * 12 - lines.length * 12 - 4, 2);
		}
	}

	public final void actionPerformed(int replyTo, Object obj) {
		// Timer callback: show the next line of a multi-line message
		if (replyTo == 8000) {
			int k = current.lineIndex;
			k++;
			if (k >= current.allLines.length) {
				// Clearing the owner's speechBubble makes the last bubble remove itself on its next
				// update.
				current.target.speechBubble = null;
				current = null;
				return;
			}
			// The next bubble inherits the remaining lifeTime and the target. create() points
			// target.speechBubble at it, so the previous bubble removes itself on its next update.
			SpeechBubble next = create(current.allLines[k], current.lifeTime, current.target);
			next.lineIndex = k;
			next.allLines = current.allLines;
			next.nextCommand = current.nextCommand;
			current = next;
		}
	}
}
