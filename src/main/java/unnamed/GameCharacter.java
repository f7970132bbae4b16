package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class GameCharacter extends Actor {
	public GameCharacter clone;
	public GameCharacter gameAB;
	public boolean gameAC;
	public boolean untargetable;
	public boolean gameAE;
	/**
	 * paintBody(ScaledGraphics) multiplies this by 3 to get the source y of the GameScreen.stateIcons region.
	 */
	private int blinkFrame = 0;
	private int walkTicks = 0;
	public long gameAF;
	public SpeechBubble speechBubble;
	public long gameAH;
	public long gameAI;
	private int standX;
	private int standY;
	/**
	 * Vị trí x
	 *
	 * x and y are the anchor that every sprite in paintBody(ScaledGraphics) is offset from.
	 */
	public int x = 24;
	/**
	 * Vị trí y
	 */
	public int y = 24;
	public int velocityX;
	public int velocityY;
	public int animCounter;
	private int stateArgX;
	private int stateArgY;
	/**
	 * The constructor replaces the initial 5 with 6, one of the animated cases in paintBody(ScaledGraphics).
	 * A value of 5 matches none of them, so bob stays 0 and slot12Frame does not advance.
	 *
	 * Starts at 6, so getRidingClothSprite() skips its first table until this is set to exactly 3. Any other
	 * value, including 0 or a negative one, leads to the choice on rearing.
	 *
	 * Starts at 6, so getRidingHeadSprite() picks its table from rearing until this is set to 3.
	 *
	 * The candidate scans skip types 5, 14 and 15, so an instance set to 5 is never collected.
	 */
	public int state = 5;
	/**
	 * 1 draws unmirrored; any other value takes the mirrored branches.
	 */
	public int direction = 1;
	public int id;
	public int gender;
	public int level;
	public int speed;
	public int gameAU;
	public int gameAV;
	public int useLevel;
	public int mp;
	public int maxMp;
	public int hp;
	public int serverHp;
	public int maxHp;
	private int jumpTopY;
	public int hpRegen;
	public int mpRegen;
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
	 * Not read or written anywhere. In particular, the method getRidingClothSprite() has nothing to
	 * do with it.
	 */
	public int gameBT;
	/**
	 * Not read or written anywhere. In particular, the method getRidingHeadSprite() has nothing to do
	 * with it.
	 */
	public int gameBU;
	public int gameBV;
	public int gameBW;
	public int gameBX;
	public int gameBY;
	public int gameCA;
	public int gameCB;
	public int[] gameCC = new int[4];
	public String name;
	public String clanName = "";
	public byte clanRank;
	public static nameBH gameCG;
	public int width = 22;
	public int height = 32;
	private int halfWidth = 11;
	private int halfHeight = 16;
	public boolean canSomersault = true;
	private boolean cameraFollows;
	public boolean isOwn;
	private boolean gameHY;
	public int pose;
	private int markerTick;
	public boolean riding = false;
	public boolean ridingVehicle = false;
	public boolean mountParked;
	/**
	 * Stays at its default of false unless set, which sends getRidingClothSprite() to its second table. When
	 * state is 3 this flag is not read.
	 *
	 * getRidingHeadSprite() reads this only when state is not 3, and it selects between the second and third
	 * tables there.
	 */
	private boolean rearing;
	public int money;
	public int gameCQ;
	public int otherMoney;
	public int gameCS;
	public CharacterClass characterClass;
	public SyncVector skills = new SyncVector();
	public SyncVector taskSkills = new SyncVector();
	public SyncVector activeEffects = new SyncVector();
	private SyncVector trails = new SyncVector();
	public Skill currentSkill;
	public Quest quest;
	private boolean showName = true;
	public InventoryItem[] bag;
	public InventoryItem[] box;
	public InventoryItem[] equipment;
	/**
	 * Five slots, indexed by the slot type read in readMountToBag(Message).
	 *
	 * paintBody(ScaledGraphics) reads index 4. Its template.id (485, 524, 523 or 443) and its grade
	 * select the sprites drawn.
	 *
	 * Every slot is null until filled. getRidingClothSprite() reads mounts[4].template.id in every branch, so
	 * slot 4 and its template must be non-null before that call or it throws NullPointerException.
	 * The field is public, and a shorter array stored here makes index 4 throw
	 * ArrayIndexOutOfBoundsException.
	 *
	 * getRidingHeadSprite() reads slot 4 and its template on every path, so slot 4 must be filled before the
	 * call or it throws NullPointerException.
	 */
	public InventoryItem[] mounts = new InventoryItem[5];
	public short gameDE;
	public short gameDF;
	public short gameDG;
	public short gameDH;
	public short gameDI;
	public short gameDJ;
	public byte pkPoints;
	public byte pkMode;
	public short gameDM;
	public short gameDN;
	public short gameDO;
	public Monster targetMonster;
	public Monster companion;
	public Npc targetNpc;
	/**
	 * Цель атаки
	 *
	 * Mục tiêu char
	 */
	public GameCharacter targetChar;
	public GroundItem targetItem;
	/**
	 * Reused candidate list, emptied and refilled on each selectNextTarget() call that gets past its guard.
	 */
	public SyncVector targetCandidates = new SyncVector();
	public Monster[] hitMonsters;
	public GameCharacter[] hitChars;
	public short[] pendingTeleport;
	/**
	 * -9999 keeps the tag tests off until a tag of zero or more is set.
	 */
	public int duelOpponentId = -9999;
	public int killTargetId = -9999;
	public byte headIconTimer;
	public int gameEC;
	public int gameED;
	public int slot12Frame;
	private int mountFxFrame;
	private int vehicleFxFrame;
	public boolean invisible;
	public static boolean autoHp;
	public static boolean autoMp;
	public static boolean autoFood;
	public static boolean autoBuff = true;
	public static boolean useClone = true;
	public static boolean useManaShield = false;
	public static boolean useBurnAndStealth = false;
	public static boolean pickYen = true;
	public static boolean pickPotions = true;
	public static boolean pickStones;
	public static boolean trainStonesMax;
	public static boolean pickEquipment;
	public static boolean pickRareEquipment = false;
	public static boolean pickQuestItems;
	public static boolean pickEventItems = true;
	public static boolean pickAll;
	public static boolean pickSvc;
	public static boolean pickNothing;
	public static boolean fightWhenOutOfMp = false;
	public static boolean autoReconnect = false;
	public static boolean autoReturn = true;
	public static boolean autoTtc = true;
	public static boolean reMap;
	public static boolean clearEmptyMap = true;
	public static boolean autoBuyFood = true;
	public static boolean autoChangeZone = true;
	public static boolean huntEliteChief = true;
	public static boolean attackNormal = true;
	public static boolean attackElite = true;
	public static boolean attackChief = true;
	public static boolean addPotentialPoints;
	public static boolean addSkillPoints;
	public static boolean partyMode = true;
	public static boolean avoidPk = false;
	public static boolean autoToken = false;
	public static boolean autoBuyToken = false;
	public static boolean autoRevive;
	public static boolean forceRevive;
	public static int autoHpPercent = 20;
	public static int autoMpPercent = 20;
	public static int autoFoodLevel = 70;
	public static int pickPotionsValue = 30;
	public static int pickStonesValue = 3;
	public static int trainStonesMaxValue = 5;
	public static int pickRareEquipmentValue = 30;
	public static int autoReviveTargetId;
	private long lastAutoBuffTime = 0L;
	public SyncVector entryList = new SyncVector();
	public static int gameGD;
	public static int tierPoints;
	private long skill42Time;
	public long standStartTime;
	/**
	 * Each of the 30 rows holds four triples. Rows 8 to 11 fill only the first triple, and the
	 * rest are zeros. Indexed as [pose][part][i], where part 0 to 3 is hat, legs, body and
	 * gloves, and i is 0 for the frame index, 1 for the x offset and 2 for the y offset.
	 */
	public static final int[][][] poseParts = new int[][][] {{{0, -10, 32}, {1, -7, 7}, {1, -11, 15}, {1, -9, 45}}, {{0, -10, 33}, {1, -7, 7}, {1, -11, 16}, {1, -9, 46}}, {{1, -10, 33}, {2, -10, 11}, {2, -9, 16}, {1, -12, 49}}, {{1, -10, 32}, {3, -11, 9}, {3, -11, 16}, {1, -13, 47}}, {{1, -10, 34}, {4, -9, 9}, {4, -8, 16}, {1, -12, 47}}, {{1, -10, 34}, {5, -11, 11}, {5, -10, 17}, {1, -13, 49}}, {{1, -10, 33}, {6, -9, 9}, {6, -8, 16}, {1, -12, 47}}, {{0, -9, 36}, {7, -5, 15}, {7, -10, 21}, {1, -8, 49}}, {{4, -13, 26}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{5, -13, 25}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{6, -12, 26}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{7, -13, 25}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}}, {{0, -9, 35}, {8, -4, 13}, {8, -14, 27}, {1, -9, 49}}, {{0, -9, 31}, {9, -11, 8}, {10, -10, 17}, {0, 0, 0}}, {{2, -7, 33}, {9, -11, 8}, {11, -8, 15}, {0, 0, 0}}, {{2, -8, 32}, {9, -11, 8}, {12, -8, 14}, {0, 0, 0}}, {{2, -7, 32}, {9, -11, 8}, {13, -12, 15}, {0, 0, 0}}, {{0, -11, 31}, {9, -11, 8}, {14, -15, 18}, {0, 0, 0}}, {{2, -9, 32}, {9, -11, 8}, {15, -13, 19}, {0, 0, 0}}, {{2, -9, 31}, {9, -11, 8}, {16, -7, 22}, {0, 0, 0}}, {{2, -9, 32}, {9, -11, 8}, {17, -11, 18}, {0, 0, 0}}, {{3, -12, 34}, {8, -4, 13}, {8, -15, 25}, {1, -10, 46}}, {{0, -9, 32}, {8, -4, 9}, {10, -10, 18}, {0, 0, 0}}, {{2, -7, 34}, {8, -4, 9}, {11, -8, 16}, {0, 0, 0}}, {{2, -8, 33}, {8, -4, 9}, {12, -8, 15}, {0, 0, 0}}, {{2, -7, 33}, {8, -4, 9}, {13, -12, 16}, {0, 0, 0}}, {{0, -11, 32}, {7, -5, 9}, {14, -15, 19}, {0, 0, 0}}, {{2, -9, 33}, {7, -5, 9}, {15, -13, 20}, {0, 0, 0}}, {{2, -9, 32}, {7, -5, 9}, {16, -7, 23}, {0, 0, 0}}, {{2, -9, 33}, {7, -5, 9}, {17, -11, 19}, {0, 0, 0}}};
	private static GameCharacter instance;
	private int hopSpeed;
	public int syncX;
	public int syncY;
	public int snapX;
	public int snapY;
	public SyncVector pathSteps = new SyncVector();
	public static boolean leavingMap;
	public static boolean mapChangePending;
	public boolean stopMoving;
	public boolean marked;
	public boolean skill42Active;
	public PathPoint pathStep;
	private int type7EffectTicks = 0;
	private boolean hasType7Effect;
	public long lastHpPotionTime = System.currentTimeMillis();
	public int mountEnergy = 0;
	private long lastPositionSendTime;
	/**
	 * sendPosition is static, so every instance shares one flag. Whichever instance with isOwn set and
	 * hp above zero runs next consumes it and sends its own position. update() sets it when
	 * movement is detected, and in two other places as well.
	 */
	private static boolean sendPosition = true;
	private int tickStartX;
	private int tickStartY;
	private int stuckTicks;
	private long lastMoveTime = 0L;
	private boolean idleSendPending = false;
	public static byte[] markerBob;
	private long lastSkillRestoreTime;
	private long createdTime;
	private static short firstSendDelay;
	/**
	 * In getRidingHeadSprite(), any value not listed as a case, including negatives, takes the default branch,
	 * which returns 33.
	 */
	public short headId;
	public short legId;
	/**
	 * Selects the switch case in getRidingClothSprite(). All three switches list the same 27 labels, from 1 up
	 * to 206. Any other value, including 0 and negatives, takes the default entry of the chosen
	 * table.
	 */
	public short bodyId;
	public short handId;
	public short slot12ItemId = -1;
	public short slot13ItemId = -1;
	private int hitEffectFrame = -1;
	public int overlayEffectFrame = -1;
	private SpriteAnimation hitEffect;
	public SpriteAnimation overlayEffect;
	private int actionFrame;
	private int actionEffect1Frame;
	private int actionEffect2Frame;
	private int actionEffect3Frame;
	private int actionEffect1X;
	private int actionEffect2X;
	private int actionEffect3X;
	private int actionEffect1Y;
	private int actionEffect2Y;
	private int actionEffect3Y;
	private SpriteAnimation actionEffect1 = null;
	private SpriteAnimation actionEffect2 = null;
	private SpriteAnimation actionEffect3 = null;
	public Missile missile = null;
	public FrameSet action;
	public SkillHit[] hits;
	private int actionVariant;
	private byte hurtTicks;
	/**
	 * riderHeadDx to riderBodyDy are added to the getRidingHeadSprite() and getRidingClothSprite() parts, and the x ones are multiplied
	 * by direction.
	 *
	 * getRidingHeadSprite() writes this together with its return value. It holds the horizontal-style offset
	 * paired with the id from the most recent call, and stays 0 until the first call.
	 */
	private int riderHeadDx = 0;
	/**
	 * getRidingHeadSprite() writes this together with riderHeadDx. Across all tables and adjustments it ranges from -6
	 * to 1.
	 */
	private int riderHeadDy = 0;
	/**
	 * Written only as a side effect of getRidingClothSprite() and read afterwards. Each call overwrites it, so a
	 * value that must outlast the next call has to be copied first. Across all tables it lies
	 * between -15 and 4.
	 */
	private int riderBodyDx = 0;
	/**
	 * Second offset from getRidingClothSprite(), overwritten by each call in the same way as riderBodyDx. It lies
	 * between -7 and 2, and is positive only in the second table, for identifier 485 with bodyId
	 * 154 or 156.
	 */
	private int riderBodyDy = 0;
	/**
	 * ridePhase is the phase from 0 to 3 that indexes the four-entry sprite and offset arrays, and it
	 * persists between calls.
	 */
	private int ridePhase = 0;
	/**
	 * Indexed by ridePhase and used for id 443 below grade 3 under state 2 and 10.
	 */
	private int[] rideSprites = {1715, 1737, 1714, 1738};
	/**
	 * Set true when selectNextTarget() selects a target, false when it finds none. autoSelectTarget() also clears it
	 * once every held target is null or outside its box.
	 */
	public static boolean targetLocked;
	public short pendingDeathX;
	public short pendingDeathY;
	public boolean gameHK;
	public Skill restoreSkill;
	public boolean alwaysRestoreSkill;
	private int trailX;
	private int trailY;
	private int trail2X;
	private int trail2Y;
	
	/** @return the value from the attached Skill, or 0 when there is none. */
	public final int getSkillRangeX() {
		if(currentSkill != null) {
			return currentSkill.getRangeX();
		}
		
		return 0;
	}
	
	/** @return the second value from the attached Skill, or 0 when there is none. */
	public final int getSkillRangeY() {
		if(currentSkill != null) {
			return currentSkill.getRangeY();
		}
		
		return 0;
	}
	
	/* Restores the saved auto settings; the read order matches saveAutoSettings(). */
	static {
		markerBob = new byte[] {0, 0, 0, -1, -1, -1, -2, -2, -2, -1, -1, -1};
		firstSendDelay = 250;
		targetLocked = false;
		
		System.out.println("Load Auto");
        try {
            final ByteArrayInputStream bytes = new ByteArrayInputStream(StoredSettings.loadBytes("V7ProSetting"));
            DataInputStream in = new DataInputStream(bytes);
            autoHp = in.readBoolean();
            autoHpPercent = in.readInt();
            autoMp = in.readBoolean();
            autoMpPercent = in.readInt();
            autoFood = in.readBoolean();
            autoFoodLevel = in.readInt();
            autoBuff = in.readBoolean();
            useManaShield = in.readBoolean();
            useBurnAndStealth = in.readBoolean();
            useClone = in.readBoolean();
            pickYen = in.readBoolean();
            pickPotions = in.readBoolean();
            pickPotionsValue = in.readInt();
            pickStones = in.readBoolean();
            pickStonesValue = in.readInt();
            trainStonesMax = in.readBoolean();
            trainStonesMaxValue = in.readInt();
            pickEquipment = in.readBoolean();
            pickRareEquipment = in.readBoolean();
            pickRareEquipmentValue = in.readInt();
            pickQuestItems = in.readBoolean();
            pickEventItems = in.readBoolean();
            pickAll = in.readBoolean();
            pickSvc = in.readBoolean();
            pickNothing = in.readBoolean();
            autoReturn = in.readBoolean();
            autoTtc = in.readBoolean();
            reMap = in.readBoolean();
            clearEmptyMap = in.readBoolean();
            autoBuyFood = in.readBoolean();
            autoChangeZone = in.readBoolean();
            avoidPk = in.readBoolean();
            huntEliteChief = in.readBoolean();
            attackNormal = in.readBoolean();
            attackElite = in.readBoolean();
            attackChief = in.readBoolean();
            addPotentialPoints = in.readBoolean();
            addSkillPoints = in.readBoolean();
            partyMode = in.readBoolean();
            int length = in.readInt();
            
            System.out.println("lent: ".concat(String.valueOf(length)));
            if(BotRunner.pickList.length < length) {
                // This grows the array to the next multiple of 10 above length: length 23 gives
                // 30, and length 20 also gives 30. The array is never shrunk; new slots past
                // length are empty (-1).
                BotRunner.pickList = new short[10 * (length / 10 + 1)];
                for(int i = length; i < BotRunner.pickList.length; ++i) {
                    BotRunner.pickList[i] = -1;
                }
            }
            
            for(int i = 0; i < length; ++i) {
                BotRunner.pickList[i] = in.readShort();
            }
            
            BotRunner.savedNumber = in.readInt();
            fightWhenOutOfMp = in.readBoolean();
            autoReconnect = in.readBoolean();
            int count = in.readInt();
            System.out.println("lentDel: ".concat(String.valueOf(count)));
            // Same sizing rule as pickList, for example count 7 gives 10.
            if(BotRunner.deleteList.length < count) {
                BotRunner.deleteList = new short[10 * (count / 10 + 1)];
                for(int i = count; i < BotRunner.deleteList.length; ++i) {
                    BotRunner.deleteList[i] = -1;
                }
            }
            
            for(int i = 0; i < count; ++i) {
                BotRunner.deleteList[i] = in.readShort();
            }
            
            autoToken = in.readBoolean();
            count = in.readInt();
            
            // This count is read without a size check, because the values go into growable vectors
            // rather than a fixed array.
            for(int i = 0; i < count; ++i) {
                // Entries are appended, not replacing the current contents. pairIds and pairValues are
                // parallel: the short and int at the same index belong together.
                BotRunner.pairIds.addElement(new Integer(in.readShort()));
                BotRunner.pairValues.addElement(new Integer(in.readInt()));
            }
            
            autoBuyToken = in.readBoolean();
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
	 * Sets state to 6.
	 */
	public GameCharacter() {
		// The constructor body runs after the field initializers, so every new instance starts
		// with state at 6, not 5.
		this.state = 6;
	}
	
	/**
	 * Maps the template kind to a group: 1-2 give 1, 3-4 give 2, 5-6 give 3.
	 *
	 * @return group of the template kind, or 0 for any other kind
	 */
	public final int getSchool() {
		// characterClass must be set before this is called; a null characterClass throws here. Kinds 1 and 2 are
		// checked first, and every kind outside 1 to 6 falls through to 0.
		if(characterClass.id != 1 && characterClass.id != 2) {
			if(characterClass.id == 3 || characterClass.id == 4) {
				return 2;
			} else if(characterClass.id == 5 || characterClass.id == 6) {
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
	public final int getMoveSpeed() {
		if(BotRunner.overrideSpeed) {
			return BotRunner.speed;
		} else {
			// Either flag adds 2 to speed; both flags together still add only 2. For example,
			// speed 10 with riding set gives 12. When BotRunner.overrideSpeed is set, BotRunner.speed is
			// returned instead, and the flags are ignored.
			return !ridingVehicle && !riding ? speed : speed + 2;
		}
	}
	
	/** @return whether the template kind is 2, 4 or 6. */
	public final boolean isSecondClassOfSchool() {
		// characterClass must be non-null here as well. The even kinds match the second member of each
		// pair grouped by getSchool(), so 1 and 2 give the same group but only 2 passes this test.
		if(characterClass.id == 2 || characterClass.id == 4 || characterClass.id == 6) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * @return shared instance, creating it if necessary.
	 */
	public static GameCharacter getPlayer() {
		// The shared instance is built once and reused. isOwn, cameraFollows and the createdTime timestamp
		// are set only on that first creation.
		if(instance == null) {
			instance = new GameCharacter();
			instance.isOwn = true;
			instance.cameraFollows = true;
			instance.createdTime = System.currentTimeMillis();
		}
		
		return instance;
	}
	
	/** Clears two flags and drops the shared instance. */
	public static void resetPlayer() {
		autoRevive = false;
		forceRevive = false;
		// After this, the next getPlayer() builds a fresh instance with a new timestamp. Anyone still
		// holding the old reference keeps a separate object.
		instance = null;
	}
	
	/**
	 * Reads the move speed and two int values from the given reader.
	 *
	 * @param reader  wrapper around the data stream
	 */
	public final void readStats(Message reader) {
		try {
			// The three values are read in this fixed order: move speed, maxHp, maxMp. readByte
			// is signed, so the speed arrives in -128..127. If a read fails, the fields read before
			// it keep their new values.
			this.speed = reader.reader().readByte();
			this.maxHp = reader.reader().readInt();
			this.maxMp = reader.reader().readInt();
		} catch(final Exception e) {
			e.printStackTrace();
			System.out.println("Char.readParam()");
		}
	}
	
	/** Writes the auto settings in the order the static initializer reads them. */
	public static void saveAutoSettings() {
        System.out.println("Save Auto");
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);

        try {
            out.writeBoolean(autoHp);
            out.writeInt(autoHpPercent);
            out.writeBoolean(autoMp);
            out.writeInt(autoMpPercent);
            out.writeBoolean(autoFood);
            out.writeInt(autoFoodLevel);
            out.writeBoolean(autoBuff);
            out.writeBoolean(useManaShield);
            out.writeBoolean(useBurnAndStealth);
            out.writeBoolean(useClone);
            out.writeBoolean(pickYen);
            out.writeBoolean(pickPotions);
            out.writeInt(pickPotionsValue);
            out.writeBoolean(pickStones);
            out.writeInt(pickStonesValue);
            out.writeBoolean(trainStonesMax);
            out.writeInt(trainStonesMaxValue);
            out.writeBoolean(pickEquipment);
            out.writeBoolean(pickRareEquipment);
            out.writeInt(pickRareEquipmentValue);
            out.writeBoolean(pickQuestItems);
            out.writeBoolean(pickEventItems);
            out.writeBoolean(pickAll);
            out.writeBoolean(pickSvc);
            out.writeBoolean(pickNothing);
            out.writeBoolean(autoReturn);
            out.writeBoolean(autoTtc);
            out.writeBoolean(reMap);
            out.writeBoolean(clearEmptyMap);
            out.writeBoolean(autoBuyFood);
            out.writeBoolean(autoChangeZone);
            out.writeBoolean(avoidPk);
            out.writeBoolean(huntEliteChief);
            out.writeBoolean(attackNormal);
            out.writeBoolean(attackElite);
            out.writeBoolean(attackChief);
            out.writeBoolean(addPotentialPoints);
            out.writeBoolean(addSkillPoints);
            out.writeBoolean(partyMode);

            int i;
            int count = 0;

            // The counting pass and the writing pass must use the same test, entry >= 0. Otherwise
            // the count written ahead of the shorts would not match them, and every later field
            // would be read from the wrong offset.
            for(i = 0; i < BotRunner.pickList.length; ++i) {
                if(BotRunner.pickList[i] >= 0) {
                    ++count;
                }
            }

            System.out.println("lent: ".concat(String.valueOf(count)));
            out.writeInt(count);

            int entry;
            // Negative entries are treated as empty slots and dropped. After a reload the kept
            // entries sit packed at the front of the array, so their indexes can change.
            for(i = 0; i < BotRunner.pickList.length; ++i) {
                entry = BotRunner.pickList[i];
                if(entry >= 0) {
                    out.writeShort(BotRunner.pickList[i]);
                }
            }

            // This int and the two flags after it sit between the two short lists. They must keep
            // this position on both sides.
            out.writeInt(BotRunner.savedNumber);
            out.writeBoolean(fightWhenOutOfMp);
            out.writeBoolean(autoReconnect);
            count = 0;

            for(i = 0; i < BotRunner.deleteList.length; ++i) {
                entry = BotRunner.deleteList[i];
                if(entry >= 0) {
                    ++count;
                }
            }

            System.out.println("lent: ".concat(String.valueOf(count)));
            out.writeInt(count);

            for(i = 0; i < BotRunner.deleteList.length; ++i) {
                entry = BotRunner.deleteList[i];
                if(entry >= 0) {
                    out.writeShort(BotRunner.deleteList[i]);
                }
            }

            out.writeBoolean(autoToken);
            // The pair count is written before the pairs, matching the read loop, which uses it as
            // its bound.
            out.writeInt(BotRunner.pairIds.size());

            // The loop is bounded by pairIds' size while indexing pairValues too, so both vectors must
            // hold the same number of elements. If pairValues is shorter, elementAt throws, and the
            // save is skipped as a whole.
            for(i = 0; i < BotRunner.pairIds.size(); ++i) {
                // writeShort keeps only the low 16 bits, so a value outside the short range is
                // read back changed.
                out.writeShort(((Integer)BotRunner.pairIds.elementAt(i)).intValue());
                out.writeInt(((Integer)BotRunner.pairValues.elementAt(i)).intValue());
            }

            out.writeBoolean(autoBuyToken);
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
    public final void sortBag() {
        try {
            SyncVector stackables = new SyncVector();
            int i;
            InventoryItem item;
            // Only items whose template.stackable is set and unstackable is clear are merge candidates.
            for (i = 0; i < bag.length; i++)
                if ((item = bag[i]) != null && item.template.stackable && !item.unstackable) stackables.addElement(item);

            InventoryItem other;
            for (i = 0; i < stackables.size(); i++) {
                if ((item = (InventoryItem) stackables.elementAt(i)) == null) continue;
                for (int j = i + 1; j < stackables.size(); j++)
                    if ((other = (InventoryItem) stackables.elementAt(j)) != null && item.template.equals(other.template) && item.locked == other.locked) {
                        // The later item's count is added to the earlier one, and its bag slot is
                        // freed through slot, which must equal its index in bag.
                        item.quantity += other.quantity;
                        bag[other.slot] = null;
                        // Nulling the list entry stops an absorbed item from being merged again or
                        // used as a merge base.
                        stackables.setElementAt(null, j);
                    }

            }

            // Each item moves to the first empty slot at or before its own index, so relative
            // order is kept. slot is rewritten to stay equal to the new index.
            for (i = 0; i < bag.length; i++)
                if (bag[i] != null)
                    for (int j = 0; j <= i; j++)
                        if (bag[j] == null) {
                            bag[j] = bag[i];
                            bag[j].slot = j;
                            bag[i] = null;
                            break;
                        }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.bagSort()");
        }
    }

    // Merges stackable duplicates in the box, then shifts items toward the front.
    public final void sortBox() {
        try {
            SyncVector stackables = new SyncVector();
            int i;
            InventoryItem item;
            for (i = 0; i < box.length; i++)
                if ((item = box[i]) != null && item.template.stackable && !item.unstackable) stackables.addElement(item);

            InventoryItem other;
            for (i = 0; i < stackables.size(); i++) {
                if ((item = (InventoryItem) stackables.elementAt(i)) == null) continue;
                for (int j = i + 1; j < stackables.size(); j++)
                    if ((other = (InventoryItem) stackables.elementAt(j)) != null && item.template.equals(other.template) && item.locked == other.locked) {
                        // Same merge as the bag sort, so slot must equal the item's index in
                        // box.
                        item.quantity += other.quantity;
                        box[other.slot] = null;
                        stackables.setElementAt(null, j);
                    }

            }

            // Same order-keeping compaction as the bag sort.
            for (i = 0; i < box.length; i++)
                if (box[i] != null)
                    for (int j = 0; j <= i; j++)
                        if (box[j] == null) {
                            box[j] = box[i];
                            box[j].slot = j;
                            box[i] = null;
                            break;
                        }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.boxSort()");
        }
    }

    // Moves a bag item into its equipment or pet slot, swapping any occupant back into the bag.
    public final void equipFromBag(int invIndex) {
        InventoryItem item = bag[invIndex];

        if (item.isEquipment()) {
            item.locked = true;
            item.location = 5;

            // Slots in equipment are indexed by the item's template.type.
            InventoryItem previous = equipment[item.template.type];
            // The bag slot is cleared first so a displaced item can drop into the exact slot the
            // equipped item left.
            bag[invIndex] = null;

            if (previous != null) {
                previous.location = 3;
                equipment[item.template.type] = null;
                previous.slot = invIndex;
                bag[invIndex] = previous;
            }

            item.slot = item.template.type;
            equipment[item.slot] = item;
            // handId, bodyId and legId are refreshed from items in slot types 1, 2 and 6. A type
            // with no item leaves its field unchanged.
            for (int i = 0; i < equipment.length; i++) {
                InventoryItem slot;
                if ((slot = equipment[i]) != null) {
                    if (slot.template.type == 1) {
                        handId = slot.template.partId;
                    } else if (slot.template.type == 2) {
                        bodyId = slot.template.partId;
                    } else if (slot.template.type == 6) {
                        legId = slot.template.partId;
                    }
                }
            }
        } else if (item.isMountItem()) {
            item.locked = true;
            item.location = 41;
            bag[invIndex] = null;

            for (int j = 0; j < mounts.length; j++) {

                int petIndex;

                // The pet slot is template.type minus 29, so 31 maps to mounts[2].
                if ((petIndex = item.template.type - 29) == j) {
                    InventoryItem previousPet;
                    if ((previousPet = mounts[petIndex]) != null) {
                        previousPet.location = 3;
                        mounts[petIndex] = null;
                        previousPet.slot = invIndex;
                        bag[invIndex] = previousPet;
                    }
                    item.slot = item.template.type;
                    mounts[petIndex] = item;
                    break;
                }
            }
        }
    }

    /**
     * Linear search that returns the first entry whose key matches, or null.
     */
    public final Skill findSkill(SkillTemplate key) {
        for (int i = 0; i < skills.size(); i++) {
            Skill entry;
            if ((entry = (Skill) skills.elementAt(i)).template.equals(key)) return entry;
        }
        return null;
    }

    private boolean isInExit() {
        int count = GameMap.exitAreas.size();
        for (byte index = 0; index < count; index++) {
            MapRect area = (MapRect) GameMap.exitAreas.elementAt(index);
            // Bounds are inclusive. left..right bound x, and top..bottom bound y.
            if (x >= area.left && x <= area.right && y >= area.top && y <= area.bottom) return true;
        }

        return false;
    }

    private static int absDiff(int first, int second) {
        return Util.abs(first - second);
    }

    // Per-frame update: position sync, companion, effects, automatic actions, movement states
    public void update() {
        // tickStartX and tickStartY capture the position from before any movement this tick.
        tickStartX = x;
        tickStartY = this.y;
        // Positions are sent only for an instance with isOwn set and hp above zero. A
        // detected move raises the flag at most once per 250 ms, but a flag raised elsewhere is
        // sent at once. syncX and syncY then hold the last sent spot, and later moves are
        // measured against it.
        if (isOwn && hp > 0) {
            int movedX = absDiff(syncX, x);
            int movedY = absDiff(syncY, this.y);
            if ((movedX > 0 || movedY > 0) && System.currentTimeMillis() - lastPositionSendTime >= 250L) {
                sendPosition = true;
            }
            if (sendPosition) {
                // The flag is cleared even while leavingMap is set. In that case nothing is sent, but
                // the last-sent position still advances.
                sendPosition = false;
                if (!leavingMap) {
                    RequestSender.getInstance().moveTo(x, this.y);
                }
                lastPositionSendTime = System.currentTimeMillis();
                syncX = x;
                syncY = this.y;
            }
        }
        if (companion != null) {
            // Outside ids 122 and 70, the companion aims 20 to the side behind the facing
            // direction. Its own y is reset to 20 less than this character's y every tick.
            // A horizontal gap of up to 50 is closed at once; a larger one closes a tenth per
            // tick, so a gap of 200 moves 20.
            if (companion.templateId != 122 && companion.templateId != 70 && (companion.getTemplate() == null || companion.getTemplate().moveKind != 1)) {
                if (companion.state != 3) {
                    if (direction == -1) {
                        companion.homeX = x + 20;
                        companion.homeY = this.y;
                        companion.direction = direction;
                        companion.y = this.y - 20;
                    } else {
                        companion.homeX = x - 20;
                        companion.homeY = this.y;
                        companion.direction = direction;
                        companion.y = this.y - 20;
                    }
                    int dx = companion.homeX - companion.x;
                    int dy = companion.homeY - companion.y;
                    if (dx <= 50 && dx >= -50) {
                        companion.x += dx;
                    } else {
                        companion.x += dx / 10;
                    }
                    if (dy > 50 || dy < -50) {
                        companion.y += dy / 10;
                    }
                }
                companion.update();
            } else {
                if (companion.state != 3) {
                    // (3 - frameCount % 6) * 6 sweeps the target through offsets 18, 12, 6, 0, -6 and
                    // -12 as the frame counter advances. The companion only moves while it is more
                    // than 50 away on an axis.
                    companion.homeX = x + (3 - main.MainCanvas.frameCount % 6) * 6;
                    companion.homeY = this.y - 60;
                    int dx = companion.homeX - companion.x;
                    int dy = companion.homeY - companion.y;
                    if (dx > 50 || dx < -50) {
                        companion.x += dx / 10;
                    }
                    if (dy > 50 || dy < -50) {
                        companion.y += dy / 10;
                    }
                }
                companion.update();
            }
        }
        hasType7Effect = false;
        // headIconTimer decreases on even frames, and reaching 30 or 60 drops it straight to 0. A start
        // of 75 therefore clears after 15 decrements, about 30 frames. A start between 31 and 60
        // stops at 30, and a start of 30 or less runs down to 0.
        if (headIconTimer > 0 && main.MainCanvas.frameCount % 2 == 0) {
            headIconTimer--;
            if (headIconTimer == 30 || headIconTimer == 60) {
                headIconTimer = 0;
            }
        }
        // When currentSkill's id is 77 or 73, updateAction() runs twice this tick; otherwise it runs once.
        if (currentSkill != null && (currentSkill.template.id == 77 || currentSkill.template.id == 73)) {
            updateAction();
        }
        updateAction();
        if (companion != null) {
            companion.update();
        }
        if (missile != null) {
            missile.update();
        }
        if (mounts[4] != null && mounts[4].options != null) {
            // The last option with id 66 wins. If none is present, mountEnergy keeps its previous
            // value.
            for (int i = 0; i < mounts[4].options.size(); i++) {
                ItemOption option;
                if ((option = (ItemOption) mounts[4].options.elementAt(i)).type.id == 66) {
                    mountEnergy = option.value;
                }
            }
        }
        // 500 is the same mountEnergy threshold that the three checks further down require before
        // setting ridingVehicle.
        if (ridingVehicle && mountEnergy < 500) {
            ridingVehicle = false;
        }
        if (ridingVehicle) {
            // mounts[4] is read without a null check whenever ridingVehicle is set, here and in state 2
            // below. Likewise riding relies on it in the branch below and in state 2. Either flag
            // must only be set while slot 4 holds an item.
            if (mounts[4].template.id == 443 && mounts[4].grade >= 2) {
                // trailX and trailY still hold the values the switch below wrote on the previous
                // tick, so the shift by 5 only affects the trails created here.
                if (rideSprites[1] == 1737) {
                    trailY -= 5;
                }
                TrailMark trail;
                TrailMark trail2;
                if (direction != 1) {
                    trail = new TrailMark(trailX - 4, trailY, 0);
                    trail2 = new TrailMark(trailX - 1, trailY, 0);
                } else {
                    trail = new TrailMark(trailX + 4, trailY, 0);
                    trail2 = new TrailMark(trailX + 1, trailY, 0);
                }
                if (state != 1 && state != 6) {
                    trails.addElement(trail);
                    trails.addElement(trail2);
                }
            }
            // Trails are dropped once their age reaches 6. After a removal, the element
            // that moves into slot i is not advanced until the next pass.
            for (int i = 0; i < trails.size(); i++) {
                TrailMark trail;
                (trail = (TrailMark) trails.elementAt(i)).update();
                if (trail.age >= 6) {
                    trails.removeElementAt(i);
                }
            }
        } else if (riding) {
            if (mounts[4].template.id == 524 && mounts[4].grade >= 2) {
                TrailMark trail;
                TrailMark trail2;
                if (direction != 1) {
                    trail = new TrailMark(trailX, trailY, 1);
                    trail2 = new TrailMark(trail2X, trail2Y, 1);
                } else {
                    trail = new TrailMark(trailX, trailY, 1);
                    trail2 = new TrailMark(trail2X, trail2Y, 1);
                }
                // Both direction branches build the same pair. Trails are added only in states 2 and
                // 10, and only on every third frame.
                if ((state == 2 || state == 10) && main.MainCanvas.frameCount % 3 == 0) {
                    trails.addElement(trail);
                    trails.addElement(trail2);
                }
            }
            for (int i = 0; i < trails.size(); i++) {
                TrailMark trail;
                (trail = (TrailMark) trails.elementAt(i)).update();
                if (trail.age >= 6) {
                    trails.removeElementAt(i);
                }
            }
        }
        // Automatic healing when health drops below the configured percentage
        if (isOwn && autoHp && BotRunner.currentTask == null && hp < maxHp * autoHpPercent / 100
                && System.currentTimeMillis() - lastHpPotionTime > 3000L && state != 14 && state != 5 && hp > 0) {
            // With no entries in activeEffects, GameScreen.drinkHpPotion() runs only if bag holds an item of type
            // 16 whose requiredLevel does not exceed useLevel.
            if (activeEffects.size() == 0) {
                for (int i = 0; i < bag.length; i++) {
                    InventoryItem item;
                    if ((item = bag[i]) != null && item.template.type == 16 && item.template.requiredLevel <= useLevel) {
                        GameScreen.drinkHpPotion();
                        lastHpPotionTime = System.currentTimeMillis();
                        break;
                    }
                }
            } else {
                // The loop stops at the first entry of type 17. The call therefore runs only when
                // the last index is reached, which means no entry in activeEffects has type 17.
                for (int i = 0; i < activeEffects.size() && ((ActiveEffect) getPlayer().activeEffects.elementAt(i)).template.type != 17; i++) {
                    if (i == activeEffects.size() - 1) {
                        GameScreen.drinkHpPotion();
                        lastHpPotionTime = System.currentTimeMillis();
                    }
                }
            }
        }
        if (isOwn && (autoFood || BotRunner.currentTask instanceof LevelQuestTask) && main.MainCanvas.frameCount % 10 == 0 && !GameScreen.noAutoFood
                && state != 14 && state != 5 && hp > 0) {
            // Under LevelQuestTask the requiredLevel sought is 10 when level is 9 or more, and 1 otherwise. In
            // all other cases it is autoFoodLevel. The first slot with type 18 and that requiredLevel is used.
            int foodLevel = BotRunner.currentTask instanceof LevelQuestTask ? level >= 9 ? 10 : 1 : autoFoodLevel;
            if (activeEffects.size() == 0) {
                for (int slot = 0; slot < bag.length; slot++) {
                    InventoryItem item;
                    if ((item = bag[slot]) != null && item.template.type == 18 && item.template.requiredLevel == foodLevel) {
                        RequestSender.getInstance().useItem(slot);
                        break;
                    }
                }
            } else {
                // This branch acts only when no entry in activeEffects has type 0, following the same
                // reach-the-last-index pattern as the healing loop above.
                for (int j = 0; j < activeEffects.size() && ((ActiveEffect) getPlayer().activeEffects.elementAt(j)).template.type != 0; j++) {
                    if (j == activeEffects.size() - 1) {
                        for (int slot = 0; slot < bag.length; slot++) {
                            InventoryItem item;
                            if ((item = bag[slot]) != null && item.template.type == 18 && item.template.requiredLevel == foodLevel) {
                                RequestSender.getInstance().useItem(slot);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // At most one skill is used per 500 ms, tracked through lastAutoBuffTime. Ids 67 to 72 are never
        // picked.
        if (isOwn && autoBuff && BotRunner.currentTask == null && !GameMap.mapPending && getPlayer().state != 14 && getPlayer().state != 5
                && hp > 0 && System.currentTimeMillis() - lastAutoBuffTime > 500L) {
            for (int i = 0; i < skills.size(); i++) {
                int active = 0;
                Skill skill;
                if (((skill = (Skill) skills.elementAt(i)).template.id < 67 || skill.template.id > 72) && skill != null
                        && skill.template.type == 2 && !skill.isCoolingDown()) {
                    for (int j = 0; j < activeEffects.size(); j++) {
                        ActiveEffect effect;
                        // A skill is skipped while an entry in activeEffects has a template.id equal to the
                        // skill's template.effectId.
                        if ((effect = (ActiveEffect) activeEffects.elementAt(j)) != null && effect.template.id == skill.template.effectId) {
                            active = 1;
                            break;
                        }
                    }
                    if (active == 0) {
                        GameScreen.getInstance().selectSkill(skill, true);
                        RequestSender.getInstance().castOnSelf();
                        restoreSkill();
                        lastAutoBuffTime = System.currentTimeMillis();
                        break;
                    }
                }
            }
        }
        if (isOwn && autoMp && BotRunner.currentTask == null && mp < maxMp * autoMpPercent / 100 && main.MainCanvas.frameCount % 4 == 0
                && state != 14 && state != 5 && hp > 0) {
            GameScreen.drinkMpPotion();
        }
        GameCharacter target;
        if (isOwn && autoRevive && characterClass.id == 6 && autoReviveTargetId > 0 && getPlayer().state != 14 && getPlayer().state != 5
                && (target = GameScreen.findChar(autoReviveTargetId)) != null
                && (target.hp <= 0 || target.state == 14 || target.state == 5 || forceRevive)) {
            // Only the first skill with template.type 4 is considered. If the target is out of range on
            // either axis, a message is shown and the search stops instead of trying other skills.
            for (int i = 0; i < skills.size(); i++) {
                Skill skill;
                if ((skill = (Skill) getPlayer().skills.elementAt(i)) != null && skill.template.type == 4) {
                    // Both distances must be strictly less than the skill's getRangeX() and getRangeY().
                    if (Util.abs(x - target.x) < skill.getRangeX()
                            && Util.abs(this.y - target.y) < skill.getRangeY()) {
                        getPlayer().currentSkill = skill;
                        GameScreen.getInstance().castSkillOn(autoReviveTargetId);
                        forceRevive = false;
                        restoreSkill();
                        break;
                    }
                    FlashNotice.show(GameText.healTooFarMsg, 20, TextStyle.white);
                    break;
                }
            }
        }
        if (hp > 0) {
            for (int i = 0; i < activeEffects.size(); i++) {
                ActiveEffect effect;
                // Types 0 and 12 add their amount to both hp and mp. Types 4 and 17 add it to
                // hp only. Type 13 removes 3% of maxHp, for example 30 out of 1000, and type
                // 7 only marks hasType7Effect.
                if ((effect = (ActiveEffect) activeEffects.elementAt(i)).template.type != 0 && effect.template.type != 12) {
                    if (effect.template.type != 4 && effect.template.type != 17) {
                        if (effect.template.type == 13) {
                            if (main.MainCanvas.secondTick) {
                                hp -= maxHp * 3 / 100;
                                // The type 13 drain never takes hp below 1 on its own.
                                if (hp <= 0) {
                                    hp = 1;
                                }
                            }
                        } else if (effect.template.type == 7) {
                            hasType7Effect = true;
                        }
                    } else if (main.MainCanvas.secondTick) {
                        hp += effect.amount;
                    }
                } else if (main.MainCanvas.secondTick) {
                    hp += effect.amount;
                    mp += effect.amount;
                }
            }
            // type7EffectTicks counts consecutive ticks with a type 7 effect and resets to 0 on the first
            // tick without one.
            if (hasType7Effect) {
                type7EffectTicks++;
            } else {
                type7EffectTicks = 0;
            }
            if (hpRegen > 0 && main.MainCanvas.fiveSecondTick) {
                hp += hpRegen;
            }
            if (mpRegen > 0 && main.MainCanvas.fiveSecondTick) {
                mp += mpRegen;
            }
            // Both values are capped only after every addition this tick, and only while hp is
            // above zero.
            if (hp > maxHp) {
                hp = maxHp;
            }
            if (mp > maxMp) {
                mp = maxMp;
            }
        }
        if (cameraFollows) {
            GameScreen.cameraTargetX = x - GameScreen.selfViewX + GameScreen.lookAhead * direction;
            GameScreen.cameraTargetY = this.y - GameScreen.selfViewY;
        }
        // markerTick cycles through 0 to 99.
        markerTick = (markerTick + 1) % 100;
        if (isOwn) {
            // targetChar is cleared once its isUntargetable() is true or it is no longer in GameScreen.players.
            if (targetChar != null && (targetChar.isUntargetable() || !GameScreen.players.contains(targetChar))) {
                targetChar = null;
            }
            // x is kept between 10 and GameMap.width - 10, and hitting either edge zeroes
            // velocityX.
            if (x < 10) {
                velocityX = 0;
                x = 10;
            } else if (x > GameMap.width - 10) {
                x = GameMap.width - 10;
                velocityX = 0;
            }
            if (!leavingMap && isInExit()) {
                mapChangePending = true;
                leavingMap = true;
                RequestSender.getInstance().useExit();
                main.MainCanvas.clearCommandKeys();
                main.MainCanvas.clearPointerEvents();
                // This returns from the whole method, so the state switch, the pending teleport,
                // unstick() and the super call are all skipped this tick. Because leavingMap is now true,
                // it happens once, and the leavingMap test in the position sync at the top stops
                // sending positions from then on.
                return;
            }
            if (skill42Active) {
                // skill42Active switches itself off 2000 ms after skill42Time.
                skill42Active = System.currentTimeMillis() - skill42Time < 2000L;
            }
            if (stopMoving) {
                pathStep = null;
            }
            if (pathStep != null && (state == 1 || state == 2)) {
                state = 2;
                // Arriving within 10 clears pathStep. Until then, velocityX is set to getMoveSpeed() with the
                // sign of direction.
                if (x - pathStep.x > 0) {
                    direction = -1;
                    if (x - pathStep.x <= 10) {
                        pathStep = null;
                    }
                } else {
                    direction = 1;
                    if (x - pathStep.x >= -10) {
                        pathStep = null;
                    }
                }
                if (pathStep != null) {
                    velocityX = getMoveSpeed() * direction;
                    velocityY = 0;
                }
            }
            // Any state other than 1 or 6 keeps renewing lastMoveTime. Once the instance has stayed in 1
            // or 6 for more than 500 ms, one send is requested through sendPosition. idleSendPending stops it
            // repeating until the state changes again.
            autoSelectTarget();
            if (state != 1 && state != 6) {
                lastMoveTime = System.currentTimeMillis();
                idleSendPending = true;
            } else if (System.currentTimeMillis() - lastMoveTime > 500L && idleSendPending) {
                sendPosition = true;
                idleSendPending = false;
                lastMoveTime = System.currentTimeMillis();
            }
        } else {
            // Every 20 frames, showName turns false if another instance has the same y within
            // 35, or a y 1 to 31 below this one within 24. && binds tighter than ||, which
            // gives that grouping.
            if (main.MainCanvas.frameCount % 20 == 0 && id >= 0) {
                showName = true;
                for (int i = 0; i < GameScreen.players.size(); i++) {
                    GameCharacter other = null;
                    try {
                        other = (GameCharacter) GameScreen.players.elementAt(i);
                    } catch (Exception e) {}
                    if (other != null && !other.equals(this) && (other.y == this.y
                            && Util.abs(other.x - x) < 35 || this.y - other.y < 32
                            && this.y - other.y > 0 && Util.abs(other.x - x) < 24)) {
                        showName = false;
                    }
                }
            }
            if (state == 1 || state == 6) {
                int reached = 0;
                if (pathStep != null) {
                    // Within 4 on both axes, the waypoint is snapped to. Bit 2 at the new spot
                    // decides between stand() with two effects at 8 either side, and state 4 with
                    // velocityY reset.
                    if (abs(pathStep.x - x) < 4 && abs(pathStep.y - this.y) < 4) {
                        x = pathStep.x;
                        this.y = pathStep.y;
                        pathStep = null;
                        if ((GameMap.tileFlags(x, this.y) & 2) == 2) {
                            stand();
                            main.MainCanvas.getInstance().addDustPuff(-1, x - -8, this.y);
                            main.MainCanvas.getInstance().addDustPuff(1, x - 8, this.y);
                        } else {
                            state = 4;
                            velocityY = 0;
                        }
                        reached = 1;
                    } else if (this.y == pathStep.y) {
                        if (x != pathStep.x) {
                            // On the same row, each tick halves the remaining horizontal gap with
                            // integer division: 100, 50, 25, 12 and so on.
                            x = (x + pathStep.x) / 2;
                            pose = main.MainCanvas.frameCount % 5 + 2;
                        }
                    } else if (this.y < pathStep.y) {
                        // velocityY is the per-tick vertical step and grows by one per tick. After 16
                        // ticks, the vertical gap is also halved each tick.
                        pose = 12;
                        x = (x + pathStep.x) / 2;
                        if (velocityY < 0) {
                            velocityY = 0;
                        }
                        this.y += velocityY;
                        if ((GameMap.tileFlags(x, this.y) & 2) == 2) {
                            main.MainCanvas.getInstance().addDustPuff(-1, x - -8, this.y);
                            main.MainCanvas.getInstance().addDustPuff(1, x - 8, this.y);
                        }
                        velocityY++;
                        if (velocityY > 16) {
                            this.y = (this.y + pathStep.y) / 2;
                        }
                    } else {
                        pose = 7;
                        x = (x + pathStep.x) / 2;
                        this.y = (this.y + pathStep.y) / 2;
                    }
                } else {
                    reached = 1;
                }
                if (reached != 0 && pathSteps.size() > 0) {
                    // Too many queued waypoints: jump straight to the last one
                    if (pathSteps.size() > 5) {
                        pathStep = (PathPoint) pathSteps.lastElement();
                        pathSteps.removeElementAt(0);
                        x = pathStep.x;
                        this.y = pathStep.y;
                        pathSteps.removeAllElements();
                        state = 6;
                        pathStep = null;
                        return;
                    }
                    pathStep = (PathPoint) pathSteps.firstElement();
                    pathSteps.removeElementAt(0);
                    if (pathStep.moveType == 2) {
                        state = 2;
                        // When x already equals the target, direction keeps its old value, and
                        // so does the sign of the step.
                        if (x - pathStep.x > 0) {
                            direction = -1;
                        } else if (x - pathStep.x < 0) {
                            direction = 1;
                        }
                        velocityX = 5 * direction;
                        velocityY = 0;
                    } else if (pathStep.moveType == 3) {
                        state = 3;
                        main.MainCanvas.getInstance().addDustPuff(-1, x - -8, this.y);
                        main.MainCanvas.getInstance().addDustPuff(1, x - 8, this.y);
                        if (x - pathStep.x > 0) {
                            direction = -1;
                        } else if (x - pathStep.x < 0) {
                            direction = 1;
                        }
                        // The horizontal step spreads the distance over nine ticks: 90 gives 10
                        // per tick. velocityY -10 is the starting vertical step for state 3.
                        velocityX = abs(x - pathStep.x) / 9 * direction;
                        velocityY = -10;
                    } else if (pathStep.moveType == 4) {
                        state = 4;
                        if (x - pathStep.x > 0) {
                            direction = -1;
                        } else if (x - pathStep.x < 0) {
                            direction = 1;
                        }
                        velocityX = abs(x - pathStep.x) / 9 * direction;
                        velocityY = 0;
                    } else {
                        x = pathStep.x;
                        this.y = pathStep.y;
                        pathStep = null;
                    }
                }
                if (state == 6) {
                    // pose cycles 8 to 11 until animCounter passes 5, then drops to 0.
                    if (pose >= 8 && pose <= 11) {
                        pose++;
                        animCounter++;
                        if (pose > 11) {
                            pose = 8;
                        }
                        if (animCounter > 5) {
                            pose = 0;
                        }
                    }
                    if (pose <= 1) {
                        animCounter++;
                        if (animCounter > 6) {
                            pose = 0;
                        } else {
                            pose = 1;
                        }
                        if (animCounter > 10) {
                            animCounter = 0;
                        }
                    }
                }
                standX = x;
                standY = this.y;
                // These triggers wait until 7000 ms after standStartTime. Case 1 repeats the same check.
                if (System.currentTimeMillis() - standStartTime > 7000L) {
                    if (!ridingVehicle && hasMountA() && mountEnergy >= 500) {
                        ridingVehicle = true;
                        EffectAnimation.play(60, this, 1);
                    }
                    if (riding && hasMountB()) {
                        riding = false;
                        mountParked = true;
                    }
                }
            }
        }
        // While hurtTicks is positive, the whole state switch is skipped. pose is held at 21 and
        // hurtTicks counts down by one per tick.
        if (hurtTicks > 0) {
            pose = 21;
            hurtTicks--;
        } else {
            switch (state) {
                case 1:
                    {
                        rearing = false;
                        walkTicks = 0;
                        if (ridingVehicle) {
                            if (direction == 1) {
                                trailX = x + 21 + 4;
                                trailY = this.y - 15;
                            } else {
                                trailX = x - 24 - 4;
                                trailY = this.y - 15;
                            }
                        }
                        for (int i = 0; i < this.trails.size(); i++) {
                            TrailMark trail;
                            (trail = (TrailMark) this.trails.elementAt(i)).update();
                            if (trail.age >= 6) {
                                this.trails.removeElementAt(i);
                            }
                        }
                        this.velocityX = 0;
                        this.velocityY = 0;
                        // animCounter cycles 0 to 30. pose is 0 when animCounter % 15 is below 5, so for 0
                        // to 4, 15 to 19 and 30, and 1 otherwise.
                        this.animCounter++;
                        this.standX = this.x;
                        this.standY = this.y;
                        if (this.animCounter > 30) {
                            this.animCounter = 0;
                        }
                        if (this.animCounter % 15 < 5) {
                            this.pose = 0;
                        } else {
                            this.pose = 1;
                        }
                        this.useUpTouchedTiles();
                        if (System.currentTimeMillis() - this.standStartTime > 7000L) {
                            if (!this.ridingVehicle && this.hasMountA() && this.mountEnergy >= 500) {
                                this.ridingVehicle = true;
                                EffectAnimation.play(60, this, 1);
                            }
                            if (this.riding && this.hasMountB()) {
                                this.riding = false;
                                this.mountParked = true;
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        if (riding) {
                            walkTicks++;
                            // walkTicks counts ticks in state 2 and is zeroed by every other state.
                            // rearing can therefore stay true for at most the first 20 ticks of a
                            // walk.
                            if (mounts[4].template.id == 485 && mounts[4].grade >= 4) {
                                rearing = true;
                            }
                            if (walkTicks > 20) {
                                rearing = false;
                            }
                        }
                        if (ridingVehicle) {
                            if (direction == 1) {
                                // ridePhase indexes rideSprites and must stay between 0 and 3.
                                if (rideSprites[ridePhase] == 1737) {
                                    trailX = x + 21 + 4;
                                    trailY = this.y - 19;
                                } else {
                                    trailX = x + 21 + 4;
                                    trailY = this.y - 16;
                                }
                            } else if (rideSprites[ridePhase] == 1737) {
                                trailX = x - 24 - 4;
                                trailY = this.y - 19;
                            } else {
                                trailX = x - 24 - 4;
                                trailY = this.y - 16;
                            }
                        } else if (riding) {
                            if (direction == 1) {
                                trailX = x + 15;
                                trail2X = x - 25;
                                trailY = this.y;
                                trail2Y = this.y;
                            } else {
                                trailX = x - 18;
                                trail2X = x + 25;
                                trailY = this.y;
                                trail2Y = this.y;
                            }
                        }
                        int startDistance = 0;
                        if (!isOwn && pathStep != null) {
                            startDistance = abs(x - pathStep.x);
                        }
                        animCounter++;
                        if (animCounter >= 10) {
                            animCounter = 0;
                        }
                        // animCounter runs 0 to 9, so pose steps through 2 to 6, changing every two
                        // ticks.
                        pose = (animCounter >> 1) + 2;
                        // With bit 0x40 under the feet, the step is halved by an arithmetic shift,
                        // which rounds toward minus infinity: 5 gives 2 and -5 gives -3.
                        if ((GameMap.tileFlags(x, this.y - 1) & 0x40) == 64) {
                            x += velocityX >> 1;
                        } else {
                            x += velocityX;
                        }
                        if (direction == 1) {
                            // Blocked by flag 4 on the right or flag 8 on the left, an instance
                            // with isOwn stops and is pushed back to the edge GameMap.tileLeft
                            // returns. If GameScreen.autoMode is 1, it jumps instead, entering state 3
                            // with velocityY lowered by 10. Without isOwn, stopMoving() runs.
                            if (GameScreen.autoMode != 1) {
                                if (GameMap.hasFlag(x + halfWidth, this.y - halfHeight, 4)) {
                                    if (isOwn) {
                                        velocityX = 0;
                                        x = GameMap.tileLeft(x + halfWidth) - halfWidth;
                                    } else {
                                        stopMoving();
                                    }
                                }
                            } else if (GameMap.hasFlag(x + halfWidth, this.y - halfHeight, 4)) {
                                if (isOwn) {
                                    state = 3;
                                    if (state == 3) {
                                        velocityY -= 10;
                                    }
                                } else {
                                    stopMoving();
                                }
                            }
                        } else if (GameScreen.autoMode != 1) {
                            if (GameMap.hasFlag(x - halfWidth - 1, this.y - halfHeight, 8)) {
                                if (isOwn) {
                                    velocityX = 0;
                                    x = GameMap.tileLeft(x - halfWidth - 1) + GameMap.tileSize + halfWidth;
                                } else {
                                    stopMoving();
                                }
                            }
                        } else if (GameMap.hasFlag(x - halfWidth - 1, this.y - halfHeight, 8)) {
                            if (isOwn) {
                                state = 3;
                                if (state == 3) {
                                    velocityY -= 10;
                                }
                            } else {
                                stopMoving();
                            }
                        }
                        if (!riding && hasMountB()) {
                            riding = true;
                            mountParked = false;
                        }
                        if (!ridingVehicle && hasMountA() && mountEnergy >= 500) {
                            // The larger of the two axis distances from standX and standY, the
                            // spot recorded while standing, is compared. The threshold is 150 with
                            // isOwn set and 40 without it.
                            actionEffect1X = Util.abs(x - standX);
                            actionEffect1Y = Util.abs(this.y - standY);
                            actionEffect1X = actionEffect1X > actionEffect1Y ? actionEffect1X : actionEffect1Y;
                            if (isOwn && actionEffect1X > 150 || !isOwn && actionEffect1X > 40) {
                                ridingVehicle = true;
                                EffectAnimation.play(60, this, 1);
                            }
                            actionEffect1Y = 0;
                            actionEffect1X = 0;
                        }
                        // With isOwn set, speed decays by 1 per tick toward zero, and stand() runs
                        // once it reaches zero.
                        if (isOwn) {
                            if (velocityX > 0) {
                                velocityX--;
                            } else if (velocityX < 0) {
                                velocityX++;
                            } else {
                                stand();
                            }
                        }
                        // Leaving ground without bit 2 sends an instance with isOwn into state 4
                        // at speed 3, but only if it has moved since the last send.
                        if ((GameMap.tileFlags(x, this.y) & 2) != 2) {
                            if (isOwn) {
                                if ((x - syncX != 0 || this.y - syncY != 0) && isOwn) {
                                    pose = 7;
                                    state = 4;
                                    velocityX = 3 * direction;
                                    stateArgX = 0;
                                }
                            } else {
                                stopMoving();
                            }
                        }
                        // Without isOwn, stopMoving() runs if a step increased the distance to the
                        // target compared with the start of the tick.
                        if (!isOwn && pathStep != null && abs(x - pathStep.x) > startDistance) {
                            stopMoving();
                        }
                        if (riding) {
                            if (main.MainCanvas.frameCount % 5 == 0) {
                                EffectAnimation.play(120, x - (direction << 5), this.y, 0, (byte) direction);
                            }
                        } else {
                            main.MainCanvas.getInstance().addDustPuff(direction, x - (direction << 3), this.y);
                        }
                        useUpTouchedTiles();
                        // direction << 4 is 16 with the sign of direction, so the effect sits 16 behind
                        // the facing side. A break below leaves the switch and skips the later
                        // checks.
                        int backX = x - (direction << 4);
                        int effectY = this.y;
                        if (ridingVehicle && mounts[4].grade >= 4 && getSchool() > 0 && main.MainCanvas.frameCount % 8 == 0) {
                            if (getSchool() == 1) {
                                EffectAnimation.play(116, backX, effectY, 2);
                                break;
                            }
                            if (getSchool() == 2) {
                                EffectAnimation.play(117, backX, effectY, 2);
                                break;
                            }
                            if (getSchool() == 3) {
                                EffectAnimation.play(118, backX, effectY, 2);
                            }
                        }
                        break;
                    }
                case 3:
                    rearing = false;
                    walkTicks = 0;
                    if (ridingVehicle) {
                        if (direction == 1) {
                            trailX = x + 21 + 4;
                            trailY = this.y - 30;
                        } else {
                            trailX = x - 23 - 4;
                            trailY = this.y - 30;
                        }
                    }
                    // With GameScreen.autoMode equal to 1, the horizontal speed is fixed at 5 in the
                    // facing direction.
                    if (GameScreen.autoMode == 1) {
                        if (direction == 1) {
                            velocityX = 5;
                        } else {
                            velocityX = -5;
                        }
                    }
                    if (hasMountB()) {
                        riding = true;
                        mountParked = false;
                    }
                    x += velocityX;
                    this.y += velocityY;
                    // y never goes below 0. Hitting 0 sets velocityY to -1, so the next tick
                    // starts from 0.
                    if (this.y < 0) {
                        this.y = 0;
                        velocityY = -1;
                    }
                    velocityY++;
                    if (!isOwn && pathStep != null) {
                        int dx;
                        // Without isOwn, velocityX is clamped so one step cannot pass pathStep. With
                        // dx 3 and velocityX 10 it becomes 3, and a step of the wrong sign is
                        // replaced by dx.
                        if ((dx = pathStep.x - x) > 0) {
                            if (velocityX > dx) {
                                velocityX = dx;
                            }
                            if (velocityX < 0) {
                                velocityX = dx;
                            }
                        } else if (dx < 0) {
                            if (velocityX < dx) {
                                velocityX = dx;
                            }
                            if (velocityX > 0) {
                                velocityX = dx;
                            }
                        } else {
                            velocityX = dx;
                        }
                    }
                    if (animCounter == 0) {
                        pose = 7;
                    } else {
                        pose = 23;
                    }
                    if (canSomersault) {
                        // With canSomersault set, velocityY values -3 to 0 select frames 8 to 11.
                        if (velocityY == -3) {
                            pose = 8;
                        } else if (velocityY == -2) {
                            pose = 9;
                        } else if (velocityY == -1) {
                            pose = 10;
                        } else if (velocityY == 0) {
                            pose = 11;
                        }
                    }
                    if (direction == 1) {
                        if ((GameMap.tileFlags(x + halfWidth, this.y - 1) & 4) == 4
                                && x <= GameMap.tileLeft(x + halfWidth) + 12) {
                            x = GameMap.tileLeft(x + halfWidth) - halfWidth;
                            velocityX = 0;
                        }
                    } else if ((GameMap.tileFlags(x - halfWidth, this.y - 1) & 8) == 8
                            && x >= GameMap.tileLeft(x - halfWidth) + 12) {
                        x = GameMap.tileLeft(x + 24 - halfWidth) + halfWidth;
                        velocityX = 0;
                    }
                    // velocityY reaching 0 marks the change from rising to falling. With isOwn set,
                    // jumpTopY keeps the height and the instance moves to state 4. stateArgX records
                    // canSomersault as 1 or 0.
                    if (velocityY == 0) {
                        if (isOwn) {
                            jumpTopY = this.y;
                            state = 4;
                            animCounter = 0;
                            if (canSomersault) {
                                stateArgX = 1;
                            } else {
                                stateArgX = 0;
                            }
                            velocityY = 1;
                        } else {
                            stopMoving();
                        }
                    }
                    if (isOwn && !leavingMap && isInExit()) {
                        leavingMap = true;
                        mapChangePending = true;
                        RequestSender.getInstance().useExit();
                        main.MainCanvas.clearCommandKeys();
                        main.MainCanvas.clearPointerEvents();
                        // Unlike the return after the first isInExit() test, this break only leaves
                        // the switch, so the offset, the teleport, unstick() and the super call still
                        // run this tick.
                        break;
                    }
                    if (stateArgY < 0) {
                        stateArgY++;
                    }
                    // Flag 8192 found height above the current point ends the rise, but only when
                    // y exceeds height.
                    if (this.y > height && GameMap.hasFlag(x, this.y - height, 8192)) {
                        if (isOwn) {
                            state = 4;
                            animCounter = 0;
                            stateArgX = 0;
                            velocityY = 1;
                        } else {
                            stopMoving();
                        }
                    }
                    if (!isOwn && pathStep != null && this.y < pathStep.y) {
                        stopMoving();
                    }
                    break;
                case 4:
                    rearing = false;
                    walkTicks = 0;
                    if (ridingVehicle) {
                        if (direction == 1) {
                            trailX = x + 21 + 4;
                            trailY = this.y - 19;
                        } else {
                            trailX = x - 24;
                            trailY = this.y - 20;
                        }
                    }
                    updateFalling();
                    break;
                case 5:
                    rearing = false;
                    walkTicks = 0;
                    animCounter++;
                    // stateArgX and stateArgY are the target here, and each tick closes a quarter of the
                    // gap: a gap of 40 moves 10. For the first seven ticks, y instead changes
                    // by animCounter - 10, from -9 to -3.
                    x += (stateArgX - x) / 4;
                    if (animCounter > 7) {
                        this.y += (stateArgY - this.y) / 4;
                    } else {
                        this.y += animCounter - 10;
                    }
                    // Arrival means within 4 horizontally and 10 vertically, after which the
                    // instance ends in state 14.
                    if (Util.abs(stateArgX - x) < 4 && Util.abs(stateArgY - this.y) < 10) {
                        x = stateArgX;
                        this.y = stateArgY;
                        state = 14;
                        playEffect(60);
                        if (isOwn) {
                            GameScreen.getInstance().closeTrade();
                        }
                    }
                    pose = 21;
                    break;
                case 6:
                    rearing = false;
                    walkTicks = 0;
                    if (pose == 21 && hurtTicks <= 0) {
                        pose = 0;
                    }
                    break;
                case 9:
                    rearing = false;
                    walkTicks = 0;
                    x += velocityX * direction;
                    this.y += hopSpeed;
                    // hopSpeed must enter state 9 negative to ever reach 0 here. Starting at -5 it
                    // hits 0 after five ticks; starting at 0 or above it only grows, and the state
                    // never ends.
                    hopSpeed++;
                    if (animCounter == 0) {
                        pose = 7;
                    } else {
                        pose = 23;
                    }
                    if (canSomersault) {
                        if (hopSpeed == -3) {
                            pose = 8;
                        } else if (hopSpeed == -2) {
                            pose = 9;
                        } else if (hopSpeed == -1) {
                            pose = 10;
                        } else if (hopSpeed == 0) {
                            pose = 11;
                        }
                    }
                    if (hopSpeed == 0) {
                        state = 6;
                        ((PathPoint) pathSteps.firstElement()).moveType = 4;
                        animCounter = 0;
                        velocityY = 1;
                    }
                    break;
                case 10:
                    {
                        rearing = false;
                        walkTicks = 0;
                        // State 10 lasts only while flag 64 is present at the current point.
                        if (!GameMap.hasFlag(x, this.y, 64)) {
                            state = 4;
                        }
                        animCounter++;
                        if (animCounter >= 5) {
                            animCounter = 0;
                        }
                        pose = animCounter + 2;
                        if (direction == 1) {
                            if (GameMap.hasFlag(x + halfWidth, this.y - 1, 4)) {
                                velocityX = 0;
                                x = GameMap.tileLeft(x + halfWidth) - halfWidth;
                            }
                        } else if (GameMap.hasFlag(x - halfWidth - 1, this.y - 1, 8)) {
                            velocityX = 0;
                            x = GameMap.tileLeft(x - halfWidth - 1) + GameMap.tileSize + halfWidth;
                        }
                        x += velocityX;
                        if (velocityX > 0) {
                            velocityX--;
                        } else if (velocityX < 0) {
                            velocityX++;
                        } else if (x - syncX != 0) {
                            if (isOwn && System.currentTimeMillis() - (createdTime + firstSendDelay) >= 0L) {
                                sendPosition = true;
                            }
                            state = 11;
                        }
                        main.MainCanvas.getInstance();
                        main.MainCanvas.addDustPuff(x, this.y);
                        main.MainCanvas.getInstance().addDustPuff(direction, x - (direction << 3), this.y);
                        break;
                    }
                case 11:
                    rearing = false;
                    walkTicks = 0;
                    updateSinking();
                    break;
                case 12:
                    rearing = false;
                    walkTicks = 0;
                    updateFloating();
                    break;
                case 13:
                    rearing = false;
                    walkTicks = 0;
                    break;
                case 14:
                    rearing = false;
                    walkTicks = 0;
                    break;
                default:
                    break;
            }
        }
        // pendingDeathX and pendingDeathY are a one-shot offset applied once and then cleared.
        if (pendingDeathX != 0 || pendingDeathY != 0) {
            startDying(pendingDeathX, pendingDeathY);
            pendingDeathX = 0;
            pendingDeathY = 0;
        }
        // Pending teleport: {tick counter, target x, target y}
        if (pendingTeleport != null) {
            if (pendingTeleport[0] == 0) {
                pendingTeleport[0]++;
                EffectAnimation.play(60, this, 1);
            } else if (pendingTeleport[0] < 10) {
                pendingTeleport[0]++;
            } else {
                x = pendingTeleport[1];
                this.y = pendingTeleport[2];
                pendingTeleport = null;
                EffectAnimation.play(60, this, 1);
                if (isOwn) {
                    // After the move, an instance with isOwn falls into state 4 unless bit 2 is
                    // set at the destination.
                    if ((GameMap.tileFlags(x, this.y) & 2) != 2) {
                        state = 4;
                        getPlayer().startAction(GameScreen.skillAnims[38], 1);
                    } else {
                        getPlayer().startAction(GameScreen.skillAnims[38], 0);
                    }
                }
            }
        }
        // The snap needs both snapX and snapY to be non-zero, so a stored 0 on either axis is
        // ignored. Only an instance with hp above zero is set to state 6.
        if (!isOwn && pathSteps.size() == 0 && snapX != 0 && snapY != 0 && pathStep == null) {
            if (snapX != x) {
                x = snapX;
            }
            if (snapY != this.y) {
                this.y = snapY;
            }
            if (hp > 0) {
                state = 6;
            }
        }
        blinkFrame++;
        // blinkFrame cycles 0 to 5.
        if (blinkFrame > 5) {
            blinkFrame = 0;
        }
        unstick();
        // The super call receives the state as it stands after this tick's transitions.
        super.tickState((byte) 0, state);
    }

    private void unstick() {
        if (!isOwn) {
            if (pose == 12 && tickStartX == x && tickStartY == y) {
                stuckTicks++;
            } else
            if (pose == 0 && (GameMap.tileFlags(x, y) & 2) != 2) {
                stuckTicks++;
            } else {
                stuckTicks = 0;
            }
            if (stuckTicks > 1) {
                // Two ticks in a row without progress trigger a downward scan of up to seven
                // 24-pixel cells (y to y+144), skipping cells whose flag bit 2 is set.
                for (int scanY = y; scanY < y + 150; scanY += 24) {
                    if ((GameMap.tileFlags(x, scanY) & 2) == 2) {
                        continue;
                    }
                    // Only the first cell without bit 2 is used: both branches below return, so
                    // the loop never looks further.
                    int fix = GameMap.tileTop(scanY) + 24;
                    // A gap of more than 24 closes by half per call; e.g. y 100 and fix 160
                    // give 130.
                    if (fix - y > 24) {
                        y = y + (fix - y) / 2;
                        if (!riding && !ridingVehicle) {
                            pose = 12;
                        }
                        pathSteps.removeAllElements();
                        pathStep = null;
                    } else {
                        // A gap of 24 or less snaps straight to fix and clears all motion and
                        // counters.
                        state = 1;
                        pathSteps.removeAllElements();
                        pathStep = null;
                        velocityX = 0;
                        velocityY = 0;
                        animCounter = 0;
                        stateArgX = 0;
                        stateArgY = 0;
                        stuckTicks = 0;
                        snapX = 0;
                        snapY = 0;
                        y = fix;
                    }
                    standY = y;
                    return;
                }

                return;
            }
        }
    }

    private void updateAction() {
        if (state == 14 || state == 5) {
            return;
        }
        if (action != null && targetMonster != null && targetMonster.state == 0) {
            if (!isOwn) {
                if ((GameMap.tileFlags(x, y) & 2) == 2) {
                    stand();
                } else {
                    state = 6;
                }
            }
            actionFrame = 0;
            action = null;
            actionEffect3 = null;
            actionEffect2 = null;
            actionEffect1 = null;
            actionEffect3Frame = 0;
            actionEffect2Frame = 0;
            actionEffect1Frame = 0;
            targetMonster = null;
            hits = null;
            missile = null;
        }
        // action is checked first, so getActionFrames() cannot return null in the length check.
        if (action != null && missile == null && actionFrame >= getActionFrames().length) {
            if (!isOwn) {
                if ((GameMap.tileFlags(x, y) & 2) == 2) {
                    stand();
                } else {
                    state = 6;
                }
            }
            actionFrame = 0;
            action = null;
            actionEffect3 = null;
            actionEffect2 = null;
            actionEffect1 = null;
            actionEffect3Frame = 0;
            actionEffect2Frame = 0;
            actionEffect1Frame = 0;
            missile = null;
        }
        Frame frames[];
        if ((frames = getActionFrames()) == null) {
            return;
        }
        if (isOwn && currentSkill.template.type == 2) {
            // The action fires once, at the frame two thirds through; e.g. 9 frames trigger at
            // index 9 - 3 = 6. actionFrame is not advanced here.
            if (actionFrame == frames.length - frames.length / 3) {
                RequestSender.getInstance().castOnSelf();
                restoreSkill();
            }
        } else if (((targetMonster != null) || (!isOwn && targetChar != null) || (isOwn && targetChar != null && isTargetable(targetChar))) && missile == null && actionFrame == frames.length - frames.length / 3) {
            fireSkill();
            if (isOwn) {
                restoreSkill();
            }
        }
    }

    public final void restoreSkill() {
        // The body runs at most once per 500 ms; lastSkillRestoreTime is only updated when it does run.
        if (System.currentTimeMillis() - lastSkillRestoreTime > 500L) {
            if (restoreSkill != null && currentSkill.template.type != 1 && restoreSkill != null) {
                currentSkill = restoreSkill;
                RequestSender.getInstance().selectSkill(currentSkill.template.id);
            }
            if (alwaysRestoreSkill) {
                if (restoreSkill != null) {
                    currentSkill = restoreSkill;
                    RequestSender.getInstance().selectSkill(currentSkill.template.id);
                }
            } else if (GameScreen.autoMode != 1) {
                restoreSkill = currentSkill;
            }
            lastSkillRestoreTime = System.currentTimeMillis();
        }
    }

    private void updateFloating() {
        animCounter++;
        if (direction == 1) {
            if ((GameMap.tileFlags(x + halfWidth, y - halfHeight) & 4) == 4) {
                velocityX = 0;
            }
        } else
        if ((GameMap.tileFlags(x - halfWidth, y - halfHeight) & 8) == 8) {
            velocityX = 0;
        }
        if (y > height && GameMap.hasFlag(x, y - height, 8192)) {
            if (!GameMap.hasFlag(x, y, 2)) {
                state = 4;
                animCounter = 0;
                stateArgX = 0;
                velocityY = 1;
            } else {
                y = GameMap.tileTop(y);
            }
        }
        x += velocityX;
        y += velocityY;
        if (y < 0) {
            y = velocityY = 0;
        }
        if (velocityY == 0) {
            if ((GameMap.tileFlags(x, y) & 2) != 2) {
                state = 4;
                velocityX = (getMoveSpeed() >> 1) * direction;
                stateArgX = 0;
                animCounter = 0;
            }
        } else
        if (velocityY < 0) {
            // Rising speed counts up toward zero but jumps from 0 to 1, so a rise turns straight
            // into a fall without reaching the velocityY == 0 branch.
            velocityY++;
            if (velocityY == 0) {
                velocityY = 1;
            }
        } else {
            // Falling speed grows by 1 every fifth tick of animCounter, capped at 3.
            if (velocityY < 20 && animCounter % 5 == 0) {
                velocityY = velocityY + 1;
            }
            if (velocityY > 3) {
                velocityY = 3;
            }
            if ((GameMap.tileFlags(x, y + 3) & 2) == 2 && y <= GameMap.tileLeft(y + 3)) {
                velocityY = 0;
                velocityX = 0;
                y = GameMap.tileLeft(y + 3);
            }
            if (GameMap.hasFlag(x, y, 64) && y % GameMap.tileSize > 8) {
                state = 10;
                velocityX = direction << 1;
                velocityY >>= 2;
                y = GameMap.tileTop(y) + 12;
                state = 11;
                return;
            }
            if (GameMap.hasFlag(x, y, 2048)) {
                state = 11;
                return;
            }
        }
        // Horizontal speed decays by 1 per tick toward zero.
        if (velocityX > 0) {
            velocityX -= 1;
            return;
        }
        if (velocityX < 0) {
            velocityX += 1;
            return;
        }
    }

    private void stopMoving() {
        state = 6;
        velocityX = 0;
        velocityY = 0;
        stateArgX = 0;
        animCounter = 0;
    }

    private static int abs(int i) {
        // Integer.MIN_VALUE comes back negative, because its negation overflows to itself.
        if (i > 0) {
            return i;
        } else {
            return -i;
        }
    }

    private void updateFalling() {
        // Reaching within 4 pixels of GameMap.height ends the fall, with speed zeroed.
        if (y + 4 >= GameMap.height) {
            stand();
            velocityY = 0;
            velocityX = 0;
            return;
        }
        // Landing only counts when y sits exactly on a 24-pixel row boundary.
        if (y % 24 == 0 && (GameMap.tileFlags(x, y) & 2) == 2) {
            if (isOwn) {
                velocityX = velocityY = 0;
                stateArgX = 0;
                animCounter = 0;
                stand();
                return;
            }
            stopMoving();
            pose = 0;
            // x - -8 is x + 8, so the two calls sit 8 pixels either side of x.
            main.MainCanvas.getInstance().addDustPuff(-1, x - -8, y);
            main.MainCanvas.getInstance().addDustPuff(1, x - 8, y);
        }
        pose = 12;
        x += velocityX;
        if (!isOwn && pathStep != null) {
            int i;
            // The clamp applies to the next tick, because x has already moved. E.g. target
            // 100, x 95 and velocityX 8 give velocityX 5. It never moves away from the target, and
            // it is 0 once the target is reached.
            if ((i = pathStep.x - x) > 0) {
                if (velocityX > i) {
                    velocityX = i;
                }
                if (velocityX < 0) {
                    velocityX = i;
                }
            } else if (i < 0) {
                if (velocityX < i) {
                    velocityX = i;
                }
                if (velocityX > 0) {
                    velocityX = i;
                }
            } else {
                velocityX = i;
            }
        }
        y += velocityY;
        // Fall speed grows by 1 per tick up to 20.
        if (velocityY < 20) {
            velocityY = velocityY + 1;
        }
        if (direction == 1) {
            // halfWidth is the horizontal offset probed toward the facing side. Bit 4 marks a
            // right-hand blocker and bit 8 a left-hand one.
            if ((GameMap.tileFlags(x + halfWidth, y - 1) & 4) == 4 && x <= GameMap.tileLeft(x + halfWidth) + 12) {
                x = GameMap.tileLeft(x + halfWidth) - halfWidth;
                velocityX = 0;
            }
        } else if ((GameMap.tileFlags(x - halfWidth, y - 1) & 8) == 8 && x >= GameMap.tileLeft(x - halfWidth) + 12) {
            x = GameMap.tileLeft(x + 24 - halfWidth) + halfWidth;
            velocityX = 0;
        }
        // Landing here needs a fall speed above 4, so slow drops pass through to the checks below.
        if (velocityY > 4 && (jumpTopY == 0 || jumpTopY <= GameMap.tileTop(y + 3)) && (GameMap.tileFlags(x, y + 3) & 2) == 2) {
            if (isOwn) {
                velocityX = velocityY = 0;
                animCounter = 0;
                stateArgX = 0;
                jumpTopY = 0;
                y = GameMap.tileLeft(y + 3);
                stand();
                main.MainCanvas.getInstance().addDustPuff(-1, x - -8, y);
                main.MainCanvas.getInstance().addDustPuff(1, x - 8, y);
            } else {
                stopMoving();
                y = GameMap.tileLeft(y + 3);
                pose = 0;
                main.MainCanvas.getInstance().addDustPuff(-1, x - -8, y);
                main.MainCanvas.getInstance().addDustPuff(1, x - 8, y);
            }
            return;
        }
        // With stateArgX at 1, pose follows fall speed: 3 gives 11, 2 gives 8, 1 gives 9 and 0
        // gives 10.
        if (stateArgX == 1) {
            if (velocityY == 3) {
                pose = 11;
            } else if (velocityY == 2) {
                pose = 8;
            } else if (velocityY == 1) {
                pose = 9;
            } else if (velocityY == 0) {
                pose = 10;
            }
        } else {
            pose = 12;
        }
        if (velocityY > 6 && GameMap.hasFlag(x, y, 64) && y % GameMap.tileSize > 8) {
            y = GameMap.tileTop(y) + 8;
            state = 10;
            velocityX = direction << 1;
            velocityY >>= 2;
            y = GameMap.tileTop(y) + 12;
        }
        if (!isOwn) {
            if ((GameMap.tileFlags(x, y + 1) & 2) == 2) {
                pose = 0;
            }
            if (pathStep != null && y > pathStep.y) {
                stopMoving();
            }
        }
    }

    private void updateSinking() {
        y += velocityY;
        // Speed grows only on even values of main.MainCanvas.frameCount, half as fast as in updateFalling().
        if (velocityY < 20 && (main.MainCanvas.frameCount % 2 == 0)) {
            velocityY = velocityY + 1;
        }
        pose = 7;
        // Reaching GameMap.height or a tile with flag 2048 ends this state with state = 5 and
        // hp = 0.
        if (y >= GameMap.height) {
            hp = 0;
            state = 5;
            return;
        }
        if (GameMap.hasFlag(x, y, 2)) {
            stand();
            velocityX = velocityY = 0;
            stateArgX = 0;
            animCounter = 0;
            y = GameMap.tileLeft(y);
        } else if (GameMap.hasFlag(x, y, 2048)) {
            hp = 0;
            state = 5;
        }
    }

    public final void resetLook() {
        handId = 15;
        resetClothLook();
        resetPantsLook();
    }

    public final void resetWeaponLook() {
        handId = 15;
    }

    public static BodyPart getDefaultHead(int i) {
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

    public final void resetClothLook() {
        if (gender == 0) {
            bodyId = 10;
        } else {
            bodyId = 1;
        }
    }

    public final void resetPantsLook() {
        if (gender == 0) {
            legId = 9;
        } else {
            legId = 0;
        }
    }

    public final void castSkill(FrameSet tool, int type) {
        long current = System.currentTimeMillis();
        // With isOwn set, a use inside currentSkill.cooldown ms of the last one is refused and only sets
        // currentSkill.flashing. Otherwise the cost currentSkill.mpCost is taken from mp, floored at 0.
        if (isOwn) {
            if (current - currentSkill.lastUseTime < currentSkill.cooldown) {
                currentSkill.flashing = true;
                return;
            }
            currentSkill.lastUseTime = current;
            mp -= currentSkill.mpCost;
            if (mp < 0) {
                mp = 0;
            }
        }
        startAction(tool, type);
    }

    public final void startAction(FrameSet tool, int type) {
        // Resets every per-action counter and reference, so a new action never carries over frames
        // from the previous one.
        action = tool;
        actionVariant = type;
        actionFrame = 0;
        actionEffect3Y = 0;
        actionEffect2Y = 0;
        actionEffect1Y = 0;
        actionEffect3X = 0;
        actionEffect2X = 0;
        actionEffect1X = 0;
        actionEffect3Frame = 0;
        actionEffect2Frame = 0;
        actionEffect1Frame = 0;
        actionEffect1 = null;
        actionEffect2 = null;
        actionEffect3 = null;
    }

    private Frame[] getActionFrames() {
        if (action == null) {
            return null;
        }
        // actionVariant 0 selects action.frames, any other value action.altFrames.
        if (actionVariant == 0) {
            return action.frames;
        } else {
            return action.altFrames;
        }
    }

	public void paint(ScaledGraphics graphics) {
		if (!isInView()) {
			if (action != null) {
				// Moving the index to the end means a later paint will not resume the part
				// sequence.
				actionFrame = getActionFrames().length;
				action = null;
				hits = null;
				
				hitEffect = null;
				overlayEffect = null;
				
				hitEffectFrame = -1;
				overlayEffectFrame = -1;
			}
		} else {
			paintTargetOutline(graphics, x, y);
			
			// Body and effects are skipped when state is 15 or pendingTeleport[0] is positive.
			if (state != 15 && (pendingTeleport == null || pendingTeleport[0] <= 0)) {
				paintOverhead(graphics);
				
				if (action != null && actionFrame < getActionFrames().length) {
					try {
						final Frame[] parts = getActionFrames();
						
						pose = parts[actionFrame].pose;
						
						// each part may start up to three effect animations
						if (parts[actionFrame].effect1 != 0) {
							// Table indices are stored plus one, so 0 means no effect for that
							// slot.
							actionEffect1 = GameScreen.effectAnims[parts[actionFrame].effect1 - 1];
							// Zero offsets are reloaded from the current part in the draw step
							// below. An offset that really is 0 cannot be told from unset, so it
							// is re-read from each later part while the effect runs.
							actionEffect1Y = 0;actionEffect1X = 0;actionEffect1Frame = 0;
						}
						
						if (parts[actionFrame].effect2 != 0) {
							actionEffect2 = GameScreen.effectAnims[parts[actionFrame].effect2 - 1];
							actionEffect2Y = 0;actionEffect2X = 0;actionEffect2Frame = 0;
						}
						
						if (parts[actionFrame].effect3 != 0) {
							actionEffect3 = GameScreen.effectAnims[parts[actionFrame].effect3 - 1];
							actionEffect3Y = 0;actionEffect3X = 0;actionEffect3Frame = 0;
						}
						
						if (parts != null && parts[actionFrame] != null && parts[actionFrame].missile != 0) {
							// Any earlier effect object held in missile is replaced, not stacked.
							missile = new Missile(this, GameScreen.missileAnims[parts[actionFrame].missile - 1]);
							missile.ticksLeft = 10;
							
							missile.x = x + parts[actionFrame].missileX;
							missile.y = y + parts[actionFrame].missileY;
						}
						
						paintBody(graphics);
						
						// With direction other than 1, the x offsets are subtracted and transform 2
						// is passed instead of 0; the y math is the same.
						if (direction == 1) {
							if (actionEffect1 != null) {
								if (actionEffect1X == 0) {
									actionEffect1X = parts[actionFrame].effect1X;
								}
								
								if (actionEffect1Y == 0) {
									actionEffect1Y = parts[actionFrame].effect1Y;
								}
								
								Sprites.draw(graphics, actionEffect1.frames[actionEffect1Frame].spriteId, x + actionEffect1X + actionEffect1.frames[actionEffect1Frame].dx, y + actionEffect1Y + actionEffect1.frames[actionEffect1Frame].dy, 0, Anchor.CENTER);
								++actionEffect1Frame;
								if (actionEffect1Frame >= actionEffect1.frames.length) {
									actionEffect1 = null;
									actionEffect1Y = 0;actionEffect1X = 0;actionEffect1Frame = 0;
								}
							}
							
							if (actionEffect2 != null) {
								if (actionEffect2X == 0) {
									actionEffect2X = parts[actionFrame].effect2X;
								}
								
								if (actionEffect2Y == 0) {
									actionEffect2Y = parts[actionFrame].effect2Y;
								}
								
								Sprites.draw(graphics, actionEffect2.frames[actionEffect2Frame].spriteId, x + actionEffect2X + actionEffect2.frames[actionEffect2Frame].dx, y + actionEffect2Y + actionEffect2.frames[actionEffect2Frame].dy, 0, Anchor.CENTER);
								++actionEffect2Frame;
								if (actionEffect2Frame >= actionEffect2.frames.length) {
									actionEffect2 = null;
									actionEffect2Y = 0;actionEffect2X = 0;actionEffect2Frame = 0;
								}
							}
							
							if (actionEffect3 != null) {
								if (actionEffect3X == 0) {
									actionEffect3X = parts[actionFrame].effect3X;
								}
								
								if (actionEffect3Y == 0) {
									actionEffect3Y = parts[actionFrame].effect3Y;
								}
								
								Sprites.draw(graphics, actionEffect3.frames[actionEffect3Frame].spriteId, x + actionEffect3X + actionEffect3.frames[actionEffect3Frame].dx, y + actionEffect3Y + actionEffect3.frames[actionEffect3Frame].dy, 0, Anchor.CENTER);
								++actionEffect3Frame;
								
								if (actionEffect3.frames != null && actionEffect3Frame >= actionEffect3.frames.length) {
									actionEffect3 = null;
									actionEffect3Y = 0;actionEffect3X = 0;actionEffect3Frame = 0;
								}
							}
						} else {
							if (actionEffect1 != null) {
								if (actionEffect1X == 0) {
									actionEffect1X = parts[actionFrame].effect1X;
								}
								
								if (actionEffect1Y == 0) {
									actionEffect1Y = parts[actionFrame].effect1Y;
								}
								
								Sprites.draw(graphics, actionEffect1.frames[actionEffect1Frame].spriteId, x - actionEffect1X - actionEffect1.frames[actionEffect1Frame].dx, y + actionEffect1Y + actionEffect1.frames[actionEffect1Frame].dy, 2, Anchor.CENTER);
								++actionEffect1Frame;
								if (actionEffect1Frame >= actionEffect1.frames.length) {
									actionEffect1 = null;
									actionEffect1Frame = 0;actionEffect1X = 0;actionEffect1Y = 0;
								}
							}
							
							if (actionEffect2 != null) {
								if (actionEffect2X == 0) {
									actionEffect2X = parts[actionFrame].effect2X;
								}
								
								if (actionEffect2Y == 0) {
									actionEffect2Y = parts[actionFrame].effect2Y;
								}
								
								Sprites.draw(graphics, actionEffect2.frames[actionEffect2Frame].spriteId, x - actionEffect2X - actionEffect2.frames[actionEffect2Frame].dx, y + actionEffect2Y + actionEffect2.frames[actionEffect2Frame].dy, 2, Anchor.CENTER);
								++actionEffect2Frame;
								if (actionEffect2Frame >= actionEffect2.frames.length) {
									actionEffect2 = null;
									actionEffect2Frame = 0;actionEffect2X = 0;actionEffect2Y = 0;
								}
							}
							
							if (actionEffect3 != null) {
								if (actionEffect3X == 0) {
									actionEffect3X = parts[actionFrame].effect3X;
								}
								
								if (actionEffect3Y == 0) {
									actionEffect3Y = parts[actionFrame].effect3Y;
								}
								
								Sprites.draw(graphics, actionEffect3.frames[actionEffect3Frame].spriteId, x - actionEffect3X - actionEffect3.frames[actionEffect3Frame].dx, y + actionEffect3Y + actionEffect3.frames[actionEffect3Frame].dy, 2, Anchor.CENTER);
								++actionEffect3Frame;
								if (actionEffect3.frames != null && actionEffect3Frame >= actionEffect3.frames.length) {
									actionEffect3 = null;
									actionEffect3Frame = 0;actionEffect3X = 0;actionEffect3Y = 0;
								}
							}
						}
						
						// One part is consumed per paint call. If an exception is thrown above,
						// this increment is skipped and the same part is tried again next frame.
						++actionFrame;
					} catch (final Exception e) {
						System.out.println("loi paint charskill");
					}
				} else {
					paintBody(graphics);
				}
				
				if (missile != null) {
					missile.paint(graphics);
				}
				
				if (hits != null) {
					try {
						for (int i = 0; i < hits.length; ++i) {
							if (hits[i] != null) {
								if (hits[i].monster != null) {
									if (!hits[i].applied) {
										hits[i].monster.startHurtFlash();
										hits[i].monster.lastHitBy = this;
										if (isOwn) {
											getPlayer();
											getPlayer();
											TextAndSound.playCue(11);
										}
										
										if (hits[i].monster.templateId != 98 && hits[i].monster.templateId != 99) {
											GameScreen.showHitMark(hits[i].monster.x, hits[i].monster.y - (hits[i].monster.height >> 1), direction);
										}
										
										hits[i].applied = true;
									}
									Sprites.draw(graphics, hits[i].currentSpriteId(), hits[i].monster.x, hits[i].monster.y, 0, 33);
								} else if (hits[i].player != null) {
									if (!hits[i].applied) {
										if (hits[i].player.id >= 0) {
											final GameCharacter target;
											(target = hits[i].player).hurtTicks = 4;
											target.playEffect(49);
										}
										GameScreen.showHitMark(hits[i].player.x, hits[i].player.y - (hits[i].player.height >> 1), direction);
										hits[i].applied = true;
									}
									Sprites.draw(graphics, hits[i].currentSpriteId(), hits[i].player.x, hits[i].player.y, 0, 33);
								}
								
								// Each entry advances one frame per paint and is dropped after its
								// last frame. applied makes the setup above run only on the first
								// frame.
								if (++hits[i].frame >= hits[i].animation.frames.length) {
									hits[i] = null;
								}
							}
						}
					} catch (final Exception ex3) {}
				}
				
				if (hitEffectFrame >= 0 && hitEffect != null) {
					Sprites.draw(graphics, hitEffect.frames[hitEffectFrame].spriteId, x + hitEffect.frames[hitEffectFrame].dx, y + hitEffect.frames[hitEffectFrame].dy, 0, Anchor.CENTER);
					// The frame advances only on even ticks, so each frame shows for two ticks. -1
					// marks the animation as idle.
					if (main.MainCanvas.frameCount % 2 == 0) {
						++hitEffectFrame;
						if (hitEffectFrame >= hitEffect.frames.length) {
							hitEffectFrame = -1;
							hitEffect = null;
						}
					}
				}
				
				if (overlayEffectFrame >= 0 && overlayEffect != null) {
					Sprites.draw(graphics, overlayEffect.frames[overlayEffectFrame].spriteId, x + overlayEffect.frames[overlayEffectFrame].dx, y + overlayEffect.frames[overlayEffectFrame].dy, 0, Anchor.CENTER);
					if (main.MainCanvas.frameCount % 2 == 0) {
						++overlayEffectFrame;
						if (overlayEffectFrame >= overlayEffect.frames.length) {
							overlayEffectFrame = -1;
							overlayEffect = null;
						}
					}
				}
				
				if (hasType7Effect) {
					// type7EffectTicks picks one image below 8; from 8 up, two images alternate by tick
					// parity.
					if (type7EffectTicks < 2) {
						Sprites.draw(graphics, 1366, x, y - halfHeight, 0, Anchor.CENTER);
					} else if (type7EffectTicks < 4) {
						Sprites.draw(graphics, 1367, x, y - halfHeight, 0, Anchor.CENTER);
					} else if (type7EffectTicks < 8) {
						Sprites.draw(graphics, 1368, x, y - halfHeight, 0, Anchor.CENTER);
					} else if (main.MainCanvas.frameCount % 2 == 0) {
						Sprites.draw(graphics, 1369, x, y - halfHeight, 0, Anchor.CENTER);
					} else {
						Sprites.draw(graphics, 1370, x, y - halfHeight, 0, Anchor.CENTER);
					}
				}
				
				try {
					if (companion != null) {
						companion.paint(graphics);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Entries in trails are not drawn when state is 1 or 6.
				if (state != 1 && state != 6) {
					for (int i = 0; i < trails.size(); ++i) {
						((TrailMark) trails.elementAt(i)).paint(graphics);
					}
				}
				
				paintTargetMarker(graphics, x, y);
			}
		}
	}

	public final void paintHpBar(final ScaledGraphics graphics, final int x, final int y) {
		// Fill width is hp scaled to the 26-pixel bar with integer division, e.g. hp 50
		// and maxHp 200 give 1300 / 200 = 6.
		int i = (hp * 26) / maxHp;
		
		// For state other than 5 or 14 the fill is never under 2 pixels, even when hp is 0;
		// for 5 and 14 it is always empty.
		if (state != 5 && state != 14) {
			if (i < 2) {
				i = 2;
			}
		} else if (state == 5 || state == 14) {
			i = 0;
		}
		
		// A ratio over one, such as hp 120 and maxHp 100 giving 31, is drawn full.
		if (i > 26) {
			i = 26;
		}
		
		// Background first, then the fill, then the outline last so it stays on top of both.
		graphics.setColor(16777215);
		graphics.fillRect(x, y, 26, 4);
		graphics.setColor(getSchoolColor());
		graphics.fillRect(x, y, i, 4);
		graphics.setColor(0);
		graphics.drawRect(x, y, 26, 4);
	}

	private int[] getMountBTrailSprites() {
		int[] icons = null;
		// When riding is set, mounts[4] must be non-null, or this throws.
		if (riding && mounts[4].template.id == 485 && mounts[4].grade >= 3) {
			icons = new int[] {2094, 2095, 2096};
		}
		return icons;
	}

	private int[] getMountBEffectSprites() {
		int[] icons = null;
		if (riding) {
			icons = new int[] { 2082, 2083, 2084, 2089 };
		}
		return icons;
	}

	private int[] getMountAEffectSprites() {
		int[] icons = null;
		if (ridingVehicle) {
			icons = new int[] { 2085, 2086, 2087, 2088 };
		}
		return icons;
	}

	/**
	 * When isOwn is set the id comes from slot 12 of equipment; otherwise it comes from slot12ItemId. -1
	 * means none, and any id other than 420–422 also yields null.
	 */
	public final int[] getYoroiEffectSprites() {
		int[] icons = null;
		short wepId = -1;
		if (isOwn) {
			if (equipment[12] != null) {
				wepId = equipment[12].template.id;
			}
		} else {
			wepId = slot12ItemId;
		}
		
		if (wepId == -1) {
			return null;
		}
		
		if (wepId == 420) {
			if (!ridingVehicle && !riding) {
				// The fourth entry repeats the second.
				icons = new int[] { 1635, 1636, 1637, 1636 };
			} else {
				icons = new int[] { 2029, 2030, 2031, 2030 };
			}
		} else if (wepId == 421) {
			if (!ridingVehicle && !riding) {
				icons = new int[] { 1652, 1653, 1654, 1653 };
			} else {
				icons = new int[] { 2035, 2036, 2037, 2036 };
			}
		} else if (wepId == 422) {
			if (!ridingVehicle && !riding) {
				icons = new int[] { 1655, 1656, 1657, 1656 };
			} else {
				icons = new int[] { 2032, 2033, 2034, 2033 };
			}
		}
		
		return icons;
	}

	/**
	 * characterClass.id values are paired 1/2, 3/4 and 5/6; any other value keeps the default color.
	 */
	public final int getSchoolColor() {
		int c = 9145227;
		if (characterClass.id == 1 || characterClass.id == 2) {
			c = 16711680;
		} else if (characterClass.id == 3 || characterClass.id == 4) {
			c = 33023;
		} else if (characterClass.id == 5 || characterClass.id == 6) {
			c = 7443811;
		}
		return c;
	}

	public final void paintName(ScaledGraphics gfx) {
		if (isInView()) {
			// The name is lifted 5 more pixels when this is getPlayer().targetChar.
			if (getPlayer().targetChar == null || !getPlayer().targetChar.equals(this)) {
				TextStyle.orange.draw(gfx, name, x, y - height - TextStyle.spacerWhite.lineHeight - 5, 2, TextStyle.outlineBlack);
			} else if (getPlayer().targetChar != null && getPlayer().targetChar.equals(this)) {
				TextStyle.orange.draw(gfx, name, x, y - height - TextStyle.spacerWhite.lineHeight - 10, 2, TextStyle.outlineBlack);
			}
		}
	}

	public final void paintOverhead(final ScaledGraphics gfx) {
		// lineY is the distance above y. Each line drawn adds its own height, so labels stack
		// upward. The start is raised 15 when ridingVehicle or riding is set.
		int lineY = height + 5 + ((ridingVehicle || riding) ? 15 : 0);
		boolean canDraw = false;
		if (!invisible || isOwn) {
			if (isOwn) {
				if (GameScreen.getInstance().autoMode == 1) {
					if (!GameScreen.getInstance().autoStandStill) {
						lineY += TextStyle.black.lineHeight;
						TextStyle.orange.draw(gfx, GameText.autoAttackLabel, x, y - lineY, 2, TextStyle.outlineBlack);
					} else {
						lineY += TextStyle.black.lineHeight;
						TextStyle.orange.draw(gfx, GameText.standStillLabel, x, y - lineY, 2, TextStyle.outlineBlack);
					}
					++lineY;
				} else if (targetNpc == null && targetChar == null && targetMonster == null && targetItem == null) {
					canDraw = true;
					lineY += TextStyle.black.lineHeight;
					if (!gameAC) {
						TextStyle.yellowBold.draw(gfx, name, x, y - lineY, 2, TextStyle.outlineBlack);
					} else {
						TextStyle.white.draw(gfx, name, x, y - lineY, 2, TextStyle.outlineBlack);
					}
					++lineY;
				}
			} else {
				if (getPlayer().targetChar != null && getPlayer().targetChar.equals(this)) {
					canDraw = true;
					lineY += 5;
					// Shifting the bar's x by 13, half the 26-pixel bar width, centers it on x.
					paintHpBar(gfx, x - 13, y - lineY);
					lineY += TextStyle.black.lineHeight;
					if (!gameAC) {
						TextStyle.yellowBold.draw(gfx, name, x, y - lineY, 2, TextStyle.outlineBlack);
					} else {
						TextStyle.white.draw(gfx, name, x, y - lineY, 2, TextStyle.outlineBlack);
					}
					++lineY;
				} else if (showName) {
					canDraw = true;
					lineY += TextStyle.black.lineHeight;
					if (!gameAC) {
						TextStyle.yellowBold.draw(gfx, name, x, y - lineY, 2, TextStyle.outlineBlack);
					} else {
						TextStyle.white.draw(gfx, name, x, y - lineY, 2, TextStyle.outlineBlack);
					}
					++lineY;
				}
			}
			
			// Shown when id equals the negation of getPlayer().id.
			if (id == -getPlayer().id) {
				lineY += TextStyle.black.lineHeight;
				TextStyle.orange.draw(gfx, GameText.escortByPrefix + " " + getPlayer().name + " " + GameText.escortSuffix, x, y - lineY, 2, TextStyle.outlineBlack);
				++lineY;
			}
			
			// clanName is drawn only when a name line was drawn in this call.
			if (!clanName.equals("") && canDraw) {
				lineY += TextStyle.black.lineHeight - 1;
				int clanShift = 0;
				if (clanRank > 0) {
					clanShift = 5;
				}
				TextStyle.white.draw(gfx, clanName, x + clanShift, y - lineY, 2, TextStyle.navy);
				if (clanRank == 3) {
					// The icon sits left of the centered text. With text width 40 and clanRank above
					// 0 (clanShift = 5), it lands 20 + 2 = 22 left of x.
					Sprites.draw(gfx, 1215, x - (TextStyle.white.stringWidth(clanName) / 2 + (7 - clanShift)), y - lineY + 1, 0, Anchor.TOP_CENTER);
				} else if (clanRank == 4) {
					Sprites.draw(gfx, 1216, x - (TextStyle.white.stringWidth(clanName) / 2 + (7 - clanShift)), y - lineY + 1, 0, Anchor.TOP_CENTER);
				} else if (clanRank == 2) {
					Sprites.draw(gfx, 1217, x - (TextStyle.white.stringWidth(clanName) / 2 + (7 - clanShift)), y - lineY + 1, 0, Anchor.TOP_CENTER);
				}
				++lineY;
			}
			
			// The bounds are exclusive, so headIconTimer of exactly 30 or 60, or 90 and above, falls
			// through to the id checks.
			if (headIconTimer > 0 && headIconTimer < 30) {
				lineY += Sprites.spriteInfo[1117][4];
				Sprites.draw(gfx, 1117, x, y - lineY, 0, Anchor.TOP_CENTER);
			} else if (headIconTimer > 30 && headIconTimer < 60) {
				lineY += Sprites.spriteInfo[1117][4];
				Sprites.draw(gfx, 1126, x, y - lineY, 0, Anchor.TOP_CENTER);
			} else if (headIconTimer > 60 && headIconTimer < 90) {
				lineY += Sprites.spriteInfo[1117][4];
				Sprites.draw(gfx, 1118, x, y - lineY, 0, Anchor.TOP_CENTER);
			} else if (id >= 0) {
				if (killTargetId >= 0) {
					lineY += Sprites.spriteInfo[1122][4];
					Sprites.draw(gfx, 1122, x, y - lineY, 0, Anchor.TOP_CENTER);
				} else if (pkMode == 3) {
					lineY += Sprites.spriteInfo[1121][4];
					Sprites.draw(gfx, 1121, x, y - lineY, 0, Anchor.TOP_CENTER);
				} else if (pkMode == 2) {
					lineY += Sprites.spriteInfo[1124][4];
					Sprites.draw(gfx, 1124, x, y - lineY, 0, Anchor.TOP_CENTER);
				} else if (pkMode == 1) {
					lineY += Sprites.spriteInfo[1123][4];
					Sprites.draw(gfx, 1123, x, y - lineY, 0, Anchor.TOP_CENTER);
				} else if (pkMode == 4) {
					lineY += Sprites.spriteInfo[1240][4];
					Sprites.draw(gfx, 1240, x, y - lineY, 0, Anchor.TOP_CENTER);
				} else if (pkMode == 5) {
					lineY += Sprites.spriteInfo[1241][4];
					Sprites.draw(gfx, 1241, x, y - lineY, 0, Anchor.TOP_CENTER);
				} else if (duelOpponentId > 0) {
					lineY += Sprites.spriteInfo[1116][4];
					Sprites.draw(gfx, 1116, x, y - lineY, 0, Anchor.TOP_CENTER);
				}
			}
		}
	}

    /**
     * Everything sits in one try. Any exception ends the call silently: a null frame, or an index
     * past the end of equipment, mounts, poseParts, a frame list or a sprite array. Parts already drawn
     * stay on the canvas, and the rest is skipped for this call, including the final 290 overlay.
     */
    private void paintBody(ScaledGraphics canvas) {
        try {
            BodyPart hatSD = GameScreen.partTables[headId];
            BodyPart legsSD = GameScreen.partTables[legId];
            BodyPart bodySD = GameScreen.partTables[bodyId];
            BodyPart glovesSD = GameScreen.partTables[handId];
            // A non-null equipment[11] overrides the hat set and writes its id back into headId, so
            // later calls keep using it even after the slot is cleared. equipment needs at least 12
            // entries here, otherwise the catch ends the draw.
            if (equipment != null && equipment[11] != null) {
                hatSD = GameScreen.partTables[equipment[11].template.partId];
                headId = equipment[11].template.partId;
            }
            // fall back to the default set when the set is incomplete or a frame is not loaded
            if (hatSD.frames != null && hatSD.frames.length >= 8) {
                // Only the hat set gets this check and fallback. The body, legs and gloves sets
                // are used as looked up, so a missing frame there ends the draw through the catch.
                for (int index = 0; index < hatSD.frames.length; index++) {
                    if (hatSD.frames[index] == null || !Sprites.isDrawable(hatSD.frames[index].spriteId)) {
                        hatSD = getDefaultHead(gender);
                        break;
                    }
                }
            } else {
                hatSD = getDefaultHead(gender);
            }
            // effectFrames is non-null only when the spriteId of the hat frame chosen by
            // poseParts[pose][0][0] is above 4. At 4 or less no effect frame is drawn and slot12Frame
            // does not advance.
            int[] effectFrames = hatSD.frames[poseParts[pose][0][0]].spriteId <= 4 ? null
                    : hatSD.frames[poseParts[pose][0][0]].spriteId <= 4 ? null : getYoroiEffectSprites();
            // slot12Frame advances at a rate set by state: on every 10th counter value for 1 and 6,
            // every 2nd for 2 and 10, and every 3rd for 3 and 4. Other state values never advance
            // it. Example: with state 2 and counter values 40, 41 and 42, slot12Frame steps on 40 and
            // on 42.
            if (((state == 1 || state == 6) && main.MainCanvas.frameCount % 10 == 0
                    || (state == 2 || state == 10) && main.MainCanvas.frameCount % 2 == 0
                    || main.MainCanvas.frameCount % 3 == 0 && (state == 4 || state == 3)) && effectFrames != null) {
                slot12Frame++;
                if (slot12Frame >= effectFrames.length) {
                    slot12Frame = 0;
                }
            }
            // state 14 skips the pose drawing. It draws only 1040 at x, y and, when
            // hasMountB() holds, a sprite at standX, standY chosen by the mounts[4] id (485 or 524)
            // and by whether its grade is below 2.
            if (state == 14) {
                if (hasMountB()) {
                    if (mounts[4].template.id == 485) {
                        if (mounts[4].grade < 2) {
                            Sprites.draw(canvas, 1800, standX, standY, 2, 33);
                        } else {
                            Sprites.draw(canvas, 2063, standX, standY, 2, 33);
                        }
                    } else if (mounts[4].template.id == 524) {
                        if (mounts[4].grade < 2) {
                            Sprites.draw(canvas, 2064, standX, standY, 2, 33);
                        } else {
                            Sprites.draw(canvas, 2068, standX, standY, 2, 33);
                        }
                    }
                }
                Sprites.draw(canvas, 1040, x, y, 0, 33);
            } else if (invisible) {
                // With invisible set, nothing is drawn except the 1195/1196 sprite at y - 18,
                // and that only if isOwn is set.
                if (isOwn) {
                    // 1196 replaces 1195 for one counter value in every 50, the remainder 48.
                    if (main.MainCanvas.frameCount % 50 != 48 && main.MainCanvas.frameCount % 50 != 90) {
                        Sprites.draw(canvas, 1195, x, y - 18, 0, Anchor.CENTER);
                    } else {
                        Sprites.draw(canvas, 1196, x, y - 18, 0, Anchor.CENTER);
                    }
                }
            } else {
                // These offsets are locals reset on each call, so none of them carry over between
                // draws. ridePhase does carry over, because it is a field.
                int bob = 0;
                int rideY = 0;
                int shiftX = 0;
                int extraY = 0;
                int[] capeFrames;
                // mountFxFrame advances on every call while getMountBTrailSprites() returns frames, with no counter
                // throttle, and wraps to 0 at that list's length. The same field is advanced again
                // by the getMountBEffectSprites() list in the 524 branches, and each list wraps it against its own
                // length.
                if ((capeFrames = getMountBTrailSprites()) != null) {
                    mountFxFrame++;
                    if (mountFxFrame >= capeFrames.length) {
                        mountFxFrame = 0;
                    }
                }
                if (riding) {
                    if (mounts[4].template.id == 485) {
                        if (mounts[4].grade < 2) {
                            if (state != 1 && state != 6) {
                                if (state == 2 || state == 10) {
                                    // bob is 1 for 2 of every 6 counter values (remainders 4 and
                                    // 5) under state 2 and 10. Under 1 and 6 it is 1 for 7 of
                                    // every 20 (remainders 13 to 19), and otherwise it stays 0.
                                    // The same value picks the second base sprite and is added to
                                    // the head parts' y, so both change on the same step.
                                    bob = main.MainCanvas.frameCount % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                            }
                            if (state == 3) {
                                // direction acts as a sign on every x offset. For example, for state
                                // 3 with direction -1, shiftX is +5 instead of -5. Any direction other
                                // than 1 takes the mirrored branches, which pass 2 where these
                                // pass 0.
                                shiftX = -5 * direction;
                            }
                            if (direction == 1) {
                                if (state == 3) {
                                    Sprites.draw(canvas, 1711, x, y + 2, 0, 33);
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 1709 : 1710, x, y, 0, 33);
                                }
                                // The getRidingHeadSprite() part is placed from row 0 of poseParts and the hat
                                // frame at poseParts[0][0][0], not from pose, so its height does
                                // not change with the current pose. bob and riderHeadDy are
                                // added on top. Example: y 24, poseParts[0][0][2] 10, frame
                                // dy 2, bob 1 and riderHeadDy 0 give y = 24 - 10 + 2 - 12 + 1 = 5.
                                Sprites.draw(canvas, getRidingHeadSprite(), x + shiftX + riderHeadDx * direction,
                                        y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 + bob + riderHeadDy,
                                        0, Anchor.TOP_CENTER);
                                // The y of the getRidingClothSprite() part is y minus
                                // Sprites.getHeight(getRidingPantsSprite()) minus 8, so it follows the sprite that
                                // getRidingPantsSprite() picks from legId. bob and riderBodyDy are added as for the
                                // getRidingHeadSprite() part, so the two move together.
                                Sprites.draw(canvas, getRidingClothSprite(), x + riderBodyDx * direction,
                                        y - Sprites.getHeight(getRidingPantsSprite()) - 8 + bob + riderBodyDy, 0, 33);
                            } else {
                                if (state == 3) {
                                    Sprites.draw(canvas, 1711, x, y + 2, 2, 33);
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 1709 : 1710, x, y, 2, 33);
                                }
                                Sprites.draw(canvas, getRidingHeadSprite(), x + shiftX + riderHeadDx * direction,
                                        y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 + bob + riderHeadDy,
                                        2, Anchor.TOP_CENTER);
                                Sprites.draw(canvas, getRidingClothSprite(), x + riderBodyDx * direction,
                                        y - Sprites.getHeight(getRidingPantsSprite()) - 8 + bob + riderBodyDy, 2, 33);
                            }
                        } else {
                            if (state != 1 && state != 6) {
                                if (state == 2 || state == 10) {
                                    bob = main.MainCanvas.frameCount % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                            }
                            if (state == 3) {
                                shiftX = -5 * direction;
                            }
                            if (direction == 1) {
                                if (state == 3) {
                                    Sprites.draw(canvas, 2057, x, y + 2, 0, 33);
                                } else if (!rearing) {
                                    Sprites.draw(canvas, bob == 0 ? 2056 : 2055, x, y, 0, 33);
                                } else {
                                    Sprites.draw(canvas, 2057, x, y, 0, 33);
                                }
                                // The getMountBTrailSprites() frame is drawn only for state 2, at x - 25
                                // here and at x + 25 in the mirrored branch.
                                if (state == 2 && capeFrames != null) {
                                    Sprites.draw(canvas, capeFrames[mountFxFrame], x - 25, y - 2, 0, 33);
                                }
                                if (!rearing) {
                                    Sprites.draw(canvas, getRidingHeadSprite(), x + shiftX + riderHeadDx * direction,
                                            y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 + bob
                                            + riderHeadDy, 0, Anchor.TOP_CENTER);
                                    Sprites.draw(canvas, getRidingClothSprite(), x + riderBodyDx * direction,
                                            y - Sprites.getHeight(getRidingPantsSprite()) - 8 + bob + riderBodyDy, 0, 33);
                                } else {
                                    Sprites.draw(canvas, getRidingHeadSprite(), x + shiftX + riderHeadDx * direction - 3,
                                            y - 1 - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 + bob
                                            + riderHeadDy, 0, Anchor.TOP_CENTER);
                                    Sprites.draw(canvas, getRidingClothSprite(), x - 3 + riderBodyDx * direction,
                                            y - 1 - Sprites.getHeight(getRidingPantsSprite()) - 8 + bob + riderBodyDy, 0, 33);
                                }
                            } else {
                                if (state == 3) {
                                    Sprites.draw(canvas, 2057, x, y + 2, 2, 33);
                                } else if (!rearing) {
                                    Sprites.draw(canvas, bob == 0 ? 2056 : 2055, x, y, 2, 33);
                                } else {
                                    Sprites.draw(canvas, 2057, x, y, 2, 33);
                                }
                                if (state == 2 && capeFrames != null) {
                                    Sprites.draw(canvas, capeFrames[mountFxFrame], x + 25, y - 2, 2, 33);
                                }
                                Sprites.draw(canvas, getRidingHeadSprite(), x + shiftX + riderHeadDx * direction,
                                        y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 + bob + riderHeadDy,
                                        2, Anchor.TOP_CENTER);
                                Sprites.draw(canvas, getRidingClothSprite(), x + riderBodyDx * direction,
                                        y - Sprites.getHeight(getRidingPantsSprite()) - 8 + bob + riderBodyDy, 2, 33);
                            }
                        }
                    } else if (mounts[4].template.id == 524) {
                        if (mounts[4].grade < 2) {
                            if (state != 1 && state != 6) {
                                if (state == 2 || state == 10) {
                                    bob = main.MainCanvas.frameCount % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                            }
                            if (state == 3) {
                                shiftX = -5 * direction;
                            }
                            if (direction == 1) {
                                if (state == 3) {
                                    Sprites.draw(canvas, 2066, x, y + 2, 0, 33);
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2064 : 2065, x, y, 0, 33);
                                }
                                Sprites.draw(canvas, getRidingHeadSprite(), x + shiftX + riderHeadDx * direction,
                                        y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 + bob + riderHeadDy,
                                        0, Anchor.TOP_CENTER);
                                Sprites.draw(canvas, getRidingClothSprite(), x + riderBodyDx * direction,
                                        y - Sprites.getHeight(getRidingPantsSprite()) - 8 + bob + riderBodyDy, 0, 33);
                            } else {
                                if (state == 3) {
                                    Sprites.draw(canvas, 2066, x, y + 2, 2, 33);
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2064 : 2065, x, y, 2, 33);
                                }
                                Sprites.draw(canvas, getRidingHeadSprite(), x + shiftX + riderHeadDx * direction,
                                        y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 + bob + riderHeadDy,
                                        2, Anchor.TOP_CENTER);
                                Sprites.draw(canvas, getRidingClothSprite(), x + riderBodyDx * direction,
                                        y - Sprites.getHeight(getRidingPantsSprite()) - 8 + bob + riderBodyDy, 2, 33);
                            }
                        } else if (mounts[4].grade >= 2 && mounts[4].grade < 4) {
                            // In this grade range the getMountBEffectSprites() list only advances mountFxFrame; none of
                            // its frames are drawn. For state values other than 1, 2, 3, 4, 6 and
                            // 10, no base sprite is drawn, only the head parts.
                            int[] frames;
                            if ((frames = getMountBEffectSprites()) != null) {
                                mountFxFrame++;
                                if (mountFxFrame >= frames.length) {
                                    mountFxFrame = 0;
                                }
                            }
                            if (state != 1 && state != 6) {
                                if (state == 2 || state == 10) {
                                    bob = main.MainCanvas.frameCount % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                            }
                            if (state == 3) {
                                shiftX = -5 * direction;
                            }
                            if (direction == 1) {
                                if (state == 3) {
                                    Sprites.draw(canvas, 2070, x, y + 2, 0, 33);
                                } else if (state == 4) {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 0, 33);
                                } else if (state != 2 && state != 10) {
                                    if (state == 1 || state == 6) {
                                        Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 0, 33);
                                    }
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 0, 33);
                                }
                                Sprites.draw(canvas, getRidingHeadSprite(), x + shiftX + riderHeadDx * direction,
                                        y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 + bob + riderHeadDy,
                                        0, Anchor.TOP_CENTER);
                                Sprites.draw(canvas, getRidingClothSprite(), x + riderBodyDx * direction,
                                        y - Sprites.getHeight(getRidingPantsSprite()) - 8 + bob + riderBodyDy, 0, 33);
                            } else {
                                if (state == 3) {
                                    Sprites.draw(canvas, 2070, x, y + 2, 2, 33);
                                }
                                if (state == 4) {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 2, 33);
                                } else if (state != 2 && state != 10) {
                                    if (state == 1 || state == 6) {
                                        Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 2, 33);
                                    }
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 2, 33);
                                }
                                Sprites.draw(canvas, getRidingHeadSprite(), x + shiftX + riderHeadDx * direction,
                                        y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 + bob + riderHeadDy,
                                        2, Anchor.TOP_CENTER);
                                Sprites.draw(canvas, getRidingClothSprite(), x + riderBodyDx * direction,
                                        y - Sprites.getHeight(getRidingPantsSprite()) - 8 + bob + riderBodyDy, 2, 33);
                            }
                        } else {
                            // From grade 4 up, the getMountBEffectSprites() frame at mountFxFrame is drawn twice beside
                            // the base sprite. It is read without a null check, so a null list
                            // here ends the draw through the catch.
                            int[] flames;
                            if ((flames = getMountBEffectSprites()) != null) {
                                mountFxFrame++;
                                if (mountFxFrame >= flames.length) {
                                    mountFxFrame = 0;
                                }
                            }
                            if (state != 1 && state != 6) {
                                if (state == 2 || state == 10) {
                                    bob = main.MainCanvas.frameCount % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                            }
                            if (state == 3) {
                                shiftX = -5 * direction;
                            }
                            if (direction == 1) {
                                if (state == 3) {
                                    Sprites.draw(canvas, 2070, x, y + 2, 0, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x + 13, y - 17, 0, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x - 24, y + 2, 0, 33);
                                } else if (state == 4) {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 0, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x + 15, y, 0, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x - 27, y, 0, 33);
                                } else if (state != 2 && state != 10) {
                                    if (state == 1 || state == 6) {
                                        Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 0, 33);
                                        Sprites.draw(canvas, flames[mountFxFrame], x + 15, y, 0, 33);
                                        Sprites.draw(canvas, flames[mountFxFrame], x - 27, y, 0, 33);
                                    }
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 0, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x + 15, y, 0, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x - 27, y, 0, 33);
                                }
                                Sprites.draw(canvas, getRidingHeadSprite(), x + shiftX + riderHeadDx * direction,
                                        y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 + bob + riderHeadDy,
                                        0, Anchor.TOP_CENTER);
                                Sprites.draw(canvas, getRidingClothSprite(), x + riderBodyDx * direction,
                                        y - Sprites.getHeight(getRidingPantsSprite()) - 8 + bob + riderBodyDy, 0, 33);
                            } else {
                                if (state == 3) {
                                    Sprites.draw(canvas, 2070, x, y + 2, 2, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x - 12, y - 17, 2, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x + 25, y + 3, 2, 33);
                                }
                                if (state == 4) {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 2, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x - 15, y, 2, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x + 27, y, 2, 33);
                                } else if (state != 2 && state != 10) {
                                    if (state == 1 || state == 6) {
                                        Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 2, 33);
                                        Sprites.draw(canvas, flames[mountFxFrame], x - 15, y, 2, 33);
                                        Sprites.draw(canvas, flames[mountFxFrame], x + 27, y, 2, 33);
                                    }
                                } else {
                                    Sprites.draw(canvas, bob == 0 ? 2068 : 2069, x, y, 2, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x - 15, y, 2, 33);
                                    Sprites.draw(canvas, flames[mountFxFrame], x + 27, y, 2, 33);
                                }
                                Sprites.draw(canvas, getRidingHeadSprite(), x + shiftX + riderHeadDx * direction,
                                        y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 + bob + riderHeadDy,
                                        2, Anchor.TOP_CENTER);
                                Sprites.draw(canvas, getRidingClothSprite(), x + riderBodyDx * direction,
                                        y - Sprites.getHeight(getRidingPantsSprite()) - 8 + bob + riderBodyDy, 2, 33);
                            }
                        }
                    }
                } else if (ridingVehicle) {
                    // vehicleFxFrame advances once per call over the getMountAEffectSprites() list and wraps at its
                    // length. Those frames are not drawn in this method.
                    int[] manSprites;
                    if ((manSprites = getMountAEffectSprites()) != null) {
                        vehicleFxFrame++;
                        if (vehicleFxFrame >= manSprites.length) {
                            vehicleFxFrame = 0;
                        }
                    }
                    // ridePhase and rideY follow the counter. For state 2 and 10, the remainders of
                    // 12 in the ranges 0-3, 4-6, 7-9 and 10-11 give ridePhase 0 to 3 with rideY 0, 2,
                    // 4 and 2. For 1 and 6, ridePhase is 0 or 1 and rideY is its negative. Example:
                    // counter 20 leaves remainder 8, so ridePhase is 2 and rideY is 4. For other
                    // state values ridePhase keeps its value from the previous call, and it must
                    // stay within 0 to 3 for the four-entry arrays below.
                    if (state != 1 && state != 6) {
                        if (state == 2 || state == 10) {
                            if (main.MainCanvas.frameCount % 12 <= 3) {
                                ridePhase = 0;
                            } else if (main.MainCanvas.frameCount % 12 <= 6) {
                                ridePhase = 1;
                                rideY = 2;
                            } else if (main.MainCanvas.frameCount % 12 <= 9) {
                                ridePhase = 2;
                                rideY = 4;
                            } else {
                                ridePhase = 3;
                                rideY = 2;
                            }
                        }
                    } else {
                        ridePhase = main.MainCanvas.frameCount % 20 > 12 ? 1 : 0;
                        rideY = -ridePhase;
                    }
                    // These arrays, like rideSprites, are indexed by ridePhase, so each needs exactly one
                    // entry for each phase 0 to 3.
                    int[] glowSprites = {2050, 2053, 2049, 2052};
                    int[] darkSprites = {2075, 2078, 2074, 2079};
                    int[] glowOffsetsY = {y - 22, y - 23, y - 22, y - 23};
                    int[] darkOffsetsY = {y - 22, y - 23, y - 22, y - 22};
                    // pickX and extraY shift the head parts in this branch. For state 3 the shift
                    // is -5 times direction and extraY becomes 5; otherwise it is -3 times direction.
                    int pickX;
                    if (state == 3) {
                        pickX = -5 * direction;
                        extraY = 5;
                    } else {
                        pickX = -3 * direction;
                    }
                    if (mounts[4].template.id == 523) {
                        if (direction == 1) {
                            // The gloves frame is drawn first, 10 lower in y than in the default
                            // branch, so the base sprite and the head parts are drawn over it.
                            Sprites.draw(canvas, glovesSD.frames[poseParts[pose][3][0]].spriteId,
                                    x + poseParts[pose][3][1] + glovesSD.frames[poseParts[pose][3][0]].dx,
                                    y - poseParts[pose][3][2] + glovesSD.frames[poseParts[pose][3][0]].dy - 10, 0, 0);
                            if (state == 3) {
                                Sprites.draw(canvas, 2051, x, y, 0, 33);
                            } else if (state == 4) {
                                Sprites.draw(canvas, 2052, x, y, 0, 33);
                            } else if (state != 1 && state != 6) {
                                if (state == 2 || state == 10) {
                                    Sprites.draw(canvas, glowSprites[ridePhase], x, y - rideY, 0, 33);
                                }
                            } else {
                                Sprites.draw(canvas, ridePhase == 0 ? 2047 : 2048, x, y, 0, 33);
                            }
                            // rideY and extraY are subtracted from the head parts' y, matching the
                            // y - rideY used for the base sprite under state 2 and 10. Under
                            // 1 and 6 the base stays at y while the parts move by +ridePhase.
                            Sprites.draw(canvas, getRidingHeadSprite(), x + pickX + riderHeadDx * direction,
                                    y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 - extraY - rideY + riderHeadDy,
                                    0, Anchor.TOP_CENTER);
                            Sprites.draw(canvas, getRidingClothSprite(), x + pickX + riderBodyDx * direction,
                                    y - Sprites.getHeight(getRidingPantsSprite()) - 9 - extraY - rideY + riderBodyDy, 0, 33);
                        } else {
                            Sprites.draw(canvas, glovesSD.frames[poseParts[pose][3][0]].spriteId,
                                    x - poseParts[pose][3][1] - glovesSD.frames[poseParts[pose][3][0]].dx,
                                    y - poseParts[pose][3][2] + glovesSD.frames[poseParts[pose][3][0]].dy - 10, 2, Anchor.TOP_RIGHT);
                            if (state == 3) {
                                Sprites.draw(canvas, 2051, x, y, 2, 33);
                            } else if (state == 4) {
                                Sprites.draw(canvas, 2052, x, y, 2, 33);
                            } else if (state != 1 && state != 6) {
                                if (state == 2 || state == 10) {
                                    Sprites.draw(canvas, glowSprites[ridePhase], x, y - rideY, 2, 33);
                                }
                            } else {
                                Sprites.draw(canvas, ridePhase == 0 ? 2047 : 2048, x, y, 2, 33);
                            }
                            Sprites.draw(canvas, getRidingHeadSprite(), x + pickX + riderHeadDx * direction,
                                    y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 - extraY - rideY + riderHeadDy,
                                    2, Anchor.TOP_CENTER);
                            Sprites.draw(canvas, getRidingClothSprite(), x + pickX + riderBodyDx * direction,
                                    y - Sprites.getHeight(getRidingPantsSprite()) - 9 - extraY - rideY + riderBodyDy, 2, 33);
                        }
                    } else if (mounts[4].template.id == 443) {
                        // From grade 3 up, the base sprites come from the 2072-2079 range, and
                        // each one adds a region of GameScreen.stateIcons whose source y is blinkFrame * 3.
                        if (mounts[4].grade >= 3) {
                            if (direction == 1) {
                                Sprites.draw(canvas, glovesSD.frames[poseParts[pose][3][0]].spriteId,
                                        x + poseParts[pose][3][1] + glovesSD.frames[poseParts[pose][3][0]].dx,
                                        y - poseParts[pose][3][2] + glovesSD.frames[poseParts[pose][3][0]].dy - 10, 0,
                                        0);
                                if (state == 3) {
                                    Sprites.draw(canvas, 2077, x, y, 0, 33);
                                    canvas.drawRegion(GameScreen.stateIcons, 0, blinkFrame * 3, 3, 3, 0, x + 21, y - 30, 0);
                                } else {
                                    if (state == 4) {
                                        Sprites.draw(canvas, 2076, x, y, 0, 33);
                                        canvas.drawRegion(GameScreen.stateIcons, 0, blinkFrame * 3, 3, 3, 0, x + 21, y - 19, 0);
                                    } else if (state != 1 && state != 6) {
                                        if (state == 2 || state == 10) {
                                            Sprites.draw(canvas, darkSprites[ridePhase], x, y - rideY, 0, 33);
                                            canvas.drawRegion(GameScreen.stateIcons, 0, blinkFrame * 3, 3, 3, 0, x + 21,
                                                    glowOffsetsY[ridePhase], 0);
                                        }
                                    } else {
                                        Sprites.draw(canvas, ridePhase == 0 ? 2073 : 2072, x, y, 0, 33);
                                        canvas.drawRegion(GameScreen.stateIcons, 0, blinkFrame * 3, 3, 3, 0, x + 21, y - 19, 0);
                                    }
                                }
                                Sprites.draw(canvas, getRidingHeadSprite(), x + pickX + riderHeadDx * direction,
                                        y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 - extraY - rideY
                                        + riderHeadDy, 0, Anchor.TOP_CENTER);
                                Sprites.draw(canvas, getRidingClothSprite(), x + pickX + riderBodyDx * direction,
                                        y - Sprites.getHeight(getRidingPantsSprite()) - 9 - extraY - rideY + riderBodyDy, 0, 33);
                            } else {
                                Sprites.draw(canvas, glovesSD.frames[poseParts[pose][3][0]].spriteId,
                                        x - poseParts[pose][3][1] - glovesSD.frames[poseParts[pose][3][0]].dx,
                                        y - poseParts[pose][3][2] + glovesSD.frames[poseParts[pose][3][0]].dy - 10, 2,
                                        Anchor.TOP_RIGHT);
                                if (state == 3) {
                                    Sprites.draw(canvas, 2077, x, y, 2, 33);
                                    canvas.drawRegion(GameScreen.stateIcons, 0, blinkFrame * 3, 3, 3, 0, x - 23, y - 30, 0);
                                } else {
                                    if (state == 4) {
                                        Sprites.draw(canvas, 2076, x, y, 2, 33);
                                        canvas.drawRegion(GameScreen.stateIcons, 0, blinkFrame * 3, 3, 3, 0, x - 24, y - 20, 0);
                                    } else if (state != 1 && state != 6) {
                                        if (state == 2 || state == 10) {
                                            Sprites.draw(canvas, darkSprites[ridePhase], x, y - rideY, 2, 33);
                                            canvas.drawRegion(GameScreen.stateIcons, 0, blinkFrame * 3, 3, 3, 0, x - 24,
                                                    darkOffsetsY[ridePhase], 0);
                                        }
                                    } else {
                                        Sprites.draw(canvas, ridePhase == 0 ? 2073 : 2072, x, y, 2, 33);
                                        canvas.drawRegion(GameScreen.stateIcons, 0, blinkFrame * 3, 3, 3, 0, x - 24, y - 20, 0);
                                    }
                                }
                                Sprites.draw(canvas, getRidingHeadSprite(), x + pickX + riderHeadDx * direction,
                                        y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 - extraY - rideY
                                        + riderHeadDy, 2, Anchor.TOP_CENTER);
                                Sprites.draw(canvas, getRidingClothSprite(), x + pickX + riderBodyDx * direction,
                                        y - Sprites.getHeight(getRidingPantsSprite()) - 9 - extraY - rideY + riderBodyDy, 2, 33);
                            }
                        } else if (direction == 1) {
                            Sprites.draw(canvas, glovesSD.frames[poseParts[pose][3][0]].spriteId,
                                    x + poseParts[pose][3][1] + glovesSD.frames[poseParts[pose][3][0]].dx,
                                    y - poseParts[pose][3][2] + glovesSD.frames[poseParts[pose][3][0]].dy - 10, 0, 0);
                            if (state == 3) {
                                Sprites.draw(canvas, 1716, x, y, 0, 33);
                            } else if (state == 4) {
                                Sprites.draw(canvas, 1717, x, y, 0, 33);
                            } else if (state != 1 && state != 6) {
                                if (state == 2 || state == 10) {
                                    Sprites.draw(canvas, rideSprites[ridePhase], x, y - rideY, 0, 33);
                                }
                            } else {
                                Sprites.draw(canvas, ridePhase == 0 ? 1712 : 1713, x, y, 0, 33);
                            }
                            Sprites.draw(canvas, getRidingHeadSprite(), x + pickX + riderHeadDx * direction,
                                    y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 - extraY - rideY + riderHeadDy,
                                    0, Anchor.TOP_CENTER);
                            Sprites.draw(canvas, getRidingClothSprite(), x + pickX + riderBodyDx * direction,
                                    y - Sprites.getHeight(getRidingPantsSprite()) - 9 - extraY - rideY + riderBodyDy, 0, 33);
                        } else {
                            Sprites.draw(canvas, glovesSD.frames[poseParts[pose][3][0]].spriteId,
                                    x - poseParts[pose][3][1] - glovesSD.frames[poseParts[pose][3][0]].dx,
                                    y - poseParts[pose][3][2] + glovesSD.frames[poseParts[pose][3][0]].dy - 10, 2, Anchor.TOP_RIGHT);
                            if (state == 3) {
                                Sprites.draw(canvas, 1716, x, y, 2, 33);
                            } else if (state == 4) {
                                Sprites.draw(canvas, 1717, x, y, 2, 33);
                            } else if (state != 1 && state != 6) {
                                if (state == 2 || state == 10) {
                                    Sprites.draw(canvas, rideSprites[ridePhase], x, y - rideY, 2, 33);
                                }
                            } else {
                                Sprites.draw(canvas, ridePhase == 0 ? 1712 : 1713, x, y, 2, 33);
                            }
                            Sprites.draw(canvas, getRidingHeadSprite(), x + pickX + riderHeadDx * direction,
                                    y - poseParts[0][0][2] + hatSD.frames[poseParts[0][0][0]].dy - 12 - extraY - rideY + riderHeadDy,
                                    2, Anchor.TOP_CENTER);
                            Sprites.draw(canvas, getRidingClothSprite(), x + pickX + riderBodyDx * direction,
                                    y - Sprites.getHeight(getRidingPantsSprite()) - 9 - extraY - rideY + riderBodyDy, 2, 33);
                        }
                    }
                } else if (direction == 1) {
                    // The sprite at standX, standY switches once grade is above 1 here, but above
                    // 0 in the mirrored branch below.
                    if (mountParked && !riding && !ridingVehicle) {
                        if (mounts[4].template.id == 485) {
                            if (mounts[4].grade <= 1) {
                                Sprites.draw(canvas, 1800, standX, standY, 2, 33);
                            } else {
                                Sprites.draw(canvas, 2063, standX, standY, 2, 33);
                            }
                        } else if (mounts[4].template.id == 524) {
                            if (mounts[4].grade <= 1) {
                                Sprites.draw(canvas, 2067, standX, standY, 2, 33);
                            } else {
                                Sprites.draw(canvas, 2071, standX, standY, 2, 33);
                            }
                        }
                    }
                    // Unmirrored, the effect's x offset depends on slot12Frame: -14 at 0, -25 at 2 and
                    // -22 at any other index. The mirrored branch uses -7 for every index.
                    if (effectFrames != null) {
                        if (slot12Frame == 0) {
                            Sprites.draw(canvas, effectFrames[slot12Frame], x - 14, y - 18, 0, 20);
                        } else if (slot12Frame != 1 && slot12Frame == 2) {
                            Sprites.draw(canvas, effectFrames[slot12Frame], x - 25, y - 18, 0, 20);
                        } else {
                            Sprites.draw(canvas, effectFrames[slot12Frame], x - 22, y - 18, 0, 20);
                        }
                    }
                    // The layering is gloves, then legs, then paintClanItem() (unless state is 2), then
                    // hat, then body, then the pair after them. Each later draw covers earlier
                    // ones, so reordering changes which part shows on top. Each part sits at
                    // x + poseParts[pose][row][1] + the frame's dx, and at y -
                    // poseParts[pose][row][2] + the frame's dy. Row 0 is the hat, 1 the legs, 2
                    // the body and 3 the gloves; index 0 of a row is the frame index.
                    Sprites.draw(canvas, glovesSD.frames[poseParts[pose][3][0]].spriteId,
                            x + poseParts[pose][3][1] + glovesSD.frames[poseParts[pose][3][0]].dx,
                            y - poseParts[pose][3][2] + glovesSD.frames[poseParts[pose][3][0]].dy, 0, 0);
                    Sprites.draw(canvas, legsSD.frames[poseParts[pose][1][0]].spriteId,
                            x + poseParts[pose][1][1] + legsSD.frames[poseParts[pose][1][0]].dx,
                            y - poseParts[pose][1][2] + legsSD.frames[poseParts[pose][1][0]].dy, 0, 0);
                    // With state other than 2, paintClanItem() is called twice per draw: at x + 7
                    // before the hat and at x - 7 after the body. state 2 calls paintClanItemRunning()
                    // instead.
                    if (state != 2) {
                        paintClanItem(canvas, x + 7, y - 2);
                    }
                    Sprites.draw(canvas, hatSD.frames[poseParts[pose][0][0]].spriteId,
                            x + poseParts[pose][0][1] + hatSD.frames[poseParts[pose][0][0]].dx,
                            y - poseParts[pose][0][2] + hatSD.frames[poseParts[pose][0][0]].dy, 0, 0);
                    Sprites.draw(canvas, bodySD.frames[poseParts[pose][2][0]].spriteId,
                            x + poseParts[pose][2][1] + bodySD.frames[poseParts[pose][2][0]].dx,
                            y - poseParts[pose][2][2] + bodySD.frames[poseParts[pose][2][0]].dy, 0, 0);
                    if (state == 2) {
                        paintClanItemRunning(canvas, x - 14, y - 2);
                        paintClanItemStill(canvas, x + 7, y - 1);
                    } else {
                        paintClanItem(canvas, x - 7, y - 2);
                        paintClanItemStill(canvas, x + 11, y - 2);
                    }
                } else {
                    if (mountParked && !riding && !ridingVehicle) {
                        if (mounts[4].template.id == 485) {
                            if (mounts[4].grade <= 0) {
                                Sprites.draw(canvas, 1800, standX, standY, 2, 33);
                            } else {
                                Sprites.draw(canvas, 2063, standX, standY, 2, 33);
                            }
                        } else if (mounts[4].template.id == 524) {
                            if (mounts[4].grade <= 0) {
                                Sprites.draw(canvas, 2067, standX, standY, 2, 33);
                            } else {
                                Sprites.draw(canvas, 2071, standX, standY, 2, 33);
                            }
                        }
                    }
                    if (effectFrames != null) {
                        Sprites.draw(canvas, effectFrames[slot12Frame], x - 7, y - 18, 2, 20);
                    }
                    // Mirrored parts subtract both the poseParts x and the frame's dx from x
                    // and use 24 where the unmirrored ones use 0, so the x offsets reflect around
                    // x.
                    Sprites.draw(canvas, glovesSD.frames[poseParts[pose][3][0]].spriteId,
                            x - poseParts[pose][3][1] - glovesSD.frames[poseParts[pose][3][0]].dx,
                            y - poseParts[pose][3][2] + glovesSD.frames[poseParts[pose][3][0]].dy, 2, Anchor.TOP_RIGHT);
                    Sprites.draw(canvas, legsSD.frames[poseParts[pose][1][0]].spriteId,
                            x - poseParts[pose][1][1] - legsSD.frames[poseParts[pose][1][0]].dx,
                            y - poseParts[pose][1][2] + legsSD.frames[poseParts[pose][1][0]].dy, 2, Anchor.TOP_RIGHT);
                    if (state != 2) {
                        paintClanItem(canvas, x - 7, y - 2);
                    }
                    Sprites.draw(canvas, hatSD.frames[poseParts[pose][0][0]].spriteId,
                            x - poseParts[pose][0][1] - hatSD.frames[poseParts[pose][0][0]].dx,
                            y - poseParts[pose][0][2] + hatSD.frames[poseParts[pose][0][0]].dy, 2, Anchor.TOP_RIGHT);
                    Sprites.draw(canvas, bodySD.frames[poseParts[pose][2][0]].spriteId,
                            x - poseParts[pose][2][1] - bodySD.frames[poseParts[pose][2][0]].dx,
                            y - poseParts[pose][2][2] + bodySD.frames[poseParts[pose][2][0]].dy, 2, Anchor.TOP_RIGHT);
                    if (state == 2) {
                        paintClanItemRunning(canvas, x + 14, y - 2);
                        paintClanItemStill(canvas, x - 3, y - 2);
                    } else {
                        paintClanItem(canvas, x + 5, y - 2);
                        paintClanItemStill(canvas, x - 7, y - 2);
                    }
                }
            }
            // The 290 overlay is drawn last, over every branch including state 14 and invisible, and
            // only when marked is set.
            if (!marked) {
                return;
            }
            Sprites.draw(canvas, 290, x, y, 0, 33);
            return;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Maps legId to the sprite id whose Sprites.getHeight value sets the getRidingClothSprite() part's y. Unlisted
     * values, including negative ones, give 26, the same as 0. Example: legId 17 gives 353.
     */
    private int getRidingPantsSprite() {
        int spriteId = 26;
        switch (legId) {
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
	 * Works out a result value and the two offsets riderBodyDx and riderBodyDy from
	 * state, rearing, the code in bodyId and the identifier of the entry in slot 4.
	 */
	private int getRidingClothSprite()
	{
		// The reset matters because an identifier other than 443, 523, 485 or 524 assigns neither
		// offset. Without it the previous call's values would survive; with it both read 0 in that
		// case, while n is still set by the case.
		riderBodyDx = 0;
		riderBodyDy = 0;
		
		// Every case in all three switches, default included, assigns n, so the method returns one
		// of the table values. Across the tables these run from 9 to 2459 and never decrease as
		// the case label rises.
		int n = -1;
		
		// This is tested before rearing, so state equal to 3 wins whatever rearing holds. For
		// example, state 3, bodyId 29 and identifier 485 give riderBodyDx -3 and riderBodyDy -3 and return
		// 472. With state 5, rearing false and the same bodyId and identifier, the result is 0, -1
		// and 468.
		if (state == 3 )
			switch (bodyId)
			{
			case 1:
				// In every case of all three tables, 443 and 523 receive the same pair of offsets.
				// An edit to one of them needs the same edit to the other to keep that pairing.
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -6;
				}
				n = 13;
				break;
			case 3:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -6;
				}
				n = 45;
				break;
			case 5:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 73;
				break;
			case 7:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 101;
				break;
			case 10:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 137;
				break;
			case 18:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 365;
				break;
			case 20:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 391;
				break;
			case 22:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 417;
				break;
			case 29:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -11;
					riderBodyDy = -6;
				}
				n = 472;
				break;
			case 32:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -11;
					riderBodyDy = -6;
				}
				n = 506;
				break;
			case 34:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 531;
				break;
			case 36:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 559;
				break;
			case 38:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 798;
				break;
			case 42:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 970;
				break;
			case 94:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -12;
					riderBodyDy = -7;
				}
				n = 1142;
				break;
			case 141:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 1348;
				break;
			case 154:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -8;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 524)
				{
					// The -15 here, shared with the same entry of the third table, is the lowest
					// riderBodyDx any table produces.
					riderBodyDx = -15;
					riderBodyDy = -3;
				}
				n = 1487;
				break;
			case 156:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -10;
					riderBodyDy = -7;
				}
				n = 1507;
				break;
			case 157:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 1812;
				break;
			case 173:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 1838;
				break;
			case 180:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 1959;
				break;
			case 183:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 1987;
				break;
			case 186:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -3;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -3;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -14;
					riderBodyDy = -5;
				}
				n = 2117;
				break;
			case 189:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -3;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -3;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -14;
					riderBodyDy = -5;
				}
				n = 2144;
				break;
			case 197:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -5;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -10;
					riderBodyDy = -6;
				}
				n = 2342;
				break;
			case 199:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -5;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -10;
					riderBodyDy = -6;
				}
				n = 2373;
				break;
			case 206:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -5;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -10;
					riderBodyDy = -6;
				}
				n = 2459;
				break;
			// Reached for any bodyId without its own label. It returns the same n as case 1 (13)
			// but with different offsets: 3 and -3 instead of 4 and -4 for 443 and 523, 0 and -4
			// instead of -1 and -4 for 485, and -7 and -6 instead of -8 and -6 for 524.
			default:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -7;
					riderBodyDy = -6;
				}
				n = 13;
				break;
			}
		else if (!rearing)
			switch (bodyId)
			{
			// Second table, used when state is not 3 and rearing is false. Its n values sit a few
			// units from the matching entries of the other tables, such as 9 against 13 for case 1
			// and 41 against 45 for case 3. The step is not fixed, though: case 18 gives 369 here
			// and 365 there.
			case 1:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 2;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 2;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -5;
					riderBodyDy = -2;
				}
				n = 9;
				break;
			case 3:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -5;
					riderBodyDy = -3;
				}
				n = 41;
				break;
			case 5:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 70;
				break;
			case 7:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 97;
				break;
			case 10:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 133;
				break;
			case 18:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 369;
				break;
			case 20:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 395;
				break;
			case 22:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 421;
				break;
			case 29:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 468;
				break;
			case 32:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 502;
				break;
			case 34:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -5;
					riderBodyDy = -2;
				}
				n = 540;
				break;
			case 36:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -5;
					riderBodyDy = -2;
				}
				n = 555;
				break;
			case 38:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -5;
					riderBodyDy = -2;
				}
				n = 794;
				break;
			case 42:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -5;
					riderBodyDy = -2;
				}
				n = 966;
				break;
			case 94:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -5;
					riderBodyDy = -2;
				}
				n = 1139;
				break;
			case 141:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -2;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -2;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -7;
					riderBodyDy = -1;
				}
				n = 1343;
				break;
			case 154:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = 1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -3;
					riderBodyDy = -1;
				}
				n = 1479;
				break;
			case 156:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = 2;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				n = 1502;
				break;
			case 157:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 1808;
				break;
			case 173:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 1834;
				break;
			case 180:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 1955;
				break;
			case 183:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				n = 1983;
				break;
			case 186:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -2;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -2;
				}
				n = 2135;
				break;
			case 189:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -2;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -2;
				}
				n = 2135;
				break;
			case 197:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -4;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -5;
					riderBodyDy = -1;
				}
				n = 2337;
				break;
			case 199:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -4;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -5;
					riderBodyDy = -1;
				}
				n = 2363;
				break;
			case 206:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -4;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -1;
				}
				n = 2456;
				break;
			// In this table the default matches case 1 in full. It gives offsets 2 and -1 for 443
			// and 523, 0 and 0 for 485, -5 and -2 for 524, and an n of 9.
			default:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 2;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 2;
					riderBodyDy = -1;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -5;
					riderBodyDy = -2;
				}
				n = 9;
				break;
			}
		else
			switch (bodyId)
			{
			// Third table, used when state is not 3 and rearing is true. Its entries equal those
			// of the first table case by case, so state 3 and rearing true give the same results
			// only while a change to one table is repeated in the other.
			case 1:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -6;
				}
				n = 13;
				break;
			case 3:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -6;
				}
				n = 45;
				break;
			case 5:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 73;
				break;
			case 7:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 101;
				break;
			case 10:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 137;
				break;
			case 18:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 365;
				break;
			case 20:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 391;
				break;
			case 22:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 417;
				break;
			case 29:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -11;
					riderBodyDy = -6;
				}
				n = 472;
				break;
			case 32:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -11;
					riderBodyDy = -6;
				}
				n = 506;
				break;
			case 34:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 531;
				break;
			case 36:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 559;
				break;
			case 38:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 798;
				break;
			case 42:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 970;
				break;
			case 94:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 0;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 0;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -12;
					riderBodyDy = -7;
				}
				n = 1142;
				break;
			case 141:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -9;
					riderBodyDy = -7;
				}
				n = 1348;
				break;
			case 154:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -3;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -8;
					riderBodyDy = 0;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -15;
					riderBodyDy = -3;
				}
				n = 1487;
				break;
			case 156:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 1;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -4;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -10;
					riderBodyDy = -7;
				}
				n = 1507;
				break;
			case 157:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 1812;
				break;
			case 173:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 1838;
				break;
			case 180:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 1959;
				break;
			case 183:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 4;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -8;
					riderBodyDy = -7;
				}
				n = 1987;
				break;
			case 186:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -3;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -3;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -14;
					riderBodyDy = -5;
				}
				n = 2117;
				break;
			case 189:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -3;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -3;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -6;
					riderBodyDy = -2;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -14;
					riderBodyDy = -5;
				}
				n = 2144;
				break;
			case 197:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -5;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -10;
					riderBodyDy = -6;
				}
				n = 2342;
				break;
			case 199:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -5;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -10;
					riderBodyDy = -6;
				}
				n = 2373;
				break;
			case 206:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = -1;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = -5;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -10;
					riderBodyDy = -6;
				}
				n = 2459;
				break;
			default:
				if (mounts[4].template.id == 443)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 523)
				{
					riderBodyDx = 3;
					riderBodyDy = -3;
				}
				else if (mounts[4].template.id == 485)
				{
					riderBodyDx = 0;
					riderBodyDy = -4;
				}
				else if (mounts[4].template.id == 524)
				{
					riderBodyDx = -7;
					riderBodyDy = -6;
				}
				n = 13;
				break;
			}
		
		// Only n is returned; the two offsets stay in riderBodyDx and riderBodyDy for the caller to read.
		return n;
	}

  /**
   * Uses the five-slot mounts array and maps headId to an id plus a pair of
   * offsets in riderHeadDx and riderHeadDy. The offsets come from one of three tables and are then shifted by
   * the id in mounts[4].
   */
  // Returns the id for headId and sets the riderHeadDx/riderHeadDy offsets, adjusted by the id held in mounts[4]
  private int getRidingHeadSprite()
  {
    // Both offsets are cleared first. Each case then assigns its own base pair before the
    // adjustment, so nothing from an earlier call carries over.
    riderHeadDy = 0;
    riderHeadDx = 0;
    // There are three tables. state == 3 selects this first one. Otherwise rearing false selects
    // the second, and rearing true falls through to the third. Every case in the first two returns,
    // so control reaches the third only on that last path.
    if(state == 3)
    {
      switch(headId)
      {
        // The default and case 2 both return 33, but in this table their base offsets differ: 2,-5
        // here against 0,-3 for case 2.
        default:
        {
          riderHeadDx = 2;
          riderHeadDy = -5;
          // This is the adjustment rule for the first and third tables. If mounts[4].template.id
          // is 443 or 523, the base pair stands. If it is 485, riderHeadDx drops by 2 and riderHeadDy rises
          // by 1. If it is 524, riderHeadDx drops by 7 and riderHeadDy drops by 1. Any other id also leaves
          // the base. The unbraced else binds to the 485 test, not to the outer one. Example: the
          // base 2,-5 becomes 0,-4 with 485 and -5,-6 with 524.
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          // Any headId not listed as a case gets this id.
          return 33;
        }

        // In this table case 2 uses 0,-3. The third table gives case 2 the default's 2,-5 instead,
        // and that is the only entry where the two tables differ.
        case 2: // '\002'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 33;
        }

        // For a given headId, the returned id is the same in all three tables. Only the offsets
        // change between tables.
        case 11: // '\013'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 147;
        }

        case 23: // '\027'
        {
          riderHeadDx = 1;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 427;
        }

        case 24: // '\030'
        {
          riderHeadDx = 1;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 430;
        }

        case 25: // '\031'
        {
          riderHeadDx = 3;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 433;
        }

        case 26: // '\032'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 436;
        }

        case 27: // '\033'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 439;
        }

        case 28: // '\034'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 442;
        }

        case 112: // 'p'
        {
          riderHeadDx = 1;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 148;
        }

        case 113: // 'q'
        {
          riderHeadDx = -1;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 443;
        }

        case 124: // '|'
        {
          riderHeadDx = 1;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1235;
        }

        case 125: // '}'
        {
          riderHeadDx = -1;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1237;
        }

        case 126: // '~'
        {
          riderHeadDx = -1;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1255;
        }

        case 127:
        {
          riderHeadDx = -1;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1257;
        }

        case 137: // '\211'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1309;
        }

        case 138: // '\212'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1311;
        }

        case 139: // '\213'
        {
          riderHeadDx = 2;
          riderHeadDy = -5;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1315;
        }

        case 140: // '\214'
        {
          riderHeadDx = 3;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1313;
        }

        case 146: // '\222'
        {
          riderHeadDx = 1;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1416;
        }

        case 147: // '\223'
        {
          riderHeadDx = -2;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1418;
        }

        case 148: // '\224'
        {
          riderHeadDx = 0;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1422;
        }

        case 149: // '\225'
        {
          riderHeadDx = -2;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1424;
        }

        case 150: // '\226'
        {
          riderHeadDx = 0;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1441;
        }

        case 151: // '\227'
        {
          riderHeadDx = -2;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1439;
        }

        case 152: // '\230'
        {
          riderHeadDx = 1;
          riderHeadDy = -4;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1447;
        }

        case 153: // '\231'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1445;
        }

        case 158: // '\236'
        {
          riderHeadDx = -2;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1585;
        }

        case 159: // '\237'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1589;
        }

        case 160: // '\240'
        {
          riderHeadDx = 2;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1587;
        }

        case 161: // '\241'
        {
          riderHeadDx = 3;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1595;
        }

        // This has the lowest riderHeadDx base in this table. With 524 it becomes -5-7 = -12, and
        // riderHeadDy becomes -3-1 = -4. The return is still 1597.
        case 162: // '\242'
        {
          riderHeadDx = -5;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1597;
        }

        case 163: // '\243'
        {
          riderHeadDx = -3;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1604;
        }

        case 179: // '\263'
        {
          riderHeadDx = 3;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 1978;
        }

        case 182: // '\266'
        {
          riderHeadDx = 3;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 2006;
        }

        case 185: // '\271'
        {
          riderHeadDx = -4;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 2129;
        }

        case 188: // '\274'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 2156;
        }

        case 205: // '\315'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 2451;
        }

        case 210: // '\322'
        {
          riderHeadDx = 0;
          riderHeadDy = -5;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 2519;
        }

        case 211: // '\323'
        {
          riderHeadDx = -1;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 2521;
        }

        case 212: // '\324'
        {
          riderHeadDx = -2;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 2523;
        }

        case 213: // '\325'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 2525;
        }

        case 214: // '\326'
        {
          riderHeadDx = 1;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
            if(mounts[4].template.id == 485)
            {
              riderHeadDx -= 2;
              riderHeadDy++;
            } else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 7;
              riderHeadDy--;
            }
          return 2526;
        }
      }
    } else
    if(!rearing)
      switch(headId)
      {
        // Reached only when state is not 3 and rearing is false. rearing is false unless something
        // sets it, and state starts at 6, so this is the table used from the initial state.
        default:
        {
          riderHeadDx = -1;
          riderHeadDy = -3;
          // The adjustment in this table is different. 485 raises riderHeadDy by 1 and leaves riderHeadDx
          // alone. 524 lowers riderHeadDx by 5 and riderHeadDy by 1. 443, 523 and any other id keep the
          // base. Example: the base -1,-3 becomes -1,-2 with 485 and -6,-4 with 524.
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 33;
        }

        case 2: // '\002'
        {
          riderHeadDx = -1;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 33;
        }

        // Here case 2 matches the default (-1,-3) and case 11 has its own pair (-2,-1). Both still
        // return the same ids as in the other tables.
        case 11: // '\013'
        {
          riderHeadDx = -2;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 147;
        }

        case 23: // '\027'
        {
          riderHeadDx = -1;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 427;
        }

        case 24: // '\030'
        {
          riderHeadDx = -1;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 430;
        }

        case 25: // '\031'
        {
          riderHeadDx = 1;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 433;
        }

        case 26: // '\032'
        {
          riderHeadDx = -2;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 436;
        }

        case 27: // '\033'
        {
          riderHeadDx = -2;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 439;
        }

        case 28: // '\034'
        {
          riderHeadDx = -2;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 442;
        }

        case 112: // 'p'
        {
          riderHeadDx = -1;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 148;
        }

        case 113: // 'q'
        {
          riderHeadDx = -3;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 443;
        }

        case 124: // '|'
        {
          riderHeadDx = -1;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1235;
        }

        case 125: // '}'
        {
          riderHeadDx = -1;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1237;
        }

        case 126: // '~'
        {
          riderHeadDx = -1;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1255;
        }

        case 127:
        {
          riderHeadDx = -3;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1257;
        }

        case 137: // '\211'
        {
          riderHeadDx = -2;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1309;
        }

        case 138: // '\212'
        {
          riderHeadDx = -2;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1311;
        }

        case 139: // '\213'
        {
          riderHeadDx = 0;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1315;
        }

        case 140: // '\214'
        {
          riderHeadDx = 1;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1313;
        }

        case 146: // '\222'
        {
          riderHeadDx = -1;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1416;
        }

        case 147: // '\223'
        {
          riderHeadDx = -4;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1418;
        }

        case 148: // '\224'
        {
          riderHeadDx = -2;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1422;
        }

        case 149: // '\225'
        {
          riderHeadDx = -4;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1424;
        }

        case 150: // '\226'
        {
          riderHeadDx = -2;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1441;
        }

        case 151: // '\227'
        {
          riderHeadDx = -4;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1439;
        }

        case 152: // '\230'
        {
          riderHeadDx = -1;
          riderHeadDy = -2;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1447;
        }

        case 153: // '\231'
        {
          riderHeadDx = -2;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1445;
        }

        case 158: // '\236'
        {
          riderHeadDx = -4;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1585;
        }

        case 159: // '\237'
        {
          riderHeadDx = -2;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1589;
        }

        // This is one of three entries in this table whose base riderHeadDy is 0; the others are 163
        // and 212. With 485, riderHeadDy becomes 1. These are the only paths that leave riderHeadDy above
        // zero.
        case 160: // '\240'
        {
          riderHeadDx = 0;
          riderHeadDy = 0;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1587;
        }

        case 161: // '\241'
        {
          riderHeadDx = 1;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1595;
        }

        // Base -7,-1. With 524 it becomes -12,-2. That is the same riderHeadDx as case 162 reaches in
        // the first table, but the riderHeadDy is one higher.
        case 162: // '\242'
        {
          riderHeadDx = -7;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1597;
        }

        // Base -5,0. With 485 it becomes -5,1, and with 524 it becomes -10,-1.
        case 163: // '\243'
        {
          riderHeadDx = -5;
          riderHeadDy = 0;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1604;
        }

        case 179: // '\263'
        {
          riderHeadDx = 1;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 1978;
        }

        case 182: // '\266'
        {
          riderHeadDx = 1;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 2006;
        }

        case 185: // '\271'
        {
          riderHeadDx = -6;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 2129;
        }

        case 188: // '\274'
        {
          riderHeadDx = -2;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 2156;
        }

        case 205: // '\315'
        {
          riderHeadDx = -2;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 2451;
        }

        case 210: // '\322'
        {
          riderHeadDx = -2;
          riderHeadDy = -3;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 2519;
        }

        case 211: // '\323'
        {
          riderHeadDx = -3;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 2521;
        }

        // Base -4,0. With 485 it becomes -4,1, and with 524 it becomes -9,-1.
        case 212: // '\324'
        {
          riderHeadDx = -4;
          riderHeadDy = 0;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 2523;
        }

        case 213: // '\325'
        {
          riderHeadDx = 0;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 2525;
        }

        case 214: // '\326'
        {
          riderHeadDx = -1;
          riderHeadDy = -1;
          if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          {
            if(mounts[4].template.id == 485)
              riderHeadDy++;
            else
            if(mounts[4].template.id == 524)
            {
              riderHeadDx -= 5;
              riderHeadDy--;
            }
          }
          return 2526;
        }
      }
    // Reached only when state is not 3 and rearing is true. The cases carry the same offsets and
    // the same 485/524 rule as the first table; case 2 is the only entry that differs.
    switch(headId)
    {
      // The base 2,-5 becomes 0,-4 with 485 and -5,-6 with 524. The return stays 33.
      default:
      {
        riderHeadDx = 2;
        riderHeadDy = -5;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 33;
      }

      // Unlike the first table's 0,-3, case 2 here takes the default's pair. So for headId 2,
      // switching state to or from 3 while rearing is true moves riderHeadDx by 2 and riderHeadDy by 2.
      case 2: // '\002'
      {
        riderHeadDx = 2;
        riderHeadDy = -5;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 33;
      }

      // From here on, each entry matches its first-table counterpart in both base offsets and
      // returned id.
      case 11: // '\013'
      {
        riderHeadDx = 0;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 147;
      }

      case 23: // '\027'
      {
        riderHeadDx = 1;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 427;
      }

      case 24: // '\030'
      {
        riderHeadDx = 1;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 430;
      }

      case 25: // '\031'
      {
        riderHeadDx = 3;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 433;
      }

      case 26: // '\032'
      {
        riderHeadDx = 0;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 436;
      }

      case 27: // '\033'
      {
        riderHeadDx = 0;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 439;
      }

      case 28: // '\034'
      {
        riderHeadDx = 0;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 442;
      }

      case 112: // 'p'
      {
        riderHeadDx = 1;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 148;
      }

      case 113: // 'q'
      {
        riderHeadDx = -1;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 443;
      }

      case 124: // '|'
      {
        riderHeadDx = 1;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1235;
      }

      case 125: // '}'
      {
        riderHeadDx = -1;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1237;
      }

      case 126: // '~'
      {
        riderHeadDx = -1;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1255;
      }

      case 127:
      {
        riderHeadDx = -1;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1257;
      }

      case 137: // '\211'
      {
        riderHeadDx = 0;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1309;
      }

      case 138: // '\212'
      {
        riderHeadDx = 0;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1311;
      }

      case 139: // '\213'
      {
        riderHeadDx = 2;
        riderHeadDy = -5;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1315;
      }

      case 140: // '\214'
      {
        riderHeadDx = 3;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1313;
      }

      case 146: // '\222'
      {
        riderHeadDx = 1;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1416;
      }

      case 147: // '\223'
      {
        riderHeadDx = -2;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1418;
      }

      case 148: // '\224'
      {
        riderHeadDx = 0;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1422;
      }

      case 149: // '\225'
      {
        riderHeadDx = -2;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1424;
      }

      case 150: // '\226'
      {
        riderHeadDx = 0;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1441;
      }

      case 151: // '\227'
      {
        riderHeadDx = -2;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1439;
      }

      case 152: // '\230'
      {
        riderHeadDx = 1;
        riderHeadDy = -4;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1447;
      }

      case 153: // '\231'
      {
        riderHeadDx = 0;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1445;
      }

      case 158: // '\236'
      {
        riderHeadDx = -2;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1585;
      }

      case 159: // '\237'
      {
        riderHeadDx = 0;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1589;
      }

      case 160: // '\240'
      {
        riderHeadDx = 2;
        riderHeadDy = -2;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1587;
      }

      case 161: // '\241'
      {
        riderHeadDx = 3;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1595;
      }

      // Same as the first table. The base -5,-3 becomes -7,-2 with 485 and -12,-4 with 524.
      case 162: // '\242'
      {
        riderHeadDx = -5;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1597;
      }

      case 163: // '\243'
      {
        riderHeadDx = -3;
        riderHeadDy = -2;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1604;
      }

      case 179: // '\263'
      {
        riderHeadDx = 3;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 1978;
      }

      case 182: // '\266'
      {
        riderHeadDx = 3;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 2006;
      }

      case 185: // '\271'
      {
        riderHeadDx = -4;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 2129;
      }

      case 188: // '\274'
      {
        riderHeadDx = 0;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 2156;
      }

      case 205: // '\315'
      {
        riderHeadDx = 0;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 2451;
      }

      case 210: // '\322'
      {
        riderHeadDx = 0;
        riderHeadDy = -5;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 2519;
      }

      case 211: // '\323'
      {
        riderHeadDx = -1;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 2521;
      }

      case 212: // '\324'
      {
        riderHeadDx = -2;
        riderHeadDy = -2;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 2523;
      }

      case 213: // '\325'
      {
        riderHeadDx = 0;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 2525;
      }

      case 214: // '\326'
      {
        riderHeadDx = 1;
        riderHeadDy = -3;
        if(mounts[4].template.id != 443 && mounts[4].template.id != 523)
          if(mounts[4].template.id == 485)
          {
            riderHeadDx -= 2;
            riderHeadDy++;
          } else
          if(mounts[4].template.id == 524)
          {
            riderHeadDx -= 7;
            riderHeadDy--;
          }
        return 2526;
      }
    }
  }

	// Sprite ids for the item in slot 13 (or the held item id), only in the listed states
	private int[] getClanItemSprites() {
		// Returns null outside the listed states or with no match; every array has five entries,
		// since paintClanItemStill() reads ids[4].
		int[] ids = null;

		if (state != 6 && state != 1 && state != 2 && state != 10 && state != 11) {
			return null;
		}

		if (isOwn) {
			// Assumes equipment has at least 14 slots when isOwn is set.
			if (equipment[13] != null) {
				if (equipment[13].template.id == 425) {
					ids = new int[] { 1687, 1688, 1689, 1690, 1691 };
				} else if (equipment[13].template.id == 426) {
					ids = new int[] { 1682, 1683, 1684, 1685, 1686 };
				} else if (equipment[13].template.id == 427) {
					ids = new int[] { 1677, 1678, 1679, 1680, 1681 };
				}
			}
		} else {
			if (slot13ItemId == -1) {
				return null;
			}

			if (slot13ItemId == 425) {
				ids = new int[] { 1687, 1688, 1689, 1690, 1691 };
			} else if (slot13ItemId == 426) {
				ids = new int[] { 1682, 1683, 1684, 1685, 1686 };
			} else if (slot13ItemId == 427) {
				ids = new int[] { 1677, 1678, 1679, 1680, 1681 };
			}
		}

		return ids;
	}

	public final void paintClanItem(ScaledGraphics fg, int x, int y) {
		int[] ids;
		if ((ids = getClanItemSprites()) != null) {
			int cycle;
			// frameCount % 13 gives 0..12: 10..12 picks frame 0, 7..9 frame 1, 4..6 frame 2, 0..3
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

	private void paintClanItemRunning(ScaledGraphics fg, int x, int y) {
		int dirOffset;
		int frameOffset;
		int[] ids;

		if ((ids = getClanItemSprites()) != null) {

			// Only direction == 1 gives offset 6; only direction == -1 gives 40.
			if (direction == 1) {
				dirOffset = 6;
			} else {
				dirOffset = 5;
			}

			if (direction == -1) {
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

	public final void paintClanItemStill(ScaledGraphics fg, int x, int y) {
		int[] ids = getClanItemSprites();
		if (ids != null) {
			Sprites.draw(fg, ids[4], x - 2, y, 0, 33);
		}
	}

	private void playEffect(int index) {
		hitEffectFrame = 0;
		hitEffect = GameScreen.effectAnims[index];
	}

	public final void playOverlayEffect(int index) {
		overlayEffectFrame = 0;
		overlayEffect = GameScreen.effectAnims[index];
	}

	/**
	 * Returns the list index, not the id, or -1 if absent; every element must be a GameCharacter or the
	 * cast fails.
	 */
	public static int indexOfCharacter(int id) {
		for (int i = 0; i < GameScreen.players.size(); i++) {
			if (((GameCharacter) GameScreen.players.elementAt(i)).id == id) {
				return i;
			}
		}

		return -1;
	}

	public final void queueMove(int targetTileX, int targetTileY) {
		int moveType = 0;
		int dx = targetTileX - x;
		int dy = targetTileY - y;

		if (dx == 0 && dy == 0) {
			moveType = 1;
		} else if (dy == 0) {
			moveType = 2;

			if (pathSteps.size() > 0) {
				PathPoint lastPos = null;
				try {
					lastPos = (PathPoint) pathSteps.lastElement();
				} catch (Exception ex) {
				}

				if (lastPos != null && GameMap.hasFlag(lastPos.x, lastPos.y, 64)) {
					if (lastPos.y % GameMap.tileSize > 8) {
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

		// Equals the target; x and y stay unchanged, the step is only queued.
		int newTileX = x + dx;
		int newTileY = y + dy;
		pathSteps.addElement(new PathPoint(newTileX, newTileY, moveType));
		// Six is one of the states getClanItemSprites() accepts.
		state = 6;
	}

	/**
	 * Marks the own character's current target on the ground with an outline width wide (halfWidth
	 * on each side of x) at the feet. Drawn first, so the body covers it.
	 */
	public final void paintTargetOutline(final ScaledGraphics graphics, final int x, final int y) {
		if (getPlayer().targetChar != null && getPlayer().targetChar.equals(this)) {
			graphics.setColor(16777215);
			graphics.drawRect(x - halfWidth, y - 2, width, 4);
		}
	}

	/**
	 * Marks the same target with a small square in the getSchoolColor() colour just above the head,
	 * below the bar that paintOverhead(ScaledGraphics) draws. It bobs by markerBob, stepped by markerTick, which update()
	 * advances every tick. Drawn last, over every other part.
	 */
	public final void paintTargetMarker(final ScaledGraphics graphics, final int x, final int y) {
		if (getPlayer().targetChar != null && getPlayer().targetChar.equals(this)) {
			graphics.setColor(getSchoolColor());
			graphics.fillRect(x - 2, y - height - 4 + markerBob[markerTick % markerBob.length], 5, 3);
		}
	}

	/**
	 * Поиск целей
	 */
	private void autoSelectTarget() {
		// Runs on every call, before the odd-step check below, so a target with untargetable set is
		// dropped at once. The four targets are targetMonster (Monster), targetNpc (Npc), targetChar (GameCharacter)
		// and targetItem (GroundItem); getPlayer() must be non-null for the search.
		if (targetChar != null && targetChar.untargetable) {
			targetChar = null;
		}
		if (targetLocked) {
			if (targetChar != null && (targetChar.state == 15 || targetChar.invisible)) {
				targetChar = null;
			}
		}
		// The search itself only runs when main.MainCanvas.frameCount is odd, so the null-clearing above
		// is the only work done on even values.
		if (main.MainCanvas.frameCount % 2 == 0) {
			return;
		}
		if (isTargetable(targetChar)) {
			return;
		}
		int add = 0;
		// add raises the upper bound of the first search box by 40 pixels, only for characterClass.id
		// 0, 1, 3 or 5 while GameScreen.autoMode is not 1.
		if (characterClass.id == 0 || characterClass.id == 1 || characterClass.id == 3 || characterClass.id == 5) {
			if (GameScreen.autoMode != 1) {
				add = 40;
			} else {
				add = 0;
			}
		}
		int index;
		// One slot per target kind: 0 Monster, 1 Npc, 2 GameCharacter, 3 GroundItem. The value -1 means
		// that kind has no candidate. Each value is the larger of |dx| and |dy|, so dx 12 and dy
		// 30 give 30.
		int priority[] = new int[4];
		for (index = 0; index < 4; ++index) {
			priority[index] = -1;
		}

		// The box the targets must stay in: the view plus 10 on the left, right and bottom. For
		// example, cameraX 100 with screenWidth 240 spans x 90 to 350.
		int boxLeft = GameScreen.cameraX - 10;
		int boxRight = GameScreen.cameraX + main.MainCanvas.screenWidth + 10;
		int boxTop = GameScreen.cameraY;
		int boxBottom = GameScreen.cameraY + main.MainCanvas.screenHeight - GameScreen.barHeight + 10;

		// While targetLocked is set, the method keeps its current choice and returns as long as any held
		// target is still inside the box above. targetLocked is cleared only when every target is null
		// or outside. A targetMonster with state 0, 1 or 8 counts as outside.
		if (targetLocked) {
			if ((targetMonster == null || targetMonster.state == 1 || targetMonster.state == 8 || targetMonster.state == 0) || (boxLeft > targetMonster.x || targetMonster.x > boxRight || boxTop > targetMonster.y || targetMonster.y > boxBottom)) {

				if ((targetNpc == null || (boxLeft > targetNpc.x || targetNpc.x > boxRight || boxTop > targetNpc.y || targetNpc.y > boxBottom))) {
					if (targetChar == null || (boxLeft > targetChar.x || targetChar.x > boxRight || boxTop > targetChar.y || targetChar.y > boxBottom)) {
						if (targetItem == null || (boxLeft > targetItem.drawX || targetItem.drawX > boxRight || boxTop > targetItem.drawY || targetItem.drawY > boxBottom)) {
							targetLocked = false;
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

		if (targetItem == null) {
			for (int i = 0; i < GameScreen.groundItems.size(); ++i) {
				int delta_x, delta_y;
				GroundItem temp;
				temp = (GroundItem) GameScreen.groundItems.elementAt(i);
				delta_x = Math.abs(getPlayer().x - temp.drawX);
				delta_y = Math.abs(getPlayer().y - temp.drawY);
				int diff = (delta_x > delta_y) ? delta_x : delta_y;

				// On a fresh search a GroundItem more than 48 away on either axis is never taken.
				if (delta_x > 48 || delta_y > 48) {
					continue;
				}

				if (targetItem == null || diff < priority[3]) {

					// In this state only template.type 19 can be chosen, and every other candidate
					// is skipped before the filter flags are checked.
					if (GameScreen.autoMode != 0 && GameScreen.isBagFull()) {

						if (temp.template.type == 19) {
							if (GameScreen.restrictTargets) {
								targetItem = null;
							} else {
								targetItem = temp;
							}

							priority[3] = diff;
						}

						continue;
					}

					// When any of these flags is set, a candidate must match one of the kinds its
					// flag admits. With none set, every candidate in range qualifies.
					if (pickYen || pickPotions || pickStones || pickEquipment || pickQuestItems || pickNothing) {
						if (pickYen && temp.template.type == 19 || pickPotions && (temp.template.type == 16 || temp.template.type == 17) || pickStones && temp.template.type == 26 || pickEquipment && temp.template.isEquipment() || pickQuestItems && temp.template.isQuestItem()) {
							// priority[3] is recorded even when GameScreen.restrictTargets leaves targetItem null,
							// so slot 3 still competes in the final choice.
							if (GameScreen.restrictTargets) {
								targetItem = null;
							} else {
								targetItem = temp;
							}

							priority[3] = diff;
						}
					} else {
						if (GameScreen.restrictTargets) {
							targetItem = null;
						} else {
							targetItem = temp;
						}

						priority[3] = diff;
					}
				}
			}
		} else {
			// A targetItem still inside the box is kept. The method returns with slot 3 and scans no
			// other list.
			if ((boxLeft <= targetItem.drawX && targetItem.drawX <= boxRight) && (boxTop <= targetItem.drawY && targetItem.drawY <= boxBottom)) {
				keepTargetKind(3);
				return;
			}

			// The rescan uses the box above instead of the 48 limit.
			targetItem = null;

			for (int i = 0; i < GameScreen.groundItems.size(); i++) {
				int delta_x, delta_y;
				GroundItem temp;
				temp = (GroundItem) GameScreen.groundItems.elementAt(i);
				delta_x = Math.abs(getPlayer().x - temp.drawX);
				delta_y = Math.abs(getPlayer().y - temp.drawY);
				int diff = (delta_x > delta_y) ? delta_x : delta_y;

				if ((boxLeft <= temp.drawX && temp.drawX <= boxRight) && (boxTop <= temp.drawY && temp.drawY <= boxBottom)) {
					if (targetItem == null || diff < priority[3]) {

						GameScreen.getInstance();

						if (GameScreen.autoMode != 0) {
							GameScreen.getInstance();
							if (GameScreen.isBagFull()) {

								if (temp.template.type == 19) {
									if (GameScreen.restrictTargets) {
										targetItem = null;
									} else {
										targetItem = temp;
									}

									priority[3] = diff;
								}

								continue;
							}
						}

						if (pickYen || pickPotions || pickStones || pickEquipment || pickQuestItems || pickNothing) {
							if (pickYen && temp.template.type == 19 || pickPotions && (temp.template.type == 16 || temp.template.type == 17) || pickStones && temp.template.type == 26 || pickEquipment && temp.template.isEquipment() || pickQuestItems && temp.template.isQuestItem()) {
								if (GameScreen.restrictTargets) {
									targetItem = null;
								} else {
									targetItem = temp;
								}

								priority[3] = diff;
							}
						} else {
							if (GameScreen.restrictTargets) {
								targetItem = null;
							} else {
								targetItem = temp;
							}

							priority[3] = diff;
						}

					}
				}
			}
		}
		int delta_x, delta_y, diff;
		int left, up, right, down;
		// Two modes share this layout. This one builds the Monster box from getPlayer().getSkillRangeX() and
		// getPlayer().getSkillRangeY(), with no 10-pixel margin.
		if (GameMap.mapType == 3 || GameMap.mapId == 111) {
			left = getPlayer().x - getPlayer().getSkillRangeX();
			right = getPlayer().x + getPlayer().getSkillRangeX();

			up = getPlayer().y - getPlayer().getSkillRangeY() - add;

			down = getPlayer().y + getPlayer().getSkillRangeY();
			// The lower bound is capped at 30 below y. With y 200 and getSkillRangeY() 50 it
			// would be 250, and it becomes 230. With add 40 the top is 200 - 50 - 40 = 110.
			if (down > getPlayer().y + 30) {
				down = getPlayer().y + 30;
			}

			if (targetMonster == null) {
				for (int i = 0; i < GameScreen.monsters.size(); i++) {
					Monster temp;
					temp = (Monster) GameScreen.monsters.elementAt(i);
					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					// These templateId values are never chosen when getPlayer().pkMode is 4 (97, 98, 167)
					// or 5 (96, 99, 166).
					if (temp.templateId == 97 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 96 && getPlayer().pkMode == 5) {
						continue;
					}
					if (temp.templateId == 98 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 167 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 99 && getPlayer().pkMode == 5) {
						continue;
					}
					if (temp.templateId == 166 && getPlayer().pkMode == 5) {
						continue;
					}

					if (left > temp.x || temp.x > right || up > temp.y || temp.y > down) {
						continue;
					}
					// A Monster with state 0 or 1 is never chosen, and the keep check below uses
					// the same rule.
					if (temp.state == 0 || temp.state == 1) {
						continue;
					}
					if (targetMonster == null || diff < priority[0]) {
						targetMonster = temp;
						priority[0] = diff;
					}
				}
			} else {
				// Keeping a current target returns right away, so the later lists are not scanned
				// and the priority slots are not compared.
				if (targetMonster.state != 1 && targetMonster.state != 0 && (left <= targetMonster.x && targetMonster.x <= right) && (up <= targetMonster.y && targetMonster.y <= down)) {
					keepTargetKind(0);
					return;
				}

				targetMonster = null;

				for (int i = 0; i < GameScreen.monsters.size(); i++) {
					Monster temp;
					temp = (Monster) GameScreen.monsters.elementAt(i);
					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					if (temp.templateId == 97 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 96 && getPlayer().pkMode == 5) {
						continue;
					}
					if (temp.templateId == 98 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 167 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 99 && getPlayer().pkMode == 5) {
						continue;
					}
					if (temp.templateId == 166 && getPlayer().pkMode == 5) {
						continue;
					}

					if (left > temp.x || temp.x > right || up > temp.y || temp.y > down) {
						continue;
					}
					if (temp.state == 0 || temp.state == 1) {
						continue;
					}
					if (targetMonster == null || diff < priority[0]) {
						targetMonster = temp;
						priority[0] = diff;
					}
				}
			}

			// The Npc box is ±80 by ±30, or ±20 by ±10 when the Npc's template.id is 13.
			left = getPlayer().x - 80;
			right = getPlayer().x + 80;
			up = getPlayer().y - 30;
			down = getPlayer().y + 30;

			if (targetNpc != null) {

				if (targetNpc.template.id == 13) {
					left = getPlayer().x - 20;
					right = getPlayer().x + 20;
					up = getPlayer().y - 10;
					down = getPlayer().y + 10;
				}
			}

			if (targetNpc == null) {
				for (int i = 0; i < GameScreen.npcs.size(); i++) {
					Npc temp;

					temp = (Npc) GameScreen.npcs.elementAt(i);
					if (temp.state == 15) {
						continue;
					}
					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					// Recomputed for each candidate because the box size depends on that
					// candidate's template.id.
					left = getPlayer().x - 80;
					right = getPlayer().x + 80;
					up = getPlayer().y - 30;
					down = getPlayer().y + 30;

					if (temp.template.id == 13) {
						left = getPlayer().x - 20;
						right = getPlayer().x + 20;
						up = getPlayer().y - 10;
						down = getPlayer().y + 10;
					}

					if (left > temp.x || temp.x > right || up > temp.y || temp.y > down) {
						continue;
					}

					if (targetNpc == null || diff < priority[1]) {
						// When GameScreen.restrictTargets is set and GameScreen.autoMode is 1, the loop stops at the
						// first Npc that would win. targetNpc stays unset and priority[1] stays
						// -1.
						if (!(GameScreen.restrictTargets && GameScreen.autoMode == 1)) {
							targetNpc = temp;
							priority[1] = diff;
						} else {
							break;
						}
					}
				}
			} else {
				if ((left <= targetNpc.x && targetNpc.x <= right) && (up <= targetNpc.y && targetNpc.y <= down)) {
					keepTargetKind(1);
					return;
				}

				clearNpcTarget();

				for (int i = 0; i < GameScreen.npcs.size(); i++) {
					Npc temp;

					temp = (Npc) GameScreen.npcs.elementAt(i);
					if (temp.state == 15) {
						continue;
					}
					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					left = getPlayer().x - 80;
					right = getPlayer().x + 80;
					up = getPlayer().y - 30;
					down = getPlayer().y + 30;

					if (temp.template.id == 13) {
						left = getPlayer().x - 20;
						right = getPlayer().x + 20;
						up = getPlayer().y - 10;
						down = getPlayer().y + 10;
					}

					if (left > temp.x || temp.x > right || up > temp.y || temp.y > down) {
						continue;
					}

					if (targetNpc == null || diff < priority[1]) {
						if (!(GameScreen.restrictTargets && GameScreen.autoMode == 1)) {
							targetNpc = temp;
							priority[1] = diff;
						} else {
							break;
						}
					}
				}
			}

			// The GameCharacter box in this mode is ±40 by ±30.
			left = getPlayer().x - 40;
			right = getPlayer().x + 40;
			up = getPlayer().y - 30;
			down = getPlayer().y + 30;

			if (targetChar == null) {
				for (int i = 0; i < GameScreen.players.size(); i++) {
					GameCharacter temp;

					temp = (GameCharacter) GameScreen.players.elementAt(i);

					// instance is static and must be set here, since its pkMode (and in mode 111 its
					// characterClass) is read for every candidate. A nonzero pendingDeathX or pendingDeathY on this
					// object rejects every candidate.
					if (GameMap.mapId != 111) {

						if (temp.untargetable || temp.state == 15 || temp.invisible || temp.pkMode == instance.pkMode || pendingDeathX != 0 || pendingDeathY != 0 || temp.state == 14 || temp.state == 5) {
							continue;
						}
					} else {
						if (temp.untargetable || temp.state == 15 || temp.invisible || pendingDeathX != 0 || pendingDeathY != 0) {
							continue;
						}
						if (instance.characterClass.id == 6) {
							if (instance.pkMode == temp.pkMode) {
								if (!(temp.state == 14 || temp.state == 5)) {
									continue;
								}
							} else {
								if (temp.state == 14 || temp.state == 5) {
									continue;
								}
							}

						} else if (instance.pkMode == temp.pkMode || temp.state == 14 || temp.state == 5) {
							continue;
						}
					}

					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;
					if ((left > temp.x || temp.x > right || up > temp.y || temp.y > down)) {
						continue;
					}

					if (targetChar == null || diff < priority[2]) {
						targetChar = temp;
						priority[2] = diff;
					}

				}
			} else {
				if ((left <= targetChar.x && targetChar.x <= right) && (up <= targetChar.y && targetChar.y <= down)) {
					// A held targetChar is kept only while inside the box and not state 15, 14 or 5
					// and not invisible. Otherwise it is replaced.
					if (targetChar.state != 15 && !targetChar.invisible && targetChar.state != 14 && targetChar.state != 5) {
						keepTargetKind(2);
						return;
					}
				}

				targetChar = null;

				for (int i = 0; i < GameScreen.players.size(); i++) {
					GameCharacter temp;

					temp = (GameCharacter) GameScreen.players.elementAt(i);

					if (GameMap.mapId != 111) {

						if (temp.untargetable || temp.state == 15 || temp.invisible || temp.pkMode == instance.pkMode || pendingDeathX != 0 || pendingDeathY != 0 || temp.state == 14 || temp.state == 5) {
							continue;
						}
					} else {
						if (temp.untargetable || temp.state == 15 || temp.invisible || pendingDeathX != 0 || pendingDeathY != 0) {
							continue;
						}
						if (instance.characterClass.id == 6) {

							if (instance.pkMode == temp.pkMode) {
								if (!(temp.state == 14 || temp.state == 5)) {
									continue;
								}
							} else {
								if (temp.state == 14 || temp.state == 5) {
									continue;
								}
							}

						} else if (instance.pkMode == temp.pkMode || temp.state == 14 || temp.state == 5) {
							continue;
						}
					}

					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;
					if ((left > temp.x || temp.x > right || up > temp.y || temp.y > down)) {
						continue;
					}

					if (targetChar == null || diff < priority[2]) {
						targetChar = temp;
						priority[2] = diff;
					}
				}
			}

			// Picks the slot with the smallest distance that is not -1. Strict < gives ties to the
			// lower slot, so {-1, 30, 30, -1} gives 1. If every slot is -1, last stays -1 and
			// keepTargetKind(-1) is called.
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

			keepTargetKind(last);
		} else {
			// In this mode the Monster box is 10 pixels wider on each side than in the other mode.
			left = getPlayer().x - getPlayer().getSkillRangeX() - 10;
			right = getPlayer().x + getPlayer().getSkillRangeX() + 10;

			up = getPlayer().y - getPlayer().getSkillRangeY() - add;

			down = getPlayer().y + getPlayer().getSkillRangeY();
			if (down > getPlayer().y + 30) {
				down = getPlayer().y + 30;
			}

			if (targetMonster == null) {
				for (int i = 0; i < GameScreen.monsters.size(); i++) {
					Monster temp;
					temp = (Monster) GameScreen.monsters.elementAt(i);
					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					if (temp.templateId == 97 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 96 && getPlayer().pkMode == 5) {
						continue;
					}
					if (temp.templateId == 98 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 167 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 99 && getPlayer().pkMode == 5) {
						continue;
					}
					if (temp.templateId == 166 && getPlayer().pkMode == 5) {
						continue;
					}
					if (temp.templateId == 202 && temp.state == 8 && !temp.isFoughtBySelf()) {
						continue;
					}
					// With GameScreen.restrictTargets set, a Monster with rank 3 is never chosen. templateId 202
					// is never chosen in this mode.
					if (GameScreen.restrictTargets && temp.rank == 3) {
						continue;
					}
					if (temp.templateId == 202) {
						continue;
					}
					if (left > temp.x || temp.x > right || up > temp.y || temp.y > down) {
						continue;
					}
					if (temp.state == 0 || temp.state == 1) {
						continue;
					}
					if (targetMonster == null || diff < priority[0]) {
						targetMonster = temp;
						priority[0] = diff;
					}
				}
			} else {
				if (targetMonster.state != 1 && targetMonster.state != 0 && (left <= targetMonster.x && targetMonster.x <= right) && (up <= targetMonster.y && targetMonster.y <= down)) {
					keepTargetKind(0);
					return;
				}

				targetMonster = null;

				for (int i = 0; i < GameScreen.monsters.size(); i++) {
					Monster temp;
					temp = (Monster) GameScreen.monsters.elementAt(i);
					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					if (temp.templateId == 97 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 96 && getPlayer().pkMode == 5) {
						continue;
					}
					if (temp.templateId == 98 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 167 && getPlayer().pkMode == 4) {
						continue;
					}
					if (temp.templateId == 99 && getPlayer().pkMode == 5) {
						continue;
					}
					if (temp.templateId == 166 && getPlayer().pkMode == 5) {
						continue;
					}
					if (temp.templateId == 202 && temp.state == 8 && !temp.isFoughtBySelf()) {
						continue;
					}
					if (GameScreen.restrictTargets && temp.rank == 3) {
						continue;
					}
					if (temp.templateId == 202) {
						continue;
					}
					if (left > temp.x || temp.x > right || up > temp.y || temp.y > down) {
						continue;
					}
					if (temp.state == 0 || temp.state == 1) {
						continue;
					}
					if (targetMonster == null || diff < priority[0]) {
						targetMonster = temp;
						priority[0] = diff;
					}
				}
			}

			left = getPlayer().x - 80;
			right = getPlayer().x + 80;
			up = getPlayer().y - 30;
			down = getPlayer().y + 30;

			if (targetNpc != null) {

				if (targetNpc.template.id == 13) {
					left = getPlayer().x - 20;
					right = getPlayer().x + 20;
					up = getPlayer().y - 10;
					down = getPlayer().y + 10;
				}
			}

			if (targetNpc == null) {
				for (int i = 0; i < GameScreen.npcs.size(); i++) {
					Npc temp;

					temp = (Npc) GameScreen.npcs.elementAt(i);
					// With GameMap.mapType 1, no Npc is ever chosen in this mode.
					if (temp.state == 15 || GameMap.mapType == 1) {
						continue;
					}
					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					left = getPlayer().x - 80;
					right = getPlayer().x + 80;
					up = getPlayer().y - 30;
					down = getPlayer().y + 30;

					if (temp.template.id == 13) {
						left = getPlayer().x - 20;
						right = getPlayer().x + 20;
						up = getPlayer().y - 10;
						down = getPlayer().y + 10;
					}

					if (left > temp.x || temp.x > right || up > temp.y || temp.y > down) {
						continue;
					}

					if (targetNpc == null || diff < priority[1]) {
						if (!(GameScreen.restrictTargets && GameScreen.autoMode == 1)) {
							targetNpc = temp;
							priority[1] = diff;
						} else {
							break;
						}
					}
				}
			} else {
				if ((left <= targetNpc.x && targetNpc.x <= right) && (up <= targetNpc.y && targetNpc.y <= down)) {
					keepTargetKind(1);
					return;
				}

				clearNpcTarget();

				for (int i = 0; i < GameScreen.npcs.size(); i++) {
					Npc temp;

					temp = (Npc) GameScreen.npcs.elementAt(i);
					if (temp.state == 15 || GameMap.mapType == 1) {
						continue;
					}
					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;

					left = getPlayer().x - 80;
					right = getPlayer().x + 80;
					up = getPlayer().y - 30;
					down = getPlayer().y + 30;

					if (temp.template.id == 13) {
						left = getPlayer().x - 20;
						right = getPlayer().x + 20;
						up = getPlayer().y - 10;
						down = getPlayer().y + 10;
					}

					if (left > temp.x || temp.x > right || up > temp.y || temp.y > down) {
						continue;
					}

					if (targetNpc == null || diff < priority[1]) {
						if (!(GameScreen.restrictTargets && GameScreen.autoMode == 1)) {
							targetNpc = temp;
							priority[1] = diff;
						} else {
							break;
						}
					}
				}
			}

			// The GameCharacter box in this mode is ±80 by ±30, whatever box the Npc scan above used.
			left = getPlayer().x - 80;
			right = getPlayer().x + 80;
			up = getPlayer().y - 30;
			down = getPlayer().y + 30;

			if (targetChar == null) {

				for (int i = 0; i < GameScreen.players.size(); i++) {
					GameCharacter temp;

					temp = (GameCharacter) GameScreen.players.elementAt(i);

					// Only GameCharacter entries with id below 0 are considered here, as in the rescan below.
					if (temp.untargetable || temp.state == 15 || temp.invisible || temp.id >= 0 || pendingDeathX != 0 || pendingDeathY != 0 || temp.state == 14 || temp.state == 5) {
						continue;
					}
					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;
					if ((left > temp.x || temp.x > right || up > temp.y || temp.y > down)) {
						continue;
					}

					if (targetChar == null || diff < priority[2]) {
						targetChar = temp;
						priority[2] = diff;
					}
				}
			} else {
				if ((left <= targetChar.x && targetChar.x <= right) && (up <= targetChar.y && targetChar.y <= down)) {
					// Unlike the other mode, a held targetChar with state 14 or 5 is still kept here.
					if (targetChar.state != 15 && !targetChar.invisible) {
						keepTargetKind(2);
						return;
					}
				}

				targetChar = null;

				for (int i = 0; i < GameScreen.players.size(); i++) {
					GameCharacter temp;

					temp = (GameCharacter) GameScreen.players.elementAt(i);

					if (temp.untargetable || temp.state == 15 || temp.invisible || temp.id >= 0 || pendingDeathX != 0 || pendingDeathY != 0 || temp.state == 14 || temp.state == 5) {
						continue;
					}
					delta_x = Math.abs(getPlayer().x - temp.x);
					delta_y = Math.abs(getPlayer().y - temp.y);
					diff = (delta_x > delta_y) ? delta_x : delta_y;
					if ((left > temp.x || temp.x > right || up > temp.y || temp.y > down)) {
						continue;
					}

					if (targetChar == null || diff < priority[2]) {
						targetChar = temp;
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

			// This runs before keepTargetKind(last), and only on the path that reaches the final choice.
			if (GameScreen.restrictTargets && GameScreen.autoMode == 1) {
				if (!GameScreen.getInstance().autoStandStill) {
					GameScreen.changeAutoTarget();
				}
			}

			keepTargetKind(last);
		}
	}

    /**
     * Giữ lại một loại mục tiêu theo mode, bỏ chọn các loại còn lại
     */
    private void keepTargetKind(int mode) {
        // Each mode keeps one target and clears the rest: 0 keeps targetMonster, 1 targetNpc, 2 targetChar, 3
        // targetItem. Any other value changes nothing. targetNpc is cleared through clearNpcTarget(), so only while
        // isOwn is set.
        if (mode == 0) {
            clearNpcTarget();
            this.targetChar = null;
            this.targetItem = null;
        } else if (mode == 1) {
            this.targetMonster = null;
            this.targetChar = null;
            this.targetItem = null;
        } else if (mode == 2) {
            this.targetMonster = null;
            clearNpcTarget();
            this.targetItem = null;
        } else if (mode == 3) {
            this.targetMonster = null;
            clearNpcTarget();
            this.targetChar = null;
        }
    }

    /**
     * True when ch is inside the visible box with inclusive bounds. That box runs in x from
     * GameScreen.cameraX to GameScreen.cameraX plus main.MainCanvas.screenWidth, and in y from GameScreen.cameraY plus 10
     * to GameScreen.cameraY plus GameScreen.viewHeight. ch's state must also not be 0xf, and invisible must be
     * false.
     */
    public static boolean isOnScreen(GameCharacter ch) {
        int minX = GameScreen.cameraX;
        int maxX = GameScreen.cameraX + main.MainCanvas.screenWidth;
        int minY = GameScreen.cameraY + 10;
        int maxY = GameScreen.cameraY + GameScreen.viewHeight;
        return ch.state != 0xf && ch.invisible == false && minX <= ch.x && ch.x <= maxX && minY <= ch.y && ch.y <= maxY ? true : false;
    }

    /**
     * Chọn mục tiêu kế tiếp trong vùng nhìn thấy
     */
    public final void selectNextTarget() {
        // A selected char whose untargetable is set is dropped first, so it is not matched below and
        // cycling restarts from the first candidate.
        if (targetChar != null && targetChar.untargetable)
            targetChar = null;

        // Selection is skipped entirely while action or missile is set, and targetCandidates then keeps the
        // candidates from the previous call.
        if (getPlayer().action == null && getPlayer().missile == null) {
            targetCandidates.removeAllElements();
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
                    GroundItem item = (GroundItem) GameScreen.groundItems.elementAt(k);
                    if (minX <= item.drawX && item.drawX <= maxX && minY <= item.drawY && item.drawY <= maxY) {
                        targetCandidates.addElement(item);
                        // idx becomes the list size right after the current target is added, so it
                        // points at the entry after it. With the target at position 1 of 3
                        // entries, idx is 2 and the third entry is chosen.
                        if (targetItem != null && item.equals(targetItem)) idx = targetCandidates.size();
                    }
                    k++;
                }

                k = 0;
                while (k < GameScreen.monsters.size()) {
                    Monster obj = (Monster) GameScreen.monsters.elementAt(k);
                    // Objects with templateId 97, 98 or 167 are left out when the player's pkMode is
                    // 4, and those with 96, 99 or 166 when it is 5. templateId 202 with state 8
                    // counts only when isFoughtBySelf() is true. state 0 or 1 is always left out.
                    if ((obj.templateId != 97 || getPlayer().pkMode != 4) &&
                            (obj.templateId != 96 || getPlayer().pkMode != 5) &&
                            (obj.templateId != 98 || getPlayer().pkMode != 4) &&
                            (obj.templateId != 167 || getPlayer().pkMode != 4) &&
                            (obj.templateId != 99 || getPlayer().pkMode != 5) &&
                            (obj.templateId != 166 || getPlayer().pkMode != 5) &&
                            (obj.templateId != 202 || obj.state != 8 || obj.isFoughtBySelf()) &&
                            obj.state != 1 &&
                            obj.state != 0 &&
                            minX <= obj.x && obj.x <= maxX && minY <= obj.y && obj.y <= maxY) {
                        targetCandidates.addElement(obj);
                        if (targetMonster != null && obj.equals(targetMonster)) idx = targetCandidates.size();
                    }
                    k++;
                }

                k = 0;
                while (k < GameScreen.npcs.size()) {
                    Npc ch = (Npc) GameScreen.npcs.elementAt(k);
                    if (ch.state != 0xf && minX <= ch.x && ch.x <= maxX && minY <= ch.y && ch.y <= maxY) {
                        targetCandidates.addElement(ch);
                        if (targetNpc != null && ch.equals(targetNpc)) idx = targetCandidates.size();
                    }
                    k++;
                }

                k = 0;
                while (k < GameScreen.players.size()) {
                    GameCharacter ch = (GameCharacter) GameScreen.players.elementAt(k);
                    if (!ch.untargetable && ch.state != 0xf && !ch.invisible && minX <= ch.x && ch.x <= maxX && minY <= ch.y &&
                            ch.y <= maxY) {
                        targetCandidates.addElement(ch);
                        if (targetChar != null && ch.equals(targetChar)) idx = targetCandidates.size();
                    }
                    k++;
                }

                if (targetCandidates.size() > 0) {
                    // When the current target was the last entry, idx wraps to 0. When there was
                    // no current target, idx stays 0. Either way the first entry is chosen.
                    if (idx >= targetCandidates.size()) idx = 0;

                    if (targetCandidates.elementAt(idx) instanceof Monster) {
                        targetMonster = (Monster) targetCandidates.elementAt(idx);
                        clearNpcTarget();
                        targetChar = null;
                        targetItem = null;
                        targetLocked = true;
                    } else if (targetCandidates.elementAt(idx) instanceof Npc) {
                        targetMonster = null;
                        clearNpcTarget();
                        targetNpc = (Npc) targetCandidates.elementAt(idx);
                        targetChar = null;
                        targetItem = null;
                        targetLocked = true;
                    } else if (targetCandidates.elementAt(idx) instanceof GameCharacter) {
                        targetMonster = null;
                        clearNpcTarget();
                        targetChar = (GameCharacter) targetCandidates.elementAt(idx);
                        targetItem = null;
                        targetLocked = true;
                    } else if (targetCandidates.elementAt(idx) instanceof GroundItem) {
                        targetMonster = null;
                        clearNpcTarget();
                        targetChar = null;
                        targetItem = (GroundItem) targetCandidates.elementAt(idx);
                        targetLocked = true;
                    }
                } else {
                    targetMonster = null;
                    clearNpcTarget();
                    targetChar = null;
                    targetItem = null;
                    // targetLocked is false only when no candidate was found at all.
                    targetLocked = false;
                }
                return;
            } else if (GameMap.mapId == 98 || GameMap.mapId == 104) {
                int k = 0;
                while (k < GameScreen.players.size()) {
                    GameCharacter ch = (GameCharacter) GameScreen.players.elementAt(k);
                    if (!ch.untargetable && ch.state != 0xf && !ch.invisible && minX <= ch.x && ch.x <= maxX && minY <= ch.y &&
                            ch.y <= maxY) {
                        targetCandidates.addElement(ch);
                        if (targetChar != null && ch.equals(targetChar)) idx = targetCandidates.size();
                    }
                    k++;
                }
            } else {
                int k = 0;
                while (k < GameScreen.players.size()) {
                    GameCharacter ch = (GameCharacter) GameScreen.players.elementAt(k);
                    if (!ch.untargetable && ch.state != 0xf && !ch.invisible && minX <= ch.x && ch.x <= maxX && minY <= ch.y &&
                            ch.y <= maxY) {
                        // Outside GameMap.mapId 111, only chars whose pkMode differs from the
                        // player's and whose state is neither 14 nor 5 are candidates.
                        if (GameMap.mapId != 111) {
                            if (ch.pkMode != getPlayer().pkMode && ch.state != 14 && ch.state != 5) {
                                targetCandidates.addElement(ch);
                                if (targetChar != null && ch.equals(targetChar)) idx = targetCandidates.size();
                            }
                        } else if (instance.pkMode == 0) {
                            targetCandidates.addElement(ch);
                            if (targetChar != null && ch.equals(targetChar)) idx = targetCandidates.size();
                        } else if (instance.characterClass.id == 6) {
                            // With characterClass.id 6, chars sharing instance's pkMode qualify only
                            // when their state is 14 or 5.
                            if (instance.pkMode == ch.pkMode) {
                                if (ch.state == 14 || ch.state == 5) {
                                    targetCandidates.addElement(ch);
                                    if (targetChar != null && ch.equals(targetChar)) idx = targetCandidates.size();
                                }
                            } else if ((instance.pkMode != 4 || ch.pkMode == 5) &&
                                    (instance.pkMode != 5 || ch.pkMode == 4) &&
                                    ch.state != 14 &&
                                    ch.state != 5) {
                                targetCandidates.addElement(ch);
                                if (targetChar != null && ch.equals(targetChar)) idx = targetCandidates.size();
                            }
                        } else if ((instance.pkMode != 4 || ch.pkMode == 5) &&
                                (instance.pkMode != 5 || ch.pkMode == 4) &&
                                ch.state != 14 &&
                                ch.state != 5) {
                            targetCandidates.addElement(ch);
                            if (targetChar != null && ch.equals(targetChar)) idx = targetCandidates.size();
                        }
                    }
                    k++;
                }
            }

            int k = 0;
            while (k < GameScreen.groundItems.size()) {
                GroundItem item = (GroundItem) GameScreen.groundItems.elementAt(k);
                if (minX <= item.drawX && item.drawX <= maxX && minY <= item.drawY && item.drawY <= maxY) {
                    targetCandidates.addElement(item);
                    if (targetItem != null && item.equals(targetItem)) idx = targetCandidates.size();
                }
                k++;
            }

            k = 0;
            while (k < GameScreen.monsters.size()) {
                Monster obj = (Monster) GameScreen.monsters.elementAt(k);
                if ((obj.templateId != 97 || getPlayer().pkMode != 4) &&
                        (obj.templateId != 96 || getPlayer().pkMode != 5) &&
                        (obj.templateId != 98 || getPlayer().pkMode != 4) &&
                        (obj.templateId != 167 || getPlayer().pkMode != 4) &&
                        (obj.templateId != 99 || getPlayer().pkMode != 5) &&
                        (obj.templateId != 166 || getPlayer().pkMode != 5) &&
                        obj.state != 1 &&
                        obj.state != 0 &&
                        minX <= obj.x && obj.x <= maxX && minY <= obj.y && obj.y <= maxY) {
                    targetCandidates.addElement(obj);
                    if (targetMonster != null && obj.equals(targetMonster)) idx = targetCandidates.size();
                }
                k++;
            }

            k = 0;
            while (k < GameScreen.npcs.size()) {
                Npc ch = (Npc) GameScreen.npcs.elementAt(k);
                if (ch.state != 0xf && minX <= ch.x && ch.x <= maxX && minY <= ch.y && ch.y <= maxY) {
                    targetCandidates.addElement(ch);
                    if (targetNpc != null && ch.equals(targetNpc)) idx = targetCandidates.size();
                }
                k++;
            }

            if (targetCandidates.size() > 0) {
                if (idx >= targetCandidates.size()) idx = 0;

                if (targetCandidates.elementAt(idx) instanceof GameCharacter) {
                    targetMonster = null;
                    clearNpcTarget();
                    targetChar = (GameCharacter) targetCandidates.elementAt(idx);
                    targetItem = null;
                    targetLocked = true;
                } else if (targetCandidates.elementAt(idx) instanceof Npc) {
                    targetMonster = null;
                    clearNpcTarget();
                    targetNpc = (Npc) targetCandidates.elementAt(idx);
                    targetChar = null;
                    targetItem = null;
                    targetLocked = true;
                } else if (targetCandidates.elementAt(idx) instanceof Monster) {
                    targetMonster = (Monster) targetCandidates.elementAt(idx);
                    clearNpcTarget();
                    targetChar = null;
                    targetItem = null;
                    targetLocked = true;
                } else if (targetCandidates.elementAt(idx) instanceof GroundItem) {
                    targetMonster = null;
                    clearNpcTarget();
                    targetChar = null;
                    targetItem = (GroundItem) targetCandidates.elementAt(idx);
                    targetLocked = true;
                }
            } else {
                targetMonster = null;
                clearNpcTarget();
                targetChar = null;
                targetItem = null;
                targetLocked = false;
            }
        }
    }

    /**
     * Bỏ chọn npc
     */
    public final void clearNpcTarget() {
        // The NPC target and its speechBubble back reference are cleared only while isOwn is set.
        // Otherwise targetNpc is left as it is.
        if (isOwn && targetNpc != null) {
            targetNpc.speechBubble = null;
            targetNpc = null;
        }
    }

    /**
     * Runs only when main.MainCanvas.lowGraphics is false. The cell below the position is tested with 1024,
     * and the cells GameMap.tileSize to either side with 512. Each hit also updates the same column
     * at y - 2.
     */
    private void useUpTouchedTiles() {
        if (!main.MainCanvas.lowGraphics) {
            if (GameMap.hasFlag(x, y + 1, 1024)) {
                GameMap.useFloorTile(x, y + 1);
                GameMap.useFloorTile(x, y - 2);
            }

            if (GameMap.hasFlag(x - GameMap.tileSize, y + 1, 512)) {
                GameMap.useSideTile(x - GameMap.tileSize, y + 1);
                GameMap.useSideTile(x - GameMap.tileSize, y - 2);
            }

            if (GameMap.hasFlag(x + GameMap.tileSize, y + 1, 512)) {
                GameMap.useSideTile(x + GameMap.tileSize, y + 1);
                GameMap.useSideTile(x + GameMap.tileSize, y - 2);
            }
        }
    }

    /**
     * Fields are read in a fixed order: header, two shorts, slot type, new bag index. The item
     * moves from mounts[type] to bag with location 3. A type outside 0 to 4, or an empty slot,
     * throws after hpRegen and mpRegen are already written, and the exception is only printed.
     */
    public final void readMountToBag(Message packet) {
        try {
            readStats(packet);
            getPlayer().hpRegen = packet.reader().readShort();
            getPlayer().mpRegen = packet.reader().readShort();
            int type = packet.reader().readUnsignedByte();
            InventoryItem item = mounts[type];
            item.location = 3;
            mounts[type] = null;
            item.slot = packet.reader().readUnsignedByte();
            bag[item.slot] = item;
            // Taking off the slot 4 item also resets mountParked, riding and ridingVehicle.
            if (type == 4) {
                mountParked = false;
                riding = false;
                ridingVehicle = false;
            }
            GameScreen.takeOffPending = false;
            GameScreen.getInstance().refreshBagPanel();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void readBodyToBag(Message packet) {
        try {
            readStats(packet);
            getPlayer().hpRegen = packet.reader().readShort();
            getPlayer().mpRegen = packet.reader().readShort();
            int index = packet.reader().readUnsignedByte();
            // The item is found by the read index, but the entry cleared is the one at its own slot. That
            // clearing must happen before slot is overwritten with the new bag index.
            InventoryItem temp = equipment[index];
            temp.location = 3;
            // The old slot triggers extra work: 1 sets handId to 15, 2 calls resetClothLook(), and 6 calls
            // resetPantsLook().
            if (temp.slot == 1) {
                handId = 15;
            } else if (temp.slot == 2) {
                resetClothLook();
            } else if (temp.slot == 6) {
                resetPantsLook();
            }
            equipment[temp.slot] = null;
            temp.slot = packet.reader().readUnsignedByte();
            getPlayer().headId = packet.reader().readShort();
            bag[temp.slot] = temp;
            GameScreen.getInstance().centreButton = null;
            GameScreen.getInstance().leftButton = null;
            GameScreen.getInstance().refreshBagPanel();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBodyToBag()");
        }

    }

    /**
     * Moves a bag item into box slot position, where it gets location 4. Types 16 and 17 subtract
     * their quantity from GameScreen.hpPotions and GameScreen.mpPotions. If the box slot is taken, the
     * quantity is merged into that entry. A missing bag item moves nothing, but the dialog is
     * still refreshed.
     */
    public final void readBagToBox(Message packet) {
        try {
            int itemIndex = packet.reader().readUnsignedByte();
            int position = packet.reader().readUnsignedByte();
            InventoryItem item = bag[itemIndex];
            if (item != null) {
                if (item.template.type == 16) {
                    GameScreen.hpPotions -= item.quantity;
                }
                if (item.template.type == 17) {
                    GameScreen.mpPotions -= item.quantity;
                }
                bag[itemIndex] = null;
                if (box[position] == null) {
                    item.slot = position;
                    item.location = 4;
                    box[position] = item;
                } else {
                    box[position].quantity += item.quantity;
                }
            }
            GameScreen.getInstance().centreButton = null;
            GameScreen.getInstance().leftButton = null;
            GameScreen.getInstance().refreshBoxPanel();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }

    }

    /**
     * Reverse of the bag to box move. Types 16 and 17 add their quantity back to GameScreen.hpPotions and
     * GameScreen.mpPotions, and a placed item gets location 3.
     */
    public final void readBoxToBag(Message packet) {
        int index;
        int position;
        InventoryItem item;
        try {
            index = packet.reader().readUnsignedByte();
            position = packet.reader().readUnsignedByte();
            item = box[index];
            if (item != null) {
                if (item.template.type == 16) {
                    GameScreen.hpPotions += item.quantity;
                }
                if (item.template.type == 17) {
                    GameScreen.mpPotions += item.quantity;
                }
                box[index] = null;
                if (bag[position] == null) {
                    item.slot = position;
                    item.location = 3;
                    bag[position] = item;
                } else {
                    bag[position].quantity += item.quantity;
                }
            }
            GameScreen.getInstance().centreButton = null;
            GameScreen.getInstance().leftButton = null;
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
    public static void readTrainResult(Message packet, boolean append) {
        try {
            for (int i = 0; i < GameScreen.upgradeItems.length; i++) {
                GameScreen.upgradeItems[i] = null;
            }

            byte result = packet.reader().readByte();
            InventoryItem skillItem = new InventoryItem();
            skillItem.location = 3;
            skillItem.slot = packet.reader().readByte();
            skillItem.template = ItemTemplate.find(packet.reader().readShort());
            skillItem.locked = packet.reader().readBoolean();
            skillItem.unstackable = packet.reader().readBoolean();
            skillItem.quantity = 1;
            if (append) {
                getPlayer().money = packet.reader().readInt();
            } else {
                getPlayer().otherMoney = packet.reader().readInt();
                // Any exception from this second int is swallowed, so money keeps its old value
                // when the read fails.
                try {
                    getPlayer().money = packet.reader().readInt();
                } catch (Exception ex) {
                }
            }

            GameScreen.upgradeItems[0] = skillItem;
            GameScreen.upgradeEffect = GameScreen.effectAnims[0x35];
            GameScreen.upgradeEffectFrame = 0;
            GameScreen.getInstance().centreButton = null;
            GameScreen.getInstance().leftButton = null;
            GameScreen.getInstance().refreshUpgradePanel();
            main.MainCanvas.closeDialog();

            // Only result 1 puts the item into the bag at its own slot. Otherwise the message
            // names the template whose id is template.id + 1.
            if (result == 1) {
                getPlayer().bag[skillItem.slot] = skillItem;
                FlashNotice.show(GameText.stoneTrainSuccessMsg + " " + skillItem.template.name);
            } else {
                FlashNotice.show(GameText.trainLabel + " " + ItemTemplate.find((short) (skillItem.template.id + 1)).name + " " + GameText.stoneTrainFailMsg + " " + skillItem.template.name, 25, TextStyle.lightYellow);
                GameScreen.upgradeItems[0] = skillItem;
            }

            BotWaits.markActionDone();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }

    }

    /**
     * Resets every option's active to 0, then turns options on. Tier 2 options are enabled up to
     * limit per call, in list order. Tiers 3 to 7 need item.upgradeLevel of at least 4, 8, 12, 14 and
     * 16 respectively. A null item or list changes nothing. With limit 1 and two tier 2 options,
     * only the first is enabled.
     */
    private static void activateOptions(InventoryItem item, int limit) {
        int flag = 0;
        if (item != null && item.options != null) {
            for (int i = 0; i < item.options.size(); i++) {
                ItemOption skill = (ItemOption) item.options.elementAt(i);
                skill.active = 0;
                if (skill.type.tier == 2) {
                    if (flag < limit) {
                        skill.active = 1;
                        flag++;
                    }
                } else if (skill.type.tier == 3 && item.upgradeLevel >= 4) {
                    skill.active = 1;
                } else if (skill.type.tier == 4 && item.upgradeLevel >= 8) {
                    skill.active = 1;
                } else if (skill.type.tier == 5 && item.upgradeLevel >= 12) {
                    skill.active = 1;
                } else if (skill.type.tier == 6 && item.upgradeLevel >= 14) {
                    skill.active = 1;
                } else if (skill.type.tier == 7 && item.upgradeLevel >= 16) {
                    skill.active = 1;
                }
            }
        }
    }

    /**
     * Cập nhật cờ của nhánh skill khi thay đổi trang bị
     */
    public final void refreshSetOptions() {
        int slotA = 2;
        int slotB = 2;
        int slotC = 2;

        if (equipment[0] == null) {
            slotA--;
        }
        if (equipment[6] == null) {
            slotA--;
        }
        if (equipment[5] == null) {
            slotA--;
        }

        activateOptions(equipment[0], slotA);
        activateOptions(equipment[6], slotA);
        activateOptions(equipment[5], slotA);
        if (equipment[2] == null) {
            slotB--;
        }

        if (equipment[8] == null) {
            slotB--;
        }

        if (equipment[7] == null) {
            slotB--;
        }

        activateOptions(equipment[2], slotB);
        activateOptions(equipment[8], slotB);
        activateOptions(equipment[7], slotB);
        if (equipment[4] == null) {
            slotC--;
        }

        if (equipment[3] == null) {
            slotC--;
        }

        if (equipment[9] == null) {
            slotC--;
        }

        // Slot 1 uses no limit. Its tier 2 options are all on when its grade equals getSchool(),
        // otherwise all off. Its other options keep their flags.
        if (equipment[1] != null) {
            if (equipment[1].grade == getSchool()) {
                if (equipment[1].options != null) {
                    for (int i = 0; i < equipment[1].options.size(); i++) {
                        ItemOption skill = (ItemOption) equipment[1].options.elementAt(i);
                        if (skill.type.tier == 2) {
                            skill.active = 1;
                        }
                    }
                }
            } else if (equipment[1].options != null) {
                for (int i = 0; i < equipment[1].options.size(); i++) {
                    ItemOption skill = (ItemOption) equipment[1].options.elementAt(i);
                    if (skill.type.tier == 2) {
                        skill.active = 0;
                    }
                }
            }
        }

        activateOptions(equipment[4], slotC);
        activateOptions(equipment[3], slotC);
        activateOptions(equipment[9], slotC);
    }

    public final void takeDamage(int damage, int extra, boolean showHit, int code) {
        hp -= damage;
        mp -= extra;
        // Without isOwn, hp is restored to serverHp, so damage does not persist.
        if (!isOwn) hp = serverHp;
        if (hp < 0) hp = 0;
        if (mp < 0) mp = 0;
        // hp can reach 0 only when state is 14 or 5; in every other state it is held at 1 or
        // more.
        if (hp <= 0 && state != 14 && state != 5) hp = 1;
        // Zero or negative damage shows empty text, using style 7 when isOwn is set and 4
        // otherwise.
        if (damage <= 0) {
            if (isOwn) GameScreen.addFloatingText("", x, y - height, 7);
            else GameScreen.addFloatingText("", x, y - height, 4);
        } else GameScreen.addFloatingText("-" + damage, x, y - height, 0);
        if (damage > 0) hurtTicks = 4;
        if (!showHit) playEffect(49);
        else if (code == 114) EffectAnimation.play(32, x, y - halfHeight, 1);
        else if (code == 115) EffectAnimation.play(85, x, y, 1);
        else if (code == 139) { GameScreen.hitEffect = 1; GameScreen.hitEffectTick = 0; EffectAnimation.play(91, this, 2); }
        else if (code == 144) EffectAnimation.play(91, this, 1);
    }

    private void startDying(short shiftX, short shiftY) {
        // When isOwn is set, killTargetId is cleared on every entry in GameScreen.players, not only on this
        // one.
        if (isOwn) { mapChangePending = true; for (int i = 0; i < GameScreen.players.size(); i++) ((GameCharacter) GameScreen.players.elementAt(i)).killTargetId = -9999; }
        state = 5; this.stateArgX = shiftX; this.stateArgY = shiftY; animCounter = 0; hp = 0; duelOpponentId = -9999; killTargetId = -9999;
    }

    public final void die(short anchorX, short anchorY) { this.pendingDeathX = anchorX; this.pendingDeathY = anchorY; }

    private void stand() { walkTicks = 0; state = 1; standStartTime = System.currentTimeMillis(); }

    /**
     * stand() resets walkTicks and sets state to 1 before the position offsets are cleared.
     */
    public final void revive() { hp = maxHp; mp = maxMp; stand(); stateArgY = 0; stateArgX = 0; animCounter = 0; EffectAnimation.play(20, this, 2); GameScreen.getInstance().centreButton = null; }

    public final boolean useItemOfType(int id) {
        if (bag == null) return false;
        for (int i1 = 0; i1 < bag.length; i1++) {
            // Only the first slot that matches and whose requiredLevel does not exceed instance.useLevel is
            // used.
            if (bag[i1] != null && bag[i1].template.type == id && bag[i1].template.requiredLevel <= instance.useLevel) {
                RequestSender.getInstance().useItem(i1); return true;
            }
        }
        return false;
    }

    private static boolean isOnSafeMap() {
        if (GameMap.mapId != 1 && GameMap.mapId != 27 && GameMap.mapId != 72 && GameMap.mapId != 10 && GameMap.mapId != 17 && GameMap.mapId != 22 && GameMap.mapId != 32 && GameMap.mapId != 38 && GameMap.mapId != 43 && GameMap.mapId != 48) return false; else return true;
    }

    public static boolean isTargetable(GameCharacter an) {
        if (an != null && an.untargetable) return false;
        // The result is false for null, for untargetable, and for targets whose state is 14 or 5.
        if (an != null && getPlayer().currentSkill != null && getPlayer().currentSkill.template.type != 2 && getPlayer().currentSkill.template.type != 3 && (getPlayer().currentSkill.template.type != 4 || an.state == 14 || an.state == 5)) {
            if ((getPlayer().pkMode == 4 && an.pkMode == 5 || getPlayer().pkMode == 5 && an.pkMode == 4) && !isPartyMember(an) && !isOnSafeMap() || an.pkMode == 3 && !isPartyMember(an) && !isOnSafeMap() || getPlayer().pkMode == 3 && !isPartyMember(an) && !isOnSafeMap() || getPlayer().pkMode == 1 && an.pkMode == 1 && !isPartyMember(an) && !isOnSafeMap() || getPlayer().duelOpponentId >= 0 && getPlayer().duelOpponentId == an.id || getPlayer().killTargetId >= 0 && getPlayer().killTargetId == an.id && !isOnSafeMap() || an.killTargetId >= 0 && an.killTargetId == getPlayer().id && !isOnSafeMap()) {
                if (an.state != 14 && an.state != 5) return true; else return false;
            } else return false;
        } else return false;
    }

    private static boolean isPartyMember(GameCharacter an) {
        for (int i = 0; i < GameScreen.party.size(); i++) {
            PartyMember fc = (PartyMember) GameScreen.party.elementAt(i);
            if (an.id == fc.id) return true;
        }
        return false;
    }

    public static void clearQuest() {
        getPlayer().playOverlayEffect(21); getPlayer().quest = null;
        for (int i = 0; i < getPlayer().bag.length; i++) {
            // After playOverlayEffect(21), entries with template.type 23, 24 or 25 are removed from the inventory.
            if (getPlayer().bag[i] != null && (getPlayer().bag[i].template.type == 25 || getPlayer().bag[i].template.type == 23 || getPlayer().bag[i].template.type == 24)) getPlayer().bag[i] = null;
        }
        Npc.removeEscortedNpcs();
    }

    /**
     * Thresholds on tierPoints: 4000 or more gives 4, 1500 gives 3, 600 gives 2, 200 gives 1, and 199
     * gives 0.
     */
    public static int getRankLevel() {
        if (tierPoints >= 4000) return 4; else if (tierPoints >= 1500) return 3; else if (tierPoints >= 600) return 2; else if (tierPoints >= 200) return 1; else return 0;
    }

    public final boolean gameBD() { return gameAC; }

    public final boolean isUntargetable() { return untargetable; }

    private static int getStoneWorth() {
        InventoryItem[] inventory = getPlayer().bag; int i = 0;
        for (int i1 = 0; i1 < inventory.length; i1++) {
            InventoryItem ad;
            // Only template.id values up to 4 index GameScreen.stoneWorth; higher values add nothing.
            if ((ad = inventory[i1]) != null && ad.template.type == 26 && ad.template.id <= 4) i += GameScreen.stoneWorth[ad.template.id];
        }
        return i;
    }

    private static InventoryItem findBagItem(int i, int i1) {
        InventoryItem[] inventory = getPlayer().bag;
        for (int i2 = 0; i2 < inventory.length; i2++) {
            InventoryItem ad;
            if ((ad = inventory[i2]) != null && ad.template.id == i && ad.quantity == i1) return ad;
        }
        return null;
    }

    public static InventoryItem findBagItem(int i) {
        InventoryItem[] inventory = getPlayer().bag;
        for (int i1 = 0; i1 < inventory.length; i1++) {
            InventoryItem ad;
            if ((ad = inventory[i1]) != null && ad.template.id == i) return ad;
        }
        return null;
    }

    public static InventoryItem findUnlockedBagItem(int i) {
        InventoryItem[] inventory = getPlayer().bag;
        for (int i1 = 0; i1 < inventory.length; i1++) {
            InventoryItem ad;
            if ((ad = inventory[i1]) != null && ad.template.id == i && !ad.locked) return ad;
        }
        return null;
    }

    public static SyncVector findBagItems(int i) {
        InventoryItem[] inventory = getPlayer().bag;
        SyncVector ax = new SyncVector();
        for (int i1 = 0; i1 < inventory.length; i1++) {
            InventoryItem ad;
            if ((ad = inventory[i1]) != null && ad.template.id == i) ax.addElement(ad);
        }
        return ax;
    }

    /**
     * Returns -1 when no slot matches.
     */
    public static int findBagSlot(int i) {
        InventoryItem[] inventory = getPlayer().bag;
        for (int i1 = 0; i1 < inventory.length; i1++) { if (inventory[i1] != null && inventory[i1].template.id == i) return i1; }
        return -1;
    }

    public static boolean hasBagItem(int i) {
        InventoryItem[] inventory = getPlayer().bag;
        for (int i1 = 0; i1 < inventory.length; i1++) { if (inventory[i1] != null && inventory[i1].template.id == i) return true; }
        return false;
    }

    public static int countBagItem(int i) {
        InventoryItem[] inventory = getPlayer().bag; int i1 = 0;
        for (int i2 = 0; i2 < inventory.length; i2++) {
            if (inventory[i2] != null && inventory[i2].template.id == i) {
                // Entries whose template.stackable is set add their quantity; any other entry
                // counts as 1 per slot.
                if (inventory[i2].template.stackable) i1 += inventory[i2].quantity; else i1++;
            }
        }
        return i1;
    }

    public static int countFreeBagSlots() {
        InventoryItem[] inventory = getPlayer().bag; int i = 0;
        for (int i1 = 0; i1 < inventory.length; i1++) { if (inventory[i1] == null) i++; }
        return i;
    }

    public static int countFreeBoxSlots() {
        InventoryItem[] bank = getPlayer().box; int i = 0;
        // A null bank counts as 0 free slots.
        if (bank != null) {
            for (int i1 = 0; i1 < bank.length; i1++) { if (bank[i1] == null) i++; }
            return i;
        } else return i;
    }

    public static ListEntry findEntry(int i) {
        for (int i1 = 0; i1 < getPlayer().entryList.size(); i1++) {
            ListEntry ct;
            if ((ct = (ListEntry) getPlayer().entryList.elementAt(i1)) != null && ct.id == i) return ct;
        }
        return null;
    }

    // Sends a waypoint every 50 units towards the destination, pausing once more than 50 were sent.
    public static boolean teleportTo(int destX, int destY) {
        GameCharacter an = getPlayer();
        if (destX == -1) destX = an.x;
        if (destY == -1) destY = an.y;
        if (destX == an.x && destY == an.y) return false;
        // If GameMap.hasFlag accepts the point 12 above the target, intermediate points use
        // GameMap.tileTop(destY) - 24 as their base y; otherwise they use destY.
        int i = 0, posX = an.x, i1 = GameMap.hasFlag(destX, destY - 12, 64) ? GameMap.tileTop(destY) - 24 : destY;
        if (destX > posX) {
            // The loop breaks before sending a point at or past destX, so the exact destination is
            // sent only once, below. For example, going from 100 to 230 sends 150, 200, then 230.
            while (true) { posX += 50; if (posX >= destX) break; int stepY = GameMap.nearestGround(posX, i1); RequestSender.getInstance().moveTo(posX, stepY); if (++i > 50) try { Thread.sleep(200L); } catch (InterruptedException e) { e.printStackTrace(); } }
        } else {
            while (true) { posX -= 50; if (posX <= destX) break; int stepY = GameMap.nearestGround(posX, i1); RequestSender.getInstance().moveTo(posX, stepY); if (++i > 50) try { Thread.sleep(200L); } catch (InterruptedException e) { e.printStackTrace(); } }
        }
        RequestSender.getInstance().moveTo(destX, destY);
        an.lastPositionSendTime = System.currentTimeMillis(); an.syncX = destX; an.x = destX; an.syncY = destY; an.y = destY;
        return true;
    }

    public static boolean teleportToGround(int i, int i1) {
        if (i == -1) i = instance.x;
        if (i1 == -1) i1 = instance.y;
        int[] is = new int[2];
        if (!GameMap.findGround(i, i1, is)) return false;
        return teleportTo(is[0], is[1]);
    }

    public static void teleportStepwise(int destX, int destY) {
        // Horizontal steps are 50 units and vertical steps 10. For example, a move of 130 across
        // and 25 down gives 2 and 2 steps. When fewer than 3 vertical steps result, a point 60
        // above destY is sent first and the count is raised to 3.
        int i = Util.abs(destX - GameCharacter.instance.x) / 50; int i1 = Util.abs(destY - GameCharacter.instance.y) / 10;
        int posX = GameCharacter.instance.x, posY = GameCharacter.instance.y;
        if (i1 < 3) { RequestSender.getInstance().moveTo(GameCharacter.instance.x, posY = destY - 60); i1 = 3; }
        for (int i2 = 0; i2 < i; i2++) { if (destX > GameCharacter.instance.x) posX += 50; else posX -= 50; RequestSender.getInstance().moveTo(posX, posY); }
        RequestSender.getInstance().moveTo(destX, posY);
        // Step direction compares destY with the player's stored position, not with posY, so it
        // stays fixed even after posY was moved to destY - 60.
        for (int i2 = 0; i2 < i1; i2++) { if (destY > GameCharacter.instance.y) posY += 10; else posY -= 10; RequestSender.getInstance().moveTo(destX, posY); }
        RequestSender.getInstance().moveTo(destX, destY);
        // The player position is written only after all points are sent, because both loops read
        // instance's coordinates to pick their direction.
        GameCharacter.instance.lastPositionSendTime = System.currentTimeMillis();
        GameCharacter.instance.syncX = destX; GameCharacter.instance.x = destX;
        GameCharacter.instance.syncY = destY; GameCharacter.instance.y = destY;
    }

	/**
	 * Builds waypoints from the current target and passes them, with getMoveSpeed(), to
	 * ChainPath.play. The local player gathers nearby candidates itself; other mobs use the arrays
	 * they were given.
	 */
	public final void fireSkill()
	{
		try {
			if (isOwn) {
				if (currentSkill.template.type == 2) {
					return;
				}

				if (currentSkill.template.id == 42 && !currentSkill.isCoolingDown()) {
					skill42Active = true;
					skill42Time = System.currentTimeMillis();
					
				}

				if (action == null || (targetMonster == null && (targetChar == null || !isTargetable(targetChar)))) {
					return;
				}
				// While BotRunner.currentTask is set, the action goes to BotTask.setHitTargets and no waypoints
				// are built.
				if (BotRunner.currentTask != null) {
					BotTask.setHitTargets(action);
					return;
				}
				int rangeX = currentSkill.getRangeX();
				int rangeY = currentSkill.getRangeY();

				SyncVector list = new SyncVector();
				SyncVector list1 = new SyncVector();

				if (targetChar != null) {
					list1.addElement(targetChar);

					// The cap counts both lists, including the target already added. Mobs found
					// here can use up the room before the object scan below runs.
					for (int i = 0; i < GameScreen.players.size() && list.size() + list1.size() < currentSkill.getMaxTargets(); i++) {
						GameCharacter m;
						if ((m = (GameCharacter)GameScreen.players.elementAt(i)).state != 14 && m.state != 5 && m.state != 15
								&& !m.invisible && !m.equals(targetChar) && isTargetable(m) && targetChar.x - rangeX <= m.x
								&& m.x <= targetChar.x + rangeX && targetChar.y - rangeY <= m.y && m.y <= targetChar.y + rangeY) {
							// Only candidates on the facing side are kept. A direction other than
							// -1 or 1 admits none.
							if ((direction == -1 && m.x <= x) || (direction == 1 && m.x >= x))
								list1.addElement(m);
						}

					}
					for (int i = 0; i < GameScreen.monsters.size() && list.size() + list1.size() < currentSkill.getMaxTargets(); i++) {
						Monster o;
						if ((o = (Monster)GameScreen.monsters.elementAt(i)).state != 1 && o.state != 0
								&& targetChar.x - rangeX <= o.x && o.x <= targetChar.x + rangeX
								&& targetChar.y - rangeY <= o.y && o.y <= targetChar.y + rangeY) {
							if ((direction == -1 && o.x <= x) || (direction == 1 && o.x >= x))
								list.addElement(o);
						}
					}
				}
				else if ((targetMonster != null) && (targetMonster.state != 1) && (targetMonster.state != 0)) {
					list.addElement(targetMonster);

					for (int i = 0; i < GameScreen.monsters.size() && list.size() + list1.size() < currentSkill.getMaxTargets(); i++) {
						Monster o;
						if ((o = (Monster)GameScreen.monsters.elementAt(i)).state != 1 && o.state != 0
								&& !o.equals(targetMonster) && targetMonster.x - 100 <= o.x
								&& o.x <= targetMonster.x + 100 && targetMonster.y - 50 <= o.y
								&& o.y <= targetMonster.y + 50) {
							list.addElement(o);
						}
					}

					for (int i = 0; i < GameScreen.players.size() && list.size() + list1.size() < currentSkill.getMaxTargets(); i++) {
						GameCharacter m;
						if ((m = (GameCharacter)GameScreen.players.elementAt(i)).state != 14 && m.state != 5 && m.state != 15
								&& !m.invisible
								&& ((pkMode == 4 && m.pkMode == 5) || (pkMode == 5 && m.pkMode == 4)
								|| (m.pkMode == 3) || (pkMode == 3)
								|| (m.pkMode == 1 && pkMode == 1)
								|| (duelOpponentId >= 0 && duelOpponentId == m.id) || (killTargetId >= 0 && killTargetId == m.id))
								&& targetMonster.x - rangeX <= m.x && m.x <= targetMonster.x + rangeX
								&& targetMonster.y - rangeY <= m.y && m.y <= targetMonster.y + rangeY) {
							if ((direction == -1 && m.x <= x) || (direction == 1 && m.x >= x))
								list1.addElement(m);
						}
					}
				}

				hits = new SkillHit[list.size() + list1.size()];

				for (int i = 0; i < list.size(); i++) {
					hits[i] = new SkillHit();
					// action.hitEffect counts from 1. It must be at least 1 and no larger than the
					// length of GameScreen.effectAnims.
					hits[i].animation = GameScreen.effectAnims[(action.hitEffect - 1)];
					hits[i].monster = ((Monster)list.elementAt(i));
				}

				for (int i = 0; i < list1.size(); i++) {
					// Objects fill the front of the array and mobs follow. With a mob target, the
					// first waypoint is that mob only when no object qualified.
					hits[(i + list.size())] = new SkillHit();
					hits[(i + list.size())].animation = GameScreen.effectAnims[(action.hitEffect - 1)];
					hits[(i + list.size())].player = ((GameCharacter)list1.elementAt(i));
				}

				if (hits.length > 1) {
					ChainPoint target = new ChainPoint();
					if (hits[0].monster != null) {
						target = new ChainPoint(hits[0].monster.x, hits[0].monster.y);
					} else if (hits[0].player != null) {
						target = new ChainPoint(hits[0].player.x, hits[0].player.y);
					}

					SyncVector list2 = new SyncVector();
					for (int i = 1; i < hits.length; i++) {
						if (hits[i].monster != null) {
							list2.addElement(new ChainPoint(hits[i].monster.x, hits[i].monster.y));
						} else if (hits[i].player != null) {
							list2.addElement(new ChainPoint(hits[i].player.x, hits[i].player.y));
						}

						// Index 0 is the target, so breaking once i passes 5 keeps at most six
						// further points. With ten waypoints, points 1 to 6 are passed on.
						if (i > 5) {
							break;
						}
					}

					ChainPath.play(list2, target, getMoveSpeed());
				}
				// An object target wins over a mob: 1 for an object, 2 for a mob, 0 for neither.
				int targetType = 0;
				if (targetMonster != null) {
					targetType = 1;
				} else if (targetChar != null) {
					targetType = 2;
				}
				if (isOwn) {
					RequestSender.getInstance().attack(list, list1, targetType);
				}
				return;
			}


			if (action == null || (targetMonster == null && targetChar == null)) {
				return;
			}

			if (hitMonsters != null && hitChars != null) {
				hits = new SkillHit[hitMonsters.length + hitChars.length];

				for (int i = 0; i < hitMonsters.length; i++) {
					hits[i] = new SkillHit();
					hits[i].animation = GameScreen.effectAnims[(action.hitEffect - 1)];
					hits[i].monster = hitMonsters[i];
				}
				for (int i = 0; i < hitChars.length; i++) {
					hits[(i + hitMonsters.length)] = new SkillHit();
					hits[(i + hitMonsters.length)].animation = GameScreen.effectAnims[(action.hitEffect - 1)];
					hits[(i + hitMonsters.length)].player = hitChars[i];
				}

				// The arrays are used once. Later calls without new arrays keep the waypoints
				// built here.
				hitMonsters = null;
				hitChars = null;
			} else if (hitMonsters != null) {
				hits = new SkillHit[hitMonsters.length];

				for (int i = 0; i < hitMonsters.length; i++) {
					hits[i] = new SkillHit();
					hits[i].animation = GameScreen.effectAnims[(action.hitEffect - 1)];
					hits[i].monster = hitMonsters[i];
				}

				hitMonsters = null;
			} else if (hitChars != null) {
				hits = new SkillHit[hitChars.length];

				for (int i = 0; i < hitChars.length; i++) {
					hits[i] = new SkillHit();
					hits[i].animation = GameScreen.effectAnims[(action.hitEffect - 1)];
					hits[i].player = hitChars[i];
				}

				hitChars = null;
			}

			if ((hits.length > 1) && 
					(hits[0] != null)) {
				ChainPoint target = new ChainPoint();
				if (hits[0].monster != null) {
					target = new ChainPoint(hits[0].monster.x, hits[0].monster.y);
				} else if (hits[0].player != null) {
					target = new ChainPoint(hits[0].player.x, hits[0].player.y);
				}

				SyncVector list = new SyncVector();
				for (int i = 1; i < hits.length; i++) {
					if (hits[i].monster != null) {
						list.addElement(new ChainPoint(hits[i].monster.x, hits[i].monster.y));
					} else if (hits[i].player != null) {
						list.addElement(new ChainPoint(hits[i].player.x, hits[i].player.y));
					}

					if (i > 5) {
						break;
					}
				}

				ChainPath.play(list, target, getMoveSpeed());
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed, so callers never see a failure from this
			// method.
			e.printStackTrace();
		}
	}
	
	public final boolean hasMountA() {
		// Every link is null-tested, so a mob without an overlay in slot 4 returns false.
		if ((mounts != null) && (mounts[4] != null) && 
				(mounts[4].template != null) && 
				((mounts[4].template.id == 443) || (mounts[4].template.id == 523))) {
			return true;
		}
		return false;
	}
	
	public final boolean hasMountB() {
		if ((mounts != null) && (mounts[4] != null)
				&& (mounts[4].template != null)
				&& ((mounts[4].template.id == 485) || (mounts[4].template.id == 524))) {
			return true;
		}
		return false;
	}
	
	// Visible area, with a 30 unit margin below it
	public final boolean isInView() {
		if ((x >= GameScreen.cameraX) && (x <= GameScreen.cameraX + GameScreen.viewWidth) && (y >= GameScreen.cameraY)
				&& (y <= GameScreen.cameraY + GameScreen.viewHeight + 30)) {
			return true;
		}
		return false;
	}
}
