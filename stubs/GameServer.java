/*
 * STAND-IN GAME SERVER. This is not the real game server: it is a plain stand-in that lets the
 * client run on this machine. It keeps accounts and characters in memory (lost when it stops) and
 * answers from that state.
 *
 * Run:  java stubs/GameServer.java [port]      (or -Dgame.port=N; default 14444; binds 127.0.0.1)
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
 *   30 VALUE_AL          (ReceiveItem, unused)       int
 *  118 REGISTER          new account                 UTF user, UTF password, UTF contact
 * -122 FORGOT_PASSWORD   password recovery           UTF user
 *
 * Server -> client
 *   -1 MESSAGE           text shown in a dialog      UTF text
 *   -2 GUEST_ACCOUNT     new guest account           UTF name, UTF password
 *   -3 REGISTERED        account created             UTF name, UTF password, UTF text
 *   -4 CHAR_LIST         character list              UTF server text, 3 x (bool present; if present:
 *                                                    UTF name, byte class, short level, short head,
 *                                                    short body, short leg, short hand, UTF description)
 *   -5 OWN_CHAR          own character               see Hero.write
 *   -6 MAP               map, then the game screen   see GameMap.write (agreed map format)
 *  -10 .. -19            for later issues: stat refresh, item moves, stone training, effect info and
 *                        image, notices (readers listed in GameSession)
 *  -20 SPEECH            talk over a character or NPC  int speaker id, UTF text
 *  -40 CHAR_IN           another character in the zone see ClientConnection.charIn
 *  -41 CHAR_OUT          it left the zone            int id
 *  -42 CHAR_MOVE         it moved                    int id, short x, short y
 *  -43 MONSTERS          the zone's monsters         byte n, n x Monster.write
 *  -44 NPCS              the map's NPCs              byte n, n x Npc.write
 *  -45 ZONES             zone populations            byte n, n x short
 */

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GameServer
{
    static final byte LOGIN = 1, SELECT_CHAR = 2, CREATE_CHAR = 3, MOVE = 10, USE_EXIT = 11,
            CHANGE_ZONE = 12, ZONE_LIST = 13, USE_ITEM = 14, SELECT_SKILL = 15, CAST_SELF = 16,
            ATTACK = 17, FOCUS_MONSTER = 18, PICK_UP = 19, CHAT = 20, RETURN_AFTER_DEATH = 21,
            PK_MODE = 22, VENDETTA = 23, REVIVE = 24, TRADE_INVITE = 25, TRADE_OFFER = 26,
            TRADE_CANCEL = 27, TRADE_ACCEPT = 28, EFFECT_REQUEST = 29, VALUE_AL = 30,
            REGISTER = 118, FORGOT_PASSWORD = -122;
    static final byte MESSAGE = -1, GUEST_ACCOUNT = -2, REGISTERED = -3, CHAR_LIST = -4,
            OWN_CHAR = -5, MAP = -6, SPEECH = -20, CHAR_IN = -40, CHAR_OUT = -41, CHAR_MOVE = -42,
            MONSTERS = -43, NPCS = -44, ZONES = -45;

    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("game.port", 14444);
        World world = new World();
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")))
        {
            System.out.println("Stand-in game server listening on 127.0.0.1:" + port);
            while (true)
            {
                Socket socket = server.accept();
                new Thread(new ClientConnection(world, socket)).start();
            }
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

/** A character and what the client needs of it. */
class Hero
{
    // Part sprite ids (indices into the client's part table nameBB.gameAU) shown on the select screen.
    static final short HEAD_FEMALE = 27, HEAD_DEFAULT = 2, BODY = 3, LEG = 4, HAND = 5;

    final int id;
    final String name;
    final int classId;
    int level = 1;
    int hp = 100, maxHp = 100, mp = 50, maxMp = 50;
    int speed = 4;
    int hpRegen = 1, mpRegen = 1;
    int mapId = 0, zone = 0;
    int x = -1, y = -1;
    // Bag of 30 slots, box of 30, equipment of 16: each entry {slot, template id, quantity}.
    final List<int[]> bag = new ArrayList<>();
    final List<int[]> equipment = new ArrayList<>();
    // Skills the class offers {template id, kind, effect id}; the first one is learned at level 1.
    final int[][] classSkills;

    Hero(int id, String name, int classId)
    {
        this.id = id;
        this.name = name;
        this.classId = classId;
        classSkills = new int[][] {{classId * 10, 1, classId * 10}};
    }

    void writeSummary(DataOutputStream out) throws IOException
    {
        out.writeUTF(name);
        out.writeByte(classId);
        out.writeShort(level);
        out.writeShort(classId == 0 ? HEAD_FEMALE : HEAD_DEFAULT);
        out.writeShort(BODY);
        out.writeShort(LEG);
        out.writeShort(HAND);
        out.writeUTF("Class " + classId);
    }

    /**
     * int id, UTF name, byte class, short level, int hp, int maxHp, int mp, int maxMp, byte speed,
     * short hpRegen, short mpRegen, byte pkPoints, byte pkMode, then bag, box and equipment as
     * (byte size, byte n, n x (byte slot, short template, short quantity, bool locked, long expiry)),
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
        writeItems(out, 30, new ArrayList<>());
        writeItems(out, 16, equipment);
        out.writeByte(classSkills.length);
        for (int[] skill : classSkills)
        {
            out.writeByte(skill[0]);
            out.writeByte(skill[1]);
            out.writeShort(skill[2]);
        }
        out.writeByte(1);
        out.writeByte(0);
        out.writeInt(1000);
        out.writeShort(60);
        out.writeShort(30);
        out.writeByte(1);
        out.writeShort(5);
        out.writeByte(0);
    }

    private static void writeItems(DataOutputStream out, int size, List<int[]> items) throws IOException
    {
        out.writeByte(size);
        out.writeByte(items.size());
        for (int[] item : items)
        {
            out.writeByte(item[0]);
            out.writeShort(item[1]);
            out.writeShort(item[2]);
            out.writeBoolean(false);
            out.writeLong(0);
        }
    }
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
    /** Monsters by map id * 100 + zone, made on first entry. */
    final Map<Integer, List<Monster>> monsters = new LinkedHashMap<>();
    /** The connections whose character is in the game. */
    final List<ClientConnection> online = new ArrayList<>();
    final Random random = new Random();
    int nextHeroId = 1;
    int nextMonsterId = 1;

    World()
    {
        // A chain of maps: Village - Field - Forest - Cave.
        addMap(new GameMap(0, "Village", 20, 14, 7, 5).exit(18, 1));
        addMap(new GameMap(1, "Field", 24, 14, 3, 5).exit(1, 0).exit(22, 2));
        addMap(new GameMap(2, "Forest", 24, 14, 3, 5).exit(1, 1).exit(22, 3));
        addMap(new GameMap(3, "Cave", 20, 14, 3, 5).exit(1, 2));
    }

    void addMap(GameMap map)
    {
        maps.put(map.id, map);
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
}

/** One client: reads its messages and answers them. */
class ClientConnection implements Runnable
{
    final World world;
    final Socket socket;
    DataOutputStream out;
    Account account;
    Hero hero;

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
                message("A password reset for \"" + in.readUTF() + "\" has been requested.");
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
            case GameServer.CHAT:
                if (hero != null)
                {
                    chat(in.readUTF());
                }
                break;
            default:
                // Commands for later issues are accepted and ignored here.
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
            speech(map.npc.id, "Welcome to " + map.name + ", zone " + hero.zone + ".");
        }
    }

    /** Out of the current zone: the others there drop this character. */
    void leave()
    {
        synchronized (world)
        {
            if (hero == null || !world.online.remove(this))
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
     * short body, short leg.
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
        msg.out.writeShort(Hero.BODY);
        msg.out.writeShort(Hero.LEG);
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
    }
}
