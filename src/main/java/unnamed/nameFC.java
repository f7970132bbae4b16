package unnamed;

public final class nameFC {
	public int gameAA;
	public int count;
	public short code;
	public String text;
	public boolean flag;

	public nameAN gameAF;
	public int value;

	public nameFC(final byte kind, final int count, final String text, final int value) {
		// A kind outside 0 to 6 leaves code at 0. Both constructors repeat this mapping, so they
		// must be changed together. This constructor leaves gameAA at 0 and gameAF at null.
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

	public nameFC(final int id, final byte kind, final String text, final boolean flag) {
		this.gameAA = id;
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
			this.gameAF = nameAN.gameAG();
			return;
		}
		this.gameAF = nameBB.gameAE(id);
	}

	public static void refreshNodes() {
		nameFC slot;
		for (int i = 0; i < nameBB.gameAY.size(); ++i) {
			// Skips the local player's slot so its gameAF stays the gameAG() object.
			if ((slot = (nameFC) nameBB.gameAY.elementAt(i)).gameAA != nameAN.gameAG().gameAQ) {
				slot.gameAF = nameBB.gameAE(slot.gameAA);
			}
		}
	}

	public static void clearNode(final int id) {
		nameFC slot;
		for (int i = 0; i < nameBB.gameAY.size(); ++i) {
			if ((slot = (nameFC) nameBB.gameAY.elementAt(i)).gameAA == id) {
				slot.gameAF = null;
				// Only the first slot with this id is cleared.
				break;
			}
		}
	}
}
