/*
 * Decodes each server message by its command number and applies it to the client's shared static
 * state: the own character, the lists of other characters, monsters, NPCs and ground items, the
 * party, the menus and the effects. receive reads each payload field in the order it was written,
 * either inline or through the private read helpers, and a read out of order shifts every field
 * after it. Lists are updated by id, so a repeated id replaces the old entry instead of adding a
 * second one. The HP and MP potion counters follow every bag change through countPotion. An
 * IOException abandons the rest of a message, and a command with no case is ignored.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Receives every incoming message on the connection's reading thread and hands it to the code that
 * reads it. Command numbers (the stand-in server stubs/GameServer.java lists the same, with payloads):
 *
 * Client -> server: 1 login, 2 choose character, 3 create character, 10 move, 11 use exit,
 * 12 change zone, 13 zone list, 14 use item, 15 select skill, 16 cast on self, 17 attack,
 * 18 focus monster, 19 pick up, 20 chat, 21 return after death, 22 PK mode, 23 vendetta, 24 revive,
 * 25 trade invite, 26 trade offer, 27 trade cancel, 28 trade accept, 29 effect request,
 * 30 RequestSender.sendValue(int), 31 party invite, 40 equip, 41 take off, 42 take off the mount slot's item, 43 bag to box,
 * 44 box to bag, 45 sort, 46 stone training, 118 register, -122 forgotten password.
 *
 * Server -> client: -1 message text, -2 guest account, -3 account registered, -4 character list,
 * -5 own character, -6 map, -10 stats (GameCharacter.readStats(Message)), -11 mount slot to bag (readMountToBag),
 * -12 equipment to bag (readBodyToBag), -13 bag to box (readBagToBox), -14 box to bag (readBoxToBag), -15 stone
 * training result appended (readTrainResult(Message, true)), -16 stone training result (readTrainResult(Message,
 * false)), -17 effect layout (AutoEffect.loadInfo), -18 effect image (AutoEffect.loadData),
 * -19 notice (shown by FlashNotice, heard by a running BossWarningTask), -20 speech (SpeechBubble.show),
 * -21 server effect (AutoEffect.add), -80 trade invite, -81 trade window opens, -82 partner's trade
 * state and offer, -83 trade window closes, -84 the bag anew, -85 party invite, -86 the party's
 * members (GameScreen.party), -60 item templates (ItemTemplate),
 * -61 item on the ground, -62 ground item gone (picker), -63 bag item (quantity 0: slot emptied), -72 own HP
 * and MP, -73 effect on the own character (ActiveEffect), -74 effect over, -40 another character
 * enters the zone, -41 it leaves, -42 it moves, -43 the zone's monsters, -44 the map's NPCs, -45
 * zone populations, -50 a monster hit, -51 a character hit, -52 a character died, -53 revived,
 * -54 a monster (back), -90 the own level rose.
 */
