package unnamed;

public class nameAN extends nameCW {
	public nameAN gameAA;
	public nameAN gameAB;
	public boolean gameAC;
	public boolean gameAD;

	public boolean gameAE;
	private int gameHO = 0;
	public nameFY gameAG;
	public long gameAH;
	public long gameAI;
	public int gameAJ = 24;
	public int gameAK = 24;
	public int gameAM;
	public int gameAN;

	public int gameAO = 5;

	public int gameAQ;
	public int gameAR;
	public int gameAU;
	public int gameAV;
	public int gameAX;

	public int gameBA;
	public int gameBB;

	public long gameBF;
	public int gameBG;

	public int gameBH;

	public int gameBI;

	public int gameBO;
	public int gameBW;

	public nameDO gameCT;

	public byte gameDL;
	public nameAS gameDP;
	public nameDI gameDR;
	/**
	 * Цель атаки
	 */
	public nameAN gameDS;

	public nameAE gameDT;
	public boolean gameEF;

	public static boolean gameEN;
	public static boolean gameEO;
	public static boolean gameEP;

	public static boolean gameER;
	public static boolean gameET;

	public static boolean gameEX;

	public static boolean gameFS;
	public static int gameFX;
	public static int gameFY;
	private static nameAN gameII;
	public static boolean gameHH;
	public short gameHI;
	public short gameHJ;

