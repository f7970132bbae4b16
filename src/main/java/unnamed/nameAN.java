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
	/**
	 * gameAD(ScaledGraphics) multiplies this by 3 to get the source y of the GameScreen.stateIcons region.
	 */
	private int gameHO = 0;
	private int gameHP = 0;
	public long gameAF;
	public SpeechBubble gameAG;
	public long gameAH;
	public long gameAI;
	private int gameHQ;
	private int gameHR;
	/**
	 * Vị trí x
	 *
	 * gameAJ and gameAK are the anchor that every sprite in gameAD(ScaledGraphics) is offset from.
	 */
	public int gameAJ = 24;
	/**
	 * Vị trí y
	 */
	public int gameAK = 24;
	public int gameAL;
	public int gameAM;
	public int gameAN;
	private int gameHS;
	private int gameHT;
	/**
	 * The constructor replaces the initial 5 with 6, one of the animated cases in gameAD(ScaledGraphics).
	 * A value of 5 matches none of them, so bob stays 0 and gameEE does not advance.
	 *
	 * Starts at 6, so gameBT() skips its first table until this is set to exactly 3. Any other
	 * value, including 0 or a negative one, leads to the choice on gameIB.
	 *
	 * Starts at 6, so gameBU() picks its table from gameIB until this is set to 3.
	 *
	 * The candidate scans skip types 5, 14 and 15, so an instance set to 5 is never collected.
	 */
	public int gameAO = 5;
	/**
	 * 1 draws unmirrored; any other value takes the mirrored branches.
	 */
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
	/**
	 * This field shares its name with the method gameBT(). Java keeps fields and methods apart, so
	 * calling gameBT() neither reads nor writes this field.
	 */
	public int gameBT;
	/**
	 * The field and the method gameBU() share a name. Java keeps fields and methods apart, so gameBU
	 * and gameBU() refer to different things.
	 */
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
	/**
	 * Stays at its default of false unless set, which sends gameBT() to its second table. When
	 * gameAO is 3 this flag is not read.
	 *
	 * gameBU() reads this only when gameAO is not 3, and it selects between the second and third
	 * tables there.
	 */
	private boolean gameIB;
	public int gameCP;
	public int gameCQ;
	public int gameCR;
	public int gameCS;
	public nameDO gameCT;
	public SyncVector gameCU = new SyncVector();
	public SyncVector gameCV = new SyncVector();
	public SyncVector gameCW = new SyncVector();
	private SyncVector gameIC = new SyncVector();
	public nameDY gameCX;
	public nameCS gameCY;
	private boolean gameID = true;
	public nameAD[] gameDA;
	public nameAD[] gameDB;
	public nameAD[] gameDC;
	/**
	 * Five slots, indexed by the slot type read in gameAB(Message).
	 *
	 * gameAD(ScaledGraphics) reads index 4. Its gameAA.gameAA id (485, 524, 523 or 443) and its gameAH
	 * select the sprites drawn.
	 *
	 * Every slot is null until filled. gameBT() reads gameDD[4].gameAA.gameAA in every branch, so
	 * slot 4 and its gameAA must be non-null before that call or it throws NullPointerException.
	 * The field is public, and a shorter array stored here makes index 4 throw
	 * ArrayIndexOutOfBoundsException.
	 *
	 * gameBU() reads slot 4 and its gameAA on every path, so slot 4 must be filled before the
	 * call or it throws NullPointerException.
	 */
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
	/**
	 * Цель атаки
	 *
	 * Mục tiêu char
	 */
	public nameAN gameDS;
	public nameAE gameDT;
	/**
	 * Reused candidate list, emptied and refilled on each gameAW call that gets past its guard.
	 */
	public SyncVector gameDU = new SyncVector();
	public nameAS[] gameDV;
	public nameAN[] gameDW;
	public short[] gameDX;
	/**
	 * -9999 keeps the tag tests off until a tag of zero or more is set.
	 */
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
	public SyncVector gameGC = new SyncVector();
	public static int gameGD;
	public static int gameGE;
	private long gameIH;
	public long gameGF;
	/**
	 * Each of the 30 rows holds four triples. Rows 8 to 11 fill only the first triple, and the
	 * rest are zeros. Indexed as [gameCL][part][i], where part 0 to 3 is hat, body, legs and
	 * gloves, and i is 0 for the frame index, 1 for the x offset and 2 for the y offset.
	 */
	public static final int[][][] gameGG = new int[][][] {{{0, -10, 32}, {1, -7, 7}, {1, -11, 15}, {1, -9, 45}}, {{0, -10, 33}, {1, -7, 7}, {1, -11, 16}, {1, -9, 46}}, {{1, -10, 33}, {2, -10, 11}, {2, -9, 16}, {1, -12, 49}}, {{1, -10, 32}, {3, -11, 9}, {3, -11, 16}, {1, -13, 47}}, {{1, -10, 34}, {4, -9, 9}, {4, -8, 16}, {1, -12, 47}}, {{1, -10, 34}, {5, -11, 11}, {5, -10, 17}, {1, -13, 49}}, {{1, -10, 33}, {6, -9, 9}, {6, -8, 16}, {1, -12, 47}}, {{0, -9, 36}, {7, -5, 15}, {7, -10, 21}, {1, -8, 49}}, {{4, -13, 26}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{5, -13, 25}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{6, -12, 26}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{7, -13, 25}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{0, -9, 35}, {8, -4, 13}, {8, -14, 27}, {1, -9, 49}}, {{0, -9, 31}, {9, -11, 8}, {10, -10, 17}, {0, 0, 0}}, {{2, -7, 33}, {9, -11, 8}, {11, -8, 15}, {0, 0, 0}}, {{2, -8, 32}, {9, -11, 8}, {12, -8, 14}, {0, 0, 0}}, {{2, -7, 32}, {9, -11, 8}, {13, -12, 15}, {0, 0, 0}}, {{0, -11, 31}, {9, -11, 8}, {14, -15, 18}, {0, 0, 0}}, {{2, -9, 32}, {9, -11, 8}, {15, -13, 19}, {0, 0, 0}}, {{2, -9, 31}, {9, -11, 8}, {16, -7, 22}, {0, 0, 0}}, {{2, -9, 32}, {9, -11, 8}, {17, -11, 18}, {0, 0, 0}}, {{3, -12, 34}, {8, -4, 13}, {8, -15, 25}, {1, -10, 46}}, {{0, -9, 32}, {8, -4, 9}, {10, -10, 18}, {0, 0, 0}}, {{2, -7, 34}, {8, -4, 9}, {11, -8, 16}, {0, 0, 0}}, {{2, -8, 33}, {8, -4, 9}, {12, -8, 15}, {0, 0, 0}}, {{2, -7, 33}, {8, -4, 9}, {13, -12, 16}, {0, 0, 0}}, {{0, -11, 32}, {7, -5, 9}, {14, -15, 19}, {0, 0, 0}}, {{2, -9, 33}, {7, -5, 9}, {15, -13, 20}, {0, 0, 0}}, {{2, -9, 32}, {7, -5, 9}, {16, -7, 23}, {0, 0, 0}}, {{2, -9, 33}, {7, -5, 9}, {17, -11, 19}, {0, 0, 0}}};
	private static nameAN gameII;
	private int gameIJ;
	public int gameGH;
	public int gameGI;
	public int gameGJ;
	public int gameGK;
	public SyncVector gameGL = new SyncVector();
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
	/**
	 * gameIN is static, so every instance shares one flag. Whichever instance with gameCK set and
	 * gameBA above zero runs next consumes it and sends its own position. gameAK() sets it when
	 * movement is detected, and in two other places as well.
	 */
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
	/**
	 * In gameBU(), any value not listed as a case, including negatives, takes the default branch,
	 * which returns 33.
	 */
	public short gameGV;
	public short gameGW;
	/**
	 * Selects the switch case in gameBT(). All three switches list the same 27 labels, from 1 up
	 * to 206. Any other value, including 0 and negatives, takes the default entry of the chosen
	 * table.
	 */
	public short gameGX;
	public short gameGY;
	public short gameHA = -1;
	public short gameHB = -1;
	private int gameIW = -1;
	public int gameHC = -1;
	private SpriteAnimation gameIX;
	public SpriteAnimation gameHD;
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
	private SpriteAnimation gameJJ = null;
	private SpriteAnimation gameJK = null;
	private SpriteAnimation gameJL = null;
	public nameDD gameHE = null;
	public FrameSet gameHF;
	public SkillHit[] gameHG;
	private int gameJM;
	private byte gameJN;
	/**
	 * gameJO to gameJR are added to the gameBU() and gameBT() parts, and the x ones are multiplied
	 * by gameAP.
	 *
	 * gameBU() writes this together with its return value. It holds the horizontal-style offset
	 * paired with the id from the most recent call, and stays 0 until the first call.
	 */
	private int gameJO = 0;
	/**
	 * gameBU() writes this together with gameJO. Across all tables and adjustments it ranges from -6
	 * to 1.
	 */
	private int gameJP = 0;
	/**
	 * Written only as a side effect of gameBT() and read afterwards. Each call overwrites it, so a
	 * value that must outlast the next call has to be copied first. Across all tables it lies
	 * between -15 and 4.
	 */
	private int gameJQ = 0;
	/**
	 * Second offset from gameBT(), overwritten by each call in the same way as gameJQ. It lies
	 * between -7 and 2, and is positive only in the second table, for identifier 485 with gameGX
	 * 154 or 156.
	 */
	private int gameJR = 0;
	/**
	 * gameJS is the phase from 0 to 3 that indexes the four-entry sprite and offset arrays, and it
	 * persists between calls.
	 */
	private int gameJS = 0;
	/**
	 * Indexed by gameJS and used for id 443 below gameAH 3 under gameAO 2 and 10.
	 */
	private int[] gameJT = {1715, 1737, 1714, 1738};
	/**
	 * Set true when gameAW selects a target, false when it finds none. gameBW() also clears it
	 * once every held target is null or outside its box.
	 */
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
            final ByteArrayInputStream bytes = new ByteArrayInputStream(StoredSettings.loadBytes("V7ProSetting"));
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
                // 30, and length 20 also gives 30. The array is never shrunk; new slots past
                // length are empty (-1).
                nameEQ.gameAI = new short[10 * (length / 10 + 1)];
                for(int i = length; i < nameEQ.gameAI.length; ++i) {
                    nameEQ.gameAI[i] = -1;
                }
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
                for(int i = count; i < nameEQ.gameAJ.length; ++i) {
                    nameEQ.gameAJ[i] = -1;
                }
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
	 * Returns the effective move speed of this character.
	 *
	 * @return effective move speed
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
	 * Reads the move speed and two int values from the given reader.
	 *
	 * @param reader  wrapper around the data stream
	 */
	public final void gameAA(Message reader) {
		try {
			// The three values are read in this fixed order: move speed, gameBC, gameAY. readByte
			// is signed, so the speed arrives in -128..127. If a read fails, the fields read before
			// it keep their new values.
			this.gameAT = reader.reader().readByte();
			this.gameBC = reader.reader().readInt();
			this.gameAY = reader.reader().readInt();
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
            StoredSettings.saveBytes("V7ProSetting", bytes.toByteArray());
        } catch(final Exception e) {
            e.printStackTrace();
        }
    }

    // Merges stackable duplicates in the bag, then shifts items toward the front.
    public final void gameAI() {
        try {
            SyncVector stackables = new SyncVector();
            int i;
            nameAD item;
            // Only items whose gameAA.gameAI is set and gameAO is clear are merge candidates.
            for (i = 0; i < gameDA.length; i++)
                if ((item = gameDA[i]) != null && item.gameAA.gameAI && !item.gameAO) stackables.addElement(item);

            nameAD other;
            for (i = 0; i < stackables.size(); i++) {
                if ((item = (nameAD) stackables.elementAt(i)) == null) continue;
                for (int j = i + 1; j < stackables.size(); j++)
                    if ((other = (nameAD) stackables.elementAt(j)) != null && item.gameAA.equals(other.gameAA) && item.gameAG == other.gameAG) {
                        // The later item's count is added to the earlier one, and its bag slot is
                        // freed through gameAD, which must equal its index in gameDA.
                        item.gameAE += other.gameAE;
                        gameDA[other.gameAD] = null;
                        // Nulling the list entry stops an absorbed item from being merged again or
                        // used as a merge base.
                        stackables.setElementAt(null, j);
                    }

            }

            // Each item moves to the first empty slot at or before its own index, so relative
            // order is kept. gameAD is rewritten to stay equal to the new index.
            for (i = 0; i < gameDA.length; i++)
                if (gameDA[i] != null)
                    for (int j = 0; j <= i; j++)
                        if (gameDA[j] == null) {
                            gameDA[j] = gameDA[i];
                            gameDA[j].gameAD = j;
                            gameDA[i] = null;
                            break;
                        }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.bagSort()");
        }
    }

    // Merges stackable duplicates in the box, then shifts items toward the front.
    public final void gameAJ() {
        try {
            SyncVector stackables = new SyncVector();
            int i;
            nameAD item;
            for (i = 0; i < gameDB.length; i++)
                if ((item = gameDB[i]) != null && item.gameAA.gameAI && !item.gameAO) stackables.addElement(item);

            nameAD other;
            for (i = 0; i < stackables.size(); i++) {
                if ((item = (nameAD) stackables.elementAt(i)) == null) continue;
                for (int j = i + 1; j < stackables.size(); j++)
                    if ((other = (nameAD) stackables.elementAt(j)) != null && item.gameAA.equals(other.gameAA) && item.gameAG == other.gameAG) {
                        // Same merge as the bag sort, so gameAD must equal the item's index in
                        // gameDB.
                        item.gameAE += other.gameAE;
                        gameDB[other.gameAD] = null;
                        stackables.setElementAt(null, j);
                    }

            }

            // Same order-keeping compaction as the bag sort.
            for (i = 0; i < gameDB.length; i++)
                if (gameDB[i] != null)
                    for (int j = 0; j <= i; j++)
                        if (gameDB[j] == null) {
                            gameDB[j] = gameDB[i];
                            gameDB[j].gameAD = j;
                            gameDB[i] = null;
                            break;
                        }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.boxSort()");
        }
    }

    // Moves a bag item into its equipment or pet slot, swapping any occupant back into the bag.
    public final void gameAA(int invIndex) {
        nameAD item = gameDA[invIndex];

        if (item.gameAB()) {
            item.gameAG = true;
            item.gameAN = 5;

            // Equipment slots in gameDC are indexed by the item's gameAA.gameAB.
            nameAD previous = gameDC[item.gameAA.gameAB];
            // The bag slot is cleared first so a displaced item can drop into the exact slot the
            // equipped item left.
            gameDA[invIndex] = null;

            if (previous != null) {
                previous.gameAN = 3;
                gameDC[item.gameAA.gameAB] = null;
                previous.gameAD = invIndex;
                gameDA[invIndex] = previous;
            }

            item.gameAD = item.gameAA.gameAB;
            gameDC[item.gameAD] = item;
            // gameGY, gameGX and gameGW are refreshed from items in slot types 1, 2 and 6. A type
            // with no item leaves its field unchanged.
            for (int i = 0; i < gameDC.length; i++) {
                nameAD slot;
                if ((slot = gameDC[i]) != null) {
                    if (slot.gameAA.gameAB == 1) {
                        gameGY = slot.gameAA.gameAH;
                    } else if (slot.gameAA.gameAB == 2) {
                        gameGX = slot.gameAA.gameAH;
                    } else if (slot.gameAA.gameAB == 6) {
                        gameGW = slot.gameAA.gameAH;
                    }
                }
            }
        } else if (item.gameAC()) {
            item.gameAG = true;
            item.gameAN = 41;
            gameDA[invIndex] = null;

            for (int j = 0; j < gameDD.length; j++) {

                int petIndex;

                // The pet slot is gameAB minus 29, so 31 maps to gameDD[2].
                if ((petIndex = item.gameAA.gameAB - 29) == j) {
                    nameAD previousPet;
                    if ((previousPet = gameDD[petIndex]) != null) {
                        previousPet.gameAN = 3;
                        gameDD[petIndex] = null;
                        previousPet.gameAD = invIndex;
                        gameDA[invIndex] = previousPet;
                    }
                    item.gameAD = item.gameAA.gameAB;
                    gameDD[petIndex] = item;
                    break;
                }
            }
        }
    }

    /**
     * Linear search that returns the first entry whose key matches, or null.
     */
    public final nameDY gameAA(nameEC key) {
        for (int i = 0; i < gameCU.size(); i++) {
            nameDY entry;
            if ((entry = (nameDY) gameCU.elementAt(i)).gameAA.equals(key)) return entry;
        }
        return null;
    }

    private boolean gameBH() {
        int count = GameMap.exitAreas.size();
        for (byte index = 0; index < count; index++) {
            MapRect area = (MapRect) GameMap.exitAreas.elementAt(index);
            // Bounds are inclusive. gameAA..gameAC bound gameAJ, and gameAB..gameAD bound gameAK.
            if (gameAJ >= area.left && gameAJ <= area.right && gameAK >= area.top && gameAK <= area.bottom) return true;
        }

        return false;
    }

    private static int gameAE(int first, int second) {
        return Util.abs(first - second);
    }

    // Per-frame update: position sync, companion, effects, automatic actions, movement states
    public void gameAK() {
        // gameIO and gameIP capture the position from before any movement this tick.
        gameIO = gameAJ;
        gameIP = this.gameAK;
        // Positions are sent only for an instance with gameCK set and gameBA above zero. A
        // detected move raises the flag at most once per 250 ms, but a flag raised elsewhere is
        // sent at once. gameGH and gameGI then hold the last sent spot, and later moves are
        // measured against it.
        if (gameCK && gameBA > 0) {
            int movedX = gameAE(gameGH, gameAJ);
            int movedY = gameAE(gameGI, this.gameAK);
            if ((movedX > 0 || movedY > 0) && System.currentTimeMillis() - gameIM >= 250L) {
                gameIN = true;
            }
            if (gameIN) {
                // The flag is cleared even while gameGM is set. In that case nothing is sent, but
                // the last-sent position still advances.
                gameIN = false;
                if (!gameGM) {
                    RequestSender.getInstance().moveTo(gameAJ, this.gameAK);
                }
                gameIM = System.currentTimeMillis();
                gameGH = gameAJ;
                gameGI = this.gameAK;
            }
        }
        if (gameDQ != null) {
            // Outside ids 122 and 70, the companion aims 20 to the side behind the facing
            // direction, taken from gameAP. Its gameAE is reset to 20 less than gameAK every tick.
            // A horizontal gap of up to 50 is closed at once; a larger one closes a tenth per
            // tick, so a gap of 200 moves 20.
            if (gameDQ.gameAR != 122 && gameDQ.gameAR != 70 && (gameDQ.gameAC() == null || gameDQ.gameAC().gameAD != 1)) {
                if (gameDQ.gameAG != 3) {
                    if (gameAP == -1) {
                        gameDQ.gameAH = gameAJ + 20;
                        gameDQ.gameAI = this.gameAK;
                        gameDQ.gameAF = gameAP;
                        gameDQ.gameAE = this.gameAK - 20;
                    } else {
                        gameDQ.gameAH = gameAJ - 20;
                        gameDQ.gameAI = this.gameAK;
                        gameDQ.gameAF = gameAP;
                        gameDQ.gameAE = this.gameAK - 20;
                    }
                    int dx = gameDQ.gameAH - gameDQ.gameAD;
                    int dy = gameDQ.gameAI - gameDQ.gameAE;
                    if (dx <= 50 && dx >= -50) {
                        gameDQ.gameAD += dx;
                    } else {
                        gameDQ.gameAD += dx / 10;
                    }
                    if (dy > 50 || dy < -50) {
                        gameDQ.gameAE += dy / 10;
                    }
                }
                gameDQ.gameAA();
            } else {
                if (gameDQ.gameAG != 3) {
                    // (3 - gameAU % 6) * 6 sweeps the target through offsets 18, 12, 6, 0, -6 and
                    // -12 as the frame counter advances. The companion only moves while it is more
                    // than 50 away on an axis.
                    gameDQ.gameAH = gameAJ + (3 - main.MainCanvas.frameCount % 6) * 6;
                    gameDQ.gameAI = this.gameAK - 60;
                    int dx = gameDQ.gameAH - gameDQ.gameAD;
                    int dy = gameDQ.gameAI - gameDQ.gameAE;
                    if (dx > 50 || dx < -50) {
                        gameDQ.gameAD += dx / 10;
                    }
                    if (dy > 50 || dy < -50) {
                        gameDQ.gameAE += dy / 10;
                    }
                }
                gameDQ.gameAA();
            }
        }
        gameIL = false;
        // gameEB decreases on even frames, and reaching 30 or 60 drops it straight to 0. A start
        // of 75 therefore clears after 15 decrements, about 30 frames. A start between 31 and 60
        // stops at 30, and a start of 30 or less runs down to 0.
        if (gameEB > 0 && main.MainCanvas.frameCount % 2 == 0) {
            gameEB--;
            if (gameEB == 30 || gameEB == 60) {
                gameEB = 0;
            }
        }
        // When gameCX's id is 77 or 73, gameBJ runs twice this tick; otherwise it runs once.
        if (gameCX != null && (gameCX.gameAA.gameAA == 77 || gameCX.gameAA.gameAA == 73)) {
            gameBJ();
        }
        gameBJ();
        if (gameDQ != null) {
            gameDQ.gameAA();
        }
        if (gameHE != null) {
            gameHE.gameAA();
        }
        if (gameDD[4] != null && gameDD[4].gameAB != null) {
            // The last option with id 66 wins. If none is present, gameGT keeps its previous
            // value.
            for (int i = 0; i < gameDD[4].gameAB.size(); i++) {
                nameAG option;
                if ((option = (nameAG) gameDD[4].gameAB.elementAt(i)).gameAC.gameAA == 66) {
                    gameGT = option.gameAA;
                }
            }
        }
        // 500 is the same gameGT threshold that the three checks further down require before
        // setting gameCN.
        if (gameCN && gameGT < 500) {
            gameCN = false;
        }
        if (gameCN) {
            // gameDD[4] is read without a null check whenever gameCN is set, here and in state 2
            // below. Likewise gameCM relies on it in the branch below and in state 2. Either flag
            // must only be set while slot 4 holds an item.
            if (gameDD[4].gameAA.gameAA == 443 && gameDD[4].gameAH >= 2) {
                // gameJU and gameJV still hold the values the switch below wrote on the previous
                // tick, so the shift by 5 only affects the trails created here.
                if (gameJT[1] == 1737) {
                    gameJV -= 5;
                }
                nameCX trail;
                nameCX trail2;
                if (gameAP != 1) {
                    trail = new nameCX(gameJU - 4, gameJV, 0);
                    trail2 = new nameCX(gameJU - 1, gameJV, 0);
                } else {
                    trail = new nameCX(gameJU + 4, gameJV, 0);
                    trail2 = new nameCX(gameJU + 1, gameJV, 0);
                }
                if (gameAO != 1 && gameAO != 6) {
                    gameIC.addElement(trail);
                    gameIC.addElement(trail2);
                }
            }
            // Trails are dropped once their age gameAA reaches 6. After a removal, the element
            // that moves into slot i is not advanced until the next pass.
            for (int i = 0; i < gameIC.size(); i++) {
                nameCX trail;
                (trail = (nameCX) gameIC.elementAt(i)).gameAA();
                if (trail.gameAA >= 6) {
                    gameIC.removeElementAt(i);
                }
            }
        } else if (gameCM) {
            if (gameDD[4].gameAA.gameAA == 524 && gameDD[4].gameAH >= 2) {
                nameCX trail;
                nameCX trail2;
                if (gameAP != 1) {
                    trail = new nameCX(gameJU, gameJV, 1);
                    trail2 = new nameCX(gameJW, gameJX, 1);
                } else {
                    trail = new nameCX(gameJU, gameJV, 1);
                    trail2 = new nameCX(gameJW, gameJX, 1);
                }
                // Both gameAP branches build the same pair. Trails are added only in states 2 and
                // 10, and only on every third frame.
                if ((gameAO == 2 || gameAO == 10) && main.MainCanvas.frameCount % 3 == 0) {
                    gameIC.addElement(trail);
                    gameIC.addElement(trail2);
                }
            }
            for (int i = 0; i < gameIC.size(); i++) {
                nameCX trail;
                (trail = (nameCX) gameIC.elementAt(i)).gameAA();
                if (trail.gameAA >= 6) {
                    gameIC.removeElementAt(i);
                }
            }
        }
        // Automatic healing when health drops below the configured percentage
        if (gameCK && gameEG && nameEQ.gameAB == null && gameBA < gameBC * gameFT / 100
                && System.currentTimeMillis() - gameGS > 3000L && gameAO != 14 && gameAO != 5 && gameBA > 0) {
            // With no entries in gameCW, GameScreen.party runs only if gameDA holds an item of type
            // 16 whose gameAF does not exceed gameAW.
            if (gameCW.size() == 0) {
                for (int i = 0; i < gameDA.length; i++) {
                    nameAD item;
                    if ((item = gameDA[i]) != null && item.gameAA.gameAB == 16 && item.gameAA.gameAF <= gameAW) {
                        GameScreen.drinkHpPotion();
                        gameGS = System.currentTimeMillis();
                        break;
                    }
                }
            } else {
                // The loop stops at the first entry of type 17. The call therefore runs only when
                // the last index is reached, which means no entry in gameCW has type 17.
                for (int i = 0; i < gameCW.size() && ((nameCV) gameAG().gameCW.elementAt(i)).gameAE.type != 17; i++) {
                    if (i == gameCW.size() - 1) {
                        GameScreen.drinkHpPotion();
                        gameGS = System.currentTimeMillis();
                    }
                }
            }
        }
        if (gameCK && (gameEI || nameEQ.gameAB instanceof nameFB) && main.MainCanvas.frameCount % 10 == 0 && !GameScreen.noAutoFood
                && gameAO != 14 && gameAO != 5 && gameBA > 0) {
            // Under nameFB the required gameAF is 10 when gameAS is 9 or more, and 1 otherwise. In
            // all other cases it is gameFV. The first slot with type 18 and that gameAF is used.
            int level = nameEQ.gameAB instanceof nameFB ? gameAS >= 9 ? 10 : 1 : gameFV;
            if (gameCW.size() == 0) {
                for (int slot = 0; slot < gameDA.length; slot++) {
                    nameAD item;
                    if ((item = gameDA[slot]) != null && item.gameAA.gameAB == 18 && item.gameAA.gameAF == level) {
                        RequestSender.getInstance().useItem(slot);
                        break;
                    }
                }
            } else {
                // This branch acts only when no entry in gameCW has type 0, following the same
                // reach-the-last-index pattern as the healing loop above.
                for (int j = 0; j < gameCW.size() && ((nameCV) gameAG().gameCW.elementAt(j)).gameAE.type != 0; j++) {
                    if (j == gameCW.size() - 1) {
                        for (int slot = 0; slot < gameDA.length; slot++) {
                            nameAD item;
                            if ((item = gameDA[slot]) != null && item.gameAA.gameAB == 18 && item.gameAA.gameAF == level) {
                                RequestSender.getInstance().useItem(slot);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // At most one skill is used per 500 ms, tracked through gameIG. Ids 67 to 72 are never
        // picked.
        if (gameCK && gameEJ && nameEQ.gameAB == null && !GameMap.mapPending && gameAG().gameAO != 14 && gameAG().gameAO != 5
                && gameBA > 0 && System.currentTimeMillis() - gameIG > 500L) {
            for (int i = 0; i < gameCU.size(); i++) {
                int active = 0;
                nameDY skill;
                if (((skill = (nameDY) gameCU.elementAt(i)).gameAA.gameAA < 67 || skill.gameAA.gameAA > 72) && skill != null
                        && skill.gameAA.gameAD == 2 && !skill.gameAA()) {
                    for (int j = 0; j < gameCW.size(); j++) {
                        nameCV effect;
                        // A skill is skipped while an entry in gameCW has a gameAC equal to the
                        // skill's gameAE.
                        if ((effect = (nameCV) gameCW.elementAt(j)) != null && effect.gameAE.id == skill.gameAA.gameAE) {
                            active = 1;
                            break;
                        }
                    }
                    if (active == 0) {
                        GameScreen.getInstance().selectSkill(skill, true);
                        RequestSender.getInstance().castOnSelf();
                        gameAL();
                        gameIG = System.currentTimeMillis();
                        break;
                    }
                }
            }
        }
        if (gameCK && gameEH && nameEQ.gameAB == null && gameAX < gameAY * gameFU / 100 && main.MainCanvas.frameCount % 4 == 0
                && gameAO != 14 && gameAO != 5 && gameBA > 0) {
            GameScreen.drinkMpPotion();
        }
        nameAN target;
        if (gameCK && gameFR && gameCT.gameAA == 6 && gameGB > 0 && gameAG().gameAO != 14 && gameAG().gameAO != 5
                && (target = GameScreen.findChar(gameGB)) != null
                && (target.gameBA <= 0 || target.gameAO == 14 || target.gameAO == 5 || gameFS)) {
            // Only the first skill with gameAD 4 is considered. If the target is out of range on
            // either axis, a message is shown and the search stops instead of trying other skills.
            for (int i = 0; i < gameCU.size(); i++) {
                nameDY skill;
                if ((skill = (nameDY) gameAG().gameCU.elementAt(i)) != null && skill.gameAA.gameAD == 4) {
                    // Both distances must be strictly less than the skill's gameAB() and gameAC().
                    if (Util.abs(gameAJ - target.gameAJ) < skill.gameAB()
                            && Util.abs(this.gameAK - target.gameAK) < skill.gameAC()) {
                        gameAG().gameCX = skill;
                        GameScreen.getInstance().castSkillOn(gameGB);
                        gameFS = false;
                        gameAL();
                        break;
                    }
                    FlashNotice.show(GameText.healTooFarMsg, 20, TextStyle.white);
                    break;
                }
            }
        }
        if (gameBA > 0) {
            for (int i = 0; i < gameCW.size(); i++) {
                nameCV effect;
                // Types 0 and 12 add gameAD to both gameBA and gameAX. Types 4 and 17 add it to
                // gameBA only. Type 13 removes 3% of gameBC, for example 30 out of 1000, and type
                // 7 only marks gameIL.
                if ((effect = (nameCV) gameCW.elementAt(i)).gameAE.type != 0 && effect.gameAE.type != 12) {
                    if (effect.gameAE.type != 4 && effect.gameAE.type != 17) {
                        if (effect.gameAE.type == 13) {
                            if (main.MainCanvas.secondTick) {
                                gameBA -= gameBC * 3 / 100;
                                // The type 13 drain never takes gameBA below 1 on its own.
                                if (gameBA <= 0) {
                                    gameBA = 1;
                                }
                            }
                        } else if (effect.gameAE.type == 7) {
                            gameIL = true;
                        }
                    } else if (main.MainCanvas.secondTick) {
                        gameBA += effect.gameAD;
                    }
                } else if (main.MainCanvas.secondTick) {
                    gameBA += effect.gameAD;
                    gameAX += effect.gameAD;
                }
            }
            // gameIK counts consecutive ticks with a type 7 effect and resets to 0 on the first
            // tick without one.
            if (gameIL) {
                gameIK++;
            } else {
                gameIK = 0;
            }
            if (gameBD > 0 && main.MainCanvas.fiveSecondTick) {
                gameBA += gameBD;
            }
            if (gameBE > 0 && main.MainCanvas.fiveSecondTick) {
                gameAX += gameBE;
            }
            // Both values are capped only after every addition this tick, and only while gameBA is
            // above zero.
            if (gameBA > gameBC) {
                gameBA = gameBC;
            }
            if (gameAX > gameAY) {
                gameAX = gameAY;
            }
        }
        if (gameHX) {
            GameScreen.cameraTargetX = gameAJ - GameScreen.selfViewX + GameScreen.lookAhead * gameAP;
            GameScreen.cameraTargetY = this.gameAK - GameScreen.selfViewY;
        }
        // gameIA cycles through 0 to 99.
        gameIA = (gameIA + 1) % 100;
        if (gameCK) {
            // gameDS is cleared once its gameBE() is true or it is no longer in GameScreen.players.
            if (gameDS != null && (gameDS.gameBE() || !GameScreen.players.contains(gameDS))) {
                gameDS = null;
            }
            // gameAJ is kept between 10 and GameMap.width - 10, and hitting either edge zeroes
            // gameAL.
            if (gameAJ < 10) {
                gameAL = 0;
                gameAJ = 10;
            } else if (gameAJ > GameMap.width - 10) {
                gameAJ = GameMap.width - 10;
                gameAL = 0;
            }
            if (!gameGM && gameBH()) {
                gameGN = true;
                gameGM = true;
                RequestSender.getInstance().useExit();
                main.MainCanvas.clearCommandKeys();
                main.MainCanvas.clearPointerEvents();
                // This returns from the whole method, so the state switch, the pending teleport,
                // gameBI and the super call are all skipped this tick. Because gameGM is now true,
                // it happens once, and the gameGM test in the position sync at the top stops
                // sending positions from then on.
                return;
            }
            if (gameGQ) {
                // gameGQ switches itself off 2000 ms after gameIH.
                gameGQ = System.currentTimeMillis() - gameIH < 2000L;
            }
            if (gameGO) {
                gameGR = null;
            }
            if (gameGR != null && (gameAO == 1 || gameAO == 2)) {
                gameAO = 2;
                // Arriving within 10 clears gameGR. Until then, gameAL is set to gameAE() in the
                // direction of gameAP.
                if (gameAJ - gameGR.gameAA > 0) {
                    gameAP = -1;
                    if (gameAJ - gameGR.gameAA <= 10) {
                        gameGR = null;
                    }
                } else {
                    gameAP = 1;
                    if (gameAJ - gameGR.gameAA >= -10) {
                        gameGR = null;
                    }
                }
                if (gameGR != null) {
                    gameAL = gameAE() * gameAP;
                    gameAM = 0;
                }
            }
            // Any state other than 1 or 6 keeps renewing gameIR. Once the instance has stayed in 1
            // or 6 for more than 500 ms, one send is requested through gameIN. gameIS stops it
            // repeating until the state changes again.
            gameBW();
            if (gameAO != 1 && gameAO != 6) {
                gameIR = System.currentTimeMillis();
                gameIS = true;
            } else if (System.currentTimeMillis() - gameIR > 500L && gameIS) {
                gameIN = true;
                gameIS = false;
                gameIR = System.currentTimeMillis();
            }
        } else {
            // Every 20 frames, gameID turns false if another instance has the same gameAK within
            // 35, or a gameAK 1 to 31 below this one within 24. && binds tighter than ||, which
            // gives that grouping.
            if (main.MainCanvas.frameCount % 20 == 0 && gameAQ >= 0) {
                gameID = true;
                for (int i = 0; i < GameScreen.players.size(); i++) {
                    nameAN other = null;
                    try {
                        other = (nameAN) GameScreen.players.elementAt(i);
                    } catch (Exception e) {}
                    if (other != null && !other.equals(this) && (other.gameAK == this.gameAK
                            && Util.abs(other.gameAJ - gameAJ) < 35 || this.gameAK - other.gameAK < 32
                            && this.gameAK - other.gameAK > 0 && Util.abs(other.gameAJ - gameAJ) < 24)) {
                        gameID = false;
                    }
                }
            }
            if (gameAO == 1 || gameAO == 6) {
                int reached = 0;
                if (gameGR != null) {
                    // Within 4 on both axes, the waypoint is snapped to. Bit 2 at the new spot
                    // decides between gameBY with two effects at 8 either side, and state 4 with
                    // gameAM reset.
                    if (gameAM(gameGR.gameAA - gameAJ) < 4 && gameAM(gameGR.gameAB - this.gameAK) < 4) {
                        gameAJ = gameGR.gameAA;
                        this.gameAK = gameGR.gameAB;
                        gameGR = null;
                        if ((GameMap.tileFlags(gameAJ, this.gameAK) & 2) == 2) {
                            gameBY();
                            main.MainCanvas.getInstance().addDustPuff(-1, gameAJ - -8, this.gameAK);
                            main.MainCanvas.getInstance().addDustPuff(1, gameAJ - 8, this.gameAK);
                        } else {
                            gameAO = 4;
                            gameAM = 0;
                        }
                        reached = 1;
                    } else if (this.gameAK == gameGR.gameAB) {
                        if (gameAJ != gameGR.gameAA) {
                            // On the same row, each tick halves the remaining horizontal gap with
                            // integer division: 100, 50, 25, 12 and so on.
                            gameAJ = (gameAJ + gameGR.gameAA) / 2;
                            gameCL = main.MainCanvas.frameCount % 5 + 2;
                        }
                    } else if (this.gameAK < gameGR.gameAB) {
                        // gameAM is the per-tick vertical step and grows by one per tick. After 16
                        // ticks, the vertical gap is also halved each tick.
                        gameCL = 12;
                        gameAJ = (gameAJ + gameGR.gameAA) / 2;
                        if (gameAM < 0) {
                            gameAM = 0;
                        }
                        this.gameAK += gameAM;
                        if ((GameMap.tileFlags(gameAJ, this.gameAK) & 2) == 2) {
                            main.MainCanvas.getInstance().addDustPuff(-1, gameAJ - -8, this.gameAK);
                            main.MainCanvas.getInstance().addDustPuff(1, gameAJ - 8, this.gameAK);
                        }
                        gameAM++;
                        if (gameAM > 16) {
                            this.gameAK = (this.gameAK + gameGR.gameAB) / 2;
                        }
                    } else {
                        gameCL = 7;
                        gameAJ = (gameAJ + gameGR.gameAA) / 2;
                        this.gameAK = (this.gameAK + gameGR.gameAB) / 2;
                    }
                } else {
                    reached = 1;
                }
                if (reached != 0 && gameGL.size() > 0) {
                    // Too many queued waypoints: jump straight to the last one
                    if (gameGL.size() > 5) {
                        gameGR = (nameDN) gameGL.lastElement();
                        gameGL.removeElementAt(0);
                        gameAJ = gameGR.gameAA;
                        this.gameAK = gameGR.gameAB;
                        gameGL.removeAllElements();
                        gameAO = 6;
                        gameGR = null;
                        return;
                    }
                    gameGR = (nameDN) gameGL.firstElement();
                    gameGL.removeElementAt(0);
                    if (gameGR.gameAC == 2) {
                        gameAO = 2;
                        // When gameAJ already equals the target, gameAP keeps its old value, and
                        // so does the sign of the step.
                        if (gameAJ - gameGR.gameAA > 0) {
                            gameAP = -1;
                        } else if (gameAJ - gameGR.gameAA < 0) {
                            gameAP = 1;
                        }
                        gameAL = 5 * gameAP;
                        gameAM = 0;
                    } else if (gameGR.gameAC == 3) {
                        gameAO = 3;
                        main.MainCanvas.getInstance().addDustPuff(-1, gameAJ - -8, this.gameAK);
                        main.MainCanvas.getInstance().addDustPuff(1, gameAJ - 8, this.gameAK);
                        if (gameAJ - gameGR.gameAA > 0) {
                            gameAP = -1;
                        } else if (gameAJ - gameGR.gameAA < 0) {
                            gameAP = 1;
                        }
                        // The horizontal step spreads the distance over nine ticks: 90 gives 10
                        // per tick. gameAM -10 is the starting vertical step for state 3.
                        gameAL = gameAM(gameAJ - gameGR.gameAA) / 9 * gameAP;
                        gameAM = -10;
                    } else if (gameGR.gameAC == 4) {
                        gameAO = 4;
                        if (gameAJ - gameGR.gameAA > 0) {
                            gameAP = -1;
                        } else if (gameAJ - gameGR.gameAA < 0) {
                            gameAP = 1;
                        }
                        gameAL = gameAM(gameAJ - gameGR.gameAA) / 9 * gameAP;
                        gameAM = 0;
                    } else {
                        gameAJ = gameGR.gameAA;
                        this.gameAK = gameGR.gameAB;
                        gameGR = null;
                    }
                }
                if (gameAO == 6) {
                    // gameCL cycles 8 to 11 until gameAN passes 5, then drops to 0.
                    if (gameCL >= 8 && gameCL <= 11) {
                        gameCL++;
                        gameAN++;
                        if (gameCL > 11) {
                            gameCL = 8;
                        }
                        if (gameAN > 5) {
                            gameCL = 0;
                        }
                    }
                    if (gameCL <= 1) {
                        gameAN++;
                        if (gameAN > 6) {
                            gameCL = 0;
                        } else {
                            gameCL = 1;
                        }
                        if (gameAN > 10) {
                            gameAN = 0;
                        }
                    }
                }
                gameHQ = gameAJ;
                gameHR = this.gameAK;
                // These triggers wait until 7000 ms after gameGF. Case 1 repeats the same check.
                if (System.currentTimeMillis() - gameGF > 7000L) {
                    if (!gameCN && gameAR() && gameGT >= 500) {
                        gameCN = true;
                        EffectAnimation.play(60, this, 1);
                    }
                    if (gameCM && gameAS()) {
                        gameCM = false;
                        gameCO = true;
                    }
                }
            }
        }
        // While gameJN is positive, the whole state switch is skipped. gameCL is held at 21 and
        // gameJN counts down by one per tick.
        if (gameJN > 0) {
            gameCL = 21;
            gameJN--;
        } else {
            switch (gameAO) {
                case 1:
                    {
                        gameIB = false;
                        gameHP = 0;
                        if (gameCN) {
                            if (gameAP == 1) {
                                gameJU = gameAJ + 21 + 4;
                                gameJV = this.gameAK - 15;
                            } else {
                                gameJU = gameAJ - 24 - 4;
                                gameJV = this.gameAK - 15;
                            }
                        }
                        nameAN self = this;
                        for (int i = 0; i < self.gameIC.size(); i++) {
                            nameCX trail;
                            (trail = (nameCX) self.gameIC.elementAt(i)).gameAA();
                            if (trail.gameAA >= 6) {
                                self.gameIC.removeElementAt(i);
                            }
                        }
                        self.gameAL = 0;
                        self.gameAM = 0;
                        // gameAN cycles 0 to 30. gameCL is 0 when gameAN % 15 is below 5, so for 0
                        // to 4, 15 to 19 and 30, and 1 otherwise.
                        self.gameAN++;
                        self.gameHQ = self.gameAJ;
                        self.gameHR = self.gameAK;
                        if (self.gameAN > 30) {
                            self.gameAN = 0;
                        }
                        if (self.gameAN % 15 < 5) {
                            self.gameCL = 0;
                        } else {
                            self.gameCL = 1;
                        }
                        self.gameBX();
                        if (System.currentTimeMillis() - self.gameGF > 7000L) {
                            if (!self.gameCN && self.gameAR() && self.gameGT >= 500) {
                                self.gameCN = true;
                                EffectAnimation.play(60, self, 1);
                            }
                            if (self.gameCM && self.gameAS()) {
                                self.gameCM = false;
                                self.gameCO = true;
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        if (gameCM) {
                            gameHP++;
                            // gameHP counts ticks in state 2 and is zeroed by every other state.
                            // gameIB can therefore stay true for at most the first 20 ticks of a
                            // walk.
                            if (gameDD[4].gameAA.gameAA == 485 && gameDD[4].gameAH >= 4) {
                                gameIB = true;
                            }
                            if (gameHP > 20) {
                                gameIB = false;
                            }
                        }
                        if (gameCN) {
                            if (gameAP == 1) {
                                // gameJS indexes gameJT and must stay between 0 and 3.
                                if (gameJT[gameJS] == 1737) {
                                    gameJU = gameAJ + 21 + 4;
                                    gameJV = this.gameAK - 19;
                                } else {
                                    gameJU = gameAJ + 21 + 4;
                                    gameJV = this.gameAK - 16;
                                }
                            } else if (gameJT[gameJS] == 1737) {
                                gameJU = gameAJ - 24 - 4;
                                gameJV = this.gameAK - 19;
                            } else {
                                gameJU = gameAJ - 24 - 4;
                                gameJV = this.gameAK - 16;
                            }
                        } else if (gameCM) {
                            if (gameAP == 1) {
                                gameJU = gameAJ + 15;
                                gameJW = gameAJ - 25;
                                gameJV = this.gameAK;
                                gameJX = this.gameAK;
                            } else {
                                gameJU = gameAJ - 18;
                                gameJW = gameAJ + 25;
                                gameJV = this.gameAK;
                                gameJX = this.gameAK;
                            }
                        }
                        int startDistance = 0;
                        if (!gameCK && gameGR != null) {
                            startDistance = gameAM(gameAJ - gameGR.gameAA);
                        }
                        gameAN++;
                        if (gameAN >= 10) {
                            gameAN = 0;
                        }
                        // gameAN runs 0 to 9, so gameCL steps through 2 to 6, changing every two
                        // ticks.
                        gameCL = (gameAN >> 1) + 2;
                        // With bit 0x40 under the feet, the step is halved by an arithmetic shift,
                        // which rounds toward minus infinity: 5 gives 2 and -5 gives -3.
                        if ((GameMap.tileFlags(gameAJ, this.gameAK - 1) & 0x40) == 64) {
                            gameAJ += gameAL >> 1;
                        } else {
                            gameAJ += gameAL;
                        }
                        if (gameAP == 1) {
                            // Blocked by flag 4 on the right or flag 8 on the left, an instance
                            // with gameCK stops and is pushed back to the edge GameMap.width
                            // returns. If GameScreen.autoMode is 1, it jumps instead, entering state 3
                            // with gameAM lowered by 10. Without gameCK, gameBL runs.
                            if (GameScreen.autoMode != 1) {
                                if (GameMap.hasFlag(gameAJ + gameHV, this.gameAK - gameHW, 4)) {
                                    if (gameCK) {
                                        gameAL = 0;
                                        gameAJ = GameMap.tileLeft(gameAJ + gameHV) - gameHV;
                                    } else {
                                        gameBL();
                                    }
                                }
                            } else if (GameMap.hasFlag(gameAJ + gameHV, this.gameAK - gameHW, 4)) {
                                if (gameCK) {
                                    gameAO = 3;
                                    if (gameAO == 3) {
                                        gameAM -= 10;
                                    }
                                } else {
                                    gameBL();
                                }
                            }
                        } else if (GameScreen.autoMode != 1) {
                            if (GameMap.hasFlag(gameAJ - gameHV - 1, this.gameAK - gameHW, 8)) {
                                if (gameCK) {
                                    gameAL = 0;
                                    gameAJ = GameMap.tileLeft(gameAJ - gameHV - 1) + GameMap.tileSize + gameHV;
                                } else {
                                    gameBL();
                                }
                            }
                        } else if (GameMap.hasFlag(gameAJ - gameHV - 1, this.gameAK - gameHW, 8)) {
                            if (gameCK) {
                                gameAO = 3;
                                if (gameAO == 3) {
                                    gameAM -= 10;
                                }
                            } else {
                                gameBL();
                            }
                        }
                        if (!gameCM && gameAS()) {
                            gameCM = true;
                            gameCO = false;
                        }
                        if (!gameCN && gameAR() && gameGT >= 500) {
                            // The larger of the two axis distances from gameHQ and gameHR, the
                            // spot recorded while standing, is compared. The threshold is 150 with
                            // gameCK set and 40 without it.
                            gameJD = Util.abs(gameAJ - gameHQ);
                            gameJG = Util.abs(this.gameAK - gameHR);
                            gameJD = gameJD > gameJG ? gameJD : gameJG;
                            if (gameCK && gameJD > 150 || !gameCK && gameJD > 40) {
                                gameCN = true;
                                EffectAnimation.play(60, this, 1);
                            }
                            gameJG = 0;
                            gameJD = 0;
                        }
                        // With gameCK set, speed decays by 1 per tick toward zero, and gameBY runs
                        // once it reaches zero.
                        if (gameCK) {
                            if (gameAL > 0) {
                                gameAL--;
                            } else if (gameAL < 0) {
                                gameAL++;
                            } else {
                                gameBY();
                            }
                        }
                        // Leaving ground without bit 2 sends an instance with gameCK into state 4
                        // at speed 3, but only if it has moved since the last send.
                        if ((GameMap.tileFlags(gameAJ, this.gameAK) & 2) != 2) {
                            if (gameCK) {
                                if ((gameAJ - gameGH != 0 || this.gameAK - gameGI != 0) && gameCK) {
                                    gameCL = 7;
                                    gameAO = 4;
                                    gameAL = 3 * gameAP;
                                    gameHS = 0;
                                }
                            } else {
                                gameBL();
                            }
                        }
                        // Without gameCK, gameBL runs if a step increased the distance to the
                        // target compared with the start of the tick.
                        if (!gameCK && gameGR != null && gameAM(gameAJ - gameGR.gameAA) > startDistance) {
                            gameBL();
                        }
                        if (gameCM) {
                            if (main.MainCanvas.frameCount % 5 == 0) {
                                EffectAnimation.play(120, gameAJ - (gameAP << 5), this.gameAK, 0, (byte) gameAP);
                            }
                        } else {
                            main.MainCanvas.getInstance().addDustPuff(gameAP, gameAJ - (gameAP << 3), this.gameAK);
                        }
                        gameBX();
                        // gameAP << 4 is 16 with the sign of gameAP, so the effect sits 16 behind
                        // the facing side. A break below leaves the switch and skips the later
                        // checks.
                        int backX = gameAJ - (gameAP << 4);
                        int y = this.gameAK;
                        int effectX = backX;
                        if (gameCN && gameDD[4].gameAH >= 4 && gameAD() > 0 && main.MainCanvas.frameCount % 8 == 0) {
                            if (gameAD() == 1) {
                                EffectAnimation.play(116, effectX, y, 2);
                                break;
                            }
                            if (gameAD() == 2) {
                                EffectAnimation.play(117, effectX, y, 2);
                                break;
                            }
                            if (gameAD() == 3) {
                                EffectAnimation.play(118, effectX, y, 2);
                            }
                        }
                        break;
                    }
                case 3:
                    gameIB = false;
                    gameHP = 0;
                    if (gameCN) {
                        if (gameAP == 1) {
                            gameJU = gameAJ + 21 + 4;
                            gameJV = this.gameAK - 30;
                        } else {
                            gameJU = gameAJ - 23 - 4;
                            gameJV = this.gameAK - 30;
                        }
                    }
                    // With GameScreen.autoMode equal to 1, the horizontal speed is fixed at 5 in the
                    // facing direction.
                    if (GameScreen.autoMode == 1) {
                        if (gameAP == 1) {
                            gameAL = 5;
                        } else {
                            gameAL = -5;
                        }
                    }
                    if (gameAS()) {
                        gameCM = true;
                        gameCO = false;
                    }
                    gameAJ += gameAL;
                    this.gameAK += gameAM;
                    // gameAK never goes below 0. Hitting 0 sets gameAM to -1, so the next tick
                    // starts from 0.
                    if (this.gameAK < 0) {
                        this.gameAK = 0;
                        gameAM = -1;
                    }
                    gameAM++;
                    if (!gameCK && gameGR != null) {
                        int dx;
                        // Without gameCK, gameAL is clamped so one step cannot pass gameGR. With
                        // dx 3 and gameAL 10 it becomes 3, and a step of the wrong sign is
                        // replaced by dx.
                        if ((dx = gameGR.gameAA - gameAJ) > 0) {
                            if (gameAL > dx) {
                                gameAL = dx;
                            }
                            if (gameAL < 0) {
                                gameAL = dx;
                            }
                        } else if (dx < 0) {
                            if (gameAL < dx) {
                                gameAL = dx;
                            }
                            if (gameAL > 0) {
                                gameAL = dx;
                            }
                        } else {
                            gameAL = dx;
                        }
                    }
                    if (gameAN == 0) {
                        gameCL = 7;
                    } else {
                        gameCL = 23;
                    }
                    if (gameCJ) {
                        // With gameCJ set, gameAM values -3 to 0 select frames 8 to 11.
                        if (gameAM == -3) {
                            gameCL = 8;
                        } else if (gameAM == -2) {
                            gameCL = 9;
                        } else if (gameAM == -1) {
                            gameCL = 10;
                        } else if (gameAM == 0) {
                            gameCL = 11;
                        }
                    }
                    if (gameAP == 1) {
                        if ((GameMap.tileFlags(gameAJ + gameHV, this.gameAK - 1) & 4) == 4
                                && gameAJ <= GameMap.tileLeft(gameAJ + gameHV) + 12) {
                            gameAJ = GameMap.tileLeft(gameAJ + gameHV) - gameHV;
                            gameAL = 0;
                        }
                    } else if ((GameMap.tileFlags(gameAJ - gameHV, this.gameAK - 1) & 8) == 8
                            && gameAJ >= GameMap.tileLeft(gameAJ - gameHV) + 12) {
                        gameAJ = GameMap.tileLeft(gameAJ + 24 - gameHV) + gameHV;
                        gameAL = 0;
                    }
                    // gameAM reaching 0 marks the change from rising to falling. With gameCK set,
                    // gameHU keeps the height and the instance moves to state 4. gameHS records
                    // gameCJ as 1 or 0.
                    if (gameAM == 0) {
                        if (gameCK) {
                            gameHU = this.gameAK;
                            gameAO = 4;
                            gameAN = 0;
                            if (gameCJ) {
                                gameHS = 1;
                            } else {
                                gameHS = 0;
                            }
                            gameAM = 1;
                        } else {
                            gameBL();
                        }
                    }
                    if (gameCK && !gameGM && gameBH()) {
                        gameGM = true;
                        gameGN = true;
                        RequestSender.getInstance().useExit();
                        main.MainCanvas.clearCommandKeys();
                        main.MainCanvas.clearPointerEvents();
                        // Unlike the return after the first gameBH() test, this break only leaves
                        // the switch, so the offset, the teleport, gameBI and the super call still
                        // run this tick.
                        break;
                    }
                    if (gameHT < 0) {
                        gameHT++;
                    }
                    // Flag 8192 found gameCI above the current point ends the rise, but only when
                    // gameAK exceeds gameCI.
                    if (this.gameAK > gameCI && GameMap.hasFlag(gameAJ, this.gameAK - gameCI, 8192)) {
                        if (gameCK) {
                            gameAO = 4;
                            gameAN = 0;
                            gameHS = 0;
                            gameAM = 1;
                        } else {
                            gameBL();
                        }
                    }
                    if (!gameCK && gameGR != null && this.gameAK < gameGR.gameAB) {
                        gameBL();
                    }
                    break;
                case 4:
                    gameIB = false;
                    gameHP = 0;
                    if (gameCN) {
                        if (gameAP == 1) {
                            gameJU = gameAJ + 21 + 4;
                            gameJV = this.gameAK - 19;
                        } else {
                            gameJU = gameAJ - 24;
                            gameJV = this.gameAK - 20;
                        }
                    }
                    gameBM();
                    break;
                case 5:
                    gameIB = false;
                    gameHP = 0;
                    gameAN++;
                    // gameHS and gameHT are the target here, and each tick closes a quarter of the
                    // gap: a gap of 40 moves 10. For the first seven ticks, gameAK instead changes
                    // by gameAN - 10, from -9 to -3.
                    gameAJ += (gameHS - gameAJ) / 4;
                    if (gameAN > 7) {
                        this.gameAK += (gameHT - this.gameAK) / 4;
                    } else {
                        this.gameAK += gameAN - 10;
                    }
                    // Arrival means within 4 horizontally and 10 vertically, after which the
                    // instance ends in state 14.
                    if (Util.abs(gameHS - gameAJ) < 4 && Util.abs(gameHT - this.gameAK) < 10) {
                        gameAJ = gameHS;
                        this.gameAK = gameHT;
                        gameAO = 14;
                        gameAN(60);
                        if (gameCK) {
                            GameScreen.getInstance().closeTrade();
                        }
                    }
                    gameCL = 21;
                    break;
                case 6:
                    gameIB = false;
                    gameHP = 0;
                    if (gameCL == 21 && gameJN <= 0) {
                        gameCL = 0;
                    }
                    break;
                case 9:
                    gameIB = false;
                    gameHP = 0;
                    gameAJ += gameAL * gameAP;
                    this.gameAK += gameIJ;
                    // gameIJ must enter state 9 negative to ever reach 0 here. Starting at -5 it
                    // hits 0 after five ticks; starting at 0 or above it only grows, and the state
                    // never ends.
                    gameIJ++;
                    if (gameAN == 0) {
                        gameCL = 7;
                    } else {
                        gameCL = 23;
                    }
                    if (gameCJ) {
                        if (gameIJ == -3) {
                            gameCL = 8;
                        } else if (gameIJ == -2) {
                            gameCL = 9;
                        } else if (gameIJ == -1) {
                            gameCL = 10;
                        } else if (gameIJ == 0) {
                            gameCL = 11;
                        }
                    }
                    if (gameIJ == 0) {
                        gameAO = 6;
                        ((nameDN) gameGL.firstElement()).gameAC = 4;
                        gameAN = 0;
                        gameAM = 1;
                    }
                    break;
                case 10:
                    {
                        gameIB = false;
                        gameHP = 0;
                        // State 10 lasts only while flag 64 is present at the current point.
                        if (!GameMap.hasFlag(gameAJ, this.gameAK, 64)) {
                            gameAO = 4;
                        }
                        gameAN++;
                        if (gameAN >= 5) {
                            gameAN = 0;
                        }
                        gameCL = gameAN + 2;
                        if (gameAP == 1) {
                            if (GameMap.hasFlag(gameAJ + gameHV, this.gameAK - 1, 4)) {
                                gameAL = 0;
                                gameAJ = GameMap.tileLeft(gameAJ + gameHV) - gameHV;
                            }
                        } else if (GameMap.hasFlag(gameAJ - gameHV - 1, this.gameAK - 1, 8)) {
                            gameAL = 0;
                            gameAJ = GameMap.tileLeft(gameAJ - gameHV - 1) + GameMap.tileSize + gameHV;
                        }
                        gameAJ += gameAL;
                        if (gameAL > 0) {
                            gameAL--;
                        } else if (gameAL < 0) {
                            gameAL++;
                        } else if (gameAJ - gameGH != 0) {
                            if (gameCK && System.currentTimeMillis() - (gameIU + gameIV) >= 0L) {
                                gameIN = true;
                            }
                            gameAO = 11;
                        }
                        main.MainCanvas.getInstance();
                        main.MainCanvas.addDustPuff(gameAJ, this.gameAK);
                        main.MainCanvas.getInstance().addDustPuff(gameAP, gameAJ - (gameAP << 3), this.gameAK);
                        break;
                    }
                case 11:
                    gameIB = false;
                    gameHP = 0;
                    gameBN();
                    break;
                case 12:
                    gameIB = false;
                    gameHP = 0;
                    gameBK();
                    break;
                case 13:
                    gameIB = false;
                    gameHP = 0;
                    break;
                case 14:
                    gameIB = false;
                    gameHP = 0;
                    break;
                default:
                    break;
            }
        }
        // gameHI and gameHJ are a one-shot offset applied once and then cleared.
        if (gameHI != 0 || gameHJ != 0) {
            gameAB(gameHI, gameHJ);
            gameHI = 0;
            gameHJ = 0;
        }
        // Pending teleport: {tick counter, target x, target y}
        if (gameDX != null) {
            if (gameDX[0] == 0) {
                gameDX[0]++;
                EffectAnimation.play(60, this, 1);
            } else if (gameDX[0] < 10) {
                gameDX[0]++;
            } else {
                gameAJ = gameDX[1];
                this.gameAK = gameDX[2];
                gameDX = null;
                EffectAnimation.play(60, this, 1);
                if (gameCK) {
                    // After the move, an instance with gameCK falls into state 4 unless bit 2 is
                    // set at the destination.
                    if ((GameMap.tileFlags(gameAJ, this.gameAK) & 2) != 2) {
                        gameAO = 4;
                        gameAG().gameAB(GameScreen.skillAnims[38], 1);
                    } else {
                        gameAG().gameAB(GameScreen.skillAnims[38], 0);
                    }
                }
            }
        }
        // The snap needs both gameGJ and gameGK to be non-zero, so a stored 0 on either axis is
        // ignored. Only an instance with gameBA above zero is set to state 6.
        if (!gameCK && gameGL.size() == 0 && gameGJ != 0 && gameGK != 0 && gameGR == null) {
            if (gameGJ != gameAJ) {
                gameAJ = gameGJ;
            }
            if (gameGK != this.gameAK) {
                this.gameAK = gameGK;
            }
            if (gameBA > 0) {
                gameAO = 6;
            }
        }
        gameHO++;
        // gameHO cycles 0 to 5.
        if (gameHO > 5) {
            gameHO = 0;
        }
        gameBI();
        // The super call receives the state as it stands after this tick's transitions.
        super.gameAA((byte) 0, gameAO);
    }

    private void gameBI() {
        if (!gameCK) {
            if (gameCL == 12 && gameIO == gameAJ && gameIP == gameAK) {
                gameIQ++;
            } else
            if (gameCL == 0 && (GameMap.tileFlags(gameAJ, gameAK) & 2) != 2) {
                gameIQ++;
            } else {
                gameIQ = 0;
            }
            if (gameIQ > 1) {
                // Two ticks in a row without progress trigger a downward scan of up to seven
                // 24-pixel cells (gameAK to gameAK+144), skipping cells whose flag bit 2 is set.
                for (int y = gameAK; y < gameAK + 150; y += 24) {
                    if ((GameMap.tileFlags(gameAJ, y) & 2) == 2) {
                        continue;
                    }
                    // Only the first cell without bit 2 is used: both branches below return, so
                    // the loop never looks further.
                    int fix = GameMap.tileTop(y) + 24;
                    // A gap of more than 24 closes by half per call; e.g. gameAK 100 and fix 160
                    // give 130.
                    if (fix - gameAK > 24) {
                        gameAK = gameAK + (fix - gameAK) / 2;
                        if (!gameCM && !gameCN) {
                            gameCL = 12;
                        }
                        gameGL.removeAllElements();
                        gameGR = null;
                    } else {
                        // A gap of 24 or less snaps straight to fix and clears all motion and
                        // counters.
                        gameAO = 1;
                        gameGL.removeAllElements();
                        gameGR = null;
                        gameAL = 0;
                        gameAM = 0;
                        gameAN = 0;
                        gameHS = 0;
                        gameHT = 0;
                        gameIQ = 0;
                        gameGJ = 0;
                        gameGK = 0;
                        gameAK = fix;
                    }
                    gameHR = gameAK;
                    return;
                }

                return;
            }
        }
    }

    private void gameBJ() {
        if (gameAO == 14 || gameAO == 5) {
            return;
        }
        if (gameHF != null && gameDP != null && gameDP.gameAG == 0) {
            if (!gameCK) {
                if ((GameMap.tileFlags(gameAJ, gameAK) & 2) == 2) {
                    gameBY();
                } else {
                    gameAO = 6;
                }
            }
            gameIY = 0;
            gameHF = null;
            gameJL = null;
            gameJK = null;
            gameJJ = null;
            gameJC = 0;
            gameJB = 0;
            gameJA = 0;
            gameDP = null;
            gameHG = null;
            gameHE = null;
        }
        // gameHF is checked first, so gameBO() cannot return null in the length check.
        if (gameHF != null && gameHE == null && gameIY >= gameBO().length) {
            if (!gameCK) {
                if ((GameMap.tileFlags(gameAJ, gameAK) & 2) == 2) {
                    gameBY();
                } else {
                    gameAO = 6;
                }
            }
            gameIY = 0;
            gameHF = null;
            gameJL = null;
            gameJK = null;
            gameJJ = null;
            gameJC = 0;
            gameJB = 0;
            gameJA = 0;
            gameHE = null;
        }
        Frame frames[];
        if ((frames = gameBO()) == null) {
            return;
        }
        if (gameCK && gameCX.gameAA.gameAD == 2) {
            // The action fires once, at the frame two thirds through; e.g. 9 frames trigger at
            // index 9 - 3 = 6. gameIY is not advanced here.
            if (gameIY == frames.length - frames.length / 3) {
                RequestSender.getInstance().castOnSelf();
                gameAL();
            }
        } else if (((gameDP != null) || (!gameCK && gameDS != null) || (gameCK && gameDS != null && gameAB(gameDS))) && gameHE == null && gameIY == frames.length - frames.length / 3) {
            gameAQ();
            if (gameCK) {
                gameAL();
            }
        }
    }

    public final void gameAL() {
        // The body runs at most once per 500 ms; gameIT is only updated when it does run.
        if (System.currentTimeMillis() - gameIT > 500L) {
            if (gameHL != null && gameCX.gameAA.gameAD != 1 && gameHL != null) {
                gameCX = gameHL;
                RequestSender.getInstance().selectSkill(gameCX.gameAA.gameAA);
            }
            if (gameHM) {
                if (gameHL != null) {
                    gameCX = gameHL;
                    RequestSender.getInstance().selectSkill(gameCX.gameAA.gameAA);
                }
            } else if (GameScreen.autoMode != 1) {
                gameHL = gameCX;
            }
            gameIT = System.currentTimeMillis();
        }
    }

    private void gameBK() {
        gameAN++;
        if (gameAP == 1) {
            if ((GameMap.tileFlags(gameAJ + gameHV, gameAK - gameHW) & 4) == 4) {
                gameAL = 0;
            }
        } else
        if ((GameMap.tileFlags(gameAJ - gameHV, gameAK - gameHW) & 8) == 8) {
            gameAL = 0;
        }
        if (gameAK > gameCI && GameMap.hasFlag(gameAJ, gameAK - gameCI, 8192)) {
            if (!GameMap.hasFlag(gameAJ, gameAK, 2)) {
                gameAO = 4;
                gameAN = 0;
                gameHS = 0;
                gameAM = 1;
            } else {
                gameAK = GameMap.tileTop(gameAK);
            }
        }
        gameAJ += gameAL;
        gameAK += gameAM;
        if (gameAK < 0) {
            gameAK = gameAM = 0;
        }
        if (gameAM == 0) {
            if ((GameMap.tileFlags(gameAJ, gameAK) & 2) != 2) {
                gameAO = 4;
                gameAL = (gameAE() >> 1) * gameAP;
                gameHS = 0;
                gameAN = 0;
            }
        } else
        if (gameAM < 0) {
            // Rising speed counts up toward zero but jumps from 0 to 1, so a rise turns straight
            // into a fall without reaching the gameAM == 0 branch.
            gameAM++;
            if (gameAM == 0) {
                gameAM = 1;
            }
        } else {
            // Falling speed grows by 1 every fifth tick of gameAN, capped at 3.
            if (gameAM < 20 && gameAN % 5 == 0) {
                gameAM = gameAM + 1;
            }
            if (gameAM > 3) {
                gameAM = 3;
            }
            if ((GameMap.tileFlags(gameAJ, gameAK + 3) & 2) == 2 && gameAK <= GameMap.tileLeft(gameAK + 3)) {
                gameAM = 0;
                gameAL = 0;
                gameAK = GameMap.tileLeft(gameAK + 3);
            }
            if (GameMap.hasFlag(gameAJ, gameAK, 64) && gameAK % GameMap.tileSize > 8) {
                gameAO = 10;
                gameAL = gameAP << 1;
                gameAM >>= 2;
                gameAK = GameMap.tileTop(gameAK) + 12;
                gameAO = 11;
                return;
            }
            if (GameMap.hasFlag(gameAJ, gameAK, 2048)) {
                gameAO = 11;
                return;
            }
        }
        // Horizontal speed decays by 1 per tick toward zero.
        if (gameAL > 0) {
            gameAL -= 1;
            return;
        }
        if (gameAL < 0) {
            gameAL += 1;
            return;
        }
    }

    private void gameBL() {
        gameAO = 6;
        gameAL = 0;
        gameAM = 0;
        gameHS = 0;
        gameAN = 0;
    }

    private static int gameAM(int i) {
        // Integer.MIN_VALUE comes back negative, because its negation overflows to itself.
        if (i > 0) {
            return i;
        } else {
            return -i;
        }
    }

    private void gameBM() {
        // Reaching within 4 pixels of GameMap.height ends the fall, with speed zeroed.
        if (gameAK + 4 >= GameMap.height) {
            gameBY();
            gameAM = 0;
            gameAL = 0;
            return;
        }
        // Landing only counts when gameAK sits exactly on a 24-pixel row boundary.
        if (gameAK % 24 == 0 && (GameMap.tileFlags(gameAJ, gameAK) & 2) == 2) {
            if (gameCK) {
                gameAL = gameAM = 0;
                gameHS = 0;
                gameAN = 0;
                gameBY();
                return;
            }
            gameBL();
            gameCL = 0;
            // gameAJ - -8 is gameAJ + 8, so the two calls sit 8 pixels either side of gameAJ.
            main.MainCanvas.getInstance().addDustPuff(-1, gameAJ - -8, gameAK);
            main.MainCanvas.getInstance().addDustPuff(1, gameAJ - 8, gameAK);
        }
        gameCL = 12;
        gameAJ += gameAL;
        if (!gameCK && gameGR != null) {
            int i;
            // The clamp applies to the next tick, because gameAJ has already moved. E.g. target
            // 100, gameAJ 95 and gameAL 8 give gameAL 5. It never moves away from the target, and
            // it is 0 once the target is reached.
            if ((i = gameGR.gameAA - gameAJ) > 0) {
                if (gameAL > i) {
                    gameAL = i;
                }
                if (gameAL < 0) {
                    gameAL = i;
                }
            } else if (i < 0) {
                if (gameAL < i) {
                    gameAL = i;
                }
                if (gameAL > 0) {
                    gameAL = i;
                }
            } else {
                gameAL = i;
            }
        }
        gameAK += gameAM;
        // Fall speed grows by 1 per tick up to 20.
        if (gameAM < 20) {
            gameAM = gameAM + 1;
        }
        if (gameAP == 1) {
            // gameHV is the horizontal offset probed toward the facing side. Bit 4 marks a
            // right-hand blocker and bit 8 a left-hand one.
            if ((GameMap.tileFlags(gameAJ + gameHV, gameAK - 1) & 4) == 4 && gameAJ <= GameMap.tileLeft(gameAJ + gameHV) + 12) {
                gameAJ = GameMap.tileLeft(gameAJ + gameHV) - gameHV;
                gameAL = 0;
            }
        } else if ((GameMap.tileFlags(gameAJ - gameHV, gameAK - 1) & 8) == 8 && gameAJ >= GameMap.tileLeft(gameAJ - gameHV) + 12) {
            gameAJ = GameMap.tileLeft(gameAJ + 24 - gameHV) + gameHV;
            gameAL = 0;
        }
        // Landing here needs a fall speed above 4, so slow drops pass through to the checks below.
        if (gameAM > 4 && (gameHU == 0 || gameHU <= GameMap.tileTop(gameAK + 3)) && (GameMap.tileFlags(gameAJ, gameAK + 3) & 2) == 2) {
            if (gameCK) {
                gameAL = gameAM = 0;
                gameAN = 0;
                gameHS = 0;
                gameHU = 0;
                gameAK = GameMap.tileLeft(gameAK + 3);
                gameBY();
                main.MainCanvas.getInstance().addDustPuff(-1, gameAJ - -8, gameAK);
                main.MainCanvas.getInstance().addDustPuff(1, gameAJ - 8, gameAK);
            } else {
                gameBL();
                gameAK = GameMap.tileLeft(gameAK + 3);
                gameCL = 0;
                main.MainCanvas.getInstance().addDustPuff(-1, gameAJ - -8, gameAK);
                main.MainCanvas.getInstance().addDustPuff(1, gameAJ - 8, gameAK);
            }
            return;
        }
        // With gameHS at 1, gameCL follows fall speed: 3 gives 11, 2 gives 8, 1 gives 9 and 0
        // gives 10.
        if (gameHS == 1) {
            if (gameAM == 3) {
                gameCL = 11;
            } else if (gameAM == 2) {
                gameCL = 8;
            } else if (gameAM == 1) {
                gameCL = 9;
            } else if (gameAM == 0) {
                gameCL = 10;
            }
        } else {
            gameCL = 12;
        }
        if (gameAM > 6 && GameMap.hasFlag(gameAJ, gameAK, 64) && gameAK % GameMap.tileSize > 8) {
            gameAK = GameMap.tileTop(gameAK) + 8;
            gameAO = 10;
            gameAL = gameAP << 1;
            gameAM >>= 2;
            gameAK = GameMap.tileTop(gameAK) + 12;
        }
        if (!gameCK) {
            if ((GameMap.tileFlags(gameAJ, gameAK + 1) & 2) == 2) {
                gameCL = 0;
            }
            if (gameGR != null && gameAK > gameGR.gameAB) {
                gameBL();
            }
        }
    }

    private void gameBN() {
        gameAK += gameAM;
        // Speed grows only on even values of main.MainCanvas.frameCount, half as fast as in gameBM.
        if (gameAM < 20 && (main.MainCanvas.frameCount % 2 == 0)) {
            gameAM = gameAM + 1;
        }
        gameCL = 7;
        // Reaching GameMap.height or a tile with flag 2048 ends this state with gameAO = 5 and
        // gameBA = 0.
        if (gameAK >= GameMap.height) {
            gameBA = 0;
            gameAO = 5;
            return;
        }
        if (GameMap.hasFlag(gameAJ, gameAK, 2)) {
            gameBY();
            gameAL = gameAM = 0;
            gameHS = 0;
            gameAN = 0;
            gameAK = GameMap.tileLeft(gameAK);
        } else if (GameMap.hasFlag(gameAJ, gameAK, 2048)) {
            gameBA = 0;
            gameAO = 5;
        }
    }

    public final void gameAM() {
        gameGY = 15;
        gameAO();
        gameAP();
    }

    public final void gameAN() {
        gameGY = 15;
    }

    public static BodyPart gameAB(int i) {
        // Any exception, such as a null or too short GameScreen.partTables, gives null.
        try {
            if (i == 0) {
                return GameScreen.partTables[27];
            } else {
                return GameScreen.partTables[2];
            }
        } catch (Exception e) {

            return null;
        }
    }

    public final void gameAO() {
        if (gameAR == 0) {
            gameGX = 10;
        } else {
            gameGX = 1;
        }
    }

    public final void gameAP() {
        if (gameAR == 0) {
            gameGW = 9;
        } else {
            gameGW = 0;
        }
    }

    public final void gameAA(FrameSet tool, int type) {
        long current = System.currentTimeMillis();
        // With gameCK set, a use inside gameCX.gameAE ms of the last one is refused and only sets
        // gameCX.gameAL. Otherwise the cost gameCX.gameAJ is taken from gameAX, floored at 0.
        if (gameCK) {
            if (current - gameCX.gameAF < gameCX.gameAE) {
                gameCX.gameAL = true;
                return;
            }
            gameCX.gameAF = current;
            gameAX -= gameCX.gameAJ;
            if (gameAX < 0) {
                gameAX = 0;
            }
        }
        gameAB(tool, type);
    }

    public final void gameAB(FrameSet tool, int type) {
        // Resets every per-action counter and reference, so a new action never carries over frames
        // from the previous one.
        gameHF = tool;
        gameJM = type;
        gameIY = 0;
        gameJI = 0;
        gameJH = 0;
        gameJG = 0;
        gameJF = 0;
        gameJE = 0;
        gameJD = 0;
        gameJC = 0;
        gameJB = 0;
        gameJA = 0;
        gameJJ = null;
        gameJK = null;
        gameJL = null;
    }

    private Frame[] gameBO() {
        if (gameHF == null) {
            return null;
        }
        // gameJM 0 selects frame set gameAB, any other value gameAC.
        if (gameJM == 0) {
            return gameHF.frames;
        } else {
            return gameHF.altFrames;
        }
    }

	public void gameAA(ScaledGraphics graphics) {
		if (!gameAT()) {
			if (gameHF != null) {
				// Moving the index to the end means a later paint will not resume the part
				// sequence.
				gameIY = gameBO().length;
				gameHF = null;
				gameHG = null;
				
				gameIX = null;
				gameHD = null;
				
				gameIW = -1;
				gameHC = -1;
			}
		} else {
			gameAE(graphics, gameAJ, gameAK);
			
			// Body and effects are skipped when gameAO is 15 or gameDX[0] is positive.
			if (gameAO != 15 && (gameDX == null || gameDX[0] <= 0)) {
				gameAC(graphics);
				
				if (gameHF != null && gameIY < gameBO().length) {
					try {
						final Frame[] parts = gameBO();
						
						gameCL = parts[gameIY].pose;
						
						// each part may start up to three effect animations
						if (parts[gameIY].effect1 != 0) {
							// Table indices are stored plus one, so 0 means no effect for that
							// slot.
							gameJJ = GameScreen.effectAnims[parts[gameIY].effect1 - 1];
							// Zero offsets are reloaded from the current part in the draw step
							// below. An offset that really is 0 cannot be told from unset, so it
							// is re-read from each later part while the effect runs.
							gameJG = 0;gameJD = 0;gameJA = 0;
						}
						
						if (parts[gameIY].effect2 != 0) {
							gameJK = GameScreen.effectAnims[parts[gameIY].effect2 - 1];
							gameJH = 0;gameJE = 0;gameJB = 0;
						}
						
						if (parts[gameIY].effect3 != 0) {
							gameJL = GameScreen.effectAnims[parts[gameIY].effect3 - 1];
							gameJI = 0;gameJF = 0;gameJC = 0;
						}
						
						if (parts != null && parts[gameIY] != null && parts[gameIY].missile != 0) {
							// Any earlier effect object held in gameHE is replaced, not stacked.
							gameHE = new nameDD(this, GameScreen.missileAnims[parts[gameIY].missile - 1]);
							gameHE.gameAA = 10;
							
							gameHE.gameAB = gameAJ + parts[gameIY].missileX;
							gameHE.gameAC = gameAK + parts[gameIY].missileY;
						}
						
						gameAD(graphics);
						
						// With gameAP other than 1, the x offsets are subtracted and transform 2
						// is passed instead of 0; the y math is the same.
						if (gameAP == 1) {
							if (gameJJ != null) {
								if (gameJD == 0) {
									gameJD = parts[gameIY].effect1X;
								}
								
								if (gameJG == 0) {
									gameJG = parts[gameIY].effect1Y;
								}
								
								Sprites.draw(graphics, gameJJ.frames[gameJA].gameAC, gameAJ + gameJD + gameJJ.frames[gameJA].gameAA, gameAK + gameJG + gameJJ.frames[gameJA].gameAB, 0, 3);
								++gameJA;
								if (gameJA >= gameJJ.frames.length) {
									gameJJ = null;
									gameJG = 0;gameJD = 0;gameJA = 0;
								}
							}
							
							if (gameJK != null) {
								if (gameJE == 0) {
									gameJE = parts[gameIY].effect2X;
								}
								
								if (gameJH == 0) {
									gameJH = parts[gameIY].effect2Y;
								}
								
								Sprites.draw(graphics, gameJK.frames[gameJB].gameAC, gameAJ + gameJE + gameJK.frames[gameJB].gameAA, gameAK + gameJH + gameJK.frames[gameJB].gameAB, 0, 3);
								++gameJB;
								if (gameJB >= gameJK.frames.length) {
									gameJK = null;
									gameJH = 0;gameJE = 0;gameJB = 0;
								}
							}
							
							if (gameJL != null) {
								if (gameJF == 0) {
									gameJF = parts[gameIY].effect3X;
								}
								
								if (gameJI == 0) {
									gameJI = parts[gameIY].effect3Y;
								}
								
								Sprites.draw(graphics, gameJL.frames[gameJC].gameAC, gameAJ + gameJF + gameJL.frames[gameJC].gameAA, gameAK + gameJI + gameJL.frames[gameJC].gameAB, 0, 3);
								++gameJC;
								
								if (gameJL.frames != null && gameJC >= gameJL.frames.length) {
									gameJL = null;
									gameJI = 0;gameJF = 0;gameJC = 0;
								}
							}
						} else {
							if (gameJJ != null) {
								if (gameJD == 0) {
									gameJD = parts[gameIY].effect1X;
								}
								
								if (gameJG == 0) {
									gameJG = parts[gameIY].effect1Y;
								}
								
								Sprites.draw(graphics, gameJJ.frames[gameJA].gameAC, gameAJ - gameJD - gameJJ.frames[gameJA].gameAA, gameAK + gameJG + gameJJ.frames[gameJA].gameAB, 2, 3);
								++gameJA;
								if (gameJA >= gameJJ.frames.length) {
									gameJJ = null;
									gameJA = 0;gameJD = 0;gameJG = 0;
								}
							}
							
							if (gameJK != null) {
								if (gameJE == 0) {
									gameJE = parts[gameIY].effect2X;
								}
								
								if (gameJH == 0) {
									gameJH = parts[gameIY].effect2Y;
								}
								
								Sprites.draw(graphics, gameJK.frames[gameJB].gameAC, gameAJ - gameJE - gameJK.frames[gameJB].gameAA, gameAK + gameJH + gameJK.frames[gameJB].gameAB, 2, 3);
								++gameJB;
								if (gameJB >= gameJK.frames.length) {
									gameJK = null;
									gameJB = 0;gameJE = 0;gameJH = 0;
								}
							}
							
							if (gameJL != null) {
								if (gameJF == 0) {
									gameJF = parts[gameIY].effect3X;
								}
								
								if (gameJI == 0) {
									gameJI = parts[gameIY].effect3Y;
								}
								
								Sprites.draw(graphics, gameJL.frames[gameJC].gameAC, gameAJ - gameJF - gameJL.frames[gameJC].gameAA, gameAK + gameJI + gameJL.frames[gameJC].gameAB, 2, 3);
								++gameJC;
								if (gameJL.frames != null && gameJC >= gameJL.frames.length) {
									gameJL = null;
									gameJC = 0;gameJF = 0;gameJI = 0;
								}
							}
						}
						
						// One part is consumed per paint call. If an exception is thrown above,
						// this increment is skipped and the same part is tried again next frame.
						++gameIY;
					} catch (final Exception e) {
						System.out.println("loi paint charskill");
					}
				} else {
					gameAD(graphics);
				}
				
				if (gameHE != null) {
					gameHE.gameAA(graphics);
				}
				
				if (gameHG != null) {
					try {
						for (int i = 0; i < gameHG.length; ++i) {
							if (gameHG[i] != null) {
								if (gameHG[i].monster != null) {
									if (!gameHG[i].applied) {
										gameHG[i].monster.gameAB();
										gameHG[i].monster.gameBC = this;
										if (gameCK) {
											gameAG();
											gameAG();
											TextAndSound.playCue(11);
										}
										
										if (gameHG[i].monster.gameAR != 98 && gameHG[i].monster.gameAR != 99) {
											GameScreen.showHitMark(gameHG[i].monster.gameAD, gameHG[i].monster.gameAE - (gameHG[i].monster.gameAK >> 1), gameAP);
										}
										
										gameHG[i].applied = true;
									}
									Sprites.draw(graphics, gameHG[i].currentSpriteId(), gameHG[i].monster.gameAD, gameHG[i].monster.gameAE, 0, 33);
								} else if (gameHG[i].player != null) {
									if (!gameHG[i].applied) {
										if (gameHG[i].player.gameAQ >= 0) {
											final nameAN target;
											(target = gameHG[i].player).gameJN = 4;
											target.gameAN(49);
										}
										GameScreen.showHitMark(gameHG[i].player.gameAJ, gameHG[i].player.gameAK - (gameHG[i].player.gameCI >> 1), gameAP);
										gameHG[i].applied = true;
									}
									Sprites.draw(graphics, gameHG[i].currentSpriteId(), gameHG[i].player.gameAJ, gameHG[i].player.gameAK, 0, 33);
								}
								
								// Each entry advances one frame per paint and is dropped after its
								// last frame. gameAE makes the setup above run only on the first
								// frame.
								if (++gameHG[i].frame >= gameHG[i].animation.frames.length) {
									gameHG[i] = null;
								}
							}
						}
					} catch (final Exception ex3) {}
				}
				
				if (gameIW >= 0 && gameIX != null) {
					Sprites.draw(graphics, gameIX.frames[gameIW].gameAC, gameAJ + gameIX.frames[gameIW].gameAA, gameAK + gameIX.frames[gameIW].gameAB, 0, 3);
					// The frame advances only on even ticks, so each frame shows for two ticks. -1
					// marks the animation as idle.
					if (main.MainCanvas.frameCount % 2 == 0) {
						++gameIW;
						if (gameIW >= gameIX.frames.length) {
							gameIW = -1;
							gameIX = null;
						}
					}
				}
				
				if (gameHC >= 0 && gameHD != null) {
					Sprites.draw(graphics, gameHD.frames[gameHC].gameAC, gameAJ + gameHD.frames[gameHC].gameAA, gameAK + gameHD.frames[gameHC].gameAB, 0, 3);
					if (main.MainCanvas.frameCount % 2 == 0) {
						++gameHC;
						if (gameHC >= gameHD.frames.length) {
							gameHC = -1;
							gameHD = null;
						}
					}
				}
				
				if (gameIL) {
					// gameIK picks one image below 8; from 8 up, two images alternate by tick
					// parity.
					if (gameIK < 2) {
						Sprites.draw(graphics, 1366, gameAJ, gameAK - gameHW, 0, 3);
					} else if (gameIK < 4) {
						Sprites.draw(graphics, 1367, gameAJ, gameAK - gameHW, 0, 3);
					} else if (gameIK < 8) {
						Sprites.draw(graphics, 1368, gameAJ, gameAK - gameHW, 0, 3);
					} else if (main.MainCanvas.frameCount % 2 == 0) {
						Sprites.draw(graphics, 1369, gameAJ, gameAK - gameHW, 0, 3);
					} else {
						Sprites.draw(graphics, 1370, gameAJ, gameAK - gameHW, 0, 3);
					}
				}
				
				try {
					if (gameDQ != null) {
						gameDQ.gameAA(graphics);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Entries in gameIC are not drawn when gameAO is 1 or 6.
				if (gameAO != 1 && gameAO != 6) {
					for (int i = 0; i < gameIC.size(); ++i) {
						((nameCX) gameIC.elementAt(i)).gameAA(graphics);
					}
				}
				
				gameAD(graphics, gameAJ, gameAK);
			}
		}
	}

	public final void gameAA(final ScaledGraphics graphics, final int x, final int y) {
		// Fill width is gameBA scaled to the 26-pixel bar with integer division, e.g. gameBA 50
		// and gameBC 200 give 1300 / 200 = 6.
		int i = (gameBA * 26) / gameBC;
		
		// For gameAO other than 5 or 14 the fill is never under 2 pixels, even when gameBA is 0;
		// for 5 and 14 it is always empty.
		if (gameAO != 5 && gameAO != 14) {
			if (i < 2) {
				i = 2;
			}
		} else if (gameAO == 5 || gameAO == 14) {
			i = 0;
		}
		
		// A ratio over one, such as gameBA 120 and gameBC 100 giving 31, is drawn full.
		if (i > 26) {
			i = 26;
		}
		
		// Background first, then the fill, then the outline last so it stays on top of both.
		graphics.setColor(16777215);
		graphics.fillRect(x, y, 26, 4);
		graphics.setColor(gameAV());
		graphics.fillRect(x, y, i, 4);
		graphics.setColor(0);
		graphics.drawRect(x, y, 26, 4);
	}

	private int[] gameBP() {
		int[] icons = null;
		// When gameCM is set, gameDD[4] must be non-null, or this throws.
		if (gameCM && gameDD[4].gameAA.gameAA == 485 && gameDD[4].gameAH >= 3) {
			icons = new int[] {2094, 2095, 2096};
		}
		return icons;
	}

	private int[] gameBQ() {
		int[] icons = null;
		if (gameCM) {
			icons = new int[] { 2082, 2083, 2084, 2089 };
		}
		return icons;
	}

	private int[] gameBR() {
		int[] icons = null;
		if (gameCN) {
			icons = new int[] { 2085, 2086, 2087, 2088 };
		}
		return icons;
	}

	/**
	 * When gameCK is set the id comes from slot 12 of gameDC; otherwise it comes from gameHA. -1
	 * means none, and any id other than 420–422 also yields null.
	 */
	public final int[] gameAU() {
		int[] icons = null;
		short wepId = -1;
		if (gameCK) {
			if (gameDC[12] != null) {
				wepId = gameDC[12].gameAA.gameAA;
			}
		} else {
			wepId = gameHA;
		}
		
		if (wepId == -1) {
			return null;
		}
		
		if (wepId == 420) {
			if (!gameCN && !gameCM) {
				// The fourth entry repeats the second.
				icons = new int[] { 1635, 1636, 1637, 1636 };
			} else {
				icons = new int[] { 2029, 2030, 2031, 2030 };
			}
		} else if (wepId == 421) {
			if (!gameCN && !gameCM) {
				icons = new int[] { 1652, 1653, 1654, 1653 };
			} else {
				icons = new int[] { 2035, 2036, 2037, 2036 };
			}
		} else if (wepId == 422) {
			if (!gameCN && !gameCM) {
				icons = new int[] { 1655, 1656, 1657, 1656 };
			} else {
				icons = new int[] { 2032, 2033, 2034, 2033 };
			}
		}
		
		return icons;
	}

	/**
	 * gameCT.gameAA values are paired 1/2, 3/4 and 5/6; any other value keeps the default color.
	 */
	public final int gameAV() {
		int c = 9145227;
		if (gameCT.gameAA == 1 || gameCT.gameAA == 2) {
			c = 16711680;
		} else if (gameCT.gameAA == 3 || gameCT.gameAA == 4) {
			c = 33023;
		} else if (gameCT.gameAA == 5 || gameCT.gameAA == 6) {
			c = 7443811;
		}
		return c;
	}

	public final void gameAB(ScaledGraphics gfx) {
		if (gameAT()) {
			// The name is lifted 5 more pixels when this is gameAG().gameDS.
			if (gameAG().gameDS == null || !gameAG().gameDS.equals(this)) {
				TextStyle.orange.draw(gfx, gameCD, gameAJ, gameAK - gameCI - TextStyle.spacerWhite.lineHeight - 5, 2, TextStyle.outlineBlack);
			} else if (gameAG().gameDS != null && gameAG().gameDS.equals(this)) {
				TextStyle.orange.draw(gfx, gameCD, gameAJ, gameAK - gameCI - TextStyle.spacerWhite.lineHeight - 10, 2, TextStyle.outlineBlack);
			}
		}
	}

	public final void gameAC(final ScaledGraphics gfx) {
		// y is the distance above gameAK. Each line drawn adds its own height, so labels stack
		// upward. The start is raised 15 when gameCN or gameCM is set.
		int y = gameCI + 5 + ((gameCN || gameCM) ? 15 : 0);
		boolean canDraw = false;
		if (!gameEF || gameCK) {
			if (gameCK) {
				if (GameScreen.getInstance().autoMode == 1) {
					if (!GameScreen.getInstance().autoStandStill) {
						y += TextStyle.black.lineHeight;
						TextStyle.orange.draw(gfx, GameText.autoAttackLabel, gameAJ, gameAK - y, 2, TextStyle.outlineBlack);
					} else {
						y += TextStyle.black.lineHeight;
						TextStyle.orange.draw(gfx, GameText.standStillLabel, gameAJ, gameAK - y, 2, TextStyle.outlineBlack);
					}
					++y;
				} else if (gameDR == null && gameDS == null && gameDP == null && gameDT == null) {
					canDraw = true;
					y += TextStyle.black.lineHeight;
					if (!gameAC) {
						TextStyle.yellowBold.draw(gfx, gameCD, gameAJ, gameAK - y, 2, TextStyle.outlineBlack);
					} else {
						TextStyle.white.draw(gfx, gameCD, gameAJ, gameAK - y, 2, TextStyle.outlineBlack);
					}
					++y;
				}
			} else {
				if (gameAG().gameDS != null && gameAG().gameDS.equals(this)) {
					canDraw = true;
					y += 5;
					// Shifting x by 13, half the 26-pixel bar width, centers the bar on gameAJ.
					gameAA(gfx, gameAJ - 13, gameAK - y);
					y += TextStyle.black.lineHeight;
					if (!gameAC) {
						TextStyle.yellowBold.draw(gfx, gameCD, gameAJ, gameAK - y, 2, TextStyle.outlineBlack);
					} else {
						TextStyle.white.draw(gfx, gameCD, gameAJ, gameAK - y, 2, TextStyle.outlineBlack);
					}
					++y;
				} else if (gameID) {
					canDraw = true;
					y += TextStyle.black.lineHeight;
					if (!gameAC) {
						TextStyle.yellowBold.draw(gfx, gameCD, gameAJ, gameAK - y, 2, TextStyle.outlineBlack);
					} else {
						TextStyle.white.draw(gfx, gameCD, gameAJ, gameAK - y, 2, TextStyle.outlineBlack);
					}
					++y;
				}
			}
			
			// Shown when gameAQ equals the negation of gameAG().gameAQ.
			if (gameAQ == -gameAG().gameAQ) {
				y += TextStyle.black.lineHeight;
				TextStyle.orange.draw(gfx, String.valueOf(GameText.escortByPrefix) + " " + gameAG().gameCD + " " + GameText.escortSuffix, gameAJ, gameAK - y, 2, TextStyle.outlineBlack);
				++y;
			}
			
			// gameCE is drawn only when a name line was drawn in this call.
			if (!gameCE.equals("") && canDraw) {
				y += TextStyle.black.lineHeight - 1;
				int x = 0;
				if (gameCF > 0) {
					x = 5;
				}
				TextStyle.white.draw(gfx, gameCE, gameAJ + x, gameAK - y, 2, TextStyle.navy);
				if (gameCF == 3) {
					// The icon sits left of the centered text. With text width 40 and gameCF above
					// 0 (x = 5), it lands 20 + 2 = 22 left of gameAJ.
					Sprites.draw(gfx, 1215, gameAJ - (TextStyle.white.stringWidth(gameCE) / 2 + (7 - x)), gameAK - y + 1, 0, 17);
				} else if (gameCF == 4) {
					Sprites.draw(gfx, 1216, gameAJ - (TextStyle.white.stringWidth(gameCE) / 2 + (7 - x)), gameAK - y + 1, 0, 17);
				} else if (gameCF == 2) {
					Sprites.draw(gfx, 1217, gameAJ - (TextStyle.white.stringWidth(gameCE) / 2 + (7 - x)), gameAK - y + 1, 0, 17);
				}
				++y;
			}
			
			// The bounds are exclusive, so gameEB of exactly 30 or 60, or 90 and above, falls
			// through to the gameAQ checks.
			if (gameEB > 0 && gameEB < 30) {
				y += Sprites.spriteInfo[1117][4];
				Sprites.draw(gfx, 1117, gameAJ, gameAK - y, 0, 17);
			} else if (gameEB > 30 && gameEB < 60) {
				y += Sprites.spriteInfo[1117][4];
				Sprites.draw(gfx, 1126, gameAJ, gameAK - y, 0, 17);
			} else if (gameEB > 60 && gameEB < 90) {
				y += Sprites.spriteInfo[1117][4];
				Sprites.draw(gfx, 1118, gameAJ, gameAK - y, 0, 17);
			} else if (gameAQ >= 0) {
				if (gameEA >= 0) {
					y += Sprites.spriteInfo[1122][4];
					Sprites.draw(gfx, 1122, gameAJ, gameAK - y, 0, 17);
				} else if (gameDL == 3) {
					y += Sprites.spriteInfo[1121][4];
					Sprites.draw(gfx, 1121, gameAJ, gameAK - y, 0, 17);
				} else if (gameDL == 2) {
					y += Sprites.spriteInfo[1124][4];
					Sprites.draw(gfx, 1124, gameAJ, gameAK - y, 0, 17);
				} else if (gameDL == 1) {
					y += Sprites.spriteInfo[1123][4];
					Sprites.draw(gfx, 1123, gameAJ, gameAK - y, 0, 17);
				} else if (gameDL == 4) {
					y += Sprites.spriteInfo[1240][4];
					Sprites.draw(gfx, 1240, gameAJ, gameAK - y, 0, 17);
				} else if (gameDL == 5) {
					y += Sprites.spriteInfo[1241][4];
					Sprites.draw(gfx, 1241, gameAJ, gameAK - y, 0, 17);
				} else if (gameDY > 0) {
					y += Sprites.spriteInfo[1116][4];
					Sprites.draw(gfx, 1116, gameAJ, gameAK - y, 0, 17);
				}
			}
		}
	}

    /**
     * Everything sits in one try. Any exception ends the call silently: a null frame, or an index
     * past the end of gameDC, gameDD, gameGG, a frame list or a sprite array. Parts already drawn
     * stay on the canvas, and the rest is skipped for this call, including the final 290 overlay.
     */
    private void gameAD(ScaledGraphics canvas) {
        try {
            BodyPart hatSD = GameScreen.partTables[gameGV];
            BodyPart bodySD = GameScreen.partTables[gameGW];
            BodyPart legsSD = GameScreen.partTables[gameGX];
            BodyPart glovesSD = GameScreen.partTables[gameGY];
            // A non-null gameDC[11] overrides the hat set and writes its id back into gameGV, so
            // later calls keep using it even after the slot is cleared. gameDC needs at least 12
            // entries here, otherwise the catch ends the draw.
            if (gameDC != null && gameDC[11] != null) {
                hatSD = GameScreen.partTables[gameDC[11].gameAA.gameAH];
                gameGV = gameDC[11].gameAA.gameAH;
            }
            // fall back to the default set when the set is incomplete or a frame is not loaded
            if (hatSD.frames != null && hatSD.frames.length >= 8) {
                // Only the hat set gets this check and fallback. The body, legs and gloves sets
                // are used as looked up, so a missing frame there ends the draw through the catch.
                for (int index = 0; index < hatSD.frames.length; index++) {
                    if (hatSD.frames[index] == null || !Sprites.isDrawable(hatSD.frames[index].gameAA)) {
                        hatSD = gameAB(gameAR);
                        break;
                    }
                }
            } else {
                hatSD = gameAB(gameAR);
            }
            // effectFrames is non-null only when the gameAA of the hat frame chosen by
            // gameGG[gameCL][0][0] is above 4. At 4 or less no effect frame is drawn and gameEE
            // does not advance.
            int[] effectFrames = hatSD.frames[gameGG[gameCL][0][0]].gameAA <= 4 ? null
                    : hatSD.frames[gameGG[gameCL][0][0]].gameAA <= 4 ? null : gameAU();
            // gameEE advances at a rate set by gameAO: on every 10th counter value for 1 and 6,
            // every 2nd for 2 and 10, and every 3rd for 3 and 4. Other gameAO values never advance
            // it. Example: with gameAO 2 and counter values 40, 41 and 42, gameEE steps on 40 and
            // on 42.
            if (((gameAO == 1 || gameAO == 6) && main.MainCanvas.frameCount % 10 == 0
                    || (gameAO == 2 || gameAO == 10) && main.MainCanvas.frameCount % 2 == 0
                    || main.MainCanvas.frameCount % 3 == 0 && (gameAO == 4 || gameAO == 3)) && effectFrames != null) {
                gameEE++;
                if (gameEE >= effectFrames.length) {
                    gameEE = 0;
                }
            }
            // gameAO 14 skips the pose drawing. It draws only 1040 at gameAJ, gameAK and, when
            // gameAS() holds, a sprite at gameHQ, gameHR chosen by the gameDD[4] id (485 or 524)
            // and by whether gameAH is below 2.
            if (gameAO == 14) {
                if (gameAS()) {
                    if (gameDD[4].gameAA.gameAA == 485) {
                        if (gameDD[4].gameAH < 2) {
                            Sprites.draw(canvas, 1800, gameHQ, gameHR, 2, 33);
                        } else {
                            Sprites.draw(canvas, 2063, gameHQ, gameHR, 2, 33);
                        }
                    } else if (gameDD[4].gameAA.gameAA == 524) {
                        if (gameDD[4].gameAH < 2) {
                            Sprites.draw(canvas, 2064, gameHQ, gameHR, 2, 33);
                        } else {
                            Sprites.draw(canvas, 2068, gameHQ, gameHR, 2, 33);
                        }
                    }
                }
                Sprites.draw(canvas, 1040, gameAJ, gameAK, 0, 33);
            } else if (gameEF) {
                // With gameEF set, nothing is drawn except the 1195/1196 sprite at gameAK - 18,
                // and that only if gameCK is set.
                if (gameCK) {
                    // 1196 replaces 1195 for one counter value in every 50, the remainder 48.
                    if (main.MainCanvas.frameCount % 50 != 48 && main.MainCanvas.frameCount % 50 != 90) {
                        Sprites.draw(canvas, 1195, gameAJ, gameAK - 18, 0, 3);
                    } else {
                        Sprites.draw(canvas, 1196, gameAJ, gameAK - 18, 0, 3);
                    }
                }
            } else {
                // These offsets are locals reset on each call, so none of them carry over between
                // draws. gameJS does carry over, because it is a field.
                int bob = 0;
                int rideY = 0;
                int shiftX = 0;
                int extraY = 0;
                int[] capeFrames;
                // gameIE advances on every call while gameBP() returns frames, with no counter
                // throttle, and wraps to 0 at that list's length. The same field is advanced again
                // by the gameBQ() list in the 524 branches, and each list wraps it against its own
                // length.
                if ((capeFrames = gameBP()) != null) {
                    gameIE++;
                    if (gameIE >= capeFrames.length) {
                        gameIE = 0;
                    }
                }
                if (gameCM) {
                    if (gameDD[4].gameAA.gameAA == 485) {
                        if (gameDD[4].gameAH < 2) {
                            if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    // bob is 1 for 2 of every 6 counter values (remainders 4 and
                                    // 5) under gameAO 2 and 10. Under 1 and 6 it is 1 for 7 of
                                    // every 20 (remainders 13 to 19), and otherwise it stays 0.
                                    // The same value picks the second base sprite and is added to
                                    // the head parts' y, so both change on the same step.
                                    bob = main.MainCanvas.frameCount % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                            }
                            if (gameAO == 3) {
                                // gameAP acts as a sign on every x offset. For example, for gameAO
                                // 3 with gameAP -1, shiftX is +5 instead of -5. Any gameAP other
                                // than 1 takes the mirrored branches, which pass 2 where these
                                // pass 0.
                                shiftX = -5 * gameAP;
                            }
                            if (gameAP == 1) {
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 1711, gameAJ, gameAK + 2, 0, 33);
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 1709 : 1710, gameAJ, gameAK, 0, 33);
                                }
                                // The gameBU() part is placed from row 0 of gameGG and the hat
                                // frame at gameGG[0][0][0], not from gameCL, so its height does
                                // not change with the pose gameCL selects. bob and gameJP are
                                // added on top. Example: gameAK 24, gameGG[0][0][2] 10, frame
                                // gameAC 2, bob 1 and gameJP 0 give y = 24 - 10 + 2 - 12 + 1 = 5.
                                Sprites.draw(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        0, 17);
                                // The y of the gameBT() part is gameAK minus
                                // Sprites.getHeight(gameBS()) minus 8, so it follows the sprite that
                                // gameBS() picks from gameGW. bob and gameJR are added as for the
                                // gameBU() part, so the two move together.
                                Sprites.draw(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - Sprites.getHeight(gameBS()) - 8 + bob + gameJR, 0, 33);
                            } else {
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 1711, gameAJ, gameAK + 2, 2, 33);
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 1709 : 1710, gameAJ, gameAK, 2, 33);
                                }
                                Sprites.draw(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        2, 17);
                                Sprites.draw(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - Sprites.getHeight(gameBS()) - 8 + bob + gameJR, 2, 33);
                            }
                        } else {
                            if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    bob = main.MainCanvas.frameCount % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                            }
                            if (gameAO == 3) {
                                shiftX = -5 * gameAP;
                            }
                            if (gameAP == 1) {
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 2057, gameAJ, gameAK + 2, 0, 33);
                                } else if (!gameIB) {
                                    Sprites.draw(canvas, bob == 0 ? 2056 : 2055, gameAJ, gameAK, 0, 33);
                                } else {
                                    Sprites.draw(canvas, 2057, gameAJ, gameAK, 0, 33);
                                }
                                // The gameBP() frame is drawn only for gameAO 2, at gameAJ - 25
                                // here and at gameAJ + 25 in the mirrored branch.
                                if (gameAO == 2 && capeFrames != null) {
                                    Sprites.draw(canvas, capeFrames[gameIE], gameAJ - 25, gameAK - 2, 0, 33);
                                }
                                if (!gameIB) {
                                    Sprites.draw(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                            gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 + bob
                                            + gameJP, 0, 17);
                                    Sprites.draw(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                            gameAK - Sprites.getHeight(gameBS()) - 8 + bob + gameJR, 0, 33);
                                } else {
                                    Sprites.draw(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP - 3,
                                            gameAK - 1 - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 + bob
                                            + gameJP, 0, 17);
                                    Sprites.draw(canvas, gameBT(), gameAJ - 3 + gameJQ * gameAP,
                                            gameAK - 1 - Sprites.getHeight(gameBS()) - 8 + bob + gameJR, 0, 33);
                                }
                            } else {
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 2057, gameAJ, gameAK + 2, 2, 33);
                                } else if (!gameIB) {
                                    Sprites.draw(canvas, bob == 0 ? 2056 : 2055, gameAJ, gameAK, 2, 33);
                                } else {
                                    Sprites.draw(canvas, 2057, gameAJ, gameAK, 2, 33);
                                }
                                if (gameAO == 2 && capeFrames != null) {
                                    Sprites.draw(canvas, capeFrames[gameIE], gameAJ + 25, gameAK - 2, 2, 33);
                                }
                                Sprites.draw(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        2, 17);
                                Sprites.draw(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - Sprites.getHeight(gameBS()) - 8 + bob + gameJR, 2, 33);
                            }
                        }
                    } else if (gameDD[4].gameAA.gameAA == 524) {
                        if (gameDD[4].gameAH < 2) {
                            if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    bob = main.MainCanvas.frameCount % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                            }
                            if (gameAO == 3) {
                                shiftX = -5 * gameAP;
                            }
                            if (gameAP == 1) {
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 2066, gameAJ, gameAK + 2, 0, 33);
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2064 : 2065, gameAJ, gameAK, 0, 33);
                                }
                                Sprites.draw(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        0, 17);
                                Sprites.draw(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - Sprites.getHeight(gameBS()) - 8 + bob + gameJR, 0, 33);
                            } else {
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 2066, gameAJ, gameAK + 2, 2, 33);
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2064 : 2065, gameAJ, gameAK, 2, 33);
                                }
                                Sprites.draw(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        2, 17);
                                Sprites.draw(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - Sprites.getHeight(gameBS()) - 8 + bob + gameJR, 2, 33);
                            }
                        } else if (gameDD[4].gameAH >= 2 && gameDD[4].gameAH < 4) {
                            // In this gameAH range the gameBQ() list only advances gameIE; none of
                            // its frames are drawn. For gameAO values other than 1, 2, 3, 4, 6 and
                            // 10, no base sprite is drawn, only the head parts.
                            int[] frames;
                            if ((frames = gameBQ()) != null) {
                                gameIE++;
                                if (gameIE >= frames.length) {
                                    gameIE = 0;
                                }
                            }
                            if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    bob = main.MainCanvas.frameCount % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                            }
                            if (gameAO == 3) {
                                shiftX = -5 * gameAP;
                            }
                            if (gameAP == 1) {
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 2070, gameAJ, gameAK + 2, 0, 33);
                                } else if (gameAO == 4) {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                } else if (gameAO != 2 && gameAO != 10) {
                                    if (gameAO == 1 || gameAO == 6) {
                                        Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                    }
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                }
                                Sprites.draw(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        0, 17);
                                Sprites.draw(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - Sprites.getHeight(gameBS()) - 8 + bob + gameJR, 0, 33);
                            } else {
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 2070, gameAJ, gameAK + 2, 2, 33);
                                }
                                if (gameAO == 4) {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                } else if (gameAO != 2 && gameAO != 10) {
                                    if (gameAO == 1 || gameAO == 6) {
                                        Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                    }
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                }
                                Sprites.draw(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        2, 17);
                                Sprites.draw(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - Sprites.getHeight(gameBS()) - 8 + bob + gameJR, 2, 33);
                            }
                        } else {
                            // From gameAH 4 up, the gameBQ() frame at gameIE is drawn twice beside
                            // the base sprite. It is read without a null check, so a null list
                            // here ends the draw through the catch.
                            int[] flames;
                            if ((flames = gameBQ()) != null) {
                                gameIE++;
                                if (gameIE >= flames.length) {
                                    gameIE = 0;
                                }
                            }
                            if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    bob = main.MainCanvas.frameCount % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                            }
                            if (gameAO == 3) {
                                shiftX = -5 * gameAP;
                            }
                            if (gameAP == 1) {
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 2070, gameAJ, gameAK + 2, 0, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ + 13, gameAK - 17, 0, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ - 24, gameAK + 2, 0, 33);
                                } else if (gameAO == 4) {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ + 15, gameAK, 0, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ - 27, gameAK, 0, 33);
                                } else if (gameAO != 2 && gameAO != 10) {
                                    if (gameAO == 1 || gameAO == 6) {
                                        Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                        Sprites.draw(canvas, flames[gameIE], gameAJ + 15, gameAK, 0, 33);
                                        Sprites.draw(canvas, flames[gameIE], gameAJ - 27, gameAK, 0, 33);
                                    }
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ + 15, gameAK, 0, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ - 27, gameAK, 0, 33);
                                }
                                Sprites.draw(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        0, 17);
                                Sprites.draw(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - Sprites.getHeight(gameBS()) - 8 + bob + gameJR, 0, 33);
                            } else {
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 2070, gameAJ, gameAK + 2, 2, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ - 12, gameAK - 17, 2, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ + 25, gameAK + 3, 2, 33);
                                }
                                if (gameAO == 4) {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ - 15, gameAK, 2, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ + 27, gameAK, 2, 33);
                                } else if (gameAO != 2 && gameAO != 10) {
                                    if (gameAO == 1 || gameAO == 6) {
                                        Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                        Sprites.draw(canvas, flames[gameIE], gameAJ - 15, gameAK, 2, 33);
                                        Sprites.draw(canvas, flames[gameIE], gameAJ + 27, gameAK, 2, 33);
                                    }
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ - 15, gameAK, 2, 33);
                                    Sprites.draw(canvas, flames[gameIE], gameAJ + 27, gameAK, 2, 33);
                                }
                                Sprites.draw(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        2, 17);
                                Sprites.draw(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - Sprites.getHeight(gameBS()) - 8 + bob + gameJR, 2, 33);
                            }
                        }
                    }
                } else if (gameCN) {
                    // gameIF advances once per call over the gameBR() list and wraps at its
                    // length. Those frames are not drawn in this method.
                    int[] manSprites;
                    if ((manSprites = gameBR()) != null) {
                        gameIF++;
                        if (gameIF >= manSprites.length) {
                            gameIF = 0;
                        }
                    }
                    // gameJS and rideY follow the counter. For gameAO 2 and 10, the remainders of
                    // 12 in the ranges 0-3, 4-6, 7-9 and 10-11 give gameJS 0 to 3 with rideY 0, 2,
                    // 4 and 2. For 1 and 6, gameJS is 0 or 1 and rideY is its negative. Example:
                    // counter 20 leaves remainder 8, so gameJS is 2 and rideY is 4. For other
                    // gameAO values gameJS keeps its value from the previous call, and it must
                    // stay within 0 to 3 for the four-entry arrays below.
                    if (gameAO != 1 && gameAO != 6) {
                        if (gameAO == 2 || gameAO == 10) {
                            if (main.MainCanvas.frameCount % 12 <= 3) {
                                gameJS = 0;
                            } else if (main.MainCanvas.frameCount % 12 <= 6) {
                                gameJS = 1;
                                rideY = 2;
                            } else if (main.MainCanvas.frameCount % 12 <= 9) {
                                gameJS = 2;
                                rideY = 4;
                            } else {
                                gameJS = 3;
                                rideY = 2;
                            }
                        }
                    } else {
                        gameJS = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                        rideY = -gameJS;
                    }
                    // These arrays, like gameJT, are indexed by gameJS, so each needs exactly one
                    // entry for each phase 0 to 3.
                    int[] glowSprites = {2050, 2053, 2049, 2052};
                    int[] darkSprites = {2075, 2078, 2074, 2079};
                    int[] glowOffsetsY = {gameAK - 22, gameAK - 23, gameAK - 22, gameAK - 23};
                    int[] darkOffsetsY = {gameAK - 22, gameAK - 23, gameAK - 22, gameAK - 22};
                    // pickX and extraY shift the head parts in this branch. For gameAO 3 the shift
                    // is -5 times gameAP and extraY becomes 5; otherwise it is -3 times gameAP.
                    int pickX;
                    if (gameAO == 3) {
                        pickX = -5 * gameAP;
                        extraY = 5;
                    } else {
                        pickX = -3 * gameAP;
                    }
                    if (gameDD[4].gameAA.gameAA == 523) {
                        if (gameAP == 1) {
                            // The gloves frame is drawn first, 10 lower in y than in the default
                            // branch, so the base sprite and the head parts are drawn over it.
                            Sprites.draw(canvas, glovesSD.frames[gameGG[gameCL][3][0]].gameAA,
                                    gameAJ + gameGG[gameCL][3][1] + glovesSD.frames[gameGG[gameCL][3][0]].gameAB,
                                    gameAK - gameGG[gameCL][3][2] + glovesSD.frames[gameGG[gameCL][3][0]].gameAC - 10, 0, 0);
                            ScaledGraphics target;
                            int spriteId;
                            if (gameAO == 3) {
                                target = canvas;
                                spriteId = 2051;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 0, 33);
                            } else if (gameAO == 4) {
                                target = canvas;
                                spriteId = 2052;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 0, 33);
                            } else if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    Sprites.draw(canvas, glowSprites[gameJS], gameAJ, gameAK - rideY, 0, 33);
                                }
                            } else {
                                target = canvas;
                                spriteId = gameJS == 0 ? 2047 : 2048;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 0, 33);
                            }
                            // rideY and extraY are subtracted from the head parts' y, matching the
                            // gameAK - rideY used for the base sprite under gameAO 2 and 10. Under
                            // 1 and 6 the base stays at gameAK while the parts move by +gameJS.
                            Sprites.draw(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                    gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 - extraY - rideY + gameJP,
                                    0, 17);
                            Sprites.draw(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                    gameAK - Sprites.getHeight(gameBS()) - 9 - extraY - rideY + gameJR, 0, 33);
                        } else {
                            Sprites.draw(canvas, glovesSD.frames[gameGG[gameCL][3][0]].gameAA,
                                    gameAJ - gameGG[gameCL][3][1] - glovesSD.frames[gameGG[gameCL][3][0]].gameAB,
                                    gameAK - gameGG[gameCL][3][2] + glovesSD.frames[gameGG[gameCL][3][0]].gameAC - 10, 2, 24);
                            ScaledGraphics target;
                            int spriteId;
                            if (gameAO == 3) {
                                target = canvas;
                                spriteId = 2051;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 2, 33);
                            } else if (gameAO == 4) {
                                target = canvas;
                                spriteId = 2052;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 2, 33);
                            } else if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    Sprites.draw(canvas, glowSprites[gameJS], gameAJ, gameAK - rideY, 2, 33);
                                }
                            } else {
                                target = canvas;
                                spriteId = gameJS == 0 ? 2047 : 2048;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 2, 33);
                            }
                            Sprites.draw(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                    gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 - extraY - rideY + gameJP,
                                    2, 17);
                            Sprites.draw(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                    gameAK - Sprites.getHeight(gameBS()) - 9 - extraY - rideY + gameJR, 2, 33);
                        }
                    } else if (gameDD[4].gameAA.gameAA == 443) {
                        // From gameAH 3 up, the base sprites come from the 2072-2079 range, and
                        // each one adds a region of GameScreen.stateIcons whose source y is gameHO * 3.
                        if (gameDD[4].gameAH >= 3) {
                            if (gameAP == 1) {
                                Sprites.draw(canvas, glovesSD.frames[gameGG[gameCL][3][0]].gameAA,
                                        gameAJ + gameGG[gameCL][3][1] + glovesSD.frames[gameGG[gameCL][3][0]].gameAB,
                                        gameAK - gameGG[gameCL][3][2] + glovesSD.frames[gameGG[gameCL][3][0]].gameAC - 10, 0,
                                        0);
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 2077, gameAJ, gameAK, 0, 33);
                                    canvas.drawRegion(GameScreen.stateIcons, 0, gameHO * 3, 3, 3, 0, gameAJ + 21, gameAK - 30, 0);
                                } else {
                                    ScaledGraphics target;
                                    int spriteId;
                                    if (gameAO == 4) {
                                        target = canvas;
                                        spriteId = 2076;
                                        Sprites.draw(target, spriteId, gameAJ, gameAK, 0, 33);
                                        canvas.drawRegion(GameScreen.stateIcons, 0, gameHO * 3, 3, 3, 0, gameAJ + 21, gameAK - 19, 0);
                                    } else if (gameAO != 1 && gameAO != 6) {
                                        if (gameAO == 2 || gameAO == 10) {
                                            Sprites.draw(canvas, darkSprites[gameJS], gameAJ, gameAK - rideY, 0, 33);
                                            canvas.drawRegion(GameScreen.stateIcons, 0, gameHO * 3, 3, 3, 0, gameAJ + 21,
                                                    glowOffsetsY[gameJS], 0);
                                        }
                                    } else {
                                        target = canvas;
                                        spriteId = gameJS == 0 ? 2073 : 2072;
                                        Sprites.draw(target, spriteId, gameAJ, gameAK, 0, 33);
                                        canvas.drawRegion(GameScreen.stateIcons, 0, gameHO * 3, 3, 3, 0, gameAJ + 21, gameAK - 19, 0);
                                    }
                                }
                                Sprites.draw(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 - extraY - rideY
                                        + gameJP, 0, 17);
                                Sprites.draw(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                        gameAK - Sprites.getHeight(gameBS()) - 9 - extraY - rideY + gameJR, 0, 33);
                            } else {
                                Sprites.draw(canvas, glovesSD.frames[gameGG[gameCL][3][0]].gameAA,
                                        gameAJ - gameGG[gameCL][3][1] - glovesSD.frames[gameGG[gameCL][3][0]].gameAB,
                                        gameAK - gameGG[gameCL][3][2] + glovesSD.frames[gameGG[gameCL][3][0]].gameAC - 10, 2,
                                        24);
                                if (gameAO == 3) {
                                    Sprites.draw(canvas, 2077, gameAJ, gameAK, 2, 33);
                                    canvas.drawRegion(GameScreen.stateIcons, 0, gameHO * 3, 3, 3, 0, gameAJ - 23, gameAK - 30, 0);
                                } else {
                                    ScaledGraphics target;
                                    int spriteId;
                                    if (gameAO == 4) {
                                        target = canvas;
                                        spriteId = 2076;
                                        Sprites.draw(target, spriteId, gameAJ, gameAK, 2, 33);
                                        canvas.drawRegion(GameScreen.stateIcons, 0, gameHO * 3, 3, 3, 0, gameAJ - 24, gameAK - 20, 0);
                                    } else if (gameAO != 1 && gameAO != 6) {
                                        if (gameAO == 2 || gameAO == 10) {
                                            Sprites.draw(canvas, darkSprites[gameJS], gameAJ, gameAK - rideY, 2, 33);
                                            canvas.drawRegion(GameScreen.stateIcons, 0, gameHO * 3, 3, 3, 0, gameAJ - 24,
                                                    darkOffsetsY[gameJS], 0);
                                        }
                                    } else {
                                        target = canvas;
                                        spriteId = gameJS == 0 ? 2073 : 2072;
                                        Sprites.draw(target, spriteId, gameAJ, gameAK, 2, 33);
                                        canvas.drawRegion(GameScreen.stateIcons, 0, gameHO * 3, 3, 3, 0, gameAJ - 24, gameAK - 20, 0);
                                    }
                                }
                                Sprites.draw(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 - extraY - rideY
                                        + gameJP, 2, 17);
                                Sprites.draw(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                        gameAK - Sprites.getHeight(gameBS()) - 9 - extraY - rideY + gameJR, 2, 33);
                            }
                        } else if (gameAP == 1) {
                            Sprites.draw(canvas, glovesSD.frames[gameGG[gameCL][3][0]].gameAA,
                                    gameAJ + gameGG[gameCL][3][1] + glovesSD.frames[gameGG[gameCL][3][0]].gameAB,
                                    gameAK - gameGG[gameCL][3][2] + glovesSD.frames[gameGG[gameCL][3][0]].gameAC - 10, 0, 0);
                            ScaledGraphics target;
                            int spriteId;
                            if (gameAO == 3) {
                                target = canvas;
                                spriteId = 1716;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 0, 33);
                            } else if (gameAO == 4) {
                                target = canvas;
                                spriteId = 1717;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 0, 33);
                            } else if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    Sprites.draw(canvas, gameJT[gameJS], gameAJ, gameAK - rideY, 0, 33);
                                }
                            } else {
                                target = canvas;
                                spriteId = gameJS == 0 ? 1712 : 1713;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 0, 33);
                            }
                            Sprites.draw(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                    gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 - extraY - rideY + gameJP,
                                    0, 17);
                            Sprites.draw(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                    gameAK - Sprites.getHeight(gameBS()) - 9 - extraY - rideY + gameJR, 0, 33);
                        } else {
                            Sprites.draw(canvas, glovesSD.frames[gameGG[gameCL][3][0]].gameAA,
                                    gameAJ - gameGG[gameCL][3][1] - glovesSD.frames[gameGG[gameCL][3][0]].gameAB,
                                    gameAK - gameGG[gameCL][3][2] + glovesSD.frames[gameGG[gameCL][3][0]].gameAC - 10, 2, 24);
                            ScaledGraphics target;
                            int spriteId;
                            if (gameAO == 3) {
                                target = canvas;
                                spriteId = 1716;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 2, 33);
                            } else if (gameAO == 4) {
                                target = canvas;
                                spriteId = 1717;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 2, 33);
                            } else if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    Sprites.draw(canvas, gameJT[gameJS], gameAJ, gameAK - rideY, 2, 33);
                                }
                            } else {
                                target = canvas;
                                spriteId = gameJS == 0 ? 1712 : 1713;
                                Sprites.draw(target, spriteId, gameAJ, gameAK, 2, 33);
                            }
                            Sprites.draw(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                    gameAK - gameGG[0][0][2] + hatSD.frames[gameGG[0][0][0]].gameAC - 12 - extraY - rideY + gameJP,
                                    2, 17);
                            Sprites.draw(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                    gameAK - Sprites.getHeight(gameBS()) - 9 - extraY - rideY + gameJR, 2, 33);
                        }
                    }
                } else if (gameAP == 1) {
                    // The sprite at gameHQ, gameHR switches once gameAH is above 1 here, but above
                    // 0 in the mirrored branch below.
                    if (gameCO && !gameCM && !gameCN) {
                        if (gameDD[4].gameAA.gameAA == 485) {
                            if (gameDD[4].gameAH <= 1) {
                                Sprites.draw(canvas, 1800, gameHQ, gameHR, 2, 33);
                            } else {
                                Sprites.draw(canvas, 2063, gameHQ, gameHR, 2, 33);
                            }
                        } else if (gameDD[4].gameAA.gameAA == 524) {
                            if (gameDD[4].gameAH <= 1) {
                                Sprites.draw(canvas, 2067, gameHQ, gameHR, 2, 33);
                            } else {
                                Sprites.draw(canvas, 2071, gameHQ, gameHR, 2, 33);
                            }
                        }
                    }
                    // Unmirrored, the effect's x offset depends on gameEE: -14 at 0, -25 at 2 and
                    // -22 at any other index. The mirrored branch uses -7 for every index.
                    if (effectFrames != null) {
                        if (gameEE == 0) {
                            Sprites.draw(canvas, effectFrames[gameEE], gameAJ - 14, gameAK - 18, 0, 20);
                        } else if (gameEE != 1 && gameEE == 2) {
                            Sprites.draw(canvas, effectFrames[gameEE], gameAJ - 25, gameAK - 18, 0, 20);
                        } else {
                            Sprites.draw(canvas, effectFrames[gameEE], gameAJ - 22, gameAK - 18, 0, 20);
                        }
                    }
                    // The layering is gloves, then body, then gameAB (unless gameAO is 2), then
                    // hat, then legs, then the pair after them. Each later draw covers earlier
                    // ones, so reordering changes which part shows on top. Each part sits at
                    // gameAJ + gameGG[gameCL][row][1] + the frame's gameAB, and at gameAK -
                    // gameGG[gameCL][row][2] + the frame's gameAC. Row 0 is the hat, 1 the body, 2
                    // the legs and 3 the gloves; index 0 of a row is the frame index.
                    Sprites.draw(canvas, glovesSD.frames[gameGG[gameCL][3][0]].gameAA,
                            gameAJ + gameGG[gameCL][3][1] + glovesSD.frames[gameGG[gameCL][3][0]].gameAB,
                            gameAK - gameGG[gameCL][3][2] + glovesSD.frames[gameGG[gameCL][3][0]].gameAC, 0, 0);
                    Sprites.draw(canvas, bodySD.frames[gameGG[gameCL][1][0]].gameAA,
                            gameAJ + gameGG[gameCL][1][1] + bodySD.frames[gameGG[gameCL][1][0]].gameAB,
                            gameAK - gameGG[gameCL][1][2] + bodySD.frames[gameGG[gameCL][1][0]].gameAC, 0, 0);
                    // With gameAO other than 2, gameAB is called twice per draw: at gameAJ + 7
                    // before the hat and at gameAJ - 7 after the legs. gameAO 2 calls gameAF
                    // instead.
                    if (gameAO != 2) {
                        gameAB(canvas, gameAJ + 7, gameAK - 2);
                    }
                    Sprites.draw(canvas, hatSD.frames[gameGG[gameCL][0][0]].gameAA,
                            gameAJ + gameGG[gameCL][0][1] + hatSD.frames[gameGG[gameCL][0][0]].gameAB,
                            gameAK - gameGG[gameCL][0][2] + hatSD.frames[gameGG[gameCL][0][0]].gameAC, 0, 0);
                    Sprites.draw(canvas, legsSD.frames[gameGG[gameCL][2][0]].gameAA,
                            gameAJ + gameGG[gameCL][2][1] + legsSD.frames[gameGG[gameCL][2][0]].gameAB,
                            gameAK - gameGG[gameCL][2][2] + legsSD.frames[gameGG[gameCL][2][0]].gameAC, 0, 0);
                    if (gameAO == 2) {
                        gameAF(canvas, gameAJ - 14, gameAK - 2);
                        gameAC(canvas, gameAJ + 7, gameAK - 1);
                    } else {
                        gameAB(canvas, gameAJ - 7, gameAK - 2);
                        gameAC(canvas, gameAJ + 11, gameAK - 2);
                    }
                } else {
                    if (gameCO && !gameCM && !gameCN) {
                        if (gameDD[4].gameAA.gameAA == 485) {
                            if (gameDD[4].gameAH <= 0) {
                                Sprites.draw(canvas, 1800, gameHQ, gameHR, 2, 33);
                            } else {
                                Sprites.draw(canvas, 2063, gameHQ, gameHR, 2, 33);
                            }
                        } else if (gameDD[4].gameAA.gameAA == 524) {
                            if (gameDD[4].gameAH <= 0) {
                                Sprites.draw(canvas, 2067, gameHQ, gameHR, 2, 33);
                            } else {
                                Sprites.draw(canvas, 2071, gameHQ, gameHR, 2, 33);
                            }
                        }
                    }
                    if (effectFrames != null) {
                        Sprites.draw(canvas, effectFrames[gameEE], gameAJ - 7, gameAK - 18, 2, 20);
                    }
                    // Mirrored parts subtract both the gameGG x and the frame's gameAB from gameAJ
                    // and use 24 where the unmirrored ones use 0, so the x offsets reflect around
                    // gameAJ.
                    Sprites.draw(canvas, glovesSD.frames[gameGG[gameCL][3][0]].gameAA,
                            gameAJ - gameGG[gameCL][3][1] - glovesSD.frames[gameGG[gameCL][3][0]].gameAB,
                            gameAK - gameGG[gameCL][3][2] + glovesSD.frames[gameGG[gameCL][3][0]].gameAC, 2, 24);
                    Sprites.draw(canvas, bodySD.frames[gameGG[gameCL][1][0]].gameAA,
                            gameAJ - gameGG[gameCL][1][1] - bodySD.frames[gameGG[gameCL][1][0]].gameAB,
                            gameAK - gameGG[gameCL][1][2] + bodySD.frames[gameGG[gameCL][1][0]].gameAC, 2, 24);
                    if (gameAO != 2) {
                        gameAB(canvas, gameAJ - 7, gameAK - 2);
                    }
                    Sprites.draw(canvas, hatSD.frames[gameGG[gameCL][0][0]].gameAA,
                            gameAJ - gameGG[gameCL][0][1] - hatSD.frames[gameGG[gameCL][0][0]].gameAB,
                            gameAK - gameGG[gameCL][0][2] + hatSD.frames[gameGG[gameCL][0][0]].gameAC, 2, 24);
                    Sprites.draw(canvas, legsSD.frames[gameGG[gameCL][2][0]].gameAA,
                            gameAJ - gameGG[gameCL][2][1] - legsSD.frames[gameGG[gameCL][2][0]].gameAB,
                            gameAK - gameGG[gameCL][2][2] + legsSD.frames[gameGG[gameCL][2][0]].gameAC, 2, 24);
                    if (gameAO == 2) {
                        gameAF(canvas, gameAJ + 14, gameAK - 2);
                        gameAC(canvas, gameAJ - 3, gameAK - 2);
                    } else {
                        gameAB(canvas, gameAJ + 5, gameAK - 2);
                        gameAC(canvas, gameAJ - 7, gameAK - 2);
                    }
                }
            }
            // The 290 overlay is drawn last, over every branch including gameAO 14 and gameEF, and
            // only when gameGP is set.
            if (!gameGP) {
                return;
            }
            Sprites.draw(canvas, 290, gameAJ, gameAK, 0, 33);
            return;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Maps gameGW to the sprite id whose Sprites.getHeight value sets the gameBT() part's y. Unlisted
     * values, including negative ones, give 26, the same as 0. Example: gameGW 17 gives 353.
     */
    private int gameBS() {
        int spriteId = 26;
        switch (gameGW) {
            case 0:
                spriteId = 26;
                break;
            case 4:
                spriteId = 58;
                break;
            case 6:
                spriteId = 86;
                break;
            case 8:
                spriteId = 114;
                break;
            case 9:
                spriteId = 123;
                break;
            case 17:
                spriteId = 353;
                break;
            case 19:
                spriteId = 379;
                break;
            case 21:
                spriteId = 405;
                break;
            case 30:
                spriteId = 484;
                break;
            case 33:
                spriteId = 518;
                break;
            case 35:
                spriteId = 544;
                break;
            case 37:
                spriteId = 571;
                break;
            case 39:
                spriteId = 810;
                break;
            case 43:
                spriteId = 982;
                break;
            case 95:
                spriteId = 1156;
                break;
            case 142:
                spriteId = 1360;
                break;
            case 155:
                spriteId = 1494;
                break;
            case 157:
                spriteId = 1519;
                break;
            default:
        }

        return spriteId;
    }

	/**
	 * Works out a result value and the two offsets gameJQ and gameJR from
	 * gameAO, gameIB, the code in gameGX and the identifier of the entry in slot 4.
	 */
	private int gameBT()
	{
		// The reset matters because an identifier other than 443, 523, 485 or 524 assigns neither
		// offset. Without it the previous call's values would survive; with it both read 0 in that
		// case, while n is still set by the case.
		gameJQ = 0;
		gameJR = 0;
		
		// Every case in all three switches, default included, assigns n, so the method returns one
		// of the table values. Across the tables these run from 9 to 2459 and never decrease as
		// the case label rises.
		int n = -1;
		
		// This is tested before gameIB, so gameAO equal to 3 wins whatever gameIB holds. For
		// example, gameAO 3, gameGX 29 and identifier 485 give gameJQ -3 and gameJR -3 and return
		// 472. With gameAO 5, gameIB false and the same gameGX and identifier, the result is 0, -1
		// and 468.
		if (gameAO == 3 )
			switch (gameGX)
			{
			case 1:
				// In every case of all three tables, 443 and 523 receive the same pair of offsets.
				// An edit to one of them needs the same edit to the other to keep that pairing.
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -6;
				}
				n = 13;
				break;
			case 3:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -6;
				}
				n = 45;
				break;
			case 5:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 73;
				break;
			case 7:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 101;
				break;
			case 10:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 137;
				break;
			case 18:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 365;
				break;
			case 20:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 391;
				break;
			case 22:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 417;
				break;
			case 29:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -11;
					gameJR = -6;
				}
				n = 472;
				break;
			case 32:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -11;
					gameJR = -6;
				}
				n = 506;
				break;
			case 34:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 531;
				break;
			case 36:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 559;
				break;
			case 38:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 798;
				break;
			case 42:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 970;
				break;
			case 94:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -12;
					gameJR = -7;
				}
				n = 1142;
				break;
			case 141:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 1348;
				break;
			case 154:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -8;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					// The -15 here, shared with the same entry of the third table, is the lowest
					// gameJQ any table produces.
					gameJQ = -15;
					gameJR = -3;
				}
				n = 1487;
				break;
			case 156:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -7;
				}
				n = 1507;
				break;
			case 157:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1812;
				break;
			case 173:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1838;
				break;
			case 180:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1959;
				break;
			case 183:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1987;
				break;
			case 186:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -14;
					gameJR = -5;
				}
				n = 2117;
				break;
			case 189:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -14;
					gameJR = -5;
				}
				n = 2144;
				break;
			case 197:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2342;
				break;
			case 199:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2373;
				break;
			case 206:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2459;
				break;
			// Reached for any gameGX without its own label. It returns the same n as case 1 (13)
			// but with different offsets: 3 and -3 instead of 4 and -4 for 443 and 523, 0 and -4
			// instead of -1 and -4 for 485, and -7 and -6 instead of -8 and -6 for 524.
			default:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -7;
					gameJR = -6;
				}
				n = 13;
				break;
			}
		else if (!gameIB)
			switch (gameGX)
			{
			// Second table, used when gameAO is not 3 and gameIB is false. Its n values sit a few
			// units from the matching entries of the other tables, such as 9 against 13 for case 1
			// and 41 against 45 for case 3. The step is not fixed, though: case 18 gives 369 here
			// and 365 there.
			case 1:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 9;
				break;
			case 3:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -3;
				}
				n = 41;
				break;
			case 5:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 70;
				break;
			case 7:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 97;
				break;
			case 10:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 133;
				break;
			case 18:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 369;
				break;
			case 20:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 395;
				break;
			case 22:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 421;
				break;
			case 29:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 468;
				break;
			case 32:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 502;
				break;
			case 34:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 540;
				break;
			case 36:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 555;
				break;
			case 38:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 794;
				break;
			case 42:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 966;
				break;
			case 94:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 1139;
				break;
			case 141:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -7;
					gameJR = -1;
				}
				n = 1343;
				break;
			case 154:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = 1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -3;
					gameJR = -1;
				}
				n = 1479;
				break;
			case 156:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = 2;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				n = 1502;
				break;
			case 157:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 1808;
				break;
			case 173:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 1834;
				break;
			case 180:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 1955;
				break;
			case 183:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 1983;
				break;
			case 186:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -2;
				}
				n = 2135;
				break;
			case 189:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -2;
				}
				n = 2135;
				break;
			case 197:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -1;
				}
				n = 2337;
				break;
			case 199:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -1;
				}
				n = 2363;
				break;
			case 206:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -1;
				}
				n = 2456;
				break;
			// In this table the default matches case 1 in full. It gives offsets 2 and -1 for 443
			// and 523, 0 and 0 for 485, -5 and -2 for 524, and an n of 9.
			default:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 9;
				break;
			}
		else
			switch (gameGX)
			{
			// Third table, used when gameAO is not 3 and gameIB is true. Its entries equal those
			// of the first table case by case, so gameAO 3 and gameIB true give the same results
			// only while a change to one table is repeated in the other.
			case 1:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -6;
				}
				n = 13;
				break;
			case 3:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -6;
				}
				n = 45;
				break;
			case 5:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 73;
				break;
			case 7:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 101;
				break;
			case 10:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 137;
				break;
			case 18:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 365;
				break;
			case 20:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 391;
				break;
			case 22:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 417;
				break;
			case 29:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -11;
					gameJR = -6;
				}
				n = 472;
				break;
			case 32:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -11;
					gameJR = -6;
				}
				n = 506;
				break;
			case 34:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 531;
				break;
			case 36:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 559;
				break;
			case 38:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 798;
				break;
			case 42:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 970;
				break;
			case 94:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -12;
					gameJR = -7;
				}
				n = 1142;
				break;
			case 141:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 1348;
				break;
			case 154:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -8;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -15;
					gameJR = -3;
				}
				n = 1487;
				break;
			case 156:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -7;
				}
				n = 1507;
				break;
			case 157:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1812;
				break;
			case 173:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1838;
				break;
			case 180:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1959;
				break;
			case 183:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1987;
				break;
			case 186:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -14;
					gameJR = -5;
				}
				n = 2117;
				break;
			case 189:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -14;
					gameJR = -5;
				}
				n = 2144;
				break;
			case 197:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2342;
				break;
			case 199:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2373;
				break;
			case 206:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2459;
				break;
			default:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -7;
					gameJR = -6;
				}
				n = 13;
				break;
			}
		
		// Only n is returned; the two offsets stay in gameJQ and gameJR for the caller to read.
		return n;
	}

  /**
   * Uses the five-slot gameDD array and maps gameGV to an id plus a pair of
   * offsets in gameJO and gameJP. The offsets come from one of three tables and are then shifted by
   * the id in gameDD[4].
   */
  // Returns the id for gameGV and sets the gameJO/gameJP offsets, adjusted by the id held in gameDD[4]
  private int gameBU()
  {
    // Both offsets are cleared first. Each case then assigns its own base pair before the
    // adjustment, so nothing from an earlier call carries over.
    gameJP = 0;
    gameJO = 0;
    // There are three tables. gameAO == 3 selects this first one. Otherwise gameIB false selects
    // the second, and gameIB true falls through to the third. Every case in the first two returns,
    // so control reaches the third only on that last path.
    if(gameAO == 3)
    {
      switch(gameGV)
      {
        // The default and case 2 both return 33, but in this table their base offsets differ: 2,-5
        // here against 0,-3 for case 2.
        default:
        {
          gameJO = 2;
          gameJP = -5;
          // This is the adjustment rule for the first and third tables. If gameDD[4].gameAA.gameAA
          // is 443 or 523, the base pair stands. If it is 485, gameJO drops by 2 and gameJP rises
          // by 1. If it is 524, gameJO drops by 7 and gameJP drops by 1. Any other id also leaves
          // the base. The unbraced else binds to the 485 test, not to the outer one. Example: the
          // base 2,-5 becomes 0,-4 with 485 and -5,-6 with 524.
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          // Any gameGV not listed as a case gets this id.
          return 33;
        }

        // In this table case 2 uses 0,-3. The third table gives case 2 the default's 2,-5 instead,
        // and that is the only entry where the two tables differ.
        case 2: // '\002'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 33;
        }

        // For a given gameGV, the returned id is the same in all three tables. Only the offsets
        // change between tables.
        case 11: // '\013'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 147;
        }

        case 23: // '\027'
        {
          gameJO = 1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 427;
        }

        case 24: // '\030'
        {
          gameJO = 1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 430;
        }

        case 25: // '\031'
        {
          gameJO = 3;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 433;
        }

        case 26: // '\032'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 436;
        }

        case 27: // '\033'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 439;
        }

        case 28: // '\034'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 442;
        }

        case 112: // 'p'
        {
          gameJO = 1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 148;
        }

        case 113: // 'q'
        {
          gameJO = -1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 443;
        }

        case 124: // '|'
        {
          gameJO = 1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1235;
        }

        case 125: // '}'
        {
          gameJO = -1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1237;
        }

        case 126: // '~'
        {
          gameJO = -1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1255;
        }

        case 127:
        {
          gameJO = -1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1257;
        }

        case 137: // '\211'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1309;
        }

        case 138: // '\212'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1311;
        }

        case 139: // '\213'
        {
          gameJO = 2;
          gameJP = -5;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1315;
        }

        case 140: // '\214'
        {
          gameJO = 3;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1313;
        }

        case 146: // '\222'
        {
          gameJO = 1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1416;
        }

        case 147: // '\223'
        {
          gameJO = -2;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1418;
        }

        case 148: // '\224'
        {
          gameJO = 0;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1422;
        }

        case 149: // '\225'
        {
          gameJO = -2;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1424;
        }

        case 150: // '\226'
        {
          gameJO = 0;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1441;
        }

        case 151: // '\227'
        {
          gameJO = -2;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1439;
        }

        case 152: // '\230'
        {
          gameJO = 1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1447;
        }

        case 153: // '\231'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1445;
        }

        case 158: // '\236'
        {
          gameJO = -2;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1585;
        }

        case 159: // '\237'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1589;
        }

        case 160: // '\240'
        {
          gameJO = 2;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1587;
        }

        case 161: // '\241'
        {
          gameJO = 3;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1595;
        }

        // This has the lowest gameJO base in this table. With 524 it becomes -5-7 = -12, and
        // gameJP becomes -3-1 = -4. The return is still 1597.
        case 162: // '\242'
        {
          gameJO = -5;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1597;
        }

        case 163: // '\243'
        {
          gameJO = -3;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1604;
        }

        case 179: // '\263'
        {
          gameJO = 3;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1978;
        }

        case 182: // '\266'
        {
          gameJO = 3;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2006;
        }

        case 185: // '\271'
        {
          gameJO = -4;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2129;
        }

        case 188: // '\274'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2156;
        }

        case 205: // '\315'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2451;
        }

        case 210: // '\322'
        {
          gameJO = 0;
          gameJP = -5;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2519;
        }

        case 211: // '\323'
        {
          gameJO = -1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2521;
        }

        case 212: // '\324'
        {
          gameJO = -2;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2523;
        }

        case 213: // '\325'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2525;
        }

        case 214: // '\326'
        {
          gameJO = 1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2526;
        }
      }
    } else
    if(!gameIB)
      switch(gameGV)
      {
        // Reached only when gameAO is not 3 and gameIB is false. gameIB is false unless something
        // sets it, and gameAO starts at 6, so this is the table used from the initial state.
        default:
        {
          gameJO = -1;
          gameJP = -3;
          // The adjustment in this table is different. 485 raises gameJP by 1 and leaves gameJO
          // alone. 524 lowers gameJO by 5 and gameJP by 1. 443, 523 and any other id keep the
          // base. Example: the base -1,-3 becomes -1,-2 with 485 and -6,-4 with 524.
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 33;
        }

        case 2: // '\002'
        {
          gameJO = -1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 33;
        }

        // Here case 2 matches the default (-1,-3) and case 11 has its own pair (-2,-1). Both still
        // return the same ids as in the other tables.
        case 11: // '\013'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 147;
        }

        case 23: // '\027'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 427;
        }

        case 24: // '\030'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 430;
        }

        case 25: // '\031'
        {
          gameJO = 1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 433;
        }

        case 26: // '\032'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 436;
        }

        case 27: // '\033'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 439;
        }

        case 28: // '\034'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 442;
        }

        case 112: // 'p'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 148;
        }

        case 113: // 'q'
        {
          gameJO = -3;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 443;
        }

        case 124: // '|'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1235;
        }

        case 125: // '}'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1237;
        }

        case 126: // '~'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1255;
        }

        case 127:
        {
          gameJO = -3;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1257;
        }

        case 137: // '\211'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1309;
        }

        case 138: // '\212'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1311;
        }

        case 139: // '\213'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1315;
        }

        case 140: // '\214'
        {
          gameJO = 1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1313;
        }

        case 146: // '\222'
        {
          gameJO = -1;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1416;
        }

        case 147: // '\223'
        {
          gameJO = -4;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1418;
        }

        case 148: // '\224'
        {
          gameJO = -2;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1422;
        }

        case 149: // '\225'
        {
          gameJO = -4;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1424;
        }

        case 150: // '\226'
        {
          gameJO = -2;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1441;
        }

        case 151: // '\227'
        {
          gameJO = -4;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1439;
        }

        case 152: // '\230'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1447;
        }

        case 153: // '\231'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1445;
        }

        case 158: // '\236'
        {
          gameJO = -4;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1585;
        }

        case 159: // '\237'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1589;
        }

        // This is one of three entries in this table whose base gameJP is 0; the others are 163
        // and 212. With 485, gameJP becomes 1. These are the only paths that leave gameJP above
        // zero.
        case 160: // '\240'
        {
          gameJO = 0;
          gameJP = 0;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1587;
        }

        case 161: // '\241'
        {
          gameJO = 1;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1595;
        }

        // Base -7,-1. With 524 it becomes -12,-2. That is the same gameJO as case 162 reaches in
        // the first table, but the gameJP is one higher.
        case 162: // '\242'
        {
          gameJO = -7;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1597;
        }

        // Base -5,0. With 485 it becomes -5,1, and with 524 it becomes -10,-1.
        case 163: // '\243'
        {
          gameJO = -5;
          gameJP = 0;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1604;
        }

        case 179: // '\263'
        {
          gameJO = 1;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1978;
        }

        case 182: // '\266'
        {
          gameJO = 1;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2006;
        }

        case 185: // '\271'
        {
          gameJO = -6;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2129;
        }

        case 188: // '\274'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2156;
        }

        case 205: // '\315'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2451;
        }

        case 210: // '\322'
        {
          gameJO = -2;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2519;
        }

        case 211: // '\323'
        {
          gameJO = -3;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2521;
        }

        // Base -4,0. With 485 it becomes -4,1, and with 524 it becomes -9,-1.
        case 212: // '\324'
        {
          gameJO = -4;
          gameJP = 0;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2523;
        }

        case 213: // '\325'
        {
          gameJO = 0;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2525;
        }

        case 214: // '\326'
        {
          gameJO = -1;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2526;
        }
      }
    // Reached only when gameAO is not 3 and gameIB is true. The cases carry the same offsets and
    // the same 485/524 rule as the first table; case 2 is the only entry that differs.
    switch(gameGV)
    {
      // The base 2,-5 becomes 0,-4 with 485 and -5,-6 with 524. The return stays 33.
      default:
      {
        gameJO = 2;
        gameJP = -5;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 33;
      }

      // Unlike the first table's 0,-3, case 2 here takes the default's pair. So for gameGV 2,
      // switching gameAO to or from 3 while gameIB is true moves gameJO by 2 and gameJP by 2.
      case 2: // '\002'
      {
        gameJO = 2;
        gameJP = -5;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 33;
      }

      // From here on, each entry matches its first-table counterpart in both base offsets and
      // returned id.
      case 11: // '\013'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 147;
      }

      case 23: // '\027'
      {
        gameJO = 1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 427;
      }

      case 24: // '\030'
      {
        gameJO = 1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 430;
      }

      case 25: // '\031'
      {
        gameJO = 3;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 433;
      }

      case 26: // '\032'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 436;
      }

      case 27: // '\033'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 439;
      }

      case 28: // '\034'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 442;
      }

      case 112: // 'p'
      {
        gameJO = 1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 148;
      }

      case 113: // 'q'
      {
        gameJO = -1;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 443;
      }

      case 124: // '|'
      {
        gameJO = 1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1235;
      }

      case 125: // '}'
      {
        gameJO = -1;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1237;
      }

      case 126: // '~'
      {
        gameJO = -1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1255;
      }

      case 127:
      {
        gameJO = -1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1257;
      }

      case 137: // '\211'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1309;
      }

      case 138: // '\212'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1311;
      }

      case 139: // '\213'
      {
        gameJO = 2;
        gameJP = -5;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1315;
      }

      case 140: // '\214'
      {
        gameJO = 3;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1313;
      }

      case 146: // '\222'
      {
        gameJO = 1;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1416;
      }

      case 147: // '\223'
      {
        gameJO = -2;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1418;
      }

      case 148: // '\224'
      {
        gameJO = 0;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1422;
      }

      case 149: // '\225'
      {
        gameJO = -2;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1424;
      }

      case 150: // '\226'
      {
        gameJO = 0;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1441;
      }

      case 151: // '\227'
      {
        gameJO = -2;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1439;
      }

      case 152: // '\230'
      {
        gameJO = 1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1447;
      }

      case 153: // '\231'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1445;
      }

      case 158: // '\236'
      {
        gameJO = -2;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1585;
      }

      case 159: // '\237'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1589;
      }

      case 160: // '\240'
      {
        gameJO = 2;
        gameJP = -2;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1587;
      }

      case 161: // '\241'
      {
        gameJO = 3;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1595;
      }

      // Same as the first table. The base -5,-3 becomes -7,-2 with 485 and -12,-4 with 524.
      case 162: // '\242'
      {
        gameJO = -5;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1597;
      }

      case 163: // '\243'
      {
        gameJO = -3;
        gameJP = -2;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1604;
      }

      case 179: // '\263'
      {
        gameJO = 3;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1978;
      }

      case 182: // '\266'
      {
        gameJO = 3;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2006;
      }

      case 185: // '\271'
      {
        gameJO = -4;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2129;
      }

      case 188: // '\274'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2156;
      }

      case 205: // '\315'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2451;
      }

      case 210: // '\322'
      {
        gameJO = 0;
        gameJP = -5;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2519;
      }

      case 211: // '\323'
      {
        gameJO = -1;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2521;
      }

      case 212: // '\324'
      {
        gameJO = -2;
        gameJP = -2;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2523;
      }

      case 213: // '\325'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2525;
      }

      case 214: // '\326'
      {
        gameJO = 1;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2526;
      }
    }
  }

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

	public final void gameAB(ScaledGraphics fg, int x, int y) {
		int[] ids;
		if ((ids = gameBV()) != null) {
			int cycle;
			// gameAU % 13 gives 0..12: 10..12 picks frame 0, 7..9 frame 1, 4..6 frame 2, 0..3
			// frame 3, so frame 3 shows one tick longer.
			if ((cycle = (main.MainCanvas.frameCount % 13)) > 9) {
				Sprites.draw(fg, ids[0], x, y, 0, 33);
			} else if (cycle > 6) {
				Sprites.draw(fg, ids[1], x, y + 2, 0, 33);
			} else if (cycle > 3) {
				Sprites.draw(fg, ids[2], x - 2, y + 1, 0, 33);
			} else {
				Sprites.draw(fg, ids[3], x - 2, y, 0, 33);
			}
		}
	}

	private void gameAF(ScaledGraphics fg, int x, int y) {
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
			if ((cycle = (main.MainCanvas.frameCount % 13)) > 9) {
				Sprites.draw(fg, ids[0], x, y, dirOffset, frameOffset);
			} else if (cycle > 6) {
				Sprites.draw(fg, ids[1], x, y, dirOffset, frameOffset);
			} else if (cycle > 3) {
				Sprites.draw(fg, ids[2], x, y, dirOffset, frameOffset);
			} else {
				Sprites.draw(fg, ids[3], x, y, dirOffset, frameOffset);
			}
		}
	}

	public final void gameAC(ScaledGraphics fg, int x, int y) {
		int[] ids = gameBV();
		if (ids != null) {
			Sprites.draw(fg, ids[4], x - 2, y, 0, 33);
		}
	}

	private void gameAN(int index) {
		gameIW = 0;
		gameIX = GameScreen.effectAnims[index];
	}

	public final void gameAC(int index) {
		gameHC = 0;
		gameHD = GameScreen.effectAnims[index];
	}

	/**
	 * Returns the list index, not the id, or -1 if absent; every element must be a nameAN or the
	 * cast fails.
	 */
	public static int gameAD(int id) {
		for (int i = 0; i < GameScreen.players.size(); i++) {
			if (((nameAN) GameScreen.players.elementAt(i)).gameAQ == id) {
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

				if (lastPos != null && GameMap.hasFlag(lastPos.gameAA, lastPos.gameAB, 64)) {
					if (lastPos.gameAB % GameMap.tileSize > 8) {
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

	/**
	 * Marks the own character's current target on the ground with an outline gameCH wide (gameHV
	 * on each side of x) at the feet. Drawn first, so the body covers it.
	 */
	public final void gameAE(final ScaledGraphics graphics, final int x, final int y) {
		if (gameAG().gameDS != null && gameAG().gameDS.equals(this)) {
			graphics.setColor(16777215);
			graphics.drawRect(x - gameHV, y - 2, gameCH, 4);
		}
	}

	/**
	 * Marks the same target with a small square in the gameAV() colour just above the head,
	 * below the bar that gameAC(ScaledGraphics) draws. It bobs by gameGU, stepped by gameIA, which gameAK()
	 * advances every tick. Drawn last, over every other part.
	 */
	public final void gameAD(final ScaledGraphics graphics, final int x, final int y) {
		if (gameAG().gameDS != null && gameAG().gameDS.equals(this)) {
			graphics.setColor(gameAV());
			graphics.fillRect(x - 2, y - gameCI - 4 + gameGU[gameIA % gameGU.length], 5, 3);
		}
	}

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
		// The search itself only runs when main.MainCanvas.frameCount is odd, so the null-clearing above
		// is the only work done on even values.
		if (main.MainCanvas.frameCount % 2 == 0) {
			return;
		}
		if (gameAB(gameDS)) {
			return;
		}
		int add = 0;
		// add raises the upper bound of the first search box by 40 pixels, only for gameCT.gameAA
		// 0, 1, 3 or 5 while GameScreen.autoMode is not 1.
		if (gameCT.gameAA == 0 || gameCT.gameAA == 1 || gameCT.gameAA == 3 || gameCT.gameAA == 5) {
			if (GameScreen.autoMode != 1) {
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
		work = GameScreen.cameraX - 10;
		int right_of_tile = work;
		work = GameScreen.cameraX + main.MainCanvas.screenWidth + 10;
		int bottom_of_tile = work;

		work = GameScreen.cameraY;
		int up_of_tile = work;
		work += main.MainCanvas.screenHeight - GameScreen.barHeight + 10;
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
			for (int i = 0; i < GameScreen.groundItems.size(); ++i) {
				int delta_x, delta_y;
				nameAE temp;
				temp = (nameAE) GameScreen.groundItems.elementAt(i);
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
					if (GameScreen.autoMode != 0 && GameScreen.isBagFull()) {

						if (temp.gameAH.gameAB == 19) {
							if (GameScreen.restrictTargets) {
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
							// priority[3] is recorded even when GameScreen.restrictTargets leaves gameDT null,
							// so slot 3 still competes in the final choice.
							if (GameScreen.restrictTargets) {
								gameDT = null;
							} else {
								gameDT = temp;
							}

							priority[3] = diff;
						}
					} else {
						if (GameScreen.restrictTargets) {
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

			for (int i = 0; i < GameScreen.groundItems.size(); i++) {
				int delta_x, delta_y;
				nameAE temp;
				temp = (nameAE) GameScreen.groundItems.elementAt(i);
				delta_x = Math.abs(gameAG().gameAJ - temp.gameAA);
				delta_y = Math.abs(gameAG().gameAK - temp.gameAB);
				int diff = (delta_x > delta_y) ? delta_x : delta_y;

				if ((right_of_tile <= temp.gameAA && temp.gameAA <= bottom_of_tile) && (up_of_tile <= temp.gameAB && temp.gameAB <= down_of_tile)) {
					if (gameDT == null || diff < priority[3]) {

						GameScreen.getInstance();

						if (GameScreen.autoMode != 0) {
							GameScreen.getInstance();
							if (GameScreen.isBagFull()) {

								if (temp.gameAH.gameAB == 19) {
									if (GameScreen.restrictTargets) {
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
								if (GameScreen.restrictTargets) {
									gameDT = null;
								} else {
									gameDT = temp;
								}

								priority[3] = diff;
							}
						} else {
							if (GameScreen.restrictTargets) {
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
		if (GameMap.mapType == 3 || GameMap.mapId == 111) {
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
				for (int i = 0; i < GameScreen.monsters.size(); i++) {
					nameAS temp;
					temp = (nameAS) GameScreen.monsters.elementAt(i);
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

				for (int i = 0; i < GameScreen.monsters.size(); i++) {
					nameAS temp;
					temp = (nameAS) GameScreen.monsters.elementAt(i);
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
				for (int i = 0; i < GameScreen.npcs.size(); i++) {
					nameDI temp;

					temp = (nameDI) GameScreen.npcs.elementAt(i);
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
						// When GameScreen.restrictTargets is set and GameScreen.autoMode is 1, the loop stops at the
						// first nameDI that would win. gameDR stays unset and priority[1] stays
						// -1.
						if (!(GameScreen.restrictTargets && GameScreen.autoMode == 1)) {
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

				for (int i = 0; i < GameScreen.npcs.size(); i++) {
					nameDI temp;

					temp = (nameDI) GameScreen.npcs.elementAt(i);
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
						if (!(GameScreen.restrictTargets && GameScreen.autoMode == 1)) {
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
				for (int i = 0; i < GameScreen.players.size(); i++) {
					nameAN temp;

					temp = (nameAN) GameScreen.players.elementAt(i);

					// gameII is static and must be set here, since its gameDL (and in mode 111 its
					// gameCT) is read for every candidate. A nonzero gameHI or gameHJ on this
					// object rejects every candidate.
					if (GameMap.mapId != 111) {

						if (temp.gameAD || temp.gameAO == 15 || temp.gameEF || temp.gameDL == gameII.gameDL || gameHI != 0 || gameHJ != 0 || temp.gameAO == 14 || temp.gameAO == 5) {
							continue;
						}
					} else {
						if (temp.gameAD || temp.gameAO == 15 || temp.gameEF || gameHI != 0 || gameHJ != 0) {
							continue;
						}
						if (gameII.gameCT.gameAA == 6) {
							if (gameII.gameDL == temp.gameDL) {
								if (!(temp.gameAO == 14 || temp.gameAO == 5)) {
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

				for (int i = 0; i < GameScreen.players.size(); i++) {
					nameAN temp;

					temp = (nameAN) GameScreen.players.elementAt(i);

					if (GameMap.mapId != 111) {

						if (temp.gameAD || temp.gameAO == 15 || temp.gameEF || temp.gameDL == gameII.gameDL || gameHI != 0 || gameHJ != 0 || temp.gameAO == 14 || temp.gameAO == 5) {
							continue;
						}
					} else {
						if (temp.gameAD || temp.gameAO == 15 || temp.gameEF || gameHI != 0 || gameHJ != 0) {
							continue;
						}
						if (gameII.gameCT.gameAA == 6) {

							if (gameII.gameDL == temp.gameDL) {
								if (!(temp.gameAO == 14 || temp.gameAO == 5)) {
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
				for (int i = 0; i < GameScreen.monsters.size(); i++) {
					nameAS temp;
					temp = (nameAS) GameScreen.monsters.elementAt(i);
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
					// With GameScreen.restrictTargets set, a nameAS with gameAV 3 is never chosen. gameAR 202
					// is never chosen in this mode.
					if (GameScreen.restrictTargets && temp.gameAV == 3) {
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

				for (int i = 0; i < GameScreen.monsters.size(); i++) {
					nameAS temp;
					temp = (nameAS) GameScreen.monsters.elementAt(i);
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
					if (GameScreen.restrictTargets && temp.gameAV == 3) {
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
				for (int i = 0; i < GameScreen.npcs.size(); i++) {
					nameDI temp;

					temp = (nameDI) GameScreen.npcs.elementAt(i);
					// With GameMap.mapType 1, no nameDI is ever chosen in this mode.
					if (temp.gameAO == 15 || GameMap.mapType == 1) {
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
						if (!(GameScreen.restrictTargets && GameScreen.autoMode == 1)) {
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

				for (int i = 0; i < GameScreen.npcs.size(); i++) {
					nameDI temp;

					temp = (nameDI) GameScreen.npcs.elementAt(i);
					if (temp.gameAO == 15 || GameMap.mapType == 1) {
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
						if (!(GameScreen.restrictTargets && GameScreen.autoMode == 1)) {
							gameDR = temp;
							priority[1] = diff;
						} else {
							break;
						}
					}
				}
			}

			// The nameAN box in this mode is ±80 by ±30, whatever box the nameDI scan above used.
			left = gameAG().gameAJ - 80;
			right = gameAG().gameAJ + 80;
			up = gameAG().gameAK - 30;
			down = gameAG().gameAK + 30;

			if (gameDS == null) {

				for (int i = 0; i < GameScreen.players.size(); i++) {
					nameAN temp;

					temp = (nameAN) GameScreen.players.elementAt(i);

					// Only nameAN with gameAQ below 0 are considered here, as in the rescan below.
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
			} else {
				if ((left <= gameDS.gameAJ && gameDS.gameAJ <= right) && (up <= gameDS.gameAK && gameDS.gameAK <= down)) {
					// Unlike the other mode, a held gameDS with gameAO 14 or 5 is still kept here.
					if (gameDS.gameAO != 15 && !gameDS.gameEF) {
						gameAO(2);
						return;
					}
				}

				gameDS = null;

				for (int i = 0; i < GameScreen.players.size(); i++) {
					nameAN temp;

					temp = (nameAN) GameScreen.players.elementAt(i);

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
			if (GameScreen.restrictTargets && GameScreen.autoMode == 1) {
				if (!GameScreen.getInstance().autoStandStill) {
					GameScreen.changeAutoTarget();
				}
			}

			gameAO(last);
		}
	}

    /**
     * Giữ lại một loại mục tiêu theo mode, bỏ chọn các loại còn lại
     */
    private void gameAO(int mode) {
        // Each mode keeps one target and clears the rest: 0 keeps gameDP, 1 gameDR, 2 gameDS, 3
        // gameDT. Any other value changes nothing. gameDR is cleared through gameAX, so only while
        // gameCK is set.
        if (mode == 0) {
            gameAX();
            this.gameDS = null;
            this.gameDT = null;
        } else if (mode == 1) {
            this.gameDP = null;
            this.gameDS = null;
            this.gameDT = null;
        } else if (mode == 2) {
            this.gameDP = null;
            gameAX();
            this.gameDT = null;
        } else if (mode == 3) {
            this.gameDP = null;
            gameAX();
            this.gameDS = null;
        }
    }

    /**
     * True when ch is inside the visible box with inclusive bounds. That box runs in x from
     * GameScreen.cameraX to GameScreen.cameraX plus main.MainCanvas.screenWidth, and in y from GameScreen.cameraY plus 10
     * to GameScreen.cameraY plus GameScreen.viewHeight. ch's gameAO must also not be 0xf, and gameEF must be
     * false.
     */
    public static boolean gameAA(nameAN ch) {
        int minX = GameScreen.cameraX;
        int maxX = GameScreen.cameraX + main.MainCanvas.screenWidth;
        int minY = GameScreen.cameraY + 10;
        int maxY = GameScreen.cameraY + GameScreen.viewHeight;
        return ch.gameAO != 0xf && ch.gameEF == false && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK && ch.gameAK <= maxY ? true : false;
    }

    /**
     * Chọn mục tiêu kế tiếp trong vùng nhìn thấy
     */
    public final void gameAW() {
        // A selected char whose gameAD is set is dropped first, so it is not matched below and
        // cycling restarts from the first candidate.
        if (gameDS != null && gameDS.gameAD)
            gameDS = null;

        // Selection is skipped entirely while gameHF or gameHE is set, and gameDU then keeps the
        // candidates from the previous call.
        if (gameAG().gameHF == null && gameAG().gameHE == null) {
            gameDU.removeAllElements();
            int idx = 0;
            // Candidates lie inside a box inset by 10 on the left, right and top. The static
            // visibility check insets only the top.
            int minX = GameScreen.cameraX + 10;
            int maxX = (GameScreen.cameraX + main.MainCanvas.screenWidth) - 10;
            int minY = GameScreen.cameraY + 10;
            int maxY = GameScreen.cameraY + GameScreen.viewHeight;
            // The scan order sets the cycling order. Here it is items, objects, NPCs, then chars;
            // in the other branches chars come first.
            if (GameMap.mapType != 3 && GameMap.mapId != 111) {
                int k = 0;
                while (k < GameScreen.groundItems.size()) {
                    nameAE item = (nameAE) GameScreen.groundItems.elementAt(k);
                    if (minX <= item.gameAA && item.gameAA <= maxX && minY <= item.gameAB && item.gameAB <= maxY) {
                        gameDU.addElement(item);
                        // idx becomes the list size right after the current target is added, so it
                        // points at the entry after it. With the target at position 1 of 3
                        // entries, idx is 2 and the third entry is chosen.
                        if (gameDT != null && item.equals(gameDT)) idx = gameDU.size();
                    }
                    k++;
                }

                k = 0;
                while (k < GameScreen.monsters.size()) {
                    nameAS obj = (nameAS) GameScreen.monsters.elementAt(k);
                    // Objects with gameAR 97, 98 or 167 are left out when the player's gameDL is
                    // 4, and those with 96, 99 or 166 when it is 5. gameAR 202 with gameAG 8
                    // counts only when gameAD() is true. gameAG 0 or 1 is always left out.
                    if ((obj.gameAR != 97 || gameAG().gameDL != 4) &&
                            (obj.gameAR != 96 || gameAG().gameDL != 5) &&
                            (obj.gameAR != 98 || gameAG().gameDL != 4) &&
                            (obj.gameAR != 167 || gameAG().gameDL != 4) &&
                            (obj.gameAR != 99 || gameAG().gameDL != 5) &&
                            (obj.gameAR != 166 || gameAG().gameDL != 5) &&
                            (obj.gameAR != 202 || obj.gameAG != 8 || obj.gameAD()) &&
                            obj.gameAG != 1 &&
                            obj.gameAG != 0 &&
                            minX <= obj.gameAD && obj.gameAD <= maxX && minY <= obj.gameAE && obj.gameAE <= maxY) {
                        gameDU.addElement(obj);
                        if (gameDP != null && obj.equals(gameDP)) idx = gameDU.size();
                    }
                    k++;
                }

                k = 0;
                while (k < GameScreen.npcs.size()) {
                    nameDI ch = (nameDI) GameScreen.npcs.elementAt(k);
                    if (ch.gameAO != 0xf && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK && ch.gameAK <= maxY) {
                        gameDU.addElement(ch);
                        if (gameDR != null && ch.equals(gameDR)) idx = gameDU.size();
                    }
                    k++;
                }

                k = 0;
                while (k < GameScreen.players.size()) {
                    nameAN ch = (nameAN) GameScreen.players.elementAt(k);
                    if (!ch.gameAD && ch.gameAO != 0xf && !ch.gameEF && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK &&
                            ch.gameAK <= maxY) {
                        gameDU.addElement(ch);
                        if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                    }
                    k++;
                }

                if (gameDU.size() > 0) {
                    // When the current target was the last entry, idx wraps to 0. When there was
                    // no current target, idx stays 0. Either way the first entry is chosen.
                    if (idx >= gameDU.size()) idx = 0;

                    if (gameDU.elementAt(idx) instanceof nameAS) {
                        gameDP = (nameAS) gameDU.elementAt(idx);
                        gameAX();
                        gameDS = null;
                        gameDT = null;
                        gameHH = true;
                    } else if (gameDU.elementAt(idx) instanceof nameDI) {
                        gameDP = null;
                        gameAX();
                        gameDR = (nameDI) gameDU.elementAt(idx);
                        gameDS = null;
                        gameDT = null;
                        gameHH = true;
                    } else if (gameDU.elementAt(idx) instanceof nameAN) {
                        gameDP = null;
                        gameAX();
                        gameDS = (nameAN) gameDU.elementAt(idx);
                        gameDT = null;
                        gameHH = true;
                    } else if (gameDU.elementAt(idx) instanceof nameAE) {
                        gameDP = null;
                        gameAX();
                        gameDS = null;
                        gameDT = (nameAE) gameDU.elementAt(idx);
                        gameHH = true;
                    }
                } else {
                    gameDP = null;
                    gameAX();
                    gameDS = null;
                    gameDT = null;
                    // gameHH is false only when no candidate was found at all.
                    gameHH = false;
                }
                return;
            } else if (GameMap.mapId == 98 || GameMap.mapId == 104) {
                int k = 0;
                while (k < GameScreen.players.size()) {
                    nameAN ch = (nameAN) GameScreen.players.elementAt(k);
                    if (!ch.gameAD && ch.gameAO != 0xf && !ch.gameEF && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK &&
                            ch.gameAK <= maxY) {
                        gameDU.addElement(ch);
                        if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                    }
                    k++;
                }
            } else {
                int k = 0;
                while (k < GameScreen.players.size()) {
                    nameAN ch = (nameAN) GameScreen.players.elementAt(k);
                    if (!ch.gameAD && ch.gameAO != 0xf && !ch.gameEF && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK &&
                            ch.gameAK <= maxY) {
                        // Outside GameMap.mapId 111, only chars whose gameDL differs from the
                        // player's and whose gameAO is neither 14 nor 5 are candidates.
                        if (GameMap.mapId != 111) {
                            if (ch.gameDL != gameAG().gameDL && ch.gameAO != 14 && ch.gameAO != 5) {
                                gameDU.addElement(ch);
                                if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                            }
                        } else if (gameII.gameDL == 0) {
                            gameDU.addElement(ch);
                            if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                        } else if (gameII.gameCT.gameAA == 6) {
                            // With gameCT.gameAA 6, chars sharing gameII's gameDL qualify only
                            // when their gameAO is 14 or 5.
                            if (gameII.gameDL == ch.gameDL) {
                                if (ch.gameAO == 14 || ch.gameAO == 5) {
                                    gameDU.addElement(ch);
                                    if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                                }
                            } else if ((gameII.gameDL != 4 || ch.gameDL == 5) &&
                                    (gameII.gameDL != 5 || ch.gameDL == 4) &&
                                    ch.gameAO != 14 &&
                                    ch.gameAO != 5) {
                                gameDU.addElement(ch);
                                if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                            }
                        } else if ((gameII.gameDL != 4 || ch.gameDL == 5) &&
                                (gameII.gameDL != 5 || ch.gameDL == 4) &&
                                ch.gameAO != 14 &&
                                ch.gameAO != 5) {
                            gameDU.addElement(ch);
                            if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                        }
                    }
                    k++;
                }
            }

            int k = 0;
            while (k < GameScreen.groundItems.size()) {
                nameAE item = (nameAE) GameScreen.groundItems.elementAt(k);
                if (minX <= item.gameAA && item.gameAA <= maxX && minY <= item.gameAB && item.gameAB <= maxY) {
                    gameDU.addElement(item);
                    if (gameDT != null && item.equals(gameDT)) idx = gameDU.size();
                }
                k++;
            }

            k = 0;
            while (k < GameScreen.monsters.size()) {
                nameAS obj = (nameAS) GameScreen.monsters.elementAt(k);
                if ((obj.gameAR != 97 || gameAG().gameDL != 4) &&
                        (obj.gameAR != 96 || gameAG().gameDL != 5) &&
                        (obj.gameAR != 98 || gameAG().gameDL != 4) &&
                        (obj.gameAR != 167 || gameAG().gameDL != 4) &&
                        (obj.gameAR != 99 || gameAG().gameDL != 5) &&
                        (obj.gameAR != 166 || gameAG().gameDL != 5) &&
                        obj.gameAG != 1 &&
                        obj.gameAG != 0 &&
                        minX <= obj.gameAD && obj.gameAD <= maxX && minY <= obj.gameAE && obj.gameAE <= maxY) {
                    gameDU.addElement(obj);
                    if (gameDP != null && obj.equals(gameDP)) idx = gameDU.size();
                }
                k++;
            }

            k = 0;
            while (k < GameScreen.npcs.size()) {
                nameDI ch = (nameDI) GameScreen.npcs.elementAt(k);
                if (ch.gameAO != 0xf && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK && ch.gameAK <= maxY) {
                    gameDU.addElement(ch);
                    if (gameDR != null && ch.equals(gameDR)) idx = gameDU.size();
                }
                k++;
            }

            if (gameDU.size() > 0) {
                if (idx >= gameDU.size()) idx = 0;

                if (gameDU.elementAt(idx) instanceof nameAN) {
                    gameDP = null;
                    gameAX();
                    gameDS = (nameAN) gameDU.elementAt(idx);
                    gameDT = null;
                    gameHH = true;
                } else if (gameDU.elementAt(idx) instanceof nameDI) {
                    gameDP = null;
                    gameAX();
                    gameDR = (nameDI) gameDU.elementAt(idx);
                    gameDS = null;
                    gameDT = null;
                    gameHH = true;
                } else if (gameDU.elementAt(idx) instanceof nameAS) {
                    gameDP = (nameAS) gameDU.elementAt(idx);
                    gameAX();
                    gameDS = null;
                    gameDT = null;
                    gameHH = true;
                } else if (gameDU.elementAt(idx) instanceof nameAE) {
                    gameDP = null;
                    gameAX();
                    gameDS = null;
                    gameDT = (nameAE) gameDU.elementAt(idx);
                    gameHH = true;
                }
            } else {
                gameDP = null;
                gameAX();
                gameDS = null;
                gameDT = null;
                gameHH = false;
            }
        }
    }

    /**
     * Bỏ chọn npc
     */
    public final void gameAX() {
        // The NPC target and its gameAG back reference are cleared only while gameCK is set.
        // Otherwise gameDR is left as it is.
        if (gameCK && gameDR != null) {
            gameDR.gameAG = null;
            gameDR = null;
        }
    }

    /**
     * Runs only when main.MainCanvas.lowGraphics is false. The cell below the position is tested with 1024,
     * and the cells GameMap.tileSize to either side with 512. Each hit also updates the same column
     * at gameAK - 2.
     */
    private void gameBX() {
        if (!main.MainCanvas.lowGraphics) {
            if (GameMap.hasFlag(gameAJ, gameAK + 1, 1024)) {
                GameMap.useFloorTile(gameAJ, gameAK + 1);
                GameMap.useFloorTile(gameAJ, gameAK - 2);
            }

            if (GameMap.hasFlag(gameAJ - GameMap.tileSize, gameAK + 1, 512)) {
                GameMap.useSideTile(gameAJ - GameMap.tileSize, gameAK + 1);
                GameMap.useSideTile(gameAJ - GameMap.tileSize, gameAK - 2);
            }

            if (GameMap.hasFlag(gameAJ + GameMap.tileSize, gameAK + 1, 512)) {
                GameMap.useSideTile(gameAJ + GameMap.tileSize, gameAK + 1);
                GameMap.useSideTile(gameAJ + GameMap.tileSize, gameAK - 2);
            }
        }
    }

    /**
     * Fields are read in a fixed order: header, two shorts, slot type, new bag index. The item
     * moves from gameDD[type] to gameDA with gameAN 3. A type outside 0 to 4, or an empty slot,
     * throws after gameBD and gameBE are already written, and the exception is only printed.
     */
    public final void gameAB(Message packet) {
        try {
            gameAA(packet);
            gameAG().gameBD = packet.reader().readShort();
            gameAG().gameBE = packet.reader().readShort();
            int type = packet.reader().readUnsignedByte();
            nameAD item = gameDD[type];
            item.gameAN = 3;
            gameDD[type] = null;
            item.gameAD = packet.reader().readUnsignedByte();
            gameDA[item.gameAD] = item;
            // Taking off the slot 4 item also resets gameCO, gameCM and gameCN.
            if (type == 4) {
                gameCO = false;
                gameCM = false;
                gameCN = false;
            }
            GameScreen.takeOffPending = false;
            GameScreen.getInstance().refreshBagPanel();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void gameAC(Message packet) {
        try {
            gameAA(packet);
            gameAG().gameBD = packet.reader().readShort();
            gameAG().gameBE = packet.reader().readShort();
            int index = packet.reader().readUnsignedByte();
            // The item is found by the read index, but its slot is cleared by its own gameAD. That
            // clearing must happen before gameAD is overwritten with the new bag index.
            nameAD temp = gameDC[index];
            temp.gameAN = 3;
            // The old slot triggers extra work: 1 sets gameGY to 15, 2 calls gameAO(), and 6 calls
            // gameAP().
            if (temp.gameAD == 1) {
                gameGY = 15;
            } else if (temp.gameAD == 2) {
                gameAO();
            } else if (temp.gameAD == 6) {
                gameAP();
            }
            gameDC[temp.gameAD] = null;
            temp.gameAD = packet.reader().readUnsignedByte();
            gameAG().gameGV = packet.reader().readShort();
            gameDA[temp.gameAD] = temp;
            BaseScreen c2 = GameScreen.getInstance();
            GameScreen.getInstance().centreButton = null;
            c2.leftButton = null;
            GameScreen.getInstance().refreshBagPanel();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBodyToBag()");
        }

    }

    /**
     * Moves a bag item into box slot position, where it gets gameAN 4. Types 16 and 17 subtract
     * their quantity gameAE from GameScreen.hpPotions and GameScreen.mpPotions. If the box slot is taken, the
     * quantity is merged into that entry. A missing bag item moves nothing, but the dialog is
     * still refreshed.
     */
    public final void gameAD(Message packet) {
        try {
            int itemIndex = packet.reader().readUnsignedByte();
            int position = packet.reader().readUnsignedByte();
            nameAD item = gameDA[itemIndex];
            if (item != null) {
                if (item.gameAA.gameAB == 16) {
                    GameScreen.hpPotions -= item.gameAE;
                }
                if (item.gameAA.gameAB == 17) {
                    GameScreen.mpPotions -= item.gameAE;
                }
                gameDA[itemIndex] = null;
                if (gameDB[position] == null) {
                    item.gameAD = position;
                    item.gameAN = 4;
                    gameDB[position] = item;
                } else {
                    gameDB[position].gameAE += item.gameAE;
                }
            }
            BaseScreen c2 = GameScreen.getInstance();
            GameScreen.getInstance().centreButton = null;
            c2.leftButton = null;
            GameScreen.getInstance().refreshBoxPanel();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }

    }

    /**
     * Reverse of the bag to box move. Types 16 and 17 add their quantity back to GameScreen.hpPotions and
     * GameScreen.mpPotions, and a placed item gets gameAN 3.
     */
    public final void gameAE(Message packet) {
        int index;
        int position;
        nameAD item;
        try {
            index = packet.reader().readUnsignedByte();
            position = packet.reader().readUnsignedByte();
            item = gameDB[index];
            if (item != null) {
                if (item.gameAA.gameAB == 16) {
                    GameScreen.hpPotions += item.gameAE;
                }
                if (item.gameAA.gameAB == 17) {
                    GameScreen.mpPotions += item.gameAE;
                }
                gameDB[index] = null;
                if (gameDA[position] == null) {
                    item.gameAD = position;
                    item.gameAN = 3;
                    gameDA[position] = item;
                } else {
                    gameDA[position].gameAE += item.gameAE;
                }
            }
            BaseScreen c2 = GameScreen.getInstance();
            GameScreen.getInstance().centreButton = null;
            c2.leftButton = null;
            GameScreen.getInstance().refreshBoxPanel();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBoxToBag()");
        }

    }

    /**
     * Clears GameScreen.upgradeItems, then reads a result byte, a slot byte, a template id, two flags and
     * one or two ints. The new item's quantity is always 1.
     */
    public static void gameAA(Message packet, boolean append) {
        try {
            for (int i = 0; i < GameScreen.upgradeItems.length; i++) {
                GameScreen.upgradeItems[i] = null;
            }

            byte result = packet.reader().readByte();
            nameAD skillItem = new nameAD();
            skillItem.gameAN = 3;
            skillItem.gameAD = packet.reader().readByte();
            skillItem.gameAA = nameAI.gameAA(packet.reader().readShort());
            skillItem.gameAG = packet.reader().readBoolean();
            skillItem.gameAO = packet.reader().readBoolean();
            skillItem.gameAE = 1;
            if (append) {
                gameAG().gameCP = packet.reader().readInt();
            } else {
                gameAG().gameCR = packet.reader().readInt();
                // Any exception from this second int is swallowed, so gameCP keeps its old value
                // when the read fails.
                try {
                    gameAG().gameCP = packet.reader().readInt();
                } catch (Exception ex) {
                }
            }

            GameScreen.upgradeItems[0] = skillItem;
            GameScreen.upgradeEffect = GameScreen.effectAnims[0x35];
            GameScreen.upgradeEffectFrame = 0;
            BaseScreen dialog = GameScreen.getInstance();
            GameScreen.getInstance().centreButton = null;
            dialog.leftButton = null;
            GameScreen.getInstance().refreshUpgradePanel();
            main.MainCanvas.closeDialog();

            // Only result 1 puts the item into the bag at its own gameAD. Otherwise the message
            // names the template with id gameAA + 1.
            if (result == 1) {
                gameAG().gameDA[skillItem.gameAD] = skillItem;
                FlashNotice.show(GameText.stoneTrainSuccessMsg + " " + skillItem.gameAA.gameAD);
            } else {
                FlashNotice.show(GameText.trainLabel + " " + nameAI.gameAA((short) (skillItem.gameAA.gameAA + 1)).gameAD + " " + GameText.stoneTrainFailMsg + " " + skillItem.gameAA.gameAD, 25, TextStyle.lightYellow);
                GameScreen.upgradeItems[0] = skillItem;
            }

            nameFM.gameAB();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }

    }

    /**
     * Resets every skill's gameAB to 0, then turns skills on. gameAC 2 skills are enabled up to
     * limit per call, in list order. gameAC 3 to 7 need item.gameAI of at least 4, 8, 12, 14 and
     * 16 respectively. A null item or list changes nothing. With limit 1 and two gameAC 2 skills,
     * only the first is enabled.
     */
    private static void gameAA(nameAD item, int limit) {
        int flag = 0;
        if (item != null && item.gameAB != null) {
            for (int i = 0; i < item.gameAB.size(); i++) {
                nameAG skill = (nameAG) item.gameAB.elementAt(i);
                skill.gameAB = 0;
                if (skill.gameAC.gameAC == 2) {
                    if (flag < limit) {
                        skill.gameAB = 1;
                        flag++;
                    }
                } else if (skill.gameAC.gameAC == 3 && item.gameAI >= 4) {
                    skill.gameAB = 1;
                } else if (skill.gameAC.gameAC == 4 && item.gameAI >= 8) {
                    skill.gameAB = 1;
                } else if (skill.gameAC.gameAC == 5 && item.gameAI >= 12) {
                    skill.gameAB = 1;
                } else if (skill.gameAC.gameAC == 6 && item.gameAI >= 14) {
                    skill.gameAB = 1;
                } else if (skill.gameAC.gameAC == 7 && item.gameAI >= 16) {
                    skill.gameAB = 1;
                }
            }
        }
    }

    /**
     * Cập nhật cờ của nhánh skill khi thay đổi trang bị
     */
    public final void gameAY() {
        int slotA = 2;
        int slotB = 2;
        int slotC = 2;

        if (gameDC[0] == null) {
            slotA--;
        }
        if (gameDC[6] == null) {
            slotA--;
        }
        if (gameDC[5] == null) {
            slotA--;
        }

        gameAA(gameDC[0], slotA);
        gameAA(gameDC[6], slotA);
        gameAA(gameDC[5], slotA);
        if (gameDC[2] == null) {
            slotB--;
        }

        if (gameDC[8] == null) {
            slotB--;
        }

        if (gameDC[7] == null) {
            slotB--;
        }

        gameAA(gameDC[2], slotB);
        gameAA(gameDC[8], slotB);
        gameAA(gameDC[7], slotB);
        if (gameDC[4] == null) {
            slotC--;
        }

        if (gameDC[3] == null) {
            slotC--;
        }

        if (gameDC[9] == null) {
            slotC--;
        }

        // Slot 1 uses no limit. Its gameAC 2 skills are all on when its gameAH equals gameAD(),
        // otherwise all off. Its other skills keep their flags.
        if (gameDC[1] != null) {
            if (gameDC[1].gameAH == gameAD()) {
                if (gameDC[1].gameAB != null) {
                    for (int i = 0; i < gameDC[1].gameAB.size(); i++) {
                        nameAG skill = (nameAG) gameDC[1].gameAB.elementAt(i);
                        if (skill.gameAC.gameAC == 2) {
                            skill.gameAB = 1;
                        }
                    }
                }
            } else if (gameDC[1].gameAB != null) {
                for (int i = 0; i < gameDC[1].gameAB.size(); i++) {
                    nameAG skill = (nameAG) gameDC[1].gameAB.elementAt(i);
                    if (skill.gameAC.gameAC == 2) {
                        skill.gameAB = 0;
                    }
                }
            }
        }

        gameAA(gameDC[4], slotC);
        gameAA(gameDC[3], slotC);
        gameAA(gameDC[9], slotC);
    }

    public final void gameAA(int damage, int extra, boolean showHit, int code) {
        gameBA -= damage;
        gameAX -= extra;
        // Without gameCK, gameBA is restored to gameBB, so damage does not persist.
        if (!gameCK) gameBA = gameBB;
        if (gameBA < 0) gameBA = 0;
        if (gameAX < 0) gameAX = 0;
        // gameBA can reach 0 only when gameAO is 14 or 5; in every other state it is held at 1 or
        // more.
        if (gameBA <= 0 && gameAO != 14 && gameAO != 5) gameBA = 1;
        // Zero or negative damage shows empty text, using style 7 when gameCK is set and 4
        // otherwise.
        if (damage <= 0) {
            if (gameCK) GameScreen.addFloatingText("", gameAJ, gameAK - gameCI, 7);
            else GameScreen.addFloatingText("", gameAJ, gameAK - gameCI, 4);
        } else GameScreen.addFloatingText("-" + String.valueOf(damage), gameAJ, gameAK - gameCI, 0);
        if (damage > 0) gameJN = 4;
        if (!showHit) gameAN(49);
        else if (code == 114) EffectAnimation.play(32, gameAJ, gameAK - gameHW, 1);
        else if (code == 115) EffectAnimation.play(85, gameAJ, gameAK, 1);
        else if (code == 139) { GameScreen.hitEffect = 1; GameScreen.hitEffectTick = 0; EffectAnimation.play(91, this, 2); }
        else if (code == 144) EffectAnimation.play(91, this, 1);
    }

    private void gameAB(short shiftX, short shiftY) {
        // When gameCK is set, gameEA is cleared on every entry in GameScreen.players, not only on this
        // one.
        if (gameCK) { gameGN = true; for (int i = 0; i < GameScreen.players.size(); i++) ((nameAN) GameScreen.players.elementAt(i)).gameEA = -9999; }
        gameAO = 5; this.gameHS = shiftX; this.gameHT = shiftY; gameAN = 0; gameBA = 0; gameDY = -9999; gameEA = -9999;
    }

    public final void gameAA(short anchorX, short anchorY) { this.gameHI = anchorX; this.gameHJ = anchorY; }

    private void gameBY() { gameHP = 0; gameAO = 1; gameGF = System.currentTimeMillis(); }

    /**
     * gameBY resets gameHP and sets gameAO to 1 before the position offsets are cleared.
     */
    public final void gameBA() { gameBA = gameBC; gameAX = gameAY; gameBY(); gameHT = 0; gameHS = 0; gameAN = 0; EffectAnimation.play(20, this, 2); GameScreen.getInstance().centreButton = null; }

    public final boolean gameAE(int id) {
        if (gameDA == null) return false;
        for (int i1 = 0; i1 < gameDA.length; i1++) {
            // Only the first slot that matches and whose gameAF does not exceed gameII.gameAW is
            // used.
            if (gameDA[i1] != null && gameDA[i1].gameAA.gameAB == id && gameDA[i1].gameAA.gameAF <= gameII.gameAW) {
                RequestSender.getInstance().useItem(i1); return true;
            }
        }
        return false;
    }

    private static boolean gameCA() {
        if (GameMap.mapId != 1 && GameMap.mapId != 27 && GameMap.mapId != 72 && GameMap.mapId != 10 && GameMap.mapId != 17 && GameMap.mapId != 22 && GameMap.mapId != 32 && GameMap.mapId != 38 && GameMap.mapId != 43 && GameMap.mapId != 48) return false; else return true;
    }

    public static boolean gameAB(nameAN an) {
        if (an != null && an.gameAD) return false;
        // The result is false for null, for gameAD, and for targets whose gameAO is 14 or 5.
        if (an != null && gameAG().gameCX != null && gameAG().gameCX.gameAA.gameAD != 2 && gameAG().gameCX.gameAA.gameAD != 3 && (gameAG().gameCX.gameAA.gameAD != 4 || an.gameAO == 14 || an.gameAO == 5)) {
            if ((gameAG().gameDL == 4 && an.gameDL == 5 || gameAG().gameDL == 5 && an.gameDL == 4) && !gameAC(an) && !gameCA() || an.gameDL == 3 && !gameAC(an) && !gameCA() || gameAG().gameDL == 3 && !gameAC(an) && !gameCA() || gameAG().gameDL == 1 && an.gameDL == 1 && !gameAC(an) && !gameCA() || gameAG().gameDY >= 0 && gameAG().gameDY == an.gameAQ || gameAG().gameEA >= 0 && gameAG().gameEA == an.gameAQ && !gameCA() || an.gameEA >= 0 && an.gameEA == gameAG().gameAQ && !gameCA()) {
                if (an.gameAO != 14 && an.gameAO != 5) return true; else return false;
            } else return false;
        } else return false;
    }

    private static boolean gameAC(nameAN an) {
        for (int i = 0; i < GameScreen.party.size(); i++) {
            PartyMember fc = (PartyMember) GameScreen.party.elementAt(i);
            if (an.gameAQ == fc.id) return true;
        }
        return false;
    }

    public static void gameBB() {
        gameAG().gameAC(21); gameAG().gameCY = null;
        for (int i = 0; i < gameAG().gameDA.length; i++) {
            // After gameAC(21), entries with gameAB 23, 24 or 25 are removed from the inventory.
            if (gameAG().gameDA[i] != null && (gameAG().gameDA[i].gameAA.gameAB == 25 || gameAG().gameDA[i].gameAA.gameAB == 23 || gameAG().gameDA[i].gameAA.gameAB == 24)) gameAG().gameDA[i] = null;
        }
        nameDI.gameBH();
    }

    /**
     * Thresholds on gameGE: 4000 or more gives 4, 1500 gives 3, 600 gives 2, 200 gives 1, and 199
     * gives 0.
     */
    public static int gameBC() {
        if (gameGE >= 4000) return 4; else if (gameGE >= 1500) return 3; else if (gameGE >= 600) return 2; else if (gameGE >= 200) return 1; else return 0;
    }

    public final boolean gameBD() { return gameAC; }

    public final boolean gameBE() { return gameAD; }

    private static int gameCB() {
        nameAD[] inventory = gameAG().gameDA; int i = 0;
        for (int i1 = 0; i1 < inventory.length; i1++) {
            nameAD ad;
            // Only gameAA values up to 4 index GameScreen.stoneWorth; higher values add nothing.
            if ((ad = inventory[i1]) != null && ad.gameAA.gameAB == 26 && ad.gameAA.gameAA <= 4) i += GameScreen.stoneWorth[ad.gameAA.gameAA];
        }
        return i;
    }

    private static nameAD gameAF(int i, int i1) {
        nameAD[] inventory = gameAG().gameDA;
        for (int i2 = 0; i2 < inventory.length; i2++) {
            nameAD ad;
            if ((ad = inventory[i2]) != null && ad.gameAA.gameAA == i && ad.gameAE == i1) return ad;
        }
        return null;
    }

    public static nameAD gameAF(int i) {
        nameAD[] inventory = gameAG().gameDA;
        for (int i1 = 0; i1 < inventory.length; i1++) {
            nameAD ad;
            if ((ad = inventory[i1]) != null && ad.gameAA.gameAA == i) return ad;
        }
        return null;
    }

    public static nameAD gameAG(int i) {
        nameAD[] inventory = gameAG().gameDA;
        for (int i1 = 0; i1 < inventory.length; i1++) {
            nameAD ad;
            if ((ad = inventory[i1]) != null && ad.gameAA.gameAA == i && !ad.gameAG) return ad;
        }
        return null;
    }

    public static SyncVector gameAH(int i) {
        nameAD[] inventory = gameAG().gameDA;
        SyncVector ax = new SyncVector();
        for (int i1 = 0; i1 < inventory.length; i1++) {
            nameAD ad;
            if ((ad = inventory[i1]) != null && ad.gameAA.gameAA == i) ax.addElement(ad);
        }
        return ax;
    }

    /**
     * Returns -1 when no slot matches.
     */
    public static int gameAI(int i) {
        nameAD[] inventory = gameAG().gameDA;
        for (int i1 = 0; i1 < inventory.length; i1++) { if (inventory[i1] != null && inventory[i1].gameAA.gameAA == i) return i1; }
        return -1;
    }

    public static boolean gameAJ(int i) {
        nameAD[] inventory = gameAG().gameDA;
        for (int i1 = 0; i1 < inventory.length; i1++) { if (inventory[i1] != null && inventory[i1].gameAA.gameAA == i) return true; }
        return false;
    }

    public static int gameAK(int i) {
        nameAD[] inventory = gameAG().gameDA; int i1 = 0;
        for (int i2 = 0; i2 < inventory.length; i2++) {
            if (inventory[i2] != null && inventory[i2].gameAA.gameAA == i) {
                // Entries whose gameAA.gameAI is set add their gameAE amount; any other entry
                // counts as 1 per slot.
                if (inventory[i2].gameAA.gameAI) i1 += inventory[i2].gameAE; else i1++;
            }
        }
        return i1;
    }

    public static int gameBF() {
        nameAD[] inventory = gameAG().gameDA; int i = 0;
        for (int i1 = 0; i1 < inventory.length; i1++) { if (inventory[i1] == null) i++; }
        return i;
    }

    public static int gameBG() {
        nameAD[] bank = gameAG().gameDB; int i = 0;
        // A null bank counts as 0 free slots.
        if (bank != null) {
            for (int i1 = 0; i1 < bank.length; i1++) { if (bank[i1] == null) i++; }
            return i;
        } else return i;
    }

    public static nameCT gameAL(int i) {
        for (int i1 = 0; i1 < gameAG().gameGC.size(); i1++) {
            nameCT ct;
            if ((ct = (nameCT) gameAG().gameGC.elementAt(i1)) != null && ct.gameAA == i) return ct;
        }
        return null;
    }

    // Sends a waypoint every 50 units towards the destination, pausing once more than 50 were sent.
    public static boolean gameAB(int destX, int destY) {
        nameAN an = gameAG();
        if (destX == -1) destX = an.gameAJ;
        if (destY == -1) destY = an.gameAK;
        if (destX == an.gameAJ && destY == an.gameAK) return false;
        // If GameMap.gameAA accepts the point 12 above the target, intermediate points use
        // GameMap.gameAB(destY) - 24 as their base y; otherwise they use destY.
        int i = 0, posX = an.gameAJ, i1 = GameMap.hasFlag(destX, destY - 12, 64) ? GameMap.tileTop(destY) - 24 : destY;
        if (destX > posX) {
            // The loop breaks before sending a point at or past destX, so the exact destination is
            // sent only once, below. For example, going from 100 to 230 sends 150, 200, then 230.
            while (true) { posX += 50; if (posX >= destX) break; int stepY = GameMap.nearestGround(posX, i1); RequestSender.getInstance().moveTo(posX, stepY); if (++i > 50) try { Thread.sleep(200L); } catch (InterruptedException e) { e.printStackTrace(); } }
        } else {
            while (true) { posX -= 50; if (posX <= destX) break; int stepY = GameMap.nearestGround(posX, i1); RequestSender.getInstance().moveTo(posX, stepY); if (++i > 50) try { Thread.sleep(200L); } catch (InterruptedException e) { e.printStackTrace(); } }
        }
        RequestSender.getInstance().moveTo(destX, destY);
        an.gameIM = System.currentTimeMillis(); an.gameGH = destX; an.gameAJ = destX; an.gameGI = destY; an.gameAK = destY;
        return true;
    }

    public static boolean gameAC(int i, int i1) {
        if (i == -1) i = gameII.gameAJ;
        if (i1 == -1) i1 = gameII.gameAK;
        int[] is = new int[2];
        if (!GameMap.findGround(i, i1, is)) return false;
        return gameAB(is[0], is[1]);
    }

    public static void gameAD(int destX, int destY) {
        // Horizontal steps are 50 units and vertical steps 10. For example, a move of 130 across
        // and 25 down gives 2 and 2 steps. When fewer than 3 vertical steps result, a point 60
        // above destY is sent first and the count is raised to 3.
        int i = Util.abs(destX - nameAN.gameII.gameAJ) / 50; int i1 = Util.abs(destY - nameAN.gameII.gameAK) / 10;
        int posX = nameAN.gameII.gameAJ, posY = nameAN.gameII.gameAK;
        if (i1 < 3) { RequestSender.getInstance().moveTo(nameAN.gameII.gameAJ, posY = destY - 60); i1 = 3; }
        for (int i2 = 0; i2 < i; i2++) { if (destX > nameAN.gameII.gameAJ) posX += 50; else posX -= 50; RequestSender.getInstance().moveTo(posX, posY); }
        RequestSender.getInstance().moveTo(destX, posY);
        // Step direction compares destY with the player's stored position, not with posY, so it
        // stays fixed even after posY was moved to destY - 60.
        for (int i2 = 0; i2 < i1; i2++) { if (destY > nameAN.gameII.gameAK) posY += 10; else posY -= 10; RequestSender.getInstance().moveTo(destX, posY); }
        RequestSender.getInstance().moveTo(destX, destY);
        // The player position is written only after all points are sent, because both loops read
        // gameII's coordinates to pick their direction.
        nameAN.gameII.gameIM = System.currentTimeMillis();
        nameAN player = nameAN.gameII; player.gameGH = destX; player.gameAJ = destX;
        nameAN player1 = nameAN.gameII; player1.gameGI = destY; player1.gameAK = destY;
    }

	/**
	 * Builds waypoints from the current target and passes them, with gameAE(), to
	 * ChainPath.play. The local player gathers nearby candidates itself; other mobs use the arrays
	 * they were given.
	 */
	public final void gameAQ()
	{
		try {
			if (gameCK) {
				if (gameCX.gameAA.gameAD == 2) {
					return;
				}

				if (gameCX.gameAA.gameAA == 42 && !gameCX.gameAA()) {
					gameGQ = true;
					gameIH = System.currentTimeMillis();
					
				}

				if (gameHF == null || (gameDP == null && (gameDS == null || !gameAB(gameDS)))) {
					return;
				}
				// While nameEQ.gameAB is set, the action goes to nameFA.gameAA and no waypoints
				// are built.
				if (nameEQ.gameAB != null) {
					nameFA.gameAA(gameHF);
					return;
				}
				int rangeX = gameCX.gameAB();
				int rangeY = gameCX.gameAC();

				SyncVector list = new SyncVector();
				SyncVector list1 = new SyncVector();

				if (gameDS != null) {
					list1.addElement(gameDS);

					// The cap counts both lists, including the target already added. Mobs found
					// here can use up the room before the object scan below runs.
					for (int i = 0; i < GameScreen.players.size() && list.size() + list1.size() < gameCX.gameAD(); i++) {
						nameAN m;
						if ((m = (nameAN)GameScreen.players.elementAt(i)).gameAO != 14 && m.gameAO != 5 && m.gameAO != 15
								&& !m.gameEF && !m.equals(gameDS) && gameAB(m) && gameDS.gameAJ - rangeX <= m.gameAJ
								&& m.gameAJ <= gameDS.gameAJ + rangeX && gameDS.gameAK - rangeY <= m.gameAK && m.gameAK <= gameDS.gameAK + rangeY) {
							// Only candidates on the facing side are kept. A direction other than
							// -1 or 1 admits none.
							if ((gameAP == -1 && m.gameAJ <= gameAJ) || (gameAP == 1 && m.gameAJ >= gameAJ))
								list1.addElement(m);
						}

					}
					for (int i = 0; i < GameScreen.monsters.size() && list.size() + list1.size() < gameCX.gameAD(); i++) {
						nameAS o;
						if ((o = (nameAS)GameScreen.monsters.elementAt(i)).gameAG != 1 && o.gameAG != 0
								&& gameDS.gameAJ - rangeX <= o.gameAD && o.gameAD <= gameDS.gameAJ + rangeX
								&& gameDS.gameAK - rangeY <= o.gameAE && o.gameAE <= gameDS.gameAK + rangeY) {
							if ((gameAP == -1 && o.gameAD <= gameAJ) || (gameAP == 1 && o.gameAD >= gameAJ))
								list.addElement(o);
						}
					}
				}
				else if ((gameDP != null) && (gameDP.gameAG != 1) && (gameDP.gameAG != 0)) {
					list.addElement(gameDP);

					for (int i = 0; i < GameScreen.monsters.size() && list.size() + list1.size() < gameCX.gameAD(); i++) {
						nameAS o;
						if ((o = (nameAS)GameScreen.monsters.elementAt(i)).gameAG != 1 && o.gameAG != 0
								&& !o.equals(gameDP) && gameDP.gameAD - 100 <= o.gameAD
								&& o.gameAD <= gameDP.gameAD + 100 && gameDP.gameAE - 50 <= o.gameAE
								&& o.gameAE <= gameDP.gameAE + 50) {
							list.addElement(o);
						}
					}

					for (int i = 0; i < GameScreen.players.size() && list.size() + list1.size() < gameCX.gameAD(); i++) {
						nameAN m;
						if ((m = (nameAN)GameScreen.players.elementAt(i)).gameAO != 14 && m.gameAO != 5 && m.gameAO != 15
								&& !m.gameEF
								&& ((gameDL == 4 && m.gameDL == 5) || (gameDL == 5 && m.gameDL == 4)
								|| (m.gameDL == 3) || (gameDL == 3)
								|| (m.gameDL == 1 && gameDL == 1)
								|| (gameDY >= 0 && gameDY == m.gameAQ) || (gameEA >= 0 && gameEA == m.gameAQ))
								&& gameDP.gameAD - rangeX <= m.gameAJ && m.gameAJ <= gameDP.gameAD + rangeX
								&& gameDP.gameAE - rangeY <= m.gameAK && m.gameAK <= gameDP.gameAE + rangeY) {
							if ((gameAP == -1 && m.gameAJ <= gameAJ) || (gameAP == 1 && m.gameAJ >= gameAJ))
								list1.addElement(m);
						}
					}
				}

				gameHG = new SkillHit[list.size() + list1.size()];

				for (int i = 0; i < list.size(); i++) {
					gameHG[i] = new SkillHit();
					// gameHF.hitEffect counts from 1. It must be at least 1 and no larger than the
					// length of GameScreen.effectAnims.
					gameHG[i].animation = GameScreen.effectAnims[(gameHF.hitEffect - 1)];
					gameHG[i].monster = ((nameAS)list.elementAt(i));
				}

				for (int i = 0; i < list1.size(); i++) {
					// Objects fill the front of the array and mobs follow. With a mob target, the
					// first waypoint is that mob only when no object qualified.
					gameHG[(i + list.size())] = new SkillHit();
					gameHG[(i + list.size())].animation = GameScreen.effectAnims[(gameHF.hitEffect - 1)];
					gameHG[(i + list.size())].player = ((nameAN)list1.elementAt(i));
				}

				if (gameHG.length > 1) {
					ChainPoint target = new ChainPoint();
					if (gameHG[0].monster != null) {
						target = new ChainPoint(gameHG[0].monster.gameAD, gameHG[0].monster.gameAE);
					} else if (gameHG[0].player != null) {
						target = new ChainPoint(gameHG[0].player.gameAJ, gameHG[0].player.gameAK);
					}

					SyncVector list2 = new SyncVector();
					for (int i = 1; i < gameHG.length; i++) {
						if (gameHG[i].monster != null) {
							list2.addElement(new ChainPoint(gameHG[i].monster.gameAD, gameHG[i].monster.gameAE));
						} else if (gameHG[i].player != null) {
							list2.addElement(new ChainPoint(gameHG[i].player.gameAJ, gameHG[i].player.gameAK));
						}

						// Index 0 is the target, so breaking once i passes 5 keeps at most six
						// further points. With ten waypoints, points 1 to 6 are passed on.
						if (i > 5) {
							break;
						}
					}

					ChainPath.play(list2, target, gameAE());
				}
				// An object target wins over a mob: 1 for an object, 2 for a mob, 0 for neither.
				int targetType = 0;
				if (gameDP != null) {
					targetType = 1;
				} else if (gameDS != null) {
					targetType = 2;
				}
				if (gameCK) {
					RequestSender.getInstance().attack(list, list1, targetType);
				}
				return;
			}


			if (gameHF == null || (gameDP == null && gameDS == null)) {
				return;
			}

			if (gameDV != null && gameDW != null) {
				gameHG = new SkillHit[gameDV.length + gameDW.length];

				for (int i = 0; i < gameDV.length; i++) {
					gameHG[i] = new SkillHit();
					gameHG[i].animation = GameScreen.effectAnims[(gameHF.hitEffect - 1)];
					gameHG[i].monster = gameDV[i];
				}
				for (int i = 0; i < gameDW.length; i++) {
					gameHG[(i + gameDV.length)] = new SkillHit();
					gameHG[(i + gameDV.length)].animation = GameScreen.effectAnims[(gameHF.hitEffect - 1)];
					gameHG[(i + gameDV.length)].player = gameDW[i];
				}

				// The arrays are used once. Later calls without new arrays keep the waypoints
				// built here.
				gameDV = null;
				gameDW = null;
			} else if (gameDV != null) {
				gameHG = new SkillHit[gameDV.length];

				for (int i = 0; i < gameDV.length; i++) {
					gameHG[i] = new SkillHit();
					gameHG[i].animation = GameScreen.effectAnims[(gameHF.hitEffect - 1)];
					gameHG[i].monster = gameDV[i];
				}

				gameDV = null;
			} else if (gameDW != null) {
				gameHG = new SkillHit[gameDW.length];

				for (int i = 0; i < gameDW.length; i++) {
					gameHG[i] = new SkillHit();
					gameHG[i].animation = GameScreen.effectAnims[(gameHF.hitEffect - 1)];
					gameHG[i].player = gameDW[i];
				}

				gameDW = null;
			}

			if ((gameHG.length > 1) && 
					(gameHG[0] != null)) {
				ChainPoint target = new ChainPoint();
				if (gameHG[0].monster != null) {
					target = new ChainPoint(gameHG[0].monster.gameAD, gameHG[0].monster.gameAE);
				} else if (gameHG[0].player != null) {
					target = new ChainPoint(gameHG[0].player.gameAJ, gameHG[0].player.gameAK);
				}

				SyncVector list = new SyncVector();
				for (int i = 1; i < gameHG.length; i++) {
					if (gameHG[i].monster != null) {
						list.addElement(new ChainPoint(gameHG[i].monster.gameAD, gameHG[i].monster.gameAE));
					} else if (gameHG[i].player != null) {
						list.addElement(new ChainPoint(gameHG[i].player.gameAJ, gameHG[i].player.gameAK));
					}

					if (i > 5) {
						break;
					}
				}

				ChainPath.play(list, target, gameAE());
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed, so callers never see a failure from this
			// method.
			e.printStackTrace();
		}
	}
	
	public final boolean gameAR() {
		// Every link is null-tested, so a mob without an overlay in slot 4 returns false.
		if ((gameDD != null) && (gameDD[4] != null) && 
				(gameDD[4].gameAA != null) && 
				((gameDD[4].gameAA.gameAA == 443) || (gameDD[4].gameAA.gameAA == 523))) {
			return true;
		}
		return false;
	}
	
	public final boolean gameAS() {
		if ((gameDD != null) && (gameDD[4] != null)
				&& (gameDD[4].gameAA != null)
				&& ((gameDD[4].gameAA.gameAA == 485) || (gameDD[4].gameAA.gameAA == 524))) {
			return true;
		}
		return false;
	}
	
	// Visible area, with a 30 unit margin below it
	public final boolean gameAT() {
		if ((gameAJ >= GameScreen.cameraX) && (gameAJ <= GameScreen.cameraX + GameScreen.viewWidth) && (gameAK >= GameScreen.cameraY)
				&& (gameAK <= GameScreen.cameraY + GameScreen.viewHeight + 30)) {
			return true;
		}
		return false;
	}
}