public final class GameSession implements Session
{
    /**
     * Positive values are commands this client sends; receive never switches on them.
     */
    static final byte LOGIN = 1, SELECT_CHAR = 2, CREATE_CHAR = 3, MOVE = 10, USE_EXIT = 11,
            CHANGE_ZONE = 12, ZONE_LIST = 13, USE_ITEM = 14, SELECT_SKILL = 15, CAST_SELF = 16,
            ATTACK = 17, FOCUS_MONSTER = 18, PICK_UP = 19, CHAT = 20, RETURN_AFTER_DEATH = 21,
            PK_MODE = 22, VENDETTA = 23, REVIVE = 24, TRADE_INVITE = 25, TRADE_OFFER = 26,
            TRADE_CANCEL = 27, TRADE_ACCEPT = 28, EFFECT_REQUEST = 29, SEND_VALUE = 30, PARTY_INVITE = 31, EQUIP = 40,
            TAKE_OFF = 41, TAKE_OFF_MOUNT = 42, TO_BOX = 43, FROM_BOX = 44, SORT = 45, TRAIN_STONE = 46;
    /**
     * Negative values arrive from the server and are the only ones receive dispatches on.
     */
    static final byte MESSAGE = -1, GUEST_ACCOUNT = -2, REGISTERED = -3, CHAR_LIST = -4,
            OWN_CHAR = -5, MAP = -6, STATS = -10, MOUNT_TO_BAG = -11, BODY_TO_BAG = -12,
            BAG_TO_BOX = -13, BOX_TO_BAG = -14, TRAIN_APPEND = -15, TRAIN = -16, EFFECT_INFO = -17,
            EFFECT_DATA = -18, NOTICE = -19, SPEECH = -20, AUTO_EFFECT = -21, TRADE_INVITED = -80, TRADE_OPEN = -81,
            TRADE_PARTNER = -82, TRADE_CLOSE = -83, BAG = -84, PARTY_INVITED = -85, PARTY = -86, ITEM_TEMPLATES = -60,
            GROUND_ADD = -61, GROUND_REMOVE = -62, BAG_ITEM = -63, HP_MP = -72, EFFECT = -73, EFFECT_END = -74,
            CHAR_IN = -40, CHAR_OUT = -41, CHAR_MOVE = -42, MONSTERS = -43, NPCS = -44, ZONES = -45,
            MONSTER_HIT = -50, CHAR_HIT = -51, CHAR_DIE = -52, CHAR_REVIVE = -53, MONSTER = -54,
            LEVEL = -90;

