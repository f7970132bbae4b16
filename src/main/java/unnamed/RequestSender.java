/*
 * Builds and sends every client-to-server request. A public method picks a GameSession command
 * number, writes its arguments into a Message's writer in the order the server reads them, and
 * ends in send(Message), which passes the message to the ServerConnection singleton and then
 * releases it. Single fixed-width values go through send(cmd, value, size), and single strings go
 * through send(cmd, text). changeZone, useExit and returnAfterDeath also raise GameMap.mapPending
 * before sending. Callers use the one instance from getInstance().
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Sends requests to the game server. Each send writes its arguments into a message with its
 * command number (table in GameSession) and hands it to the connection.
 */
public final class RequestSender
{
    /**
     * Taken once, when the instance is built, from ServerConnection.getInstance(); every send of
     * this class goes through it.
     */
    public ServerConnection connection = ServerConnection.getInstance();
    private static RequestSender instance;

    /**
     * Creates the instance on the first call and hands back that same one on every later call.
     */
    public static RequestSender getInstance()
    {
        if (instance == null)
        {
            instance = new RequestSender();
        }
        return instance;
    }

    /**
     * Gives a fresh, empty Message for the command; nothing here sends it.
     */
    public static Message newMessage(byte cmd)
    {
        return new Message(cmd);
    }

    /** Connects. */
    public final void connect()
    {
        connection.connect();
    }

    /**
     * Every request ends here. The connection writes the frame, connecting first if needed, and
     * the message is released only after that send returns.
     */
    private void send(Message message)
    {
        connection.send(message);
        message.release();
    }

    /**
     * Writes value at the width chosen by size, keeping only its low bytes: size 1 writes the low
     * 8 bits (300 goes out as 44), 2 writes the low 16, and 4 writes all 32. Any other size, such
     * as the 0 used by the no-argument requests, writes nothing, so only the command byte and an
     * empty payload are framed.
     */
    private void send(int cmd, int value, int size)
    {
        Message message = new Message((byte) cmd);
        try
        {
            DataOutputStream out = message.writer();
            if (size == 1)
            {
                out.writeByte(value);
            }
            else if (size == 2)
            {
                out.writeShort(value);
            }
            else if (size == 4)
            {
                out.writeInt(value);
            }
        }
        catch (IOException e)
        {
        }
        // An IOException while writing leaves the payload as far as it got, and the message is
        // still sent.
        send(message);
    }

    /**
     * The text goes out as DataOutputStream.writeUTF writes it: a two-byte length, then the
     * modified UTF-8 bytes.
     */
    private void send(int cmd, String text)
    {
        Message message = new Message((byte) cmd);
        try
        {
            message.writer().writeUTF(text);
        }
        catch (IOException e)
        {
        }
        send(message);
    }

    /** Login: account, password, client version. */
    public final void login(String account, String password, String version)
    {
        // Three writeUTF strings back to back, in the order account, password, version; the server
        // must read them in that same order.
        Message message = new Message(GameSession.LOGIN);
        try
        {
            message.writer().writeUTF(account);
            message.writer().writeUTF(password);
            message.writer().writeUTF(version);
        }
        catch (IOException e)
        {
        }
        send(message);
    }

    /** Chooses a character by name. */
    public final void selectCharacter(String name)
    {
        send(GameSession.SELECT_CHAR, name);
    }

    /** Creates a character: name, class. */
    public final void createCharacter(String name, int classId)
    {
        Message message = new Message(GameSession.CREATE_CHAR);
        try
        {
            message.writer().writeUTF(name);
            message.writer().writeByte(classId);
        }
        catch (IOException e)
        {
        }
        send(message);
    }

    /** Changes zone, with a portal item's bag slot or -1; a map is now awaited (GameMap.waitForMap()). */
    public final void changeZone(int zone, int bagSlot)
    {
        // Raised before the send, so the flag is already set by the time the reading thread can
        // hand over a reply.
        GameMap.mapPending = true;
        Message message = new Message(GameSession.CHANGE_ZONE);
        try
        {
            message.writer().writeByte(zone);
            message.writer().writeByte(bagSlot);
        }
        catch (IOException e)
        {
        }
        send(message);
    }

    /** Trade offer: kind, then each offered item's bag slot (-1 for an empty place). */
    public final void tradeOffer(int kind, InventoryItem[] items)
    {
        // Payload is a kind byte, a place-count byte, then one byte per place, where a null place
        // writes -1 (sent as 255). For example, three places with only the first filled, from bag
        // slot 4, give kind, 3, 4, -1, -1.
        Message message = new Message(GameSession.TRADE_OFFER);
        try
        {
            message.writer().writeByte(kind);
            message.writer().writeByte(items.length);
            for (int i = 0; i < items.length; i++)
            {
                message.writer().writeByte(items[i] == null ? -1 : items[i].slot);
            }
        }
        catch (IOException e)
        {
        }
        send(message);
    }

    /** Effect request: 1 layout, 0 image, then the effect id. */
    public final void requestEffect(byte kind, short effectId)
    {
        Message message = new Message(GameSession.EFFECT_REQUEST);
        try
        {
            message.writer().writeByte(kind);
            message.writer().writeShort(effectId);
        }
        catch (IOException e)
        {
        }
        send(message);
    }

