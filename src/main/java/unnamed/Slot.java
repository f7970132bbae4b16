package unnamed;

public final class Slot {
	public int id;
	public int count;
	public short code;
	public String text;
	public boolean flag;

	public nameAN node;
	public int value;

	public Slot(final byte kind, final int count, final String text, final int value) {
		// A kind outside 0 to 6 leaves code at 0. Both constructors repeat this mapping, so they
		// must be changed together. This constructor leaves id at 0 and node at null.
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

	public Slot(final int id, final byte kind, final String text, final boolean flag) {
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
		// The local player's own id gets the gameAG() object directly, and any other id is looked
		// up through nameBB.gameAE.
		if (id == nameAN.gameAG().gameAQ) {
			this.node = nameAN.gameAG();
			return;
		}
		this.node = nameBB.gameAE(id);
	}

	public static void refreshNodes() {
		Slot slot;
		for (int i = 0; i < nameBB.gameAY.size(); ++i) {
			// Skips the local player's slot so its node stays the gameAG() object.
			if ((slot = (Slot) nameBB.gameAY.elementAt(i)).id != nameAN.gameAG().gameAQ) {
				slot.node = nameBB.gameAE(slot.id);
			}
		}
	}

	public static void clearNode(final int id) {
		Slot slot;
		for (int i = 0; i < nameBB.gameAY.size(); ++i) {
			if ((slot = (Slot) nameBB.gameAY.elementAt(i)).id == id) {
				slot.node = null;
				// Only the first slot with this id is cleared.
				break;
			}
		}
	}
}
