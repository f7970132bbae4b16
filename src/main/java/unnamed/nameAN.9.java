package unnamed;

public class nameAN extends nameCW {
	public nameAN gameAA;
	public nameAN gameAB;
	public boolean gameAC;
	public boolean gameAD;
	public long gameAF;
	public int gameAJ = 24;
	public int gameAK = 24;
	public int gameAN;
	public int gameAO = 5;
	public int gameAP = 1;
	public int gameAQ;
	public long gameBF;
	public int gameBV;
	public boolean gameCK;
	public nameAD[] gameDC;
	public nameAX gameGL = new nameAX();
	public short gameHB = -1;
	private int gameIW = -1;
	public int gameHC = -1;
	private nameFO gameIX;
	public nameFO gameHD;

	// Sprite ids for the item in slot 13 (or the held item id), only in the listed states
	private int[] gameBV() {
		// Returns null outside the listed states or with no match; every array has five entries,
		// since gameAC reads ids[4].
		int[] ids = null;

		if (gameAO != 6 && gameAO != 1 && gameAO != 2 && gameAO != 10 && gameAO != 11) {
			return null;
		}

		if (gameCK) {
			// Assumes gameDC has at least 14 slots when gameCK is set.
			if (gameDC[13] != null) {
				if (gameDC[13].gameAA.gameAA == 425) {
					ids = new int[] { 1687, 1688, 1689, 1690, 1691 };
				} else if (gameDC[13].gameAA.gameAA == 426) {
					ids = new int[] { 1682, 1683, 1684, 1685, 1686 };
				} else if (gameDC[13].gameAA.gameAA == 427) {
					ids = new int[] { 1677, 1678, 1679, 1680, 1681 };
				}
			}
		} else {
			if (gameHB == -1) {
				return null;
			}

			if (gameHB == 425) {
				ids = new int[] { 1687, 1688, 1689, 1690, 1691 };
			} else if (gameHB == 426) {
				ids = new int[] { 1682, 1683, 1684, 1685, 1686 };
			} else if (gameHB == 427) {
				ids = new int[] { 1677, 1678, 1679, 1680, 1681 };
			}
		}

		return ids;
	}

	public final void gameAB(nameEY fg, int x, int y) {
		int[] ids;
		if ((ids = gameBV()) != null) {
			int cycle;
			// gameAU % 13 gives 0..12: 10..12 picks frame 0, 7..9 frame 1, 4..6 frame 2, 0..3
			// frame 3, so frame 3 shows one tick longer.
			if ((cycle = (main.nameAA.gameAU % 13)) > 9) {
				nameCF.gameAA(fg, ids[0], x, y, 0, 33);
			} else if (cycle > 6) {
				nameCF.gameAA(fg, ids[1], x, y + 2, 0, 33);
			} else if (cycle > 3) {
				nameCF.gameAA(fg, ids[2], x - 2, y + 1, 0, 33);
			} else {
				nameCF.gameAA(fg, ids[3], x - 2, y, 0, 33);
			}
		}
	}

	private void gameAF(nameEY fg, int x, int y) {
		int dirOffset;
		int frameOffset;
		int[] ids;

		if ((ids = gameBV()) != null) {

			// Only gameAP == 1 gives offset 6; only gameAP == -1 gives 40.
			if (gameAP == 1) {
				dirOffset = 6;
			} else {
				dirOffset = 5;
			}

			if (gameAP == -1) {
				frameOffset = 40;
			} else {
				frameOffset = 36;
			}

			int cycle;
			if ((cycle = (main.nameAA.gameAU % 13)) > 9) {
				nameCF.gameAA(fg, ids[0], x, y, dirOffset, frameOffset);
			} else if (cycle > 6) {
				nameCF.gameAA(fg, ids[1], x, y, dirOffset, frameOffset);
			} else if (cycle > 3) {
				nameCF.gameAA(fg, ids[2], x, y, dirOffset, frameOffset);
			} else {
				nameCF.gameAA(fg, ids[3], x, y, dirOffset, frameOffset);
			}
		}
	}

	public final void gameAC(nameEY fg, int x, int y) {
		int[] ids = gameBV();
		if (ids != null) {
			nameCF.gameAA(fg, ids[4], x - 2, y, 0, 33);
		}
	}

	private void gameAN(int index) {
		gameIW = 0;
		gameIX = nameBB.gameAV[index];
	}

	public final void gameAC(int index) {
		gameHC = 0;
		gameHD = nameBB.gameAV[index];
	}

	/**
	 * Returns the list index, not the id, or -1 if absent; every element must be a nameAN or the
	 * cast fails.
	 */
	public static int gameAD(int id) {
		for (int i = 0; i < nameBB.gameBF.size(); i++) {
			if (((nameAN) nameBB.gameBF.elementAt(i)).gameAQ == id) {
				return i;
			}
		}

		return -1;
	}

	public final void gameAA(int targetTileX, int targetTileY) {
		int moveType = 0;
		int dx = targetTileX - gameAJ;
		int dy = targetTileY - gameAK;

		if (dx == 0 && dy == 0) {
			moveType = 1;
		} else if (dy == 0) {
			moveType = 2;

			if (gameGL.size() > 0) {
				nameDN lastPos = null;
				try {
					lastPos = (nameDN) gameGL.lastElement();
				} catch (Exception ex) {
				}

				if (lastPos != null && nameAV.gameAA(lastPos.gameAA, lastPos.gameAB, 64)) {
					if (lastPos.gameAB % nameAV.gameAI > 8) {
						moveType = 10;
					}
				}
			}
		} else if (dy != 0) {
			if (dy < 0) {
				moveType = 3;
			}

			if (dy > 0) {
				moveType = 4;
			}
		}

		// Equals the target; gameAJ and gameAK stay unchanged, the step is only queued.
		int newTileX = gameAJ + dx;
		int newTileY = gameAK + dy;
		gameGL.addElement(new nameDN(newTileX, newTileY, moveType));
		// Six is one of the states gameBV accepts.
		gameAO = 6;
	}
}
