/*
 * STAND-IN GAME SERVER. This is not the real game server: it is a plain stand-in that lets the
 * client run on this machine. It keeps accounts and characters in memory (lost when it stops) and
 * answers from that state. Every 5 s each living character regains its hpRegen and mpRegen, as the
 * client counts them; a dead character uses no item.
 *
 * Run:  java stubs/GameServer.java [port]      (or -Dgame.port=N; default 14444; binds 127.0.0.1)
 *
 * Lines typed into the server's console act on every character in the game:
 *   boss [level]    a legendary-boss notice naming an area of the level band (default: each one's level)
 *   notice <text>   a notice with any text
 *   level <n>       sets the level
 *   effect <id>     effect animation id (0-19) where the character stands (a monster's death plays
 *                   the effect of its kind, template % 20)
 *
 * Framing, both directions: byte cmd, int length, then `length` payload bytes (big-endian
 * java.io.DataOutputStream). The same numbers are listed in src/main/java/unnamed/GameSession.java.
 *
 * Client -> server                                   payload
 *    1 LOGIN             account, password, version  UTF, UTF, UTF   (guest: "-1" / "12345")
 *    2 SELECT_CHAR       choose a character          UTF name
 *    3 CREATE_CHAR       create a character          UTF name, byte class
 *   10 MOVE              own position                short x, short y
 *   11 USE_EXIT          through the exit just entered  -
 *   12 CHANGE_ZONE       zone change                 byte zone, byte bag slot of a portal item or -1
 *   13 ZONE_LIST         zone populations             -
 *   14 USE_ITEM          use an item                 byte bag slot
 *   15 SELECT_SKILL      current skill               short skill template id
 *   16 CAST_SELF         current skill on oneself     -
 *   17 ATTACK            attack with current skill   byte kind (1 monster, 2 character), byte n, n x int
 *                                                    monster id, byte m, m x int character id
 *   18 FOCUS_MONSTER     focus a monster             int monster id
 *   19 PICK_UP           pick up a ground item       int item id
 *   20 CHAT              public chat                 UTF text
 *   21 RETURN_AFTER_DEATH back to the village         -
 *   22 PK_MODE           PK mode                     byte mode
 *   23 VENDETTA          declare a kill on a player  int character id
 *   24 REVIVE            revive a party member       int character id
 *   25 TRADE_INVITE      invite to trade             int character id
 *   26 TRADE_OFFER       put items / lock the offer  byte kind, byte n, n x byte bag slot (-1 empty)
 *   27 TRADE_CANCEL      cancel the trade             -
 *   28 TRADE_ACCEPT      accept the trade             -
 *   29 EFFECT_REQUEST    effect data                 byte kind (1 layout, 0 image), short effect id
 *   30 SEND_VALUE        (ReceiveItem, unused)       int
 *   31 PARTY_INVITE      invite to the party         int character id
 *   40 EQUIP             equip (done by the client)  byte bag slot
 *   41 TAKE_OFF          equipment to the bag        byte equipment slot           -> -12
 *   42 TAKE_OFF_MOUNT    mount slot to the bag       byte mount slot (0-4)         -> -11
 *   43 TO_BOX            bag to box                  byte bag slot                 -> -13
 *   44 FROM_BOX          box to bag                  byte box slot                 -> -14
 *   45 SORT              sort (done by the client)   byte 0 bag, 1 box
 *   46 TRAIN_STONE       stone training              byte n, n x byte bag slot     -> -16
 *  118 REGISTER          new account                 UTF user, UTF password, UTF contact
 * -122 FORGOT_PASSWORD   password recovery           UTF user
 *
 * Server -> client
 *   -1 MESSAGE           text shown in a dialog      UTF text
 *   -2 GUEST_ACCOUNT     new guest account           UTF name, UTF password
 *   -3 REGISTERED        account created             UTF name, UTF password, UTF text
 *   -4 CHAR_LIST         character list              UTF server text, 3 x (bool present; if present:
 *                                                    UTF name, byte class, short level, short head,
 *                                                    short leg, short body, short hand, UTF description)
 *   -5 OWN_CHAR          own character               see Hero.write
 *   -6 MAP               map, then the game screen   see GameMap.write (agreed map format)
 *  -10 .. -19            stat refresh, item moves, stone training, effect info and image, notices
 *                        (readers listed in GameSession). The item moves, effects, notices:
 *  -11 MOUNT_TO_BAG      byte speed, int maxHp, int maxMp, short hpRegen, short mpRegen, byte mount
 *                        slot, byte bag slot
 *  -12 BODY_TO_BAG       the same five, byte equipment slot, byte bag slot, short head sprite
 *  -13 BAG_TO_BOX        byte bag slot, byte box slot (a stack there takes the quantity)
 *  -14 BOX_TO_BAG        byte box slot, byte bag slot (likewise)
 *  -16 TRAIN             byte result (1 success), byte bag slot, short template, bool locked,
 *                        bool kept apart, int, int (money, none here)
 *  -17 EFFECT_INFO       effect layout               short id, int n, n bytes (see effectLayout)
 *  -18 EFFECT_DATA       effect image                byte id, int n, n bytes of PNG
 *  -19 NOTICE            server notice               UTF text
 *  -21 AUTO_EFFECT       play an effect              short id, short x, short y, byte count, short
 *                                                    seconds, byte layer
 *  -60 ITEM_TEMPLATES    sent at login: short n, n x (short id, byte type, UTF name, short level,
 *                        short sprite, bool stackable)
 *  -61 GROUND_ADD        an item on the ground: int id, short template, short x, short y
 *  -62 GROUND_REMOVE     int id, int id of the character who picked it up
 *  -63 BAG_ITEM          a bag slot's item: byte slot, short template, short quantity, bool
 *                        locked, long expiry (quantity 0: the slot is emptied)
 *  -72 HP_MP             own current HP and MP       int hp, int mp
 *  -73 EFFECT            effect on the own character byte type, short id, int seconds, int amount
 *  -74 EFFECT_END        effect over                 short id
 *  -20 SPEECH            talk over a character or NPC  int speaker id, UTF text
 *  -40 CHAR_IN           another character in the zone see ClientConnection.charIn
 *  -41 CHAR_OUT          it left the zone            int id
 *  -42 CHAR_MOVE         it moved                    int id, short x, short y
 *  -43 MONSTERS          the zone's monsters         byte n, n x Monster.write
 *  -44 NPCS              the map's NPCs              byte n, n x Npc.write
 *  -45 ZONES             zone populations            byte n, n x short
 *  -50 MONSTER_HIT       a character hit a monster   int character id, int monster id, int damage,
 *                                                    int monster HP (0: it died)
 *  -51 CHAR_HIT          a monster hit a character   int monster id, int character id, int damage, int HP
 *  -52 CHAR_DIE          a character died            int id, short x, short y (where it lies)
 *  -53 CHAR_REVIVE       back with full HP and MP    int id
 *  -54 MONSTER           a monster (back after dying) Monster.write
 *  -90 LEVEL             the own level rose          short level (kills give the monster's maximum HP
 *                                                    as experience; 50 x level of it makes a level)
 *  -80 TRADE_INVITED     an invite to trade          int inviter id, UTF inviter name (the invited one
 *                                                    accepts by inviting the inviter back)
 *  -81 TRADE_OPEN        trade window opens          UTF partner name
 *  -82 TRADE_PARTNER     partner's state and offer   byte state (1 offer locked, 2 accepted), then
 *                                                    the offer as the bag in OWN_CHAR (12 places)
 *  -83 TRADE_CLOSE       trade window closes          -
 *  -84 BAG               the own bag anew            as the bag in OWN_CHAR
 *  -85 PARTY_INVITED     an invite to a party        int inviter id, UTF inviter name (the invited one
 *                                                    accepts by inviting the inviter back, and joins
 *                                                    the inviter's party, which the inviter leads)
 *  -86 PARTY             the party's members, sent   byte n, n x (int id, byte class, UTF name), the
 *                        to each at every change     leader first
 */