	/**
	 * Поиск целей
	 */
	private void gameBW() {
		// Runs on every call, before the odd-step check below, so a target with gameAD set is
		// dropped at once. The four targets are gameDP (nameAS), gameDR (nameDI), gameDS (nameAN)
		// and gameDT (nameAE); gameAG() must be non-null for the search.
		if (gameDS != null && gameDS.gameAD) {
			gameDS = null;
		}
		if (gameHH) {
			if (gameDS != null && (gameDS.gameAO == 15 || gameDS.gameEF)) {
				gameDS = null;
			}
		}
		// The search itself only runs when main.nameAA.gameAU is odd, so the null-clearing above
		// is the only work done on even values.
		if (main.nameAA.gameAU % 2 == 0) {
			return;
		}
		if (gameAB(gameDS)) {
			return;
		}
		int add = 0;
		// add raises the upper bound of the first search box by 40 pixels, only for gameCT.gameAA
		// 0, 1, 3 or 5 while nameBB.gameFX is not 1.
		if (gameCT.gameAA == 0 || gameCT.gameAA == 1 || gameCT.gameAA == 3 || gameCT.gameAA == 5) {
			if (nameBB.gameFX != 1) {
				add = 40;
			} else {
				add = 0;
			}
		}
		int index;
		// One slot per target kind: 0 nameAS, 1 nameDI, 2 nameAN, 3 nameAE. The value -1 means
		// that kind has no candidate. Each value is the larger of |dx| and |dy|, so dx 12 and dy
		// 30 give 30.
		int priority[] = new int[4];
		for (index = 0; index < 4; ++index) {
			priority[index] = -1;
		}

		int work;

		// right_of_tile and bottom_of_tile are the left and right bounds of this box, and
		// up_of_tile and down_of_tile its top and bottom. For example, gameAI 100 with gameBA 240
		// spans x 90 to 350.
		work = nameBB.gameAI - 10;
		int right_of_tile = work;
		work = nameBB.gameAI + main.nameAA.gameBA + 10;
		int bottom_of_tile = work;

		work = nameBB.gameAJ;
		int up_of_tile = work;
		work += main.nameAA.gameBB - nameBB.gameAG + 10;
		int down_of_tile = work;

		// While gameHH is set, the method keeps its current choice and returns as long as any held
		// target is still inside the box above. gameHH is cleared only when every target is null
		// or outside. A gameDP with gameAG 0, 1 or 8 counts as outside.
		if (gameHH) {
			if ((gameDP == null || gameDP.gameAG == 1 || gameDP.gameAG == 8 || gameDP.gameAG == 0) || (right_of_tile > gameDP.gameAD || gameDP.gameAD > bottom_of_tile || up_of_tile > gameDP.gameAE || gameDP.gameAE > down_of_tile)) {

				if ((gameDR == null || (right_of_tile > gameDR.gameAJ || gameDR.gameAJ > bottom_of_tile || up_of_tile > gameDR.gameAK || gameDR.gameAK > down_of_tile))) {
					if (gameDS == null || (right_of_tile > gameDS.gameAJ || gameDS.gameAJ > bottom_of_tile || up_of_tile > gameDS.gameAK || gameDS.gameAK > down_of_tile)) {
						if (gameDT == null || (right_of_tile > gameDT.gameAA || gameDT.gameAA > bottom_of_tile || up_of_tile > gameDT.gameAB || gameDT.gameAB > down_of_tile)) {
							gameHH = false;
						} else {
							return;
						}
					} else {
						return;
					}
				} else {
					return;
				}
			} else {
				return;
			}
		}

		if (gameDT == null) {
			for (int i = 0; i < nameBB.gameBG.size(); ++i) {
				int delta_x, delta_y;
				nameAE temp;
				temp = (nameAE) nameBB.gameBG.elementAt(i);
				delta_x = Math.abs(gameAG().gameAJ - temp.gameAA);
				delta_y = Math.abs(gameAG().gameAK - temp.gameAB);
				int diff = (delta_x > delta_y) ? delta_x : delta_y;

				// On a fresh search a nameAE more than 48 away on either axis is never taken.
				if (delta_x > 48 || delta_y > 48) {
					continue;
				}

				if (gameDT == null || diff < priority[3]) {

					// In this state only gameAH.gameAB 19 can be chosen, and every other candidate
					// is skipped before the filter flags are checked.
					if (nameBB.gameFX != 0 && nameBB.gameAG()) {

						if (temp.gameAH.gameAB == 19) {
							if (nameBB.gameFS) {
								gameDT = null;
							} else {
								gameDT = temp;
							}

							priority[3] = diff;
						}

						continue;
					}

					// When any of these flags is set, a candidate must match one of the kinds its
					// flag admits. With none set, every candidate in range qualifies.
					if (gameEN || gameEO || gameEP || gameER || gameET || gameEX) {
						if (gameEN && temp.gameAH.gameAB == 19 || gameEO && (temp.gameAH.gameAB == 16 || temp.gameAH.gameAB == 17) || gameEP && temp.gameAH.gameAB == 26 || gameER && temp.gameAH.gameAA() || gameET && temp.gameAH.gameAB()) {
							// priority[3] is recorded even when nameBB.gameFS leaves gameDT null,
							// so slot 3 still competes in the final choice.
							if (nameBB.gameFS) {
								gameDT = null;
							} else {
								gameDT = temp;
							}

							priority[3] = diff;
						}
					} else {
						if (nameBB.gameFS) {
							gameDT = null;
						} else {
							gameDT = temp;
						}

						priority[3] = diff;
					}
				}
			}
		} else {
			// A gameDT still inside the box is kept. The method returns with slot 3 and scans no
			// other list.
			if ((right_of_tile <= gameDT.gameAA && gameDT.gameAA <= bottom_of_tile) && (up_of_tile <= gameDT.gameAB && gameDT.gameAB <= down_of_tile)) {
				gameAO(3);
				return;
			}

			// The rescan uses the box above instead of the 48 limit.
			gameDT = null;

			for (int i = 0; i < nameBB.gameBG.size(); i++) {
				int delta_x, delta_y;
				nameAE temp;
				temp = (nameAE) nameBB.gameBG.elementAt(i);
				delta_x = Math.abs(gameAG().gameAJ - temp.gameAA);
				delta_y = Math.abs(gameAG().gameAK - temp.gameAB);
				int diff = (delta_x > delta_y) ? delta_x : delta_y;

				if ((right_of_tile <= temp.gameAA && temp.gameAA <= bottom_of_tile) && (up_of_tile <= temp.gameAB && temp.gameAB <= down_of_tile)) {
					if (gameDT == null || diff < priority[3]) {

						nameBB.gameAM();

						if (nameBB.gameFX != 0) {
							nameBB.gameAM();
							if (nameBB.gameAG()) {

								if (temp.gameAH.gameAB == 19) {
									if (nameBB.gameFS) {
										gameDT = null;
									} else {
										gameDT = temp;
									}

									priority[3] = diff;
								}

								continue;
							}
						}

						if (gameEN || gameEO || gameEP || gameER || gameET || gameEX) {
							if (gameEN && temp.gameAH.gameAB == 19 || gameEO && (temp.gameAH.gameAB == 16 || temp.gameAH.gameAB == 17) || gameEP && temp.gameAH.gameAB == 26 || gameER && temp.gameAH.gameAA() || gameET && temp.gameAH.gameAB()) {
								if (nameBB.gameFS) {
									gameDT = null;
								} else {
									gameDT = temp;
								}

								priority[3] = diff;
							}
						} else {
							if (nameBB.gameFS) {
								gameDT = null;
							} else {
								gameDT = temp;
							}

							priority[3] = diff;
						}

					}
				}
			}
		}
		int delta_x, delta_y, diff;
		int left, up, right, down;
		// Two modes share this layout. This one builds the nameAS box from gameAG().gameAB() and
		// gameAG().gameAC(), with no 10-pixel margin.
		if (nameAV.gameAN == 3 || nameAV.gameAO == 111) {
			left = gameAG().gameAJ - gameAG().gameAB();
			right = gameAG().gameAJ + gameAG().gameAB();

			up = gameAG().gameAK - gameAG().gameAC() - add;

			down = gameAG().gameAK + gameAG().gameAC();
			// The lower bound is capped at 30 below gameAK. With gameAK 200 and gameAC() 50 it
			// would be 250, and it becomes 230. With add 40 the top is 200 - 50 - 40 = 110.
			if (down > gameAG().gameAK + 30) {
				down = gameAG().gameAK + 30;
			}

			if (gameDP == null) {
				for (int i = 0; i < nameBB.gameBH.size(); i++) {
					nameAS temp;
					temp = (nameAS) nameBB.gameBH.elementAt(i);
					delta_x = Math.abs(gameAG().gameAJ - temp.gameAD);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAE);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					// These gameAR values are never chosen when gameAG().gameDL is 4 (97, 98, 167)
					// or 5 (96, 99, 166).
					if (temp.gameAR == 97 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 96 && gameAG().gameDL == 5) {
						continue;
					}
					if (temp.gameAR == 98 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 167 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 99 && gameAG().gameDL == 5) {
						continue;
					}
					if (temp.gameAR == 166 && gameAG().gameDL == 5) {
						continue;
					}

					if (left > temp.gameAD || temp.gameAD > right || up > temp.gameAE || temp.gameAE > down) {
						continue;
					}
					// A nameAS with gameAG 0 or 1 is never chosen, and the keep check below uses
					// the same rule.
					if (temp.gameAG == 0 || temp.gameAG == 1) {
						continue;
					}
					if (gameDP == null || diff < priority[0]) {
						gameDP = temp;
						priority[0] = diff;
					}
				}
			} else {
				// Keeping a current target returns right away, so the later lists are not scanned
				// and the priority slots are not compared.
				if (gameDP.gameAG != 1 && gameDP.gameAG != 0 && (left <= gameDP.gameAD && gameDP.gameAD <= right) && (up <= gameDP.gameAE && gameDP.gameAE <= down)) {
					gameAO(0);
					return;
				}

				gameDP = null;

				for (int i = 0; i < nameBB.gameBH.size(); i++) {
					nameAS temp;
					temp = (nameAS) nameBB.gameBH.elementAt(i);
					delta_x = Math.abs(gameAG().gameAJ - temp.gameAD);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAE);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					if (temp.gameAR == 97 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 96 && gameAG().gameDL == 5) {
						continue;
					}
					if (temp.gameAR == 98 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 167 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 99 && gameAG().gameDL == 5) {
						continue;
					}
					if (temp.gameAR == 166 && gameAG().gameDL == 5) {
						continue;
					}

					if (left > temp.gameAD || temp.gameAD > right || up > temp.gameAE || temp.gameAE > down) {
						continue;
					}
					if (temp.gameAG == 0 || temp.gameAG == 1) {
						continue;
					}
					if (gameDP == null || diff < priority[0]) {
						gameDP = temp;
						priority[0] = diff;
					}
				}
			}