    /** Attack with the current skill: target kind (1 monster, 2 character), monster ids, character ids. */
    public final void attack(SyncVector monsters, SyncVector chars, int kind)
    {
        // The counts are single bytes and each id is a four-byte int, so an attack on two monsters
        // and no characters is 1 + 1 + 8 + 1 = 11 payload bytes. monsters must hold only Monster
        // objects and chars only GameCharacter objects, or the casts throw. Each list is read as
        // size() then elementAt(i), and each call takes the vector's lock on its own.
        Message message = new Message(GameSession.ATTACK);
        try
        {
            DataOutputStream out = message.writer();
            out.writeByte(kind);
            out.writeByte(monsters.size());
            for (int i = 0; i < monsters.size(); i++)
            {
                out.writeInt(((Monster) monsters.elementAt(i)).id);
            }
            out.writeByte(chars.size());
            for (int i = 0; i < chars.size(); i++)
            {
                out.writeInt(((GameCharacter) chars.elementAt(i)).id);
            }
        }
        catch (IOException e)
        {
        }
        send(message);
    }

    /** Own position. */
    public final void moveTo(int x, int y)
    {
        // Both coordinates go out as two-byte shorts, so only their low 16 bits are sent.
        Message message = new Message(GameSession.MOVE);
        try
        {
            message.writer().writeShort(x);
            message.writer().writeShort(y);
        }
        catch (IOException e)
        {
        }
        send(message);
    }

    /** Focuses a monster. */
    public final void focusMonster(int monsterId)
    {
        // Monster ids go out as full four-byte ints, as do the character ids in the calls below.
        send(GameSession.FOCUS_MONSTER, monsterId, 4);
    }

    /** Goes through the exit just entered. */
    public final void useExit()
    {
        // Like changeZone, raises the pending-map flag before the request goes out.
        GameMap.mapPending = true;
        send(GameSession.USE_EXIT, 0, 0);
    }

    /** Asks for the zone list. */
    public final void requestZoneList()
    {
        send(GameSession.ZONE_LIST, 0, 0);
    }

    /** Uses the item in a bag slot. */
    public final void useItem(int bagSlot)
    {
        send(GameSession.USE_ITEM, bagSlot, 1);
    }

    /** Selects the current skill by template id. */
    public final void selectSkill(int skillId)
    {
        // The template id goes out as a two-byte short.
        send(GameSession.SELECT_SKILL, skillId, 2);
    }

    /** Cancels the trade. */
    public final void tradeCancel()
    {
        send(GameSession.TRADE_CANCEL, 0, 0);
    }

    /** Accepts the trade. */
    public final void tradeAccept()
    {
        send(GameSession.TRADE_ACCEPT, 0, 0);
    }

    /** Public chat. */
    public final void chat(String text)
    {
        send(GameSession.CHAT, text);
    }

    /** After death: return to the village. */
    public final void returnAfterDeath()
    {
        GameMap.mapPending = true;
        send(GameSession.RETURN_AFTER_DEATH, 0, 0);
    }

    public final void sendValue(int value)
    {
        send(GameSession.SEND_VALUE, value, 4);
    }

    /** Picks up a ground item. */
    public final void pickUp(int itemId)
    {
        send(GameSession.PICK_UP, itemId, 4);
    }

    /** Casts the current skill on oneself. */
    public final void castOnSelf()
    {
        send(GameSession.CAST_SELF, 0, 0);
    }

    /** Invites a character to trade. */
    public final void tradeInvite(int charId)
    {
        send(GameSession.TRADE_INVITE, charId, 4);
    }

    /** Invites a character to the party, or accepts its invite by inviting it back. */
    public final void partyInvite(int charId)
    {
        send(GameSession.PARTY_INVITE, charId, 4);
    }

    /** Declares a vendetta on a character. */
    public final void declareVendetta(int charId)
    {
        send(GameSession.VENDETTA, charId, 4);
    }

    /** Revives a party member. */
    public final void revive(int charId)
    {
        send(GameSession.REVIVE, charId, 4);
    }

    /** Sets the PK mode. */
    public final void setPkMode(int mode)
    {
        send(GameSession.PK_MODE, mode, 1);
    }

    /** Tells the server of an equip from the bag, which the client does itself (GameCharacter.equipFromBag(int)). */
    public final void equip(int bagSlot)
    {
        send(GameSession.EQUIP, bagSlot, 1);
    }

    /** Asks to take off an equipped item (mount false) or a mount slot's item into the bag. */
    public final void takeOff(int slot, boolean mount)
    {
        // mount picks between the two take-off commands; the slot byte is written the same way for
        // both.
        send(mount ? GameSession.TAKE_OFF_MOUNT : GameSession.TAKE_OFF, slot, 1);
    }

    /** Asks to move a bag item to the box (toBox) or a box item to the bag. */
    public final void moveItem(int slot, boolean toBox)
    {
        send(toBox ? GameSession.TO_BOX : GameSession.FROM_BOX, slot, 1);
    }

    /** Tells the server of a sort of the bag (0) or the box (1), which the client does itself. */
    public final void sort(int part)
    {
        send(GameSession.SORT, part, 1);
    }

    /** Stone training with the stones in these bag slots. */
    public final void train(int[] bagSlots)
    {
        // Payload is a count byte, then one byte per bag slot; an empty array sends just a count
        // of 0.
        Message message = new Message(GameSession.TRAIN_STONE);
        try
        {
            message.writer().writeByte(bagSlots.length);
            for (int i = 0; i < bagSlots.length; i++)
            {
                message.writer().writeByte(bagSlots[i]);
            }
        }
        catch (IOException e)
        {
        }
        send(message);
    }
}