import java.awt.Color;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GameServer
{
    static final byte LOGIN = 1, SELECT_CHAR = 2, CREATE_CHAR = 3, MOVE = 10, USE_EXIT = 11,
            CHANGE_ZONE = 12, ZONE_LIST = 13, USE_ITEM = 14, SELECT_SKILL = 15, CAST_SELF = 16,
            ATTACK = 17, FOCUS_MONSTER = 18, PICK_UP = 19, CHAT = 20, RETURN_AFTER_DEATH = 21,
            PK_MODE = 22, VENDETTA = 23, REVIVE = 24, TRADE_INVITE = 25, TRADE_OFFER = 26,
            TRADE_CANCEL = 27, TRADE_ACCEPT = 28, EFFECT_REQUEST = 29, SEND_VALUE = 30, PARTY_INVITE = 31,
            EQUIP = 40, TAKE_OFF = 41, TAKE_OFF_MOUNT = 42, TO_BOX = 43, FROM_BOX = 44, SORT = 45,
            TRAIN_STONE = 46, REGISTER = 118, FORGOT_PASSWORD = -122;
    static final byte MESSAGE = -1, GUEST_ACCOUNT = -2, REGISTERED = -3, CHAR_LIST = -4,
            OWN_CHAR = -5, MAP = -6, MOUNT_TO_BAG = -11, BODY_TO_BAG = -12, BAG_TO_BOX = -13,
            BOX_TO_BAG = -14, TRAIN = -16, ITEM_TEMPLATES = -60, GROUND_ADD = -61, GROUND_REMOVE = -62,
            BAG_ITEM = -63, HP_MP = -72, EFFECT = -73, EFFECT_END = -74,
            SPEECH = -20, CHAR_IN = -40, CHAR_OUT = -41, CHAR_MOVE = -42, MONSTERS = -43, NPCS = -44,
            ZONES = -45, MONSTER_HIT = -50, CHAR_HIT = -51, CHAR_DIE = -52, CHAR_REVIVE = -53, MONSTER = -54,
            LEVEL = -90, EFFECT_INFO = -17, EFFECT_DATA = -18, NOTICE = -19, AUTO_EFFECT = -21, TRADE_INVITED = -80,
            TRADE_OPEN = -81, TRADE_PARTNER = -82, TRADE_CLOSE = -83, BAG = -84, PARTY_INVITED = -85, PARTY = -86;

    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("game.port", 14444);
        World world = new World();
        world.timer.schedule(new TimerTask()
        {
            public void run()
            {
                try
                {
                    world.tick();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }, 1000, 1000);
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")))
        {
            System.out.println("Stand-in game server listening on 127.0.0.1:" + port);
            Thread console = new Thread(() -> console(world));
            console.setDaemon(true);
            console.start();
            while (true)
            {
                Socket socket = server.accept();
                new Thread(new ClientConnection(world, socket)).start();
            }
        }
    }

    /** Reads the console commands listed at the top until the input ends. */
    static void console(World world)
    {
        BufferedReader lines = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = readLine(lines)) != null)
        {
            String[] words = line.trim().split(" ", 2);
            String arg = words.length > 1 ? words[1].trim() : "";
            List<ClientConnection> clients;
            synchronized (world)
            {
                clients = new ArrayList<>(world.online);
            }
            for (ClientConnection c : clients)
            {
                try
                {
                    switch (words[0])
                    {
                        case "boss":
                            c.bossNotice(arg.isEmpty() ? c.hero.level : Integer.parseInt(arg));
                            break;
                        case "notice":
                            c.notice(arg);
                            break;
                        case "level":
                            c.hero.level = Integer.parseInt(arg);
                            Msg level = new Msg(GameServer.LEVEL);
                            level.out.writeShort(c.hero.level);
                            c.send(level);
                            break;
                        case "effect":
                            c.send(ClientConnection.autoEffect(Integer.parseInt(arg), c.hero.x, c.hero.y));
                            break;
                        default:
                            System.out.println("unknown command: " + line);
                    }
                }
                catch (IOException | RuntimeException e)
                {
                    System.out.println(line + ": " + e);
                }
            }
        }
    }

    private static String readLine(BufferedReader lines)
    {
        try
        {
            return lines.readLine();
        }
        catch (IOException e)
        {
            return null;
        }
    }
}

/** An outgoing message under construction. */
class Msg
{
    final byte cmd;
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final DataOutputStream out = new DataOutputStream(bytes);

    Msg(byte cmd)
    {
        this.cmd = cmd;
    }
}

class Account
{
    final String name;
    final String password;
    final String contact;
    final Hero[] heroes = new Hero[3];

    Account(String name, String password, String contact)
    {
        this.name = name;
        this.password = password;
        this.contact = contact;
    }
}

/** An item template; the client gets them all at login (ItemTemplate). The stones' ids follow each other. */
class ItemTemplate
{
    static final int STONE = 26, FIRST_STONE = 100, LAST_STONE = 104, YEN = 111;
    static final ItemTemplate[] ALL = {
        new ItemTemplate(100, STONE, "Stone lv1", 0, true), new ItemTemplate(101, STONE, "Stone lv2", 0, true),
        new ItemTemplate(102, STONE, "Stone lv3", 0, true), new ItemTemplate(103, STONE, "Stone lv4", 0, true),
        new ItemTemplate(104, STONE, "Stone lv5", 0, true), new ItemTemplate(105, 1, "Wooden sword", 16, false),
        new ItemTemplate(106, 2, "Cloth shirt", 11, false), new ItemTemplate(107, 33, "Horse", 0, false),
        new ItemTemplate(108, 16, "HP potion", 0, true), new ItemTemplate(109, 17, "MP potion", 0, true),
        new ItemTemplate(110, 18, "Rice ball", 0, true), new ItemTemplate(YEN, 19, "Yen", 0, true)};

    final int id;
    /** 0-15 equipment slot, 16 HP potion, 17 MP potion, 18 food, 19 yen, 26 stone, 29-33 mount slot + 29. */
    final int type;
    final String name;
    final int sprite;
    final boolean stackable;

    ItemTemplate(int id, int type, String name, int sprite, boolean stackable)
    {
        this.id = id;
        this.type = type;
        this.name = name;
        this.sprite = sprite;
        this.stackable = stackable;
    }

    static ItemTemplate get(int id)
    {
        for (ItemTemplate t : ALL)
        {
            if (t.id == id)
            {
                return t;
            }
        }
        return null;
    }

    static void writeAll(DataOutputStream out) throws IOException
    {
        out.writeShort(ALL.length);
        for (ItemTemplate t : ALL)
        {
            out.writeShort(t.id);
            out.writeByte(t.type);
            out.writeUTF(t.name);
            out.writeShort(1);
            out.writeShort(t.sprite);
            out.writeBoolean(t.stackable);
        }
    }
}

/**
 * Item lists of a character (bag, box, equipment, mount slots): each entry {slot, template id,
 * quantity} or {slot, template id, quantity, 1 when locked}.
 */
class Slots
{
    static int[] at(List<int[]> items, int slot)
    {
        for (int[] item : items)
        {
            if (item[0] == slot)
            {
                return item;
            }
        }
        return null;
    }

    static int free(List<int[]> items, int size)
    {
        for (int slot = 0; slot < size; slot++)
        {
            if (at(items, slot) == null)
            {
                return slot;
            }
        }
        return -1;
    }

    static boolean locked(int[] item)
    {
        return item.length > 3 && item[3] == 1;
    }

    static boolean sameStack(int[] a, int[] b)
    {
        ItemTemplate t = ItemTemplate.get(a[1]);
        return a[1] == b[1] && t != null && t.stackable && locked(a) == locked(b);
    }

    /** The slot of a stack of the same kind the item joins, else the first free slot, else -1. */
    static int place(List<int[]> items, int size, int[] item)
    {
        for (int[] other : items)
        {
            if (sameStack(other, item))
            {
                return other[0];
            }
        }
        return free(items, size);
    }

    /** Puts the item at slot, onto the stack there if there is one. */
    static void put(List<int[]> items, int slot, int[] item)
    {
        int[] there = at(items, slot);
        if (there != null)
        {
            there[2] += item[2];
        }
        else
        {
            item[0] = slot;
            items.add(item);
        }
    }

    /** The client's sort (GameCharacter.sortBag/sortBox): stacks of one kind merge, then all move to the front in order. */
    static void sort(List<int[]> items, int size)
    {
        int[][] slots = new int[size][];
        for (int[] item : items)
        {
            slots[item[0]] = item;
        }
        items.clear();
        for (int i = 0; i < size; i++)
        {
            for (int j = i + 1; slots[i] != null && j < size; j++)
            {
                if (slots[j] != null && sameStack(slots[i], slots[j]))
                {
                    slots[i][2] += slots[j][2];
                    slots[j] = null;
                }
            }
            if (slots[i] != null)
            {
                slots[i][0] = items.size();
                items.add(slots[i]);
            }
        }
    }
}

/** An item lying on a map, in one zone. */
class Ground
{
    final int id, mapId, zone, template, quantity, x, y;

    Ground(int id, int mapId, int zone, int template, int quantity, int x, int y)
    {
        this.id = id;
        this.mapId = mapId;
        this.zone = zone;
        this.template = template;
        this.quantity = quantity;
        this.x = x;
        this.y = y;
    }
}

/** A character and what the client needs of it. */
class Hero
{
    // Part sprite ids (indices into the client's part table GameScreen.partTables) shown on the select screen.
    static final short HEAD_FEMALE = 27, HEAD_DEFAULT = 2, LEG = 3, BODY = 4, HAND = 5;

    final int id;
    final String name;
    final int classId;
    int level = 1;
    int exp;
    /** Yen picked up: it takes no bag slot. */
    int yen;
    int hp = 100, maxHp = 100, mp = 50, maxMp = 50;
    int speed = 4;
    // MP comes back as fast as a fight's attacks take it (5 each, about one a second): the bots
    // attack and cast the buff without looking at the MP.
    int hpRegen = 1, mpRegen = 30;
    int mapId = 0, zone = 0;
    int x = -1, y = -1;
    // Bag of 30 slots, box of 30, equipment of 16 (slot = item type), mount slots of 5 (type - 29):
    // each entry {slot, template id, quantity[, 1 when locked]} (Slots).
    final List<int[]> bag = new ArrayList<>();
    final List<int[]> box = new ArrayList<>();
    final List<int[]> equipment = new ArrayList<>();
    final List<int[]> mounts = new ArrayList<>();
    // Skills the class offers, all learned: {template id, kind, effect id, cooldown ms, range x,
    // range y, targets, MP cost, damage bonus}: an attack, a buff, a wider attack; the healer
    // (class 6) also a revive (kind 4).
    final int[][] classSkills;
    // Current skill template id.
    int skill;
    // Effect id -> time its latest start ends, in ms.
    final Map<Integer, Long> effectEnds = new java.util.concurrent.ConcurrentHashMap<>();

