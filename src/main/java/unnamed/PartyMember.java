/*
 * Describes one party slot: an id, a text, a code chosen from a small kind number, and a link to
 * the matching character. The second constructor links the character when the slot is built.
 * refreshNodes() later relinks every slot in GameScreen.party but the player's, and clearNode()
 * unlinks one by id.
 */
package unnamed;

public final class PartyMember {
	public int id;
	public int count;
	public short code;
	public String text;
	public boolean flag;

	public GameCharacter character;
	public int value;

	/**
	 * Used for a slot that carries a count and a value instead of an id.
	 */
	public PartyMember(final byte kind, final int count, final String text, final int value) {
		// A kind outside 0 to 6 leaves code at 0. Both constructors repeat this mapping, so they
		// must be changed together. This constructor leaves id at 0 and character at null.
		switch (kind) {
			case 0:
				this.code = 647;
				break;
			case 1:
				this.code = 1182;
				break;
			case 2:
				this.code = 1181;
				break;
			case 3:
				this.code = 643;
				break;
			case 4:
				this.code = 645;
				break;
			case 5:
				this.code = 676;
				break;
			case 6:
				this.code = 1119;
				break;
		}
		this.text = text;
		this.count = count;
		this.value = value;
	}

	/**
	 * Used for a slot tied to a character id, with a flag.
	 */
	public PartyMember(final int id, final byte kind, final String text, final boolean flag) {
		this.id = id;
		this.flag = flag;
		switch (kind) {
			case 0:
				this.code = 647;
				break;
			case 1:
				this.code = 1182;
				break;
			case 2:
				this.code = 1181;
				break;
			case 3:
				this.code = 643;
				break;
			case 4:
				this.code = 645;
				break;
			case 5:
				this.code = 676;
				break;
			case 6:
				this.code = 1119;
				break;
		}
		this.text = text;
		// The local player's own id gets the GameCharacter.getPlayer() object directly, and any other id is looked
		// up through GameScreen.findChar.
		if (id == GameCharacter.getPlayer().id) {
			this.character = GameCharacter.getPlayer();
			return;
		}
		this.character = GameScreen.findChar(id);
	}

	/**
	 * Links are only as fresh as the last call, since each slot's character is looked up again
	 * here.
	 */
	public static void refreshNodes() {
		PartyMember slot;
		for (int i = 0; i < GameScreen.party.size(); ++i) {
			// Skips the local player's slot so its character stays the GameCharacter.getPlayer() object.
			if ((slot = (PartyMember) GameScreen.party.elementAt(i)).id != GameCharacter.getPlayer().id) {
				slot.character = GameScreen.findChar(slot.id);
			}
		}
	}

	public static void clearNode(final int id) {
		PartyMember slot;
		for (int i = 0; i < GameScreen.party.size(); ++i) {
			if ((slot = (PartyMember) GameScreen.party.elementAt(i)).id == id) {
				slot.character = null;
				// Only the first slot with this id is cleared.
				break;
			}
		}
	}
}