    /**
     * Called once per message; each case consumes its fields in wire order, because
     * DataInputStream carries no field markers and one missed read shifts every later value.
     */
    public final void receive(Message message)
    {
        try
        {
            // The payload stream for the inline cases; STATS and the bag, box and mount moves pass
            // the whole message to the character's own readers instead.
            DataInputStream in = message.reader();
            switch (message.command)
            {
                case MESSAGE:
                    // An error ends a load (create, select): its OK gives the keys back to the screen.
                    main.MainCanvas.isLoading = false;
                    main.MainCanvas.showMessage(in.readUTF());
                    break;
                // The guest credentials are kept in LoginScreen's fields and also saved through
                // StoredSettings under the keys acc and pass.
                case GUEST_ACCOUNT:
                    LoginScreen.savedAccount = in.readUTF();
                    LoginScreen.savedPassword = in.readUTF();
                    StoredSettings.saveString("acc", LoginScreen.savedAccount);
                    StoredSettings.saveString("pass", LoginScreen.savedPassword);
                    break;
                case REGISTERED:
                    // The new account becomes the pending one, shown as "continue" on the login menu.
                    LoginScreen.pendingAccount = in.readUTF();
                    LoginScreen.pendingPassword = in.readUTF();
                    // The login screen is shown first, and the server's text is then shown over
                    // it.
                    main.MainCanvas.loginScreen.show();
                    main.MainCanvas.showMessage(in.readUTF());
                    break;
                case CHAR_LIST:
                    readCharList(in);
                    break;
                case OWN_CHAR:
                    readOwnChar(in);
                    break;
                case MAP:
                    GameMap.readMap(in);
                    // Runs after the map is read, so party members are matched against the
                    // characters of the new map.
                    PartyMember.refreshNodes();
                    // Loading ends and any dialog closes before the game screen appears.
                    main.MainCanvas.isLoading = false;
                    main.MainCanvas.closeDialog();
                    GameScreen.getInstance().show();
                    break;
                case STATS:
                    GameCharacter.getPlayer().readStats(message);
                    break;
                case MOUNT_TO_BAG:
                    GameCharacter.getPlayer().readMountToBag(message);
                    break;
                case BODY_TO_BAG:
                    GameCharacter.getPlayer().readBodyToBag(message);
                    break;
                case BAG_TO_BOX:
                    GameCharacter.getPlayer().readBagToBox(message);
                    break;
                case BOX_TO_BAG:
                    GameCharacter.getPlayer().readBoxToBag(message);
                    break;
                case TRAIN_APPEND:
                    GameCharacter.readTrainResult(message, true);
                    break;
                case TRAIN:
                    GameCharacter.readTrainResult(message, false);
                    break;
                case EFFECT_INFO:
                {
                    // Layout ids come as a short, unlike the byte id of EFFECT_DATA; both payloads
                    // are length-prefixed byte blocks read by readBytes.
                    short id = in.readShort();
                    AutoEffect.loadInfo(id, readBytes(in));
                    break;
                }
                case EFFECT_DATA:
                {
                    byte id = in.readByte();
                    AutoEffect.loadData(id, readBytes(in));
                    break;
                }
                case NOTICE:
                {
                    String text = in.readUTF();
                    FlashNotice.show(text);
                    // The boss task hears it also while a task it started (its go-to-map) runs.
                    for (BotTask task = BotRunner.currentTask; task != null; task = task.parent)
                    {
                        if (task instanceof BossWarningTask)
                        {
                            ((BossWarningTask) task).onAlert(text);
                            // Only the nearest BossWarningTask in the parent chain hears the
                            // notice; tasks further up do not.
                            break;
                        }
                    }
                    break;
                }
                case ITEM_TEMPLATES:
                    // A count of zero or less registers nothing; each template's six fields are
                    // read in wire order before it is registered.
                    for (int i = in.readShort(); i > 0; i--)
                    {
                        ItemTemplate template = new ItemTemplate();
                        template.id = in.readShort();
                        template.type = in.readByte();
                        template.name = in.readUTF();
                        template.requiredLevel = in.readShort();
                        template.partId = in.readShort();
                        template.stackable = in.readBoolean();
                        ItemTemplate.register(template);
                    }
                    break;
                case GROUND_ADD:
                {
                    GroundItem item = new GroundItem();
                    item.id = in.readInt();
                    item.template = ItemTemplate.find(in.readShort());
                    // The drawn and lying positions start at the same point.
                    item.drawX = item.x = in.readShort();
                    item.drawY = item.y = in.readShort();
                    GameScreen.groundItems.addElement(item);
                    break;
                }
                case GROUND_REMOVE:
                {
                    int id = in.readInt();
                    // When findChar gives null, removeGround still removes the item but adds no
                    // flying effect.
                    removeGround(id, GameScreen.findChar(in.readInt()));
                    break;
                }
                case BAG_ITEM:
                {
                    InventoryItem item = readItem(in, 3);
                    InventoryItem[] bag = GameCharacter.getPlayer().bag;
                    // The slot's old item is taken off the potion counters and the new one added:
                    // 5 HP potions replaced by quantity 3 lower hpPotions by 5 and raise it by 3,
                    // a net -2. Quantity 0 leaves the slot null, which countPotion skips.
                    countPotion(bag[item.slot], -1);
                    bag[item.slot] = item.quantity > 0 ? item : null;
                    countPotion(bag[item.slot], 1);
                    break;
                }
                case HP_MP:
                    // The server's values overwrite the own HP and MP directly, with no damage
                    // shown.
                    GameCharacter.getPlayer().hp = in.readInt();
                    GameCharacter.getPlayer().mp = in.readInt();
                    break;
                case EFFECT:
                    readEffect(in);
                    break;
                case EFFECT_END:
                    dropEffect(in.readShort());
                    break;
                // Java evaluates arguments left to right, so the six reads in the call below keep
                // the wire order.
                case AUTO_EFFECT:
                    // id, x, y (map pixels), count, seconds, layer
                    AutoEffect.add(in.readShort(), in.readShort(), in.readShort(), in.readByte(), in.readShort(), in.readByte());
                    break;
                case SPEECH:
                {
                    int id = in.readInt();
                    // The speaker is looked up as the own character, then another character, then
                    // an NPC; the text is still read when none matches and is then dropped.
                    GameCharacter speaker = id == GameCharacter.getPlayer().id ? GameCharacter.getPlayer() : GameScreen.findChar(id);
                    if (speaker == null)
                    {
                        speaker = npc(id);
                    }
                    String text = in.readUTF();
                    if (speaker != null)
                    {
                        SpeechBubble.show(text, speaker);
                    }
                    break;
                }
                case CHAR_IN:
                    // readChar replaces any old copy with the same id, and the party members are
                    // then relinked to the characters now on the map.
                    readChar(in);
                    PartyMember.refreshNodes();
                    break;
                case CHAR_OUT:
                {
                    GameCharacter other = GameScreen.findChar(in.readInt());
                    // The own character is never removed, even when its id is sent.
                    if (other != null && other != GameCharacter.getPlayer())
                    {
                        GameScreen.players.removeElement(other);
                    }
                    PartyMember.refreshNodes();
                    break;
                }
                case CHAR_MOVE:
                {
                    GameCharacter other = GameScreen.findChar(in.readInt());
                    // Other characters walk to the point through queueMove instead of jumping; the
                    // own character's position is never set here.
                    int x = in.readShort();
                    int y = in.readShort();
                    if (other != null && other != GameCharacter.getPlayer())
                    {
                        other.queueMove(x, y);
                    }
                    break;
                }
                case MONSTERS:
                    readMonsters(in);
                    break;
                case MONSTER:
                {
                    // Whether it is new or coming back, the monster replaces any entry with its id
                    // and goes to the end of the list.
                    Monster monster = readMonster(in);
                    Monster old = monster(monster.id);
                    if (old != null)
                    {
                        GameScreen.monsters.removeElement(old);
                    }
                    GameScreen.monsters.addElement(monster);
                    break;
                }
                case LEVEL:
                    // The level and useLevel both take the new value.
                    GameCharacter.getPlayer().level = GameCharacter.getPlayer().useLevel = in.readShort();
                    break;
                case MONSTER_HIT:
                {
                    // This first int is read only to step past it; the monster id follows.
                    in.readInt();
                    Monster monster = monster(in.readInt());
                    int damage = in.readInt();
                    int hp = in.readInt();
                    if (monster != null)
                    {
                        monster.hp = hp;
                        monster.startHurtFlash();
                        // Zero or negative damage floats an empty text; the text starts at the
                        // monster's top, y minus its height.
                        GameScreen.addFloatingText(damage > 0 ? "-" + damage : "", monster.x, monster.y - monster.height, 0);
                        if (hp <= 0)
                        {
                            // HP at or below zero sets state 0, and the monster stays in the list.
                            monster.state = 0;
                        }
                    }
                    break;
                }
                case CHAR_HIT:
                {
                    Monster monster = monster(in.readInt());
                    GameCharacter target = GameScreen.findChar(in.readInt());
                    int damage = in.readInt();
                    int hp = in.readInt();
                    if (target != null)
                    {
                        if (monster != null)
                        {
                            // The attacker turns toward the target: a target left of it gives -1,
                            // otherwise 1.
                            monster.direction = target.x < monster.x ? -1 : 1;
                        }
                        // Others show serverHp after a hit; the own character keeps at least 1 HP until it dies.
                        target.serverHp = hp;
                        target.takeDamage(damage, 0, true, 0);
                        if (hp > 0)
                        {
                            target.hp = hp;
                        }
                    }
                    break;
                }
                case CHAR_DIE:
                {
                    GameCharacter target = GameScreen.findChar(in.readInt());
                    short x = in.readShort();
                    short y = in.readShort();
                    if (target != null)
                    {
                        // The server's death point is passed on; it is read even when the target
                        // is unknown.
                        target.die(x, y);
                    }
                    break;
                }
                case CHAR_REVIVE:
                {
                    GameCharacter target = GameScreen.findChar(in.readInt());
                    if (target != null)
                    {
                        target.revive();
                    }
                    break;
                }
                case NPCS:
                    readNpcs(in);
                    break;
                case ZONES:
                {
                    // A count byte gives the array length, and each zone's value follows as a
                    // short.
                    int[] zones = new int[in.readByte()];
                    for (int i = 0; i < zones.length; i++)
                    {
                        zones[i] = in.readShort();
                    }
                    // A new array: waiters (BotWaits.waitZoneList) watch for the reference to change.
                    GameScreen.getInstance().zonePopulation = zones;
                    break;
                }
                case TRADE_INVITED:
                    // Arguments are evaluated left to right, so the id is read before the name, as
                    // in the wire order.
                    GameScreen.tradeInvite(in.readInt(), in.readUTF());
                    break;
                case TRADE_OPEN:
                    GameScreen.getInstance().tradeOpen(in.readUTF());
                    break;
                case TRADE_PARTNER:
                    // The partner's state comes first, then its offer, read with the same item
                    // layout and location as the bag.
                    GameScreen.getInstance().partnerTradeState = in.readByte();
                    GameScreen.partnerOffer = readItems(in, 3);
                    break;
                case TRADE_CLOSE:
                    GameScreen.getInstance().closeTrade();
                    break;
                case BAG:
                    // The whole bag array is replaced; each item is placed by its own slot byte.
                    GameCharacter.getPlayer().bag = readItems(in, 3);
                    break;
                case PARTY_INVITED:
                    GameScreen.partyInvite(in.readInt(), in.readUTF());
                    break;
                case PARTY:
                    // The leader first; each member's character field holds its character on this map (refreshNodes).
                    GameScreen.party.removeAllElements();
                    // The count is one byte; each member is built from an int, a byte and a UTF
                    // string.
                    for (int i = in.readByte(); i > 0; i--)
                    {
                        GameScreen.party.addElement(new PartyMember(in.readInt(), in.readByte(), in.readUTF(), false));
                    }
                    break;
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The ground item is gone (picked up): marked taken and no longer a target; from its place it
     * rises and flies to the picker when that one is shown (the own character or another).
     */
    private static void removeGround(int id, GameCharacter picker)
    {
        // Walks backwards so that removeElementAt does not skip the next element; every entry with
        // the id is removed.
        for (int i = GameScreen.groundItems.size() - 1; i >= 0; i--)
        {
            GroundItem item = (GroundItem) GameScreen.groundItems.elementAt(i);
            if (item.id == id)
            {
                // The state is set before removal, so any holder of this object still sees it as
                // taken.
                item.state = 2;
                GameScreen.groundItems.removeElementAt(i);
                if (picker != null)
                {
                    GameScreen.effects.addElement(new Effect(item.drawX, item.drawY, picker));
                }
                // The own character's target is cleared, so it no longer points at an item that is
                // off the list.
                if (GameCharacter.getPlayer().targetItem == item)
                {
                    GameCharacter.getPlayer().targetItem = null;
                }
            }
        }
    }

    /**
     * Linear search of the map's NPCs by id; returns the first match, or null when none has the
     * id.
     */
    private static Npc npc(int id)
    {
        for (int i = 0; i < GameScreen.npcs.size(); i++)
        {
            Npc npc = (Npc) GameScreen.npcs.elementAt(i);
            if (npc.id == id)
            {
                return npc;
            }
        }
        return null;
    }

    /** Another character in the zone (server's ClientConnection.charIn); replaces one with its id. */
    private static void readChar(DataInputStream in) throws IOException
    {
        // The character is built whole before the player list changes.
        GameCharacter other = new GameCharacter();
        other.id = in.readInt();
        other.name = in.readUTF();
        other.characterClass = new CharacterClass();
        other.characterClass.id = in.readByte();
        other.level = other.useLevel = in.readShort();
        // HP and serverHp start equal, and the sync point starts at the received position.
        other.hp = other.serverHp = in.readInt();
        other.maxHp = in.readInt();
        other.x = other.syncX = in.readShort();
        other.y = other.syncY = in.readShort();
        other.headId = in.readShort();
        other.legId = in.readShort();
        other.bodyId = in.readShort();
        // Other characters get an empty 30-slot bag and a 16-slot equipment array, because the
        // message carries neither.
        other.bag = new InventoryItem[30];
        other.equipment = new InventoryItem[16];
        other.state = 1;
        GameCharacter old = GameScreen.findChar(other.id);
        if (old != null && old != GameCharacter.getPlayer())
        {
            GameScreen.players.removeElement(old);
        }
        GameScreen.players.addElement(other);
    }

    /**
     * Linear search by id shared by MONSTER, MONSTER_HIT and CHAR_HIT; returns the first match, or
     * null.
     */
    private static Monster monster(int id)
    {
        for (int i = 0; i < GameScreen.monsters.size(); i++)
        {
            Monster monster = (Monster) GameScreen.monsters.elementAt(i);
            if (monster.id == id)
            {
                return monster;
            }
        }
        return null;
    }

    /** The zone's monsters; they replace the list. */
    private static void readMonsters(DataInputStream in) throws IOException
    {
        // Masking with 0xFF reads the count as 0 to 255, so a byte of -56 gives 200.
        int n = in.readByte() & 0xFF;
        // Monsters are read into a separate list first, so an IOException in the middle leaves the
        // shown monsters untouched; only a complete read replaces them.
        SyncVector list = new SyncVector();
        for (int i = 0; i < n; i++)
        {
            list.addElement(readMonster(in));
        }
        GameScreen.monsters.removeAllElements();
        for (int i = 0; i < list.size(); i++)
        {
            GameScreen.monsters.addElement(list.elementAt(i));
        }
    }

    /** One monster (server's Monster.write); registers its template's base HP when new. */
    private static Monster readMonster(DataInputStream in) throws IOException
    {
        Monster monster = new Monster();
        monster.id = in.readInt();
        monster.templateId = in.readShort();
        monster.hp = in.readInt();
        monster.maxHp = in.readInt();
        monster.state = in.readByte();
        monster.direction = in.readByte();
        monster.x = in.readShort();
        monster.y = in.readShort();
        monster.homeX = in.readShort();
        monster.homeY = in.readShort();
        monster.rank = in.readByte();
        monster.legendaryBoss = in.readBoolean();
        // The base HP is read for every monster to keep the stream aligned, but it is registered
        // only for the first monster of an unknown template; later ones leave that value as it is.
        int baseHp = in.readInt();
        if (monster.getTemplate() == null)
        {
            MonsterTemplate template = new MonsterTemplate();
            template.id = monster.templateId;
            template.baseHp = baseHp;
            MonsterTemplate.register(template);
        }
        return monster;
    }

    /** The map's NPCs: int id, short template, UTF name, short x, short y. */
    private static void readNpcs(DataInputStream in) throws IOException
    {
        // Unlike readMonsters, this clears the list before reading, so a failed read leaves only
        // the NPCs read up to that point.
        int n = in.readByte() & 0xFF;
        GameScreen.npcs.removeAllElements();
        for (int i = 0; i < n; i++)
        {
            Npc npc = new Npc();
            npc.id = in.readInt();
            // Each NPC gets a new NpcTemplate holding only the id, a new CharacterClass and an
            // empty 16-slot equipment array.
            npc.template = new NpcTemplate();
            npc.template.id = in.readShort();
            npc.name = in.readUTF();
            npc.x = in.readShort();
            npc.y = in.readShort();
            npc.characterClass = new CharacterClass();
            npc.equipment = new InventoryItem[16];
            npc.state = 1;
            GameScreen.npcs.addElement(npc);
        }
    }

    /**
     * Reads a block of an int length followed by that many bytes; readFully keeps reading until
     * all of them arrive, or throws EOFException if the stream ends first.
     */
    private static byte[] readBytes(DataInputStream in) throws IOException
    {
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return data;
    }

    /** An effect on the own character; it replaces a running one with the same id. */
    private static void readEffect(DataInputStream in) throws IOException
    {
        ActiveEffect effect = new ActiveEffect();
        effect.template = new EffectTemplate();
        effect.template.type = in.readByte();
        effect.template.id = in.readShort();
        // The start time is whole seconds since the epoch, cast to int; duration and amount are
        // read after it.
        effect.startTime = (int) (System.currentTimeMillis() / 1000);
        effect.duration = in.readInt();
        effect.amount = in.readInt();
        // Dropping any effect with this id first keeps at most one effect per id in the list.
        dropEffect(effect.template.id);
        GameCharacter.getPlayer().activeEffects.addElement(effect);
    }

    /**
     * Walks backwards and removes every effect with the id; an unknown id changes nothing.
     */
    private static void dropEffect(int id)
    {
        SyncVector effects = GameCharacter.getPlayer().activeEffects;
        for (int i = effects.size() - 1; i >= 0; i--)
        {
            if (((ActiveEffect) effects.elementAt(i)).template.id == id)
            {
                effects.removeElementAt(i);
            }
        }
    }

    /** Keeps the potion counts GameScreen.hpPotions (HP) and mpPotions (MP) in step: sign 1 a bag item comes, -1 it goes. */
    private static void countPotion(InventoryItem item, int sign)
    {
        // Null items and other types change nothing; for example, 4 MP potions leaving with sign
        // -1 lower mpPotions by 4.
        if (item != null && item.template.type == 16)
        {
            GameScreen.hpPotions += sign * item.quantity;
        }
        else if (item != null && item.template.type == 17)
        {
            GameScreen.mpPotions += sign * item.quantity;
        }
    }

    /** Fills the character screen's arrays from the list, then shows it (or creation when empty). */
    private static void readCharList(DataInputStream in) throws IOException
    {
        // The first field replaces the connection's serverText, which open had set to the chosen
        // host.
        ServerConnection.getInstance().serverText = in.readUTF();
        SaveMenu menu = SaveMenu.getInstance();
        // The three slot arrays are allocated anew for every list, so no character from an earlier
        // list remains.
        menu.names = new String[3];
        menu.classIds = new byte[3];
        menu.levels = new int[3];
        menu.headIds = new int[3];
        menu.legIds = new int[3];
        menu.bodyIds = new int[3];
        menu.handIds = new int[3];
        menu.descriptions = new String[3];
        // selected ends as the first filled slot: slot 0 empty and slot 1 filled gives 1, and a
        // list with no character falls back to 0.
        menu.selected = -1;
        for (int i = 0; i < 3; i++)
        {
            if (in.readBoolean())
            {
                menu.names[i] = in.readUTF();
                menu.classIds[i] = in.readByte();
                menu.levels[i] = in.readShort();
                menu.headIds[i] = in.readShort();
                menu.legIds[i] = in.readShort();
                menu.bodyIds[i] = in.readShort();
                menu.handIds[i] = in.readShort();
                menu.descriptions[i] = in.readUTF();
                if (menu.selected < 0)
                {
                    menu.selected = i;
                }
            }
        }
        if (menu.selected < 0)
        {
            menu.selected = 0;
        }
        // Any open dialog closes before the menu is shown.
        main.MainCanvas.closeDialog();
        menu.show();
    }

    /** The own character: see the server's Hero.write for the order. */
    private static void readOwnChar(DataInputStream in) throws IOException
    {
        // The player is reset and both potion counters are zeroed before the bag is read, because
        // readItems with location 3 adds every bag potion again.
        GameCharacter.resetPlayer();
        GameScreen.hpPotions = GameScreen.mpPotions = 0;
        GameCharacter self = GameCharacter.getPlayer();
        self.id = in.readInt();
        self.name = in.readUTF();
        self.characterClass = new CharacterClass();
        self.characterClass.id = in.readByte();
        self.level = self.useLevel = in.readShort();
        self.hp = in.readInt();
        self.maxHp = in.readInt();
        self.mp = in.readInt();
        self.maxMp = in.readInt();
        self.speed = in.readByte();
        self.hpRegen = in.readShort();
        self.mpRegen = in.readShort();
        self.pkPoints = in.readByte();
        self.pkMode = in.readByte();
        // Each of the four lists carries its own size byte and is tagged with its location: 3, 4,
        // 5 and 41.
        self.bag = readItems(in, 3);
        self.box = readItems(in, 4);
        self.equipment = readItems(in, 5);
        self.mounts = readItems(in, 41);
        // The skill templates must be read before the skills, which pick their template by a byte
        // index into this array.
        SkillTemplate[] templates = new SkillTemplate[in.readByte()];
        for (int i = 0; i < templates.length; i++)
        {
            templates[i] = new SkillTemplate();
            templates[i].id = in.readByte();
            templates[i].type = in.readByte();
            templates[i].effectId = in.readShort();
        }
        self.characterClass.skillTemplates = templates;
        int count = in.readByte();
        for (int i = 0; i < count; i++)
        {
            Skill skill = new Skill();
            skill.template = templates[in.readByte()];
            skill.cooldown = in.readInt();
            skill.rangeX = in.readShort();
            skill.rangeY = in.readShort();
            skill.maxTargets = in.readByte();
            skill.mpCost = in.readShort();
            self.skills.addElement(skill);
            // The bot tasks choose their skills, the healer's revive among them, from taskSkills (BotTask).
            self.taskSkills.addElement(skill);
        }
        // A negative index means no current skill; otherwise it indexes skills in the order they
        // were just added.
        int current = in.readByte();
        if (current >= 0)
        {
            self.currentSkill = (Skill) self.skills.elementAt(current);
        }
    }

    /** byte size, byte n, n x (byte slot, short template, short quantity, bool locked, long expiry). */
    private static InventoryItem[] readItems(DataInputStream in, int location) throws IOException
    {
        // The array length is the size byte, and items go to their own slots, so unsent slots stay
        // null: size 5 with items in slots 0 and 3 leaves 1, 2 and 4 null.
        InventoryItem[] items = new InventoryItem[in.readByte()];
        int count = in.readByte();
        for (int i = 0; i < count; i++)
        {
            InventoryItem item = readItem(in, location);
            items[item.slot] = item;
            // Only bag reads, location 3, feed the potion counters.
            if (location == 3)
            {
                countPotion(item, 1);
            }
        }
        return items;
    }

    /**
     * Reads one item as slot, template id, quantity, locked flag and expiry; the template is
     * looked up among the registered ItemTemplates.
     */
    private static InventoryItem readItem(DataInputStream in, int location) throws IOException
    {
        InventoryItem item = new InventoryItem();
        item.slot = in.readByte();
        item.template = ItemTemplate.find(in.readShort());
        item.quantity = in.readShort();
        item.locked = in.readBoolean();
        item.expiry = in.readLong();
        item.location = location;
        return item;
    }

    /**
     * When connecting, serverText shows the chosen host until a character list replaces it.
     */
    public final void open()
    {
        ServerConnection.getInstance().serverText = main.GameMidlet.chosenHost;
    }

    /**
     * Clears the loading flag when the connection closes, as an error message does.
     */
    public final void close()
    {
        main.MainCanvas.isLoading = false;
    }

    /**
     * Passes the call on to the connection's flush; an IOException is ignored, so callers get no
     * sign that a write failed.
     */
    public final void flush()
    {
        try
        {
            ServerConnection.getInstance().flush();
        }
        catch (IOException e)
        {
        }
    }
}