    Hero(int id, String name, int classId)
    {
        this.id = id;
        this.name = name;
        this.classId = classId;
        classSkills = java.util.Arrays.copyOf(new int[][] {{classId * 10, 1, classId * 10, 1000, 60, 30, 1, ItemUse.SKILL_MP, 0},
                {classId * 10 + 1, 2, classId * 10 + 1, 1000, 60, 30, 1, ItemUse.SKILL_MP, 0},
                {classId * 10 + 2, 1, classId * 10 + 2, 2000, 90, 40, 3, 10, 8},
                {classId * 10 + 3, 4, classId * 10 + 3, 3000, 60, 30, 1, 10, 0}}, classId == 6 ? 4 : 3);
        skill = classId * 10;
        // A new character's kit: a sword to equip, nine stones to train in two stacks, potions and
        // food, a shirt on, a horse.
        bag.add(new int[] {0, 105, 1});
        bag.add(new int[] {1, 100, 5});
        bag.add(new int[] {3, 100, 4});
        bag.add(new int[] {4, 108, 5});
        bag.add(new int[] {5, 109, 5});
        bag.add(new int[] {6, 110, 5});
        equipment.add(new int[] {2, 106, 1, 1});
        mounts.add(new int[] {4, 107, 1, 1});
    }

    short head()
    {
        return classId == 0 ? HEAD_FEMALE : HEAD_DEFAULT;
    }

    /** What the client's GameCharacter.equipFromBag(int) does: the item goes to its equipment or mount slot, the one there to the bag. */
    void equip(int slot)
    {
        int[] item = Slots.at(bag, slot);
        int type = item == null ? -1 : ItemTemplate.get(item[1]).type;
        List<int[]> to = type >= 0 && type < 16 ? equipment : type >= 29 && type <= 33 ? mounts : null;
        if (to != null)
        {
            int[] there = Slots.at(to, to == equipment ? type : type - 29);
            bag.remove(item);
            to.remove(there);
            to.add(new int[] {to == equipment ? type : type - 29, item[1], item[2], 1});
            if (there != null)
            {
                there[0] = slot;
                bag.add(there);
            }
        }
    }

    void writeSummary(DataOutputStream out) throws IOException
    {
        out.writeUTF(name);
        out.writeByte(classId);
        out.writeShort(level);
        out.writeShort(head());
        out.writeShort(LEG);
        out.writeShort(BODY);
        out.writeShort(HAND);
        out.writeUTF("Class " + classId);
    }

    /**
     * int id, UTF name, byte class, short level, int hp, int maxHp, int mp, int maxMp, byte speed,
     * short hpRegen, short mpRegen, byte pkPoints, byte pkMode, then bag, box, equipment and mount
     * slots as (byte size, byte n, n x (byte slot, short template, short quantity, bool locked, long expiry)),
     * then byte n class skill templates (byte id, byte kind, short effect id), byte m learned skills
     * (byte template index, int cooldown ms, short range x, short range y, byte targets, short mp
     * cost), byte current skill (-1 none).
     */
    void write(DataOutputStream out) throws IOException
    {
        out.writeInt(id);
        out.writeUTF(name);
        out.writeByte(classId);
        out.writeShort(level);
        out.writeInt(hp);
        out.writeInt(maxHp);
        out.writeInt(mp);
        out.writeInt(maxMp);
        out.writeByte(speed);
        out.writeShort(hpRegen);
        out.writeShort(mpRegen);
        out.writeByte(0);
        out.writeByte(0);
        writeItems(out, 30, bag);
        writeItems(out, 30, box);
        writeItems(out, 16, equipment);
        writeItems(out, 5, mounts);
        out.writeByte(classSkills.length);
        for (int[] skill : classSkills)
        {
            out.writeByte(skill[0]);
            out.writeByte(skill[1]);
            out.writeShort(skill[2]);
        }
        out.writeByte(classSkills.length);
        for (int i = 0; i < classSkills.length; i++)
        {
            out.writeByte(i);
            out.writeInt(classSkills[i][3]);
            out.writeShort(classSkills[i][4]);
            out.writeShort(classSkills[i][5]);
            out.writeByte(classSkills[i][6]);
            out.writeShort(classSkills[i][7]);
        }
        out.writeByte(0);
    }

    static void writeItems(DataOutputStream out, int size, List<int[]> items) throws IOException
    {
        out.writeByte(size);
        out.writeByte(items.size());
        for (int[] item : items)
        {
            writeItem(out, item);
        }
    }

    /** byte slot, short template, short quantity, bool locked, long expiry. */
    static void writeItem(DataOutputStream out, int[] item) throws IOException
    {
        out.writeByte(item[0]);
        out.writeShort(item[1]);
        out.writeShort(item[2]);
        out.writeBoolean(Slots.locked(item));
        out.writeLong(0);
    }

    /** Stats as GameCharacter.readStats(Message) reads them, then the regeneration (the item moves start so). */
    void writeStats(DataOutputStream out) throws IOException
    {
        out.writeByte(speed);
        out.writeInt(maxHp);
        out.writeInt(maxMp);
        out.writeShort(hpRegen);
        out.writeShort(mpRegen);
    }
}

/** What using an item restores, and the effects of food and of a self-cast buff skill. */
class ItemUse
{
    static final int HP_POTION = 50, MP_POTION = 30, FOOD_PER_SECOND = 2, SECONDS = 60, SKILL_MP = 5;
    // Effect types as the client applies them each second: 0 food (HP and MP); 3 a buff (nothing).
    static final int FOOD = 0, BUFF = 3;
}

/** A map in the agreed format. Tiles are 24 px; flag 2 ground, 4/8 walls. */
class GameMap
{
    static final int TILE = 24;
    static final short GROUND = 2 | 4 | 8;
    static final int ZONES = 30;

    final int id;
    final String name;
    final int type;
    final int cols;
    final int rows;
    final short[] tiles;
    final List<int[]> exits = new ArrayList<>(); // {x, y, w, h, toMap} in pixels
    final int entryX;
    final int entryY;
    /** The zone NPC (template 13), the same in every zone. */
    final Npc npc;
    /** The column of the first monster; each zone places its monsters two columns apart from there. */
    final int monsterCol;

    /** A plain room: solid floor rows at the bottom, walls at both ends. */
    GameMap(int id, String name, int cols, int rows, int entryCol, int npcCol)
    {
        this.id = id;
        this.name = name;
        this.type = 0;
        this.cols = cols;
        this.rows = rows;
        tiles = new short[cols * rows];
        for (int r = 0; r < rows; r++)
        {
            for (int c = 0; c < cols; c++)
            {
                if (r >= rows - 2 || c == 0 || c == cols - 1)
                {
                    tiles[r * cols + c] = GROUND;
                }
            }
        }
        entryX = entryCol * TILE;
        entryY = (rows - 2) * TILE;
        npc = new Npc(1000 + id, 13, "Zone keeper", npcCol * TILE + TILE / 2, entryY);
        monsterCol = npcCol + 4;
    }

    GameMap exit(int col, int toMap)
    {
        exits.add(new int[] {col * TILE, (rows - 5) * TILE, TILE, 3 * TILE, toMap});
        return this;
    }

    /** Where a character coming from the given map appears: two tiles inside the exit back to it. */
    int[] entryFrom(int fromMap)
    {
        for (int[] e : exits)
        {
            if (e[4] == fromMap)
            {
                return new int[] {e[0] < cols * TILE / 2 ? e[0] + e[2] + 2 * TILE : e[0] - 2 * TILE, entryY};
            }
        }
        return new int[] {entryX, entryY};
    }

    /** The exit nearest to (x, y). */
    int[] nearestExit(int x, int y)
    {
        int[] best = null;
        for (int[] e : exits)
        {
            if (best == null || Math.abs(e[0] + e[2] / 2 - x) < Math.abs(best[0] + best[2] / 2 - x))
            {
                best = e;
            }
        }
        return best;
    }

    /** The monsters of a zone: zones differ in kind and number; map 2 zone 20 holds a legendary boss. */
    List<Monster> spawn(World world, int zone)
    {
        List<Monster> list = new ArrayList<>();
        int count = 3 + zone % 2;
        for (int i = 0; i < count && monsterCol + 2 * i < cols - 3; i++)
        {
            int template = 1 + id * 3 + zone % 3;
            int rank = zone % 5 == 4 && i == count - 1 ? 1 : 0;
            list.add(new Monster(world.nextMonsterId++, template, rank, false, 30 + 10 * id,
                    (monsterCol + 2 * i) * TILE + TILE / 2, entryY));
        }
        if (id == 2 && zone == 20)
        {
            list.add(new Monster(world.nextMonsterId++, 90, 2, true, 50, (cols - 6) * TILE, entryY));
        }
        return list;
    }

