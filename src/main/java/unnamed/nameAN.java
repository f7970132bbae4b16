package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class nameAN extends nameCW {
	public nameAN gameAA;
	public nameAN gameAB;
	public boolean gameAC;
	public boolean gameAD;
	public boolean gameAE;
	private int gameHO = 0;
	private int gameHP = 0;
	public long gameAF;
	public nameFY gameAG;
	public long gameAH;
	public long gameAI;
	private int gameHQ;
	private int gameHR;
	public int gameAJ = 24;
	public int gameAK = 24;
	public int gameAL;
	public int gameAM;
	public int gameAN;
	private int gameHS;
	private int gameHT;
	public int gameAO = 5;
	public int gameAP = 1;
	public int gameAQ;
	public int gameAR;
	public int gameAS;
	public int gameAT;
	public int gameAU;
	public int gameAV;
	public int gameAW;
	public int gameAX;
	public int gameAY;
	public int gameBA;
	public int gameBB;
	public int gameBC;
	private int gameHU;
	public int gameBD;
	public int gameBE;
	public long gameBF;
	public int gameBG;
	public int gameBH;
	public int gameBI;
	public int gameBJ;
	public int gameBK;
	public int gameBL;
	public int gameBM;
	public int gameBN;
	public int gameBO;
	public int gameBP;
	public int gameBQ;
	public int gameBR;
	public int gameBS;
	public int gameBT;
	public int gameBU;
	public int gameBV;
	public int gameBW;
	public int gameBX;
	public int gameBY;
	public int gameCA;
	public int gameCB;
	public int[] gameCC = new int[4];
	public String gameCD;
	public String gameCE = "";
	public byte gameCF;
	public static nameBH gameCG;
	public int gameCH = 22;
	public int gameCI = 32;
	private int gameHV = 11;
	private int gameHW = 16;
	public boolean gameCJ = true;
	private boolean gameHX;
	public boolean gameCK;
	private boolean gameHY;
	public int gameCL;
	private int gameIA;
	public boolean gameCM = false;
	public boolean gameCN = false;
	public boolean gameCO;
	private boolean gameIB;
	public int gameCP;
	public int gameCQ;
	public int gameCR;
	public int gameCS;
	public nameDO gameCT;
	public nameAX gameCU = new nameAX();
	public nameAX gameCV = new nameAX();
	public nameAX gameCW = new nameAX();
	private nameAX gameIC = new nameAX();
	public nameDY gameCX;
	public nameCS gameCY;
	private boolean gameID = true;
	public nameAD[] gameDA;
	public nameAD[] gameDB;
	public nameAD[] gameDC;
	public nameAD[] gameDD = new nameAD[5];
	public short gameDE;
	public short gameDF;
	public short gameDG;
	public short gameDH;
	public short gameDI;
	public short gameDJ;
	public byte gameDK;
	public byte gameDL;
	public short gameDM;
	public short gameDN;
	public short gameDO;
	public nameAS gameDP;
	public nameAS gameDQ;
	public nameDI gameDR;
	public nameAN gameDS;
	public nameAE gameDT;
	public nameAX gameDU = new nameAX();
	public nameAS[] gameDV;
	public nameAN[] gameDW;
	public short[] gameDX;
	public int gameDY = -9999;
	public int gameEA = -9999;
	public byte gameEB;
	public int gameEC;
	public int gameED;
	public int gameEE;
	private int gameIE;
	private int gameIF;
	public boolean gameEF;
	public static boolean gameEG;
	public static boolean gameEH;
	public static boolean gameEI;
	public static boolean gameEJ = true;
	public static boolean gameEK = true;
	public static boolean gameEL = false;
	public static boolean gameEM = false;
	public static boolean gameEN = true;
	public static boolean gameEO = true;
	public static boolean gameEP;
	public static boolean gameEQ;
	public static boolean gameER;
	public static boolean gameES = false;
	public static boolean gameET;
	public static boolean gameEU = true;
	public static boolean gameEV;
	public static boolean gameEW;
	public static boolean gameEX;
	public static boolean gameEY = false;
	public static boolean gameFA = false;
	public static boolean gameFB = true;
	public static boolean gameFC = true;
	public static boolean gameFD;
	public static boolean gameFE = true;
	public static boolean gameFF = true;
	public static boolean gameFG = true;
	public static boolean gameFH = true;
	public static boolean gameFI = true;
	public static boolean gameFJ = true;
	public static boolean gameFK = true;
	public static boolean gameFL;
	public static boolean gameFM;
	public static boolean gameFN = true;
	public static boolean gameFO = false;
	public static boolean gameFP = false;
	public static boolean gameFQ = false;
	public static boolean gameFR;
	public static boolean gameFS;
	public static int gameFT = 20;
	public static int gameFU = 20;
	public static int gameFV = 70;
	public static int gameFW = 30;
	public static int gameFX = 3;
	public static int gameFY = 5;
	public static int gameGA = 30;
	public static int gameGB;
	private long gameIG = 0L;
	public nameAX gameGC = new nameAX();
	public static int gameGD;
	public static int gameGE;
	private long gameIH;
	public long gameGF;
	/**
	 * Each of the 30 rows holds four triples. Rows 8 to 11 fill only the first triple, and the
	 * rest are zeros.
	 */
	public static final int[][][] gameGG = new int[][][] {{{0, -10, 32}, {1, -7, 7}, {1, -11, 15}, {1, -9, 45}}, {{0, -10, 33}, {1, -7, 7}, {1, -11, 16}, {1, -9, 46}}, {{1, -10, 33}, {2, -10, 11}, {2, -9, 16}, {1, -12, 49}}, {{1, -10, 32}, {3, -11, 9}, {3, -11, 16}, {1, -13, 47}}, {{1, -10, 34}, {4, -9, 9}, {4, -8, 16}, {1, -12, 47}}, {{1, -10, 34}, {5, -11, 11}, {5, -10, 17}, {1, -13, 49}}, {{1, -10, 33}, {6, -9, 9}, {6, -8, 16}, {1, -12, 47}}, {{0, -9, 36}, {7, -5, 15}, {7, -10, 21}, {1, -8, 49}}, {{4, -13, 26}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{5, -13, 25}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{6, -12, 26}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{7, -13, 25}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{0, -9, 35}, {8, -4, 13}, {8, -14, 27}, {1, -9, 49}}, {{0, -9, 31}, {9, -11, 8}, {10, -10, 17}, {0, 0, 0}}, {{2, -7, 33}, {9, -11, 8}, {11, -8, 15}, {0, 0, 0}}, {{2, -8, 32}, {9, -11, 8}, {12, -8, 14}, {0, 0, 0}}, {{2, -7, 32}, {9, -11, 8}, {13, -12, 15}, {0, 0, 0}}, {{0, -11, 31}, {9, -11, 8}, {14, -15, 18}, {0, 0, 0}}, {{2, -9, 32}, {9, -11, 8}, {15, -13, 19}, {0, 0, 0}}, {{2, -9, 31}, {9, -11, 8}, {16, -7, 22}, {0, 0, 0}}, {{2, -9, 32}, {9, -11, 8}, {17, -11, 18}, {0, 0, 0}}, {{3, -12, 34}, {8, -4, 13}, {8, -15, 25}, {1, -10, 46}}, {{0, -9, 32}, {8, -4, 9}, {10, -10, 18}, {0, 0, 0}}, {{2, -7, 34}, {8, -4, 9}, {11, -8, 16}, {0, 0, 0}}, {{2, -8, 33}, {8, -4, 9}, {12, -8, 15}, {0, 0, 0}}, {{2, -7, 33}, {8, -4, 9}, {13, -12, 16}, {0, 0, 0}}, {{0, -11, 32}, {7, -5, 9}, {14, -15, 19}, {0, 0, 0}}, {{2, -9, 33}, {7, -5, 9}, {15, -13, 20}, {0, 0, 0}}, {{2, -9, 32}, {7, -5, 9}, {16, -7, 23}, {0, 0, 0}}, {{2, -9, 33}, {7, -5, 9}, {17, -11, 19}, {0, 0, 0}}};
	private static nameAN gameII;
	private int gameIJ;
	public int gameGH;
	public int gameGI;
	public int gameGJ;
	public int gameGK;
	public nameAX gameGL = new nameAX();
	public static boolean gameGM;
	public static boolean gameGN;
	public boolean gameGO;
	public boolean gameGP;
	public boolean gameGQ;
	public nameDN gameGR;
	private int gameIK = 0;
	private boolean gameIL;
	public long gameGS = System.currentTimeMillis();
	public int gameGT = 0;
	private long gameIM;
	private static boolean gameIN = true;
	private int gameIO;
	private int gameIP;
	private int gameIQ;
	private long gameIR = 0L;
	private boolean gameIS = false;
	public static byte[] gameGU;
	private long gameIT;
	private long gameIU;
	private static short gameIV;
	public short gameGV;
	public short gameGW;
	public short gameGX;
	public short gameGY;
	public short gameHA = -1;
	public short gameHB = -1;
	private int gameIW = -1;
	public int gameHC = -1;
	private nameFO gameIX;
	public nameFO gameHD;
	private int gameIY;
	private int gameJA;
	private int gameJB;
	private int gameJC;
	private int gameJD;
	private int gameJE;
	private int gameJF;
	private int gameJG;
	private int gameJH;
	private int gameJI;
	private nameFO gameJJ = null;
	private nameFO gameJK = null;
	private nameFO gameJL = null;
	public nameDD gameHE = null;
	public nameDV gameHF;
	public nameFP[] gameHG;
	private int gameJM;
	private byte gameJN;
	private int gameJO = 0;
	private int gameJP = 0;
	private int gameJQ = 0;
	private int gameJR = 0;
	private int gameJS = 0;
	private int[] gameJT = {1715, 1737, 1714, 1738};
	public static boolean gameHH;
	public short gameHI;
	public short gameHJ;
	public boolean gameHK;
	public nameDY gameHL;
	public boolean gameHM;
	private int gameJU;
	private int gameJV;
	private int gameJW;
	private int gameJX;
	
	/** @return the value from the attached nameDY, or 0 when there is none. */
	public final int gameAB() {
		if(gameCX != null) {
			return gameCX.gameAB();
		}
		
		return 0;
	}
	
	/** @return the second value from the attached nameDY, or 0 when there is none. */
	public final int gameAC() {
		if(gameCX != null) {
			return gameCX.gameAC();
		}
		
		return 0;
	}
	
	/* Restores the saved auto settings; the read order matches gameAA(). */
	static {
		gameGU = new byte[] {0, 0, 0, -1, -1, -1, -2, -2, -2, -1, -1, -1};
		gameIV = 250;
		gameHH = false;
		
		System.out.println("Load Auto");
        try {
            final ByteArrayInputStream bytes = new ByteArrayInputStream(nameCJ.gameAA("V7ProSetting"));
            DataInputStream in = new DataInputStream(bytes);
            gameEG = in.readBoolean();
            gameFT = in.readInt();
            gameEH = in.readBoolean();
            gameFU = in.readInt();
            gameEI = in.readBoolean();
            gameFV = in.readInt();
            gameEJ = in.readBoolean();
            gameEL = in.readBoolean();
            gameEM = in.readBoolean();
            gameEK = in.readBoolean();
            gameEN = in.readBoolean();
            gameEO = in.readBoolean();
            gameFW = in.readInt();
            gameEP = in.readBoolean();
            gameFX = in.readInt();
            gameEQ = in.readBoolean();
            gameFY = in.readInt();
            gameER = in.readBoolean();
            gameES = in.readBoolean();
            gameGA = in.readInt();
            gameET = in.readBoolean();
            gameEU = in.readBoolean();
            gameEV = in.readBoolean();
            gameEW = in.readBoolean();
            gameEX = in.readBoolean();
            gameFB = in.readBoolean();
            gameFC = in.readBoolean();
            gameFD = in.readBoolean();
            gameFE = in.readBoolean();
            gameFF = in.readBoolean();
            gameFG = in.readBoolean();
            gameFO = in.readBoolean();
            gameFH = in.readBoolean();
            gameFI = in.readBoolean();
            gameFJ = in.readBoolean();
            gameFK = in.readBoolean();
            gameFL = in.readBoolean();
            gameFM = in.readBoolean();
            gameFN = in.readBoolean();
            int length = in.readInt();
            
            System.out.println("lent: ".concat(String.valueOf(length)));
            if(nameEQ.gameAI.length < length) {
                // This grows the array to the next multiple of 10 above length: length 23 gives
                // 30, and length 20 also gives 30. The array is never shrunk, and slots past
                // length keep whatever they held before.
                nameEQ.gameAI = new short[10 * (length / 10 + 1)];
            }
            
            for(int i = 0; i < length; ++i) {
                nameEQ.gameAI[i] = in.readShort();
            }
            
            nameEQ.gameAY = in.readInt();
            gameEY = in.readBoolean();
            gameFA = in.readBoolean();
            int count = in.readInt();
            System.out.println("lentDel: ".concat(String.valueOf(count)));
            // Same sizing rule as gameAI, for example count 7 gives 10.
            if(nameEQ.gameAJ.length < count) {
                nameEQ.gameAJ = new short[10 * (count / 10 + 1)];
            }
            
            for(int i = 0; i < count; ++i) {
                nameEQ.gameAJ[i] = in.readShort();
            }
            
            gameFP = in.readBoolean();
            count = in.readInt();
            
            // This count is read without a size check, because the values go into growable vectors
            // rather than a fixed array.
            for(int i = 0; i < count; ++i) {
                // Entries are appended, not replacing the current contents. gameBA and gameBB are
                // parallel: the short and int at the same index belong together.
                nameEQ.gameBA.addElement(new Integer(in.readShort()));
                nameEQ.gameBB.addElement(new Integer(in.readInt()));
            }
            
            gameFQ = in.readBoolean();
            // Closing these in-memory streams only ends use of the buffer; no file or socket is
            // involved.
            bytes.close();
            in.close();
        } catch(final Exception e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * Creates a new instance for this class.
	 * Sets gameAO to 6.
	 */
	public nameAN() {
		// The constructor body runs after the field initializers, so every new instance starts
		// with gameAO at 6, not 5.
		this.gameAO = 6;
	}
	
	/**
	 * Maps the template kind to a group: 1-2 give 1, 3-4 give 2, 5-6 give 3.
	 *
	 * @return group of the template kind, or 0 for any other kind
	 */
	public final int gameAD() {
		// gameCT must be set before this is called; a null gameCT throws here. Kinds 1 and 2 are
		// checked first, and every kind outside 1 to 6 falls through to 0.
		if(gameCT.gameAA != 1 && gameCT.gameAA != 2) {
			if(gameCT.gameAA == 3 || gameCT.gameAA == 4) {
				return 2;
			} else if(gameCT.gameAA == 5 || gameCT.gameAA == 6) {
				return 3;
			} else {
				return 0;
			}
		} else {
			return 1;
		}
	}
	
	/**
	 * Returns the effective level of this character.
	 *
	 * @return effective level
	 */
	public final int gameAE() {
		if(nameEQ.gameBG) {
			return nameEQ.gameBH;
		} else {
			final nameAN self = this;
			// Either flag adds 2 to gameAT; both flags together still add only 2. For example,
			// gameAT 10 with gameCM set gives 12. When nameEQ.gameBG is set, nameEQ.gameBH is
			// returned instead, and the flags are ignored.
			return !gameCN && !self.gameCM ? self.gameAT : self.gameAT + 2;
		}
	}
	
	/** @return whether the template kind is 2, 4 or 6. */
	public final boolean gameAF() {
		// gameCT must be non-null here as well. The even kinds match the second member of each
		// pair grouped by gameAD(), so 1 and 2 give the same group but only 2 passes this test.
		if(gameCT.gameAA == 2 || gameCT.gameAA == 4 || gameCT.gameAA == 6) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * @return shared instance, creating it if necessary.
	 */
	public static nameAN gameAG() {
		// The shared instance is built once and reused. gameCK, gameHX and the gameIU timestamp
		// are set only on that first creation.
		if(gameII == null) {
			gameII = new nameAN();
			gameII.gameCK = true;
			gameII.gameHX = true;
			gameII.gameIU = System.currentTimeMillis();
		}
		
		return gameII;
	}
	
	/** Clears two flags and drops the shared instance. */
	public static void gameAH() {
		gameFR = false;
		gameFS = false;
		// After this, the next gameAG() builds a fresh instance with a new timestamp. Anyone still
		// holding the old reference keeps a separate object.
		gameII = null;
	}
	
	/**
	 * Reads the level and two int values from the given reader.
	 *
	 * @param reader  wrapper around the data stream
	 */
	public final void gameAA(nameBX reader) {
		try {
			// The three values are read in this fixed order: level, gameBC, gameAY. readByte is
			// signed, so the level arrives in -128..127. If a read fails, the fields read before
			// it keep their new values.
			this.gameAT = reader.gameAB().readByte();
			this.gameBC = reader.gameAB().readInt();
			this.gameAY = reader.gameAB().readInt();
		} catch(final Exception e) {
			e.printStackTrace();
			System.out.println("Char.readParam()");
		}
	}
	
	/** Writes the auto settings in the order the static initializer reads them. */
	public static void gameAA() {
        System.out.println("Save Auto");
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);

        try {
            out.writeBoolean(gameEG);
            out.writeInt(gameFT);
            out.writeBoolean(gameEH);
            out.writeInt(gameFU);
            out.writeBoolean(gameEI);
            out.writeInt(gameFV);
            out.writeBoolean(gameEJ);
            out.writeBoolean(gameEL);
            out.writeBoolean(gameEM);
            out.writeBoolean(gameEK);
            out.writeBoolean(gameEN);
            out.writeBoolean(gameEO);
            out.writeInt(gameFW);
            out.writeBoolean(gameEP);
            out.writeInt(gameFX);
            out.writeBoolean(gameEQ);
            out.writeInt(gameFY);
            out.writeBoolean(gameER);
            out.writeBoolean(gameES);
            out.writeInt(gameGA);
            out.writeBoolean(gameET);
            out.writeBoolean(gameEU);
            out.writeBoolean(gameEV);
            out.writeBoolean(gameEW);
            out.writeBoolean(gameEX);
            out.writeBoolean(gameFB);
            out.writeBoolean(gameFC);
            out.writeBoolean(gameFD);
            out.writeBoolean(gameFE);
            out.writeBoolean(gameFF);
            out.writeBoolean(gameFG);
            out.writeBoolean(gameFO);
            out.writeBoolean(gameFH);
            out.writeBoolean(gameFI);
            out.writeBoolean(gameFJ);
            out.writeBoolean(gameFK);
            out.writeBoolean(gameFL);
            out.writeBoolean(gameFM);
            out.writeBoolean(gameFN);

            int i;
            int count = 0;

            // The counting pass and the writing pass must use the same test, entry >= 0. Otherwise
            // the count written ahead of the shorts would not match them, and every later field
            // would be read from the wrong offset.
            for(i = 0; i < nameEQ.gameAI.length; ++i) {
                if(nameEQ.gameAI[i] >= 0) {
                    ++count;
                }
            }

            System.out.println("lent: ".concat(String.valueOf(count)));
            out.writeInt(count);

            int entry;
            // Negative entries are treated as empty slots and dropped. After a reload the kept
            // entries sit packed at the front of the array, so their indexes can change.
            for(i = 0; i < nameEQ.gameAI.length; ++i) {
                entry = nameEQ.gameAI[i];
                if(entry >= 0) {
                    out.writeShort(nameEQ.gameAI[i]);
                }
            }

            // This int and the two flags after it sit between the two short lists. They must keep
            // this position on both sides.
            out.writeInt(nameEQ.gameAY);
            out.writeBoolean(gameEY);
            out.writeBoolean(gameFA);
            count = 0;

            for(i = 0; i < nameEQ.gameAJ.length; ++i) {
                entry = nameEQ.gameAJ[i];
                if(entry >= 0) {
                    ++count;
                }
            }

            System.out.println("lent: ".concat(String.valueOf(count)));
            out.writeInt(count);

            for(i = 0; i < nameEQ.gameAJ.length; ++i) {
                entry = nameEQ.gameAJ[i];
                if(entry >= 0) {
                    out.writeShort(nameEQ.gameAJ[i]);
                }
            }

            out.writeBoolean(gameFP);
            // The pair count is written before the pairs, matching the read loop, which uses it as
            // its bound.
            out.writeInt(nameEQ.gameBA.size());

            // The loop is bounded by gameBA's size while indexing gameBB too, so both vectors must
            // hold the same number of elements. If gameBB is shorter, elementAt throws, and the
            // save is skipped as a whole.
            for(i = 0; i < nameEQ.gameBA.size(); ++i) {
                // writeShort keeps only the low 16 bits, so a value outside the short range is
                // read back changed.
                out.writeShort(((Integer)nameEQ.gameBA.elementAt(i)).intValue());
                out.writeInt(((Integer)nameEQ.gameBB.elementAt(i)).intValue());
            }

            out.writeBoolean(gameFQ);
            out.flush();
            bytes.flush();
            // Nothing is stored unless every write above succeeds. An exception anywhere earlier
            // skips this call and leaves the previous record in place.
            nameCJ.gameAA("V7ProSetting", bytes.toByteArray());
        } catch(final Exception e) {
            e.printStackTrace();
        }
    }
}