			// The nameDI box is ±80 by ±30, or ±20 by ±10 when the nameDI's gameHO.gameAA is 13.
			left = gameAG().gameAJ - 80;
			right = gameAG().gameAJ + 80;
			up = gameAG().gameAK - 30;
			down = gameAG().gameAK + 30;

			if (gameDR != null) {

				if (gameDR.gameHO.gameAA == 13) {
					left = gameAG().gameAJ - 20;
					right = gameAG().gameAJ + 20;
					up = gameAG().gameAK - 10;
					down = gameAG().gameAK + 10;
				}
			}

			if (gameDR == null) {
				for (int i = 0; i < nameBB.gameBI.size(); i++) {
					nameDI temp;

					temp = (nameDI) nameBB.gameBI.elementAt(i);
					if (temp.gameAO == 15) {
						continue;
					}
					delta_x = Math.abs(gameAG().gameAJ - temp.gameAJ);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAK);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					// Recomputed for each candidate because the box size depends on that
					// candidate's gameHO.gameAA.
					left = gameAG().gameAJ - 80;
					right = gameAG().gameAJ + 80;
					up = gameAG().gameAK - 30;
					down = gameAG().gameAK + 30;

					if (temp.gameHO.gameAA == 13) {
						left = gameAG().gameAJ - 20;
						right = gameAG().gameAJ + 20;
						up = gameAG().gameAK - 10;
						down = gameAG().gameAK + 10;
					}

					if (left > temp.gameAJ || temp.gameAJ > right || up > temp.gameAK || temp.gameAK > down) {
						continue;
					}

					if (gameDR == null || diff < priority[1]) {
						// When nameBB.gameFS is set and nameBB.gameFX is 1, the loop stops at the
						// first nameDI that would win. gameDR stays unset and priority[1] stays
						// -1.
						if (!(nameBB.gameFS && nameBB.gameFX == 1)) {
							gameDR = temp;
							priority[1] = diff;
						} else {
							break;
						}
					}
				}
			} else {
				if ((left <= gameDR.gameAJ && gameDR.gameAJ <= right) && (up <= gameDR.gameAK && gameDR.gameAK <= down)) {
					gameAO(1);
					return;
				}

				gameAX();

				for (int i = 0; i < nameBB.gameBI.size(); i++) {
					nameDI temp;

					temp = (nameDI) nameBB.gameBI.elementAt(i);
					if (temp.gameAO == 15) {
						continue;
					}
					delta_x = Math.abs(gameAG().gameAJ - temp.gameAJ);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAK);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					left = gameAG().gameAJ - 80;
					right = gameAG().gameAJ + 80;
					up = gameAG().gameAK - 30;
					down = gameAG().gameAK + 30;

					if (temp.gameHO.gameAA == 13) {
						left = gameAG().gameAJ - 20;
						right = gameAG().gameAJ + 20;
						up = gameAG().gameAK - 10;
						down = gameAG().gameAK + 10;
					}

					if (left > temp.gameAJ || temp.gameAJ > right || up > temp.gameAK || temp.gameAK > down) {
						continue;
					}

					if (gameDR == null || diff < priority[1]) {
						if (!(nameBB.gameFS && nameBB.gameFX == 1)) {
							gameDR = temp;
							priority[1] = diff;
						} else {
							break;
						}
					}
				}
			}

			// The nameAN box in this mode is ±40 by ±30.
			left = gameAG().gameAJ - 40;
			right = gameAG().gameAJ + 40;
			up = gameAG().gameAK - 30;
			down = gameAG().gameAK + 30;

			if (gameDS == null) {
				for (int i = 0; i < nameBB.gameBF.size(); i++) {
					nameAN temp;

					temp = (nameAN) nameBB.gameBF.elementAt(i);

					// gameII is static and must be set here, since its gameDL (and in mode 111 its
					// gameCT) is read for every candidate. A nonzero gameHI or gameHJ on this
					// object rejects every candidate.
					if (nameAV.gameAO != 111) {

						if (temp.gameAD || temp.gameAO == 15 || temp.gameEF || temp.gameDL == gameII.gameDL || gameHI != 0 || gameHJ != 0 || temp.gameAO == 14 || temp.gameAO == 5) {
							continue;
						}
					} else {
						if (temp.gameAD || temp.gameAO == 15 || temp.gameEF || gameHI != 0 || gameHJ != 0) {
							continue;
						}
						if (gameII.gameCT.gameAA == 6) {
							if (gameII.gameDL == temp.gameDL) {
								if (!(temp.gameAO == 14 && temp.gameAO == 5)) {
									continue;
								}
							} else {
								if (temp.gameAO == 14 || temp.gameAO == 5) {
									continue;
								}
							}

						} else if (gameII.gameDL == temp.gameDL || temp.gameAO == 14 || temp.gameAO == 5) {
							continue;
						}
					}

					delta_x = Math.abs(gameAG().gameAJ - temp.gameAJ);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAK);
					diff = (delta_x > delta_y) ? delta_x : delta_y;
					if ((left > temp.gameAJ || temp.gameAJ > right || up > temp.gameAK || temp.gameAK > down)) {
						continue;
					}

					if (gameDS == null || diff < priority[2]) {
						gameDS = temp;
						priority[2] = diff;
					}

				}
			} else {
				if ((left <= gameDS.gameAJ && gameDS.gameAJ <= right) && (up <= gameDS.gameAK && gameDS.gameAK <= down)) {
					// A held gameDS is kept only while inside the box and not gameAO 15, 14 or 5
					// and not gameEF. Otherwise it is replaced.
					if (gameDS.gameAO != 15 && !gameDS.gameEF && gameDS.gameAO != 14 && gameDS.gameAO != 5) {
						gameAO(2);
						return;
					}
				}

				gameDS = null;

				for (int i = 0; i < nameBB.gameBF.size(); i++) {
					nameAN temp;

					temp = (nameAN) nameBB.gameBF.elementAt(i);

					if (nameAV.gameAO != 111) {

						if (temp.gameAD || temp.gameAO == 15 || temp.gameEF || temp.gameDL == gameII.gameDL || gameHI != 0 || gameHJ != 0 || temp.gameAO == 14 || temp.gameAO == 5) {
							continue;
						}
					} else {
						if (temp.gameAD || temp.gameAO == 15 || temp.gameEF || gameHI != 0 || gameHJ != 0) {
							continue;
						}
						if (gameII.gameCT.gameAA == 6) {

							if (gameII.gameDL == temp.gameDL) {
								if (!(temp.gameAO == 14 && temp.gameAO == 5)) {
									continue;
								}
							} else {
								if (temp.gameAO == 14 || temp.gameAO == 5) {
									continue;
								}
							}

						} else if (gameII.gameDL == temp.gameDL || temp.gameAO == 14 || temp.gameAO == 5) {
							continue;
						}
					}

					delta_x = Math.abs(gameAG().gameAJ - temp.gameAJ);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAK);
					diff = (delta_x > delta_y) ? delta_x : delta_y;
					if ((left > temp.gameAJ || temp.gameAJ > right || up > temp.gameAK || temp.gameAK > down)) {
						continue;
					}

					if (gameDS == null || diff < priority[2]) {
						gameDS = temp;
						priority[2] = diff;
					}
				}
			}

			// Picks the slot with the smallest distance that is not -1. Strict < gives ties to the
			// lower slot, so {-1, 30, 30, -1} gives 1. If every slot is -1, last stays -1 and
			// gameAO(-1) is called.
			int last = -1;
			for (int i = 0; i < 4; ++i) {
				if (last == -1) {

					if (priority[i] != -1) {
						last = i;
					}
				} else if (priority[i] < priority[last] && priority[i] != -1) {
					last = i;
				}
			}

			gameAO(last);
		} else {
			// In this mode the nameAS box is 10 pixels wider on each side than in the other mode.
			left = gameAG().gameAJ - gameAG().gameAB() - 10;
			right = gameAG().gameAJ + gameAG().gameAB() + 10;

			up = gameAG().gameAK - gameAG().gameAC() - add;

			down = gameAG().gameAK + gameAG().gameAC();
			if (down > gameAG().gameAK + 30) {
				down = gameAG().gameAK + 30;
			}

			if (gameDP == null) {
				for (int i = 0; i < nameBB.gameBH.size(); i++) {
					nameAS temp;
					temp = (nameAS) nameBB.gameBH.elementAt(i);
					delta_x = Math.abs(gameAG().gameAJ - temp.gameAD);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAE);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					if (temp.gameAR == 97 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 96 && gameAG().gameDL == 5) {
						continue;
					}
					if (temp.gameAR == 98 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 167 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 99 && gameAG().gameDL == 5) {
						continue;
					}
					if (temp.gameAR == 166 && gameAG().gameDL == 5) {
						continue;
					}
					if (temp.gameAR == 202 && temp.gameAG == 8 && !temp.gameAD()) {
						continue;
					}
					// With nameBB.gameFS set, a nameAS with gameAV 3 is never chosen. gameAR 202
					// is never chosen in this mode.
					if (nameBB.gameFS && temp.gameAV == 3) {
						continue;
					}
					if (temp.gameAR == 202) {
						continue;
					}
					if (left > temp.gameAD || temp.gameAD > right || up > temp.gameAE || temp.gameAE > down) {
						continue;
					}
					if (temp.gameAG == 0 || temp.gameAG == 1) {
						continue;
					}
					if (gameDP == null || diff < priority[0]) {
						gameDP = temp;
						priority[0] = diff;
					}
				}
			} else {
				if (gameDP.gameAG != 1 && gameDP.gameAG != 0 && (left <= gameDP.gameAD && gameDP.gameAD <= right) && (up <= gameDP.gameAE && gameDP.gameAE <= down)) {
					gameAO(0);
					return;
				}

				gameDP = null;

				for (int i = 0; i < nameBB.gameBH.size(); i++) {
					nameAS temp;
					temp = (nameAS) nameBB.gameBH.elementAt(i);
					delta_x = Math.abs(gameAG().gameAJ - temp.gameAD);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAE);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					if (temp.gameAR == 97 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 96 && gameAG().gameDL == 5) {
						continue;
					}
					if (temp.gameAR == 98 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 167 && gameAG().gameDL == 4) {
						continue;
					}
					if (temp.gameAR == 99 && gameAG().gameDL == 5) {
						continue;
					}
					if (temp.gameAR == 166 && gameAG().gameDL == 5) {
						continue;
					}
					if (temp.gameAR == 202 && temp.gameAG == 8 && !temp.gameAD()) {
						continue;
					}
					if (nameBB.gameFS && temp.gameAV == 3) {
						continue;
					}
					if (temp.gameAR == 202) {
						continue;
					}
					if (left > temp.gameAD || temp.gameAD > right || up > temp.gameAE || temp.gameAE > down) {
						continue;
					}
					if (temp.gameAG == 0 || temp.gameAG == 1) {
						continue;
					}
					if (gameDP == null || diff < priority[0]) {
						gameDP = temp;
						priority[0] = diff;
					}
				}
			}

			left = gameAG().gameAJ - 80;
			right = gameAG().gameAJ + 80;
			up = gameAG().gameAK - 30;
			down = gameAG().gameAK + 30;

			if (gameDR != null) {

				if (gameDR.gameHO.gameAA == 13) {
					left = gameAG().gameAJ - 20;
					right = gameAG().gameAJ + 20;
					up = gameAG().gameAK - 10;
					down = gameAG().gameAK + 10;
				}
			}

			if (gameDR == null) {
				for (int i = 0; i < nameBB.gameBI.size(); i++) {
					nameDI temp;

					temp = (nameDI) nameBB.gameBI.elementAt(i);
					// With nameAV.gameAN 1, no nameDI is ever chosen in this mode.
					if (temp.gameAO == 15 || nameAV.gameAN == 1) {
						continue;
					}
					delta_x = Math.abs(gameAG().gameAJ - temp.gameAJ);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAK);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					left = gameAG().gameAJ - 80;
					right = gameAG().gameAJ + 80;
					up = gameAG().gameAK - 30;
					down = gameAG().gameAK + 30;

					if (temp.gameHO.gameAA == 13) {
						left = gameAG().gameAJ - 20;
						right = gameAG().gameAJ + 20;
						up = gameAG().gameAK - 10;
						down = gameAG().gameAK + 10;
					}

					if (left > temp.gameAJ || temp.gameAJ > right || up > temp.gameAK || temp.gameAK > down) {
						continue;
					}

					if (gameDR == null || diff < priority[1]) {
						if (!(nameBB.gameFS && nameBB.gameFX == 1)) {
							gameDR = temp;
							priority[1] = diff;
						} else {
							break;
						}
					}
				}
			} else {
				if ((left <= gameDR.gameAJ && gameDR.gameAJ <= right) && (up <= gameDR.gameAK && gameDR.gameAK <= down)) {
					gameAO(1);
					return;
				}

				gameAX();

				for (int i = 0; i < nameBB.gameBI.size(); i++) {
					nameDI temp;

					temp = (nameDI) nameBB.gameBI.elementAt(i);
					if (temp.gameAO == 15 || nameAV.gameAN == 1) {
						continue;
					}
					delta_x = Math.abs(gameAG().gameAJ - temp.gameAJ);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAK);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					left = gameAG().gameAJ - 80;
					right = gameAG().gameAJ + 80;
					up = gameAG().gameAK - 30;
					down = gameAG().gameAK + 30;

					if (temp.gameHO.gameAA == 13) {
						left = gameAG().gameAJ - 20;
						right = gameAG().gameAJ + 20;
						up = gameAG().gameAK - 10;
						down = gameAG().gameAK + 10;
					}

					if (left > temp.gameAJ || temp.gameAJ > right || up > temp.gameAK || temp.gameAK > down) {
						continue;
					}

					if (gameDR == null || diff < priority[1]) {
						if (!(nameBB.gameFS && nameBB.gameFX == 1)) {
							gameDR = temp;
							priority[1] = diff;
						} else {
							break;
						}
					}
				}
			}

			// the unit search keeps the bounds left by the scan above
			if (gameDS == null) {

				for (int i = 0; i < nameBB.gameBF.size(); i++) {
					nameAN temp;

					temp = (nameAN) nameBB.gameBF.elementAt(i);

					// Only nameAN with gameAQ below -1 are considered here. The rescan below
					// requires gameAQ below 0.
					if (temp.gameAD || temp.gameAO == 15 || temp.gameEF || temp.gameAQ >= -1 || gameHI != 0 || gameHJ != 0 || temp.gameAO == 14 || temp.gameAO == 5) {
						continue;
					}
					delta_x = Math.abs(gameAG().gameAJ - temp.gameAJ);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAK);
					diff = (delta_x > delta_y) ? delta_x : delta_y;
					if ((left > temp.gameAJ || temp.gameAJ > right || up > temp.gameAK || temp.gameAK > down)) {
						continue;
					}

					if (gameDS == null || diff < priority[2]) {
						gameDS = temp;
						priority[2] = diff;
					}
				}
			} else {
				if ((left <= gameDS.gameAJ && gameDS.gameAJ <= right) && (up <= gameDS.gameAK && gameDS.gameAK <= down)) {
					// Unlike the other mode, a held gameDS with gameAO 14 or 5 is still kept here.
					if (gameDS.gameAO != 15 && !gameDS.gameEF) {
						gameAO(2);
						return;
					}
				}

				gameDS = null;

				for (int i = 0; i < nameBB.gameBF.size(); i++) {
					nameAN temp;

					temp = (nameAN) nameBB.gameBF.elementAt(i);

					if (temp.gameAD || temp.gameAO == 15 || temp.gameEF || temp.gameAQ >= 0 || gameHI != 0 || gameHJ != 0 || temp.gameAO == 14 || temp.gameAO == 5) {
						continue;
					}
					delta_x = Math.abs(gameAG().gameAJ - temp.gameAJ);
					delta_y = Math.abs(gameAG().gameAK - temp.gameAK);
					diff = (delta_x > delta_y) ? delta_x : delta_y;
					if ((left > temp.gameAJ || temp.gameAJ > right || up > temp.gameAK || temp.gameAK > down)) {
						continue;
					}

					if (gameDS == null || diff < priority[2]) {
						gameDS = temp;
						priority[2] = diff;
					}
				}
			}
			int last = -1;
			for (int i = 0; i < 4; ++i) {
				if (last == -1) {

					if (priority[i] != -1) {
						last = i;
					}
				} else if (priority[i] < priority[last] && priority[i] != -1) {
					last = i;
				}
			}

			// This runs before gameAO(last), and only on the path that reaches the final choice.
			if (nameBB.gameFS && nameBB.gameFX == 1) {
				if (!nameBB.gameAM().gameFY) {
					nameBB.gameBO();
				}
			}

			gameAO(last);
		}
	}
}