    void write(DataOutputStream out, Hero hero) throws IOException
    {
        out.writeShort(id);
        out.writeByte(hero.zone);
        out.writeByte(type);
        out.writeUTF(name);
        out.writeShort(cols);
        out.writeShort(rows);
        for (short tile : tiles)
        {
            out.writeShort(tile);
        }
        out.writeByte(exits.size());
        for (int[] e : exits)
        {
            for (int v : e)
            {
                out.writeShort(v);
            }
        }
        out.writeShort(hero.x < 0 ? entryX : hero.x);
        out.writeShort(hero.y < 0 ? entryY : hero.y);
    }
}

/** An NPC: int id, short template, UTF name, short x, short y. */
class Npc
{
    final int id;
    final int template;
    final String name;
    final int x;
    final int y;

    Npc(int id, int template, String name, int x, int y)
    {
        this.id = id;
        this.template = template;
        this.name = name;
        this.x = x;
        this.y = y;
    }

    void write(DataOutputStream out) throws IOException
    {
        out.writeInt(id);
        out.writeShort(template);
        out.writeUTF(name);
        out.writeShort(x);
        out.writeShort(y);
    }
}

/** A monster of one zone; maximum HP is the template's base HP times 1, 10 or 100 by rank. */
class Monster
{
    final int id;
    final int template;
    final int rank;
    final boolean boss;
    final int baseHp;
    final int spawnX;
    final int spawnY;
    int x;
    int y;
    int hp;
    final int maxHp;
    int facing = -1;
    /** The character it fights back (the last to hit it), and when it comes back after dying. */
    ClientConnection aggro;
    long respawnAt;

    Monster(int id, int template, int rank, boolean boss, int baseHp, int x, int y)
    {
        this.id = id;
        this.template = template;
        this.rank = rank;
        this.boss = boss;
        this.baseHp = baseHp;
        this.x = spawnX = x;
        this.y = spawnY = y;
        maxHp = hp = baseHp * (rank == 1 ? 10 : rank == 2 ? 100 : 1);
    }

    /**
     * int id, short template, int hp, int maxHp, byte state (2 alive, 0 dead), byte facing,
     * short x, short y, short spawn x, short spawn y, byte rank, bool boss, int template base HP.
     */
    void write(DataOutputStream out) throws IOException
    {
        out.writeInt(id);
        out.writeShort(template);
        out.writeInt(hp);
        out.writeInt(maxHp);
        out.writeByte(hp > 0 ? 2 : 0);
        out.writeByte(facing);
        out.writeShort(x);
        out.writeShort(y);
        out.writeShort(spawnX);
        out.writeShort(spawnY);
        out.writeByte(rank);
        out.writeBoolean(boss);
        out.writeInt(baseHp);
    }
}

/** All state, shared by the connections. */
class World
{
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<Integer, GameMap> maps = new LinkedHashMap<>();
    /** Items lying on the maps. */
    final List<Ground> ground = new ArrayList<>();
    /** Monsters by map id * 100 + zone, made on first entry. */
    final Map<Integer, List<Monster>> monsters = new LinkedHashMap<>();
    /** The connections whose character is in the game. */
    final List<ClientConnection> online = new ArrayList<>();
    final Random random = new Random();
    final Timer timer = new Timer(true);
    int nextHeroId = 1;
    int nextGroundId = 1;
    int nextMonsterId = 1;
    /** Monsters killed: every second kill drops yen besides its stone. */
    int kills;
    /** Ticks since the last regeneration: every fifth one regenerates, as the client does every 5 s. */
    int regenTicks;

    World()
    {
        // A chain of maps: Village - Field - Forest - Cave - Taira valley.
        addMap(new GameMap(0, "Village", 20, 14, 7, 5).exit(18, 1));
        addMap(new GameMap(1, "Field", 24, 14, 3, 5).exit(1, 0).exit(22, 2));
        addMap(new GameMap(2, "Forest", 24, 14, 3, 5).exit(1, 1).exit(22, 3));
        addMap(new GameMap(3, "Cave", 20, 14, 3, 5).exit(1, 2).exit(18, 16));
        addMap(new GameMap(16, "Taira valley", 20, 14, 3, 5).exit(1, 3));
        drop(0, 0, 101, 1, 5 * GameMap.TILE + 12, maps.get(0).entryY);
    }

    synchronized Ground drop(int mapId, int zone, int template, int quantity, int x, int y)
    {
        Ground g = new Ground(nextGroundId++, mapId, zone, template, quantity, x, y);
        ground.add(g);
        for (ClientConnection c : near(null, mapId, zone))
        {
            try
            {
                c.sendGround(g);
            }
            catch (IOException e)
            {
            }
        }
        return g;
    }

    synchronized List<Ground> groundOn(int mapId, int zone)
    {
        List<Ground> found = new ArrayList<>();
        for (Ground g : ground)
        {
            if (g.mapId == mapId && g.zone == zone)
            {
                found.add(g);
            }
        }
        return found;
    }

    /**
     * Takes the ground item with this id from the hero's map and zone into its bag: the bag slot, -1
     * when gone or no room; yen goes to the hero's yen: 30, past the bag's slots.
     */
    synchronized int pickUp(int id, Hero hero)
    {
        for (Ground g : ground)
        {
            if (g.id == id && g.mapId == hero.mapId && g.zone == hero.zone)
            {
                if (g.template == ItemTemplate.YEN)
                {
                    hero.yen += g.quantity;
                    ground.remove(g);
                    return 30;
                }
                int[] item = {-1, g.template, g.quantity};
                int slot = Slots.place(hero.bag, 30, item);
                if (slot >= 0)
                {
                    Slots.put(hero.bag, slot, item);
                    ground.remove(g);
                }
                return slot;
            }
        }
        return -1;
    }

    void addMap(GameMap map)
    {
        maps.put(map.id, map);
    }

    /** Sends to every character in the map and zone. */
    synchronized void tell(int map, int zone, Msg msg)
    {
        for (ClientConnection c : near(null, map, zone))
        {
            c.tell(msg);
        }
    }

    /**
     * Once a second: monsters hit back the character they fight when it is within 120 px (else
     * they give up), a character at 0 HP dies, and dead monsters come back after 5 s. Every 5 s each
     * living character regains its hpRegen and mpRegen, up to its maximum.
     */
    synchronized void tick() throws IOException
    {
        long now = System.currentTimeMillis();
        if (++regenTicks == 5)
        {
            regenTicks = 0;
            for (ClientConnection c : online)
            {
                Hero h = c.hero;
                if (h != null && h.hp > 0)
                {
                    h.hp = Math.min(h.maxHp, h.hp + h.hpRegen);
                    h.mp = Math.min(h.maxMp, h.mp + h.mpRegen);
                }
            }
        }
        for (Map.Entry<Integer, List<Monster>> zone : monsters.entrySet())
        {
            int map = zone.getKey() / 100;
            int z = zone.getKey() % 100;
            for (Monster m : zone.getValue())
            {
                if (m.hp <= 0)
                {
                    if (now >= m.respawnAt)
                    {
                        m.hp = m.maxHp;
                        m.x = m.spawnX;
                        Msg msg = new Msg(GameServer.MONSTER);
                        m.write(msg.out);
                        tell(map, z, msg);
                    }
                    continue;
                }
                ClientConnection c = m.aggro;
                if (c == null)
                {
                    continue;
                }
                Hero h = c.hero;
                if (!online.contains(c) || h == null || h.mapId != map || h.zone != z || h.hp <= 0
                        || Math.abs(h.x - m.x) > 120)
                {
                    m.aggro = null;
                    continue;
                }
                int damage = 3 + 8 * map + 10 * m.rank;
                h.hp = Math.max(0, h.hp - damage);
                m.facing = h.x < m.x ? -1 : 1;
                Msg hit = new Msg(GameServer.CHAR_HIT);
                hit.out.writeInt(m.id);
                hit.out.writeInt(h.id);
                hit.out.writeInt(damage);
                hit.out.writeInt(h.hp);
                tell(map, z, hit);
                if (h.hp == 0)
                {
                    Msg die = new Msg(GameServer.CHAR_DIE);
                    die.out.writeInt(h.id);
                    die.out.writeShort(h.x);
                    die.out.writeShort(h.y);
                    tell(map, z, die);
                    for (Monster other : zone.getValue())
                    {
                        if (other.aggro == c)
                        {
                            other.aggro = null;
                        }
                    }
                }
            }
        }
    }

    synchronized List<Monster> monsters(int map, int zone)
    {
        return monsters.computeIfAbsent(map * 100 + zone, k -> maps.get(map).spawn(this, zone));
    }

    /** The other connections whose character is in this map and zone. */
    synchronized List<ClientConnection> near(ClientConnection self, int map, int zone)
    {
        List<ClientConnection> list = new ArrayList<>();
        for (ClientConnection c : online)
        {
            if (c != self && c.hero.mapId == map && c.hero.zone == zone)
            {
                list.add(c);
            }
        }
        return list;
    }

    /** Number of characters in each zone of the map. */
    synchronized int[] population(int map)
    {
        int[] counts = new int[GameMap.ZONES];
        for (ClientConnection c : online)
        {
            if (c.hero.mapId == map)
            {
                counts[c.hero.zone]++;
            }
        }
        return counts;
    }

    synchronized Account guest()
    {
        String name;
        do
        {
            name = "tmpusr" + (100000 + random.nextInt(900000));
        }
        while (accounts.containsKey(name));
        Account account = new Account(name, String.valueOf(100000 + random.nextInt(900000)), "");
        accounts.put(name, account);
        return account;
    }

    synchronized Account login(String name, String password)
    {
        Account account = accounts.get(name.toLowerCase().trim());
        return account != null && account.password.equals(password) ? account : null;
    }

    /** The new account, or null when the name is taken. */
    synchronized Account register(String name, String password, String contact)
    {
        String key = name.toLowerCase().trim();
        if (accounts.containsKey(key))
        {
            return null;
        }
        Account account = new Account(key, password, contact);
        accounts.put(key, account);
        return account;
    }

    /** An error text, or null when the character was created. */
    synchronized String create(Account account, String name, int classId)
    {
        name = name.trim();
        if (name.length() < 3 || name.length() > 15)
        {
            return "A character name has 3 to 15 letters.";
        }
        for (Account a : accounts.values())
        {
            for (Hero h : a.heroes)
            {
                if (h != null && h.name.equalsIgnoreCase(name))
                {
                    return "This character name is taken.";
                }
            }
        }
        for (int i = 0; i < 3; i++)
        {
            if (account.heroes[i] == null)
            {
                account.heroes[i] = new Hero(nextHeroId++, name, classId);
                return null;
            }
        }
        return "No free character slot.";
    }

    /** The connection playing the character with this id, or null. */
    ClientConnection find(int heroId)
    {
        for (ClientConnection c : online)
        {
            if (c.hero != null && c.hero.id == heroId)
            {
                return c;
            }
        }
        return null;
    }
}

/** One client: reads its messages and answers them. */
class ClientConnection implements Runnable
{
    final World world;
    final Socket socket;
    DataOutputStream out;
    Account account;
    Hero hero;
    // Trade: the partner, the id of the character whose invite waits here, the own state (0 open,
    // 1 offer locked, 2 accepted) and the offered bag items. Guarded by the world.
    ClientConnection partner;
    int invitedBy = -1;
    int tradeState;
    final List<int[]> offer = new ArrayList<>();
    // Party: its members, the leader first (one list shared by them), and the id of the character
    // whose party invite waits here. Guarded by the world.
    List<ClientConnection> party;
    int partyInvitedBy = -1;

    ClientConnection(World world, Socket socket)
    {
        this.world = world;
        this.socket = socket;
    }

    public void run()
    {
        try (Socket s = socket)
        {
            DataInputStream in = new DataInputStream(s.getInputStream());
            out = new DataOutputStream(s.getOutputStream());
            while (true)
            {
                byte cmd = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                handle(cmd, new DataInputStream(new java.io.ByteArrayInputStream(data)));
            }
        }
        catch (EOFException e)
        {
        }
        catch (IOException e)
        {
            System.out.println("connection ended: " + e);
        }
        leave();
        synchronized (world)
        {
            leaveParty();
        }
    }

    void send(Msg msg) throws IOException
    {
        synchronized (out)
        {
            out.writeByte(msg.cmd);
            out.writeInt(msg.bytes.size());
            msg.bytes.writeTo(out);
            out.flush();
        }
    }

    /** Sends to this client from another one's thread; a closed connection is left to its own thread. */
    void tell(Msg msg)
    {
        try
        {
            send(msg);
        }
        catch (IOException e)
        {
        }
    }

    void message(String text) throws IOException
    {
        Msg msg = new Msg(GameServer.MESSAGE);
        msg.out.writeUTF(text);
        send(msg);
    }

    void handle(byte cmd, DataInputStream in) throws IOException
    {
        switch (cmd)
        {
            case GameServer.LOGIN:
                login(in.readUTF(), in.readUTF(), in.readUTF());
                break;
            case GameServer.REGISTER:
                register(in.readUTF(), in.readUTF(), in.readUTF());
                break;
            case GameServer.FORGOT_PASSWORD:
                forgotPassword(in.readUTF());
                break;
            case GameServer.CREATE_CHAR:
                create(in.readUTF(), in.readByte());
                break;
            case GameServer.SELECT_CHAR:
                select(in.readUTF());
                break;
            case GameServer.MOVE:
                if (hero != null)
                {
                    move(in.readShort(), in.readShort());
                }
                break;
            case GameServer.USE_EXIT:
                if (hero != null)
                {
                    useExit();
                }
                break;
            case GameServer.CHANGE_ZONE:
                if (hero != null)
                {
                    changeZone(in.readByte());
                }
                break;
            case GameServer.ZONE_LIST:
                if (hero != null)
                {
                    sendZoneList();
                }
                break;
            case GameServer.ATTACK:
                if (hero != null)
                {
                    attack(in);
                }
                break;
            case GameServer.RETURN_AFTER_DEATH:
                if (hero != null)
                {
                    returnAfterDeath();
                }
                break;
            case GameServer.CHAT:
                if (hero != null)
                {
                    chat(in.readUTF());
                }
                break;
            case GameServer.PICK_UP:
                pickUp(in.readInt());
                break;
            case GameServer.EQUIP:
                if (hero != null)
                {
                    hero.equip(in.readByte());
                }
                break;
            case GameServer.TAKE_OFF:
                takeOff(in.readByte(), false);
                break;
            case GameServer.TAKE_OFF_MOUNT:
                takeOff(in.readByte(), true);
                break;
            case GameServer.TO_BOX:
                move(in.readByte(), true);
                break;
            case GameServer.FROM_BOX:
                move(in.readByte(), false);
                break;
            case GameServer.SORT:
                if (hero != null)
                {
                    Slots.sort(in.readByte() == 0 ? hero.bag : hero.box, 30);
                }
                break;
            case GameServer.TRAIN_STONE:
                train(in);
                break;
            case GameServer.USE_ITEM:
                if (hero != null)
                {
                    useItem(in.readByte());
                }
                break;
            case GameServer.SELECT_SKILL:
                if (hero != null)
                {
                    hero.skill = in.readShort();
                }
                break;
            case GameServer.CAST_SELF:
                if (hero != null)
                {
                    castSelf();
                }
                break;
            case GameServer.EFFECT_REQUEST:
                effectRequest(in.readByte(), in.readShort());
                break;
            case GameServer.TRADE_INVITE:
                invite(in.readInt());
                break;
            case GameServer.PARTY_INVITE:
                partyInvite(in.readInt());
                break;
            case GameServer.REVIVE:
                synchronized (world)
                {
                    ClientConnection member = world.find(in.readInt());
                    if (party != null && party.contains(member))
                    {
                        revive(member);
                    }
                }
                break;
            case GameServer.TRADE_OFFER:
                offer(in);
                break;
            case GameServer.TRADE_ACCEPT:
                accept();
                break;
            case GameServer.TRADE_CANCEL:
                synchronized (world)
                {
                    cancelTrade();
                }
                break;
            default:
                // The other commands (focus, PK mode, vendetta, ...) change nothing here.
                break;
        }
    }

    void login(String name, String password, String version) throws IOException
    {
        Account found;
        if (name.equals("-1") && password.equals("12345"))
        {
            found = world.guest();
            Msg msg = new Msg(GameServer.GUEST_ACCOUNT);
            msg.out.writeUTF(found.name);
            msg.out.writeUTF(found.password);
            send(msg);
        }
        else
        {
            found = world.login(name, password);
        }
        if (found == null)
        {
            message("Wrong account name or password.");
            return;
        }
        leave();
        account = found;
        hero = null;
        Msg templates = new Msg(GameServer.ITEM_TEMPLATES);
        ItemTemplate.writeAll(templates.out);
        send(templates);
        sendCharList();
    }

    void sendCharList() throws IOException
    {
        Msg msg = new Msg(GameServer.CHAR_LIST);
        msg.out.writeUTF("Stand-in server");
        for (Hero h : account.heroes)
        {
            msg.out.writeBoolean(h != null);
            if (h != null)
            {
                h.writeSummary(msg.out);
            }
        }
        send(msg);
    }

    void register(String name, String password, String contact) throws IOException
    {
        Account created = world.register(name, password, contact);
        if (created == null)
        {
            message("The account name \"" + name + "\" is taken.");
            return;
        }
        Msg msg = new Msg(GameServer.REGISTERED);
        msg.out.writeUTF(created.name);
        msg.out.writeUTF(created.password);
        msg.out.writeUTF("Account \"" + created.name + "\" created. Choose continue to log in.");
        send(msg);
    }

    /** A reset for a known account is confirmed; an unknown name gets an error text. */
    void forgotPassword(String name) throws IOException
    {
        boolean known;
        synchronized (world)
        {
            known = world.accounts.containsKey(name.toLowerCase().trim());
        }
        message(known ? "A password reset for \"" + name + "\" has been requested."
                : "There is no account \"" + name + "\".");
    }

    void create(String name, int classId) throws IOException
    {
        if (account == null)
        {
            message("Log in first.");
            return;
        }
        String error = world.create(account, name, classId);
        if (error != null)
        {
            message(error);
            return;
        }
        select(name.trim());
    }

    void select(String name) throws IOException
    {
        if (account == null)
        {
            message("Log in first.");
            return;
        }
        for (Hero h : account.heroes)
        {
            if (h != null && h.name.equals(name))
            {
                leave();
                hero = h;
                enterGame();
                return;
            }
        }
        message("No such character.");
    }

    void enterGame() throws IOException
    {
        Msg own = new Msg(GameServer.OWN_CHAR);
        hero.write(own.out);
        send(own);
        enter();
    }

    /**
     * Into the hero's map and zone: the map, its NPC (who greets), its monsters and the characters
     * there are sent to this client, and this character to them.
     */
    void enter() throws IOException
    {
        synchronized (world)
        {
            GameMap map = world.maps.get(hero.mapId);
            if (hero.x < 0)
            {
                hero.x = map.entryX;
                hero.y = map.entryY;
            }
            sendMap();
            Msg npcs = new Msg(GameServer.NPCS);
            npcs.out.writeByte(1);
            map.npc.write(npcs.out);
            send(npcs);
            Msg monsters = new Msg(GameServer.MONSTERS);
            List<Monster> list = world.monsters(hero.mapId, hero.zone);
            monsters.out.writeByte(list.size());
            for (Monster m : list)
            {
                m.write(monsters.out);
            }
            send(monsters);
            Msg me = charIn(hero);
            for (ClientConnection other : world.near(this, hero.mapId, hero.zone))
            {
                send(charIn(other.hero));
                other.tell(me);
            }
            world.online.add(this);
            speech(map.npc.id, "Welcome to " + map.name + ", zone " + hero.zone + ".\nTarget me and fire to change zone.");
        }
    }

    /** Out of the current zone: the others there drop this character. */
    void leave()
    {
        synchronized (world)
        {
            try
            {
                cancelTrade();
            }
            catch (IOException e)
            {
            }
            // The character stays shown while another connection (a later login) still plays it.
            if (hero == null || !world.online.remove(this) || world.online.stream().anyMatch(c -> c.hero == hero))
            {
                return;
            }
            Msg msg = new Msg(GameServer.CHAR_OUT);
            try
            {
                msg.out.writeInt(hero.id);
            }
            catch (IOException e)
            {
            }
            for (ClientConnection other : world.near(this, hero.mapId, hero.zone))
            {
                other.tell(msg);
            }
        }
    }

    /**
     * int id, UTF name, byte class, short level, int hp, int maxHp, short x, short y, short head,
     * short leg, short body.
     */
    static Msg charIn(Hero h) throws IOException
    {
        Msg msg = new Msg(GameServer.CHAR_IN);
        msg.out.writeInt(h.id);
        msg.out.writeUTF(h.name);
        msg.out.writeByte(h.classId);
        msg.out.writeShort(h.level);
        msg.out.writeInt(h.hp);
        msg.out.writeInt(h.maxHp);
        msg.out.writeShort(h.x);
        msg.out.writeShort(h.y);
        msg.out.writeShort(h.classId == 0 ? Hero.HEAD_FEMALE : Hero.HEAD_DEFAULT);
        msg.out.writeShort(Hero.LEG);
        msg.out.writeShort(Hero.BODY);
        return msg;
    }

    void move(int x, int y) throws IOException
    {
        synchronized (world)
        {
            hero.x = x;
            hero.y = y;
            Msg msg = new Msg(GameServer.CHAR_MOVE);
            msg.out.writeInt(hero.id);
            msg.out.writeShort(x);
            msg.out.writeShort(y);
            for (ClientConnection other : world.near(this, hero.mapId, hero.zone))
            {
                other.tell(msg);
            }
        }
    }

    /** Through the exit nearest to the last known position, to the entry of the map it leads to. */
    void useExit() throws IOException
    {
        synchronized (world)
        {
            int[] exit = world.maps.get(hero.mapId).nearestExit(hero.x, hero.y);
            if (exit == null)
            {
                sendMap();
                return;
            }
            leave();
            int[] at = world.maps.get(exit[4]).entryFrom(hero.mapId);
            hero.mapId = exit[4];
            hero.x = at[0];
            hero.y = at[1];
            enter();
        }
    }

    /** To another zone of the same map, at the same place; an unknown zone reloads the current one. */
    void changeZone(int zone) throws IOException
    {
        synchronized (world)
        {
            leave();
            if (zone >= 0 && zone < GameMap.ZONES)
            {
                hero.zone = zone;
            }
            enter();
        }
    }

    /**
     * Hits the listed monsters with the current attack skill, up to its number of targets: each within its
     * range (40 px more for the lag of position updates) loses 8 + 2 x level + the skill's bonus + 0..4
     * HP, else the hit misses (damage 0). A killed monster plays its effect, drops a stone (every second kill
     * yen too) and comes back after 5 s; a living one fights back. Character targets are not hit here; the
     * revive skill (kind 4) brings back the dead ones in its range.
     */
    void attack(DataInputStream in) throws IOException
    {
        in.readByte();
        int n = in.readByte();
        int[] ids = new int[n];
        for (int i = 0; i < n; i++)
        {
            ids[i] = in.readInt();
        }
        int[] chars = new int[in.readByte()];
        for (int i = 0; i < chars.length; i++)
        {
            chars[i] = in.readInt();
        }
        int[] skill = hero.classSkills[0];
        for (int[] s : hero.classSkills)
        {
            if (s[0] == hero.skill && (s[1] == 1 || s[1] == 4))
            {
                skill = s;
            }
        }
        synchronized (world)
        {
            if (hero.hp <= 0 || !world.online.contains(this))
            {
                return;
            }
            // The client takes the MP cost itself (GameCharacter.castSkill(FrameSet,int)).
            hero.mp = Math.max(0, hero.mp - skill[7]);
            for (int i = 0; i < chars.length && skill[1] == 4; i++)
            {
                ClientConnection c = world.find(chars[i]);
                if (c != null && inRange(c.hero.x, c.hero.y, skill))
                {
                    revive(c);
                }
            }
            if (skill[1] == 4)
            {
                return;
            }
            List<Monster> list = world.monsters(hero.mapId, hero.zone);
            for (int i = 0; i < n && i < skill[6]; i++)
            {
                for (Monster m : list)
                {
                    if (m.id != ids[i] || m.hp <= 0)
                    {
                        continue;
                    }
                    boolean near = inRange(m.x, m.y, skill);
                    int damage = near ? 8 + 2 * hero.level + skill[8] + world.random.nextInt(5) : 0;
                    m.hp = Math.max(0, m.hp - damage);
                    Msg hit = new Msg(GameServer.MONSTER_HIT);
                    hit.out.writeInt(hero.id);
                    hit.out.writeInt(m.id);
                    hit.out.writeInt(damage);
                    hit.out.writeInt(m.hp);
                    world.tell(hero.mapId, hero.zone, hit);
                    if (m.hp == 0)
                    {
                        m.aggro = null;
                        m.respawnAt = System.currentTimeMillis() + 5000;
                        world.drop(hero.mapId, hero.zone, ItemTemplate.FIRST_STONE + world.random.nextInt(2), 1, m.x, m.y);
                        if (++world.kills % 2 == 0)
                        {
                            world.drop(hero.mapId, hero.zone, ItemTemplate.YEN, m.maxHp, m.x, m.y);
                        }
                        gainExp(m.maxHp);
                        // The zone sees the death's effect, one per monster kind.
                        world.tell(hero.mapId, hero.zone, autoEffect(m.template % 20, m.x, m.y));
                    }
                    else if (near)
                    {
                        m.aggro = this;
                    }
                }
            }
        }
    }

    /** (x, y) within the skill's range of this character, 40 px more for the lag of position updates. */
    boolean inRange(int x, int y, int[] skill)
    {
        return Math.abs(x - hero.x) <= skill[4] + 40 && Math.abs(y - hero.y) <= skill[5] + 40;
    }

    /** A dead character of this map and zone comes back where it lies with full HP and MP; the zone is told. */
    void revive(ClientConnection c) throws IOException
    {
        if (c != null && c.hero.hp <= 0 && c.hero.mapId == hero.mapId && c.hero.zone == hero.zone)
        {
            c.hero.hp = c.hero.maxHp;
            c.hero.mp = c.hero.maxMp;
            Msg msg = new Msg(GameServer.CHAR_REVIVE);
            msg.out.writeInt(c.hero.id);
            world.tell(hero.mapId, hero.zone, msg);
        }
    }

    /** Experience from a kill; 50 x level of it makes the next level, which the client is told. */
    void gainExp(int exp) throws IOException
    {
        hero.exp += exp;
        if (hero.exp >= 50 * hero.level)
        {
            hero.exp -= 50 * hero.level;
            hero.level++;
            Msg msg = new Msg(GameServer.LEVEL);
            msg.out.writeShort(hero.level);
            send(msg);
        }
    }

    /** Back in the village (map 0, same zone) at its entry with full HP and MP. */
    void returnAfterDeath() throws IOException
    {
        synchronized (world)
        {
            leave();
            GameMap village = world.maps.get(0);
            hero.mapId = 0;
            hero.x = village.entryX;
            hero.y = village.entryY;
            hero.hp = hero.maxHp;
            hero.mp = hero.maxMp;
            enter();
            Msg msg = new Msg(GameServer.CHAR_REVIVE);
            msg.out.writeInt(hero.id);
            world.tell(hero.mapId, hero.zone, msg);
        }
    }

    /** byte n, n x short number of characters in each zone of the current map. */
    void sendZoneList() throws IOException
    {
        int[] counts = world.population(hero.mapId);
        Msg msg = new Msg(GameServer.ZONES);
        msg.out.writeByte(counts.length);
        for (int c : counts)
        {
            msg.out.writeShort(c);
        }
        send(msg);
    }

    /** Chat is shown over the speaker to everyone in the zone. */
    void chat(String text) throws IOException
    {
        synchronized (world)
        {
            speech(hero.id, text);
            Msg msg = speechMsg(hero.id, text);
            for (ClientConnection other : world.near(this, hero.mapId, hero.zone))
            {
                other.tell(msg);
            }
        }
    }

    /** int speaker id (character or NPC), UTF text. */
    void speech(int id, String text) throws IOException
    {
        send(speechMsg(id, text));
    }

    static Msg speechMsg(int id, String text) throws IOException
    {
        Msg msg = new Msg(GameServer.SPEECH);
        msg.out.writeInt(id);
        msg.out.writeUTF(text);
        return msg;
    }

    void sendMap() throws IOException
    {
        Msg map = new Msg(GameServer.MAP);
        world.maps.get(hero.mapId).write(map.out, hero);
        send(map);
        for (Ground g : world.groundOn(hero.mapId, hero.zone))
        {
            sendGround(g);
        }
    }

    /** An item lying on the ground of this client's map and zone (World.drop puts it there). */
    void sendGround(Ground g) throws IOException
    {
        Msg msg = new Msg(GameServer.GROUND_ADD);
        msg.out.writeInt(g.id);
        msg.out.writeShort(g.template);
        msg.out.writeShort(g.x);
        msg.out.writeShort(g.y);
        send(msg);
    }

    void pickUp(int id) throws IOException
    {
        int slot = hero == null ? -1 : world.pickUp(id, hero);
        if (slot < 0)
        {
            return;
        }
        Msg gone = new Msg(GameServer.GROUND_REMOVE);
        gone.out.writeInt(id);
        gone.out.writeInt(hero.id);
        world.tell(hero.mapId, hero.zone, gone);
        if (slot < 30)
        {
            Msg item = new Msg(GameServer.BAG_ITEM);
            Hero.writeItem(item.out, Slots.at(hero.bag, slot));
            send(item);
        }
    }

    /** An equipped item or a mount slot's item to the first free bag slot. */
    void takeOff(int index, boolean mount) throws IOException
    {
        List<int[]> from = hero == null ? null : mount ? hero.mounts : hero.equipment;
        int[] item = from == null ? null : Slots.at(from, index);
        if (item == null)
        {
            return;
        }
        int slot = Slots.free(hero.bag, 30);
        if (slot < 0)
        {
            message("The bag is full.");
            return;
        }
        from.remove(item);
        Slots.put(hero.bag, slot, item);
        Msg msg = new Msg(mount ? GameServer.MOUNT_TO_BAG : GameServer.BODY_TO_BAG);
        hero.writeStats(msg.out);
        msg.out.writeByte(index);
        msg.out.writeByte(slot);
        if (!mount)
        {
            msg.out.writeShort(hero.head());
        }
        send(msg);
    }

    /** Bag to box or back, onto a stack of the same kind or into the first free slot. */
    void move(int slot, boolean toBox) throws IOException
    {
        List<int[]> from = hero == null ? null : toBox ? hero.bag : hero.box;
        int[] item = from == null ? null : Slots.at(from, slot);
        if (item == null)
        {
            return;
        }
        List<int[]> to = toBox ? hero.box : hero.bag;
        int target = Slots.place(to, 30, item);
        if (target < 0)
        {
            message(toBox ? "The box is full." : "The bag is full.");
            return;
        }
        from.remove(item);
        Slots.put(to, target, item);
        Msg msg = new Msg(toBox ? GameServer.BAG_TO_BOX : GameServer.BOX_TO_BAG);
        msg.out.writeByte(slot);
        msg.out.writeByte(target);
        send(msg);
    }

    /**
     * Stone training: the stones laid (one kind, at least two) are used up; with nine or more the
     * next stone is sure, with fewer the chance is a ninth each. Success gives the next stone,
     * failure one stone of the kind laid, in the first slot laid.
     */
    void train(DataInputStream in) throws IOException
    {
        int n = in.readByte();
        int[] slots = new int[n];
        int count = 0;
        boolean ok = hero != null;
        for (int i = 0; i < n; i++)
        {
            slots[i] = in.readByte();
            int[] item = ok ? Slots.at(hero.bag, slots[i]) : null;
            ok = item != null && item[1] >= ItemTemplate.FIRST_STONE && item[1] < ItemTemplate.LAST_STONE
                    && item[1] == Slots.at(hero.bag, slots[0])[1];
            count += ok ? item[2] : 0;
        }
        if (!ok || count < 2)
        {
            message("You need at least two stones of one kind to train.");
            return;
        }
        int template = Slots.at(hero.bag, slots[0])[1];
        for (int slot : slots)
        {
            hero.bag.remove(Slots.at(hero.bag, slot));
        }
        boolean success = world.random.nextInt(9) < count;
        int[] result = {slots[0], success ? template + 1 : template, 1};
        hero.bag.add(result);
        Msg msg = new Msg(GameServer.TRAIN);
        msg.out.writeByte(success ? 1 : 0);
        msg.out.writeByte(slots[0]);
        msg.out.writeShort(result[1]);
        msg.out.writeBoolean(false);
        msg.out.writeBoolean(false);
        msg.out.writeInt(0);
        msg.out.writeInt(0);
        send(msg);
    }

    /**
     * Uses the item in a bag slot: a potion restores HP or MP at once, food starts its effect. A dead
     * character uses nothing.
     */
    void useItem(int slot) throws IOException
    {
        int[] item = Slots.at(hero.bag, slot);
        int type = item == null || hero.hp <= 0 ? -1 : ItemTemplate.get(item[1]).type;
        if (type == 16)
        {
            hero.hp = Math.min(hero.maxHp, hero.hp + ItemUse.HP_POTION);
            sendHpMp();
        }
        else if (type == 17)
        {
            hero.mp = Math.min(hero.maxMp, hero.mp + ItemUse.MP_POTION);
            sendHpMp();
        }
        else if (type == 18)
        {
            effect(ItemUse.FOOD, item[1], ItemUse.SECONDS, ItemUse.FOOD_PER_SECOND);
        }
        else
        {
            return;
        }
        if (--item[2] == 0)
        {
            hero.bag.remove(item);
        }
        Msg msg = new Msg(GameServer.BAG_ITEM);
        Hero.writeItem(msg.out, item);
        send(msg);
    }

    /** The current skill cast on oneself: a buff skill costs its MP and starts its effect. */
    void castSelf() throws IOException
    {
        for (int[] skill : hero.classSkills)
        {
            if (skill[0] == hero.skill && skill[1] == 2 && hero.mp >= ItemUse.SKILL_MP)
            {
                hero.mp -= ItemUse.SKILL_MP;
                sendHpMp();
                effect(ItemUse.BUFF, skill[2], ItemUse.SECONDS, 0);
            }
        }
    }

    void sendHpMp() throws IOException
    {
        Msg msg = new Msg(GameServer.HP_MP);
        msg.out.writeInt(hero.hp);
        msg.out.writeInt(hero.mp);
        send(msg);
    }

    /** Starts an effect on the own character and tells the client when it is over. */
    void effect(int type, int id, int seconds, int amount) throws IOException
    {
        Msg msg = new Msg(GameServer.EFFECT);
        msg.out.writeByte(type);
        msg.out.writeShort(id);
        msg.out.writeInt(seconds);
        msg.out.writeInt(amount);
        send(msg);
        final Hero h = hero;
        final Long end = System.currentTimeMillis() + seconds * 1000L;
        h.effectEnds.put(id, end);
        world.timer.schedule(new TimerTask()
        {
            public void run()
            {
                if (end.equals(h.effectEnds.get(id)) && h == hero)
                {
                    h.effectEnds.remove(id);
                    try
                    {
                        Msg over = new Msg(GameServer.EFFECT_END);
                        over.out.writeShort(id);
                        send(over);
                    }
                    catch (IOException e)
                    {
                    }
                }
            }
        }, seconds * 1000L);
    }

    /** Legendary-boss areas by level band: the band, then area names and their map ids. */
    static final Object[][] BOSS_AREAS = {
        {40, "Hebi island", 34, "Meiro cave", 35, "Kappa forest", 52, "Aokigahara forest", 14, "Ito Cliff", 15,
            "Anzen mountain", 68, "Taira valley", 16},
        {50, "Ontake mountain", 67, "Anzen mountain", 68, "Okama peak", 44},
        {60, "Akai Red Stone area", 41, "Hone peak", 59, "Ichidai peak", 24, "Kurai mountain cave", 45},
        {70, "Orochi Temple", 19, "Kisei field", 36, "Harumoto temple", 54},
        {90, "Mountain of Horrors", 141},
        {100, "Island of skeletons", 142},
        {110, "Death Bridge", 143}};

    /** A boss notice naming an area of the level's band, one whose map this world has when there is one. */
    void bossNotice(int level) throws IOException
    {
        int band = Math.min(level / 10 * 10, 110);
        for (Object[] areas : BOSS_AREAS)
        {
            if ((Integer) areas[0] == band)
            {
                List<String> names = new ArrayList<>();
                for (int i = 1; i < areas.length; i += 2)
                {
                    if (world.maps.containsKey(areas[i + 1]))
                    {
                        names.add((String) areas[i]);
                    }
                }
                String name = names.isEmpty() ? (String) areas[1 + 2 * world.random.nextInt(areas.length / 2)]
                        : names.get(world.random.nextInt(names.size()));
                notice("Watch out!  Reports warn Legendary Monsters are roaming the " + name + ".");
                return;
            }
        }
        System.out.println("no boss area for level " + level);
    }

    void notice(String text) throws IOException
    {
        Msg msg = new Msg(GameServer.NOTICE);
        msg.out.writeUTF(text);
        send(msg);
    }

    /** Effect id played three times over (x, y), drawn above that point. */
    static Msg autoEffect(int id, int x, int y) throws IOException
    {
        Msg msg = new Msg(GameServer.AUTO_EFFECT);
        msg.out.writeShort(id);
        msg.out.writeShort(x);
        msg.out.writeShort(y);
        msg.out.writeByte(3);
        msg.out.writeShort(0);
        msg.out.writeByte(1);
        return msg;
    }

    /** Kind 1: the layout; kind 0: the image. Logged, so that a repeated request shows. */
    void effectRequest(int kind, int id) throws IOException
    {
        System.out.println("effect request: " + (kind == 1 ? "layout " : "image ") + id);
        Msg msg = new Msg(kind == 1 ? GameServer.EFFECT_INFO : GameServer.EFFECT_DATA);
        byte[] data = kind == 1 ? effectLayout() : effectImage(id);
        if (kind == 1)
        {
            msg.out.writeShort(id);
        }
        else
        {
            msg.out.writeByte(id);
        }
        msg.out.writeInt(data.length);
        msg.out.write(data);
        send(msg);
    }

    /**
     * The layout AutoEffect.parse reads: byte n pieces (a skipped byte, then x, y, w, h as unsigned
     * bytes), short m frames (byte k, k x (short dx, short dy, byte piece)), short f, f x short frame.
     * Here one 16 x 16 piece rising over three frames, each shown twice.
     */
    static byte[] effectLayout() throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[] {1, 0, 0, 0, 16, 16});
        out.writeShort(3);
        for (int i = 0; i < 3; i++)
        {
            out.writeByte(1);
            out.writeShort(-8);
            out.writeShort(-40 - 8 * i);
            out.writeByte(0);
        }
        out.writeShort(6);
        for (int i = 0; i < 6; i++)
        {
            out.writeShort(i / 2);
        }
        return bytes.toByteArray();
    }

    /** A blank placeholder image: a 16 x 16 square in a colour of its own for each id, as PNG. */
    static byte[] effectImage(int id) throws IOException
    {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int p = 0; p < 256; p++)
        {
            image.setRGB(p % 16, p / 16, 0xC0000000 | Color.HSBtoRGB(id / 20f, 0.8f, 1f) & 0xFFFFFF);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    /**
     * Invites a character in the same map and zone. When that character has invited this one, the
     * invite is taken as the answer and the window opens on both sides.
     */
    void invite(int id) throws IOException
    {
        synchronized (world)
        {
            ClientConnection other = world.find(id);
            if (hero == null || other == null || other == this || partner != null || other.partner != null
                    || other.hero.mapId != hero.mapId || other.hero.zone != hero.zone)
            {
                return;
            }
            if (invitedBy == id)
            {
                partner = other;
                other.partner = this;
                for (ClientConnection c : new ClientConnection[] {this, other})
                {
                    c.invitedBy = -1;
                    c.tradeState = 0;
                    c.offer.clear();
                    Msg msg = new Msg(GameServer.TRADE_OPEN);
                    msg.out.writeUTF(c.partner.hero.name);
                    c.send(msg);
                }
                return;
            }
            other.invitedBy = hero.id;
            other.send(invitation(GameServer.TRADE_INVITED));
        }
    }

    /** An invite from this character: int id, UTF name. */
    Msg invitation(byte cmd) throws IOException
    {
        Msg msg = new Msg(cmd);
        msg.out.writeInt(hero.id);
        msg.out.writeUTF(hero.name);
        return msg;
    }

    /** Puts the items of these bag places in the offer and locks it. */
    void offer(DataInputStream in) throws IOException
    {
        in.readByte();
        int n = in.readByte();
        synchronized (world)
        {
            if (partner == null || tradeState == 2)
            {
                return;
            }
            offer.clear();
            for (int i = 0; i < n; i++)
            {
                int slot = in.readByte();
                for (int[] item : hero.bag)
                {
                    if (item[0] == slot && !offer.contains(item))
                    {
                        offer.add(item);
                    }
                }
            }
            tradeState = 1;
            sendState();
        }
    }

    /** Accepts once both offers are locked; when both have accepted, the items change bags. */
    void accept() throws IOException
    {
        synchronized (world)
        {
            if (partner == null || tradeState == 0 || partner.tradeState == 0)
            {
                return;
            }
            tradeState = 2;
            sendState();
            if (partner.tradeState != 2)
            {
                return;
            }
            ClientConnection other = partner;
            if (hero.bag.size() - offer.size() + other.offer.size() > 30
                    || other.hero.bag.size() - other.offer.size() + offer.size() > 30)
            {
                message("A bag is full.");
                other.message("A bag is full.");
                cancelTrade();
                return;
            }
            hero.bag.removeAll(offer);
            other.hero.bag.removeAll(other.offer);
            for (int[] item : offer)
            {
                Slots.put(other.hero.bag, Slots.place(other.hero.bag, 30, item), item);
            }
            for (int[] item : other.offer)
            {
                Slots.put(hero.bag, Slots.place(hero.bag, 30, item), item);
            }
            cancelTrade();
            for (ClientConnection c : new ClientConnection[] {this, other})
            {
                Msg bag = new Msg(GameServer.BAG);
                Hero.writeItems(bag.out, 30, c.hero.bag);
                c.send(bag);
            }
        }
    }

    /** Tells the partner this side's state and offer. */
    void sendState() throws IOException
    {
        List<int[]> shown = new ArrayList<>();
        for (int[] item : offer)
        {
            shown.add(new int[] {shown.size(), item[1], item[2]});
        }
        Msg msg = new Msg(GameServer.TRADE_PARTNER);
        msg.out.writeByte(tradeState);
        Hero.writeItems(msg.out, 12, shown);
        partner.send(msg);
    }

    /** Ends the trade, if any, and closes the window on both sides. */
    void cancelTrade() throws IOException
    {
        invitedBy = -1;
        if (partner != null)
        {
            ClientConnection other = partner;
            partner = other.partner = null;
            other.send(new Msg(GameServer.TRADE_CLOSE));
            send(new Msg(GameServer.TRADE_CLOSE));
        }
    }

    /**
     * Invites a character in the same map and zone to the party. When that character has invited
     * this one, the invite is taken as the answer: this one leaves its party, if any, and joins the
     * inviter's, which the inviter leads.
     */
    void partyInvite(int id) throws IOException
    {
        synchronized (world)
        {
            ClientConnection other = world.find(id);
            if (hero == null || other == null || other == this || other.hero.mapId != hero.mapId || other.hero.zone != hero.zone)
            {
                return;
            }
            if (partyInvitedBy == id)
            {
                partyInvitedBy = -1;
                leaveParty();
                if (other.party == null)
                {
                    other.party = new ArrayList<>(List.of(other));
                }
                party = other.party;
                party.add(this);
                sendParty();
                return;
            }
            other.partyInvitedBy = hero.id;
            other.send(invitation(GameServer.PARTY_INVITED));
        }
    }

    /** Out of the party, if in one: its members left get their list. */
    void leaveParty()
    {
        if (party != null)
        {
            party.remove(this);
            sendParty();
        }
    }

    /** Sends the party's members to each of them. */
    void sendParty()
    {
        Msg msg = new Msg(GameServer.PARTY);
        try
        {
            msg.out.writeByte(party.size());
            for (ClientConnection c : party)
            {
                msg.out.writeInt(c.hero.id);
                msg.out.writeByte(c.hero.classId);
                msg.out.writeUTF(c.hero.name);
            }
        }
        catch (IOException e)
        {
        }
        for (ClientConnection c : party)
        {
            c.tell(msg);
        }
    }
}
