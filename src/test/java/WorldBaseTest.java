/*
 * Provides the shared steps for game-world tests. enterGame takes the MIDlet from login through
 * the character screen onto the game screen, and hold presses a key for a given time. Peer opens
 * its own socket and speaks the raw framing: a command byte, an int length, then the payload. With
 * it a test can move as a second player and read what the server forwards.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

import unnamed.GameScreen;
import unnamed.SaveMenu;

/**
 * Game-world tests: the MIDlet entered into the game with a seeded character, and peers, plain
 * protocol clients playing a second character on the same stand-in server.
 */
public abstract class WorldBaseTest extends NetBaseTest
{
    /** Starts server and MIDlet, logs in with a seeded account and enters the game with its character. */
    protected void enterGame(String character) throws Exception
    {
        start("acc" + character.toLowerCase(), "secret");
        seedAccount("acc" + character.toLowerCase(), "secret", character);
        key(-5);
        waitFor("character screen", () -> main.MainCanvas.currentScreen instanceof SaveMenu);
        key(-6);
        // The game screen counts as reached only once at least one monster has arrived, so tests
        // can read monsters.elementAt(0) right after entering.
        waitFor("game screen", () -> main.MainCanvas.currentScreen instanceof GameScreen && GameScreen.monsters.size() > 0);
    }

    /** Holds a key down for a while. */
    protected static void hold(int code, long ms) throws Exception
    {
        main.MainCanvas.instance.keyPressed(code);
        Thread.sleep(ms);
        main.MainCanvas.instance.keyReleased(code);
        Thread.sleep(100);
    }

    /** A second player: a plain protocol client with its own account and character. */
    protected class Peer implements AutoCloseable
    {
        final Socket socket;
        final DataOutputStream out;
        final DataInputStream in;

        Peer(String character) throws Exception
        {
            // Made on this connection, so no earlier one shows the character first.
            socket = play("peer" + character.toLowerCase(), "secret", character, 1);
            // With a 20 s read timeout, read throws a SocketTimeoutException instead of blocking
            // forever when the awaited command never comes.
            socket.setSoTimeout(20000);
            out = new DataOutputStream(socket.getOutputStream());
            in = new DataInputStream(socket.getInputStream());
        }

        /**
         * The body is written to a buffer first so its length can go ahead of it. The lock on out
         * keeps a frame's byte, length and payload together if two threads send at once.
         */
        void send(int cmd, Body body) throws Exception
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            body.write(new DataOutputStream(bytes));
            synchronized (out)
            {
                out.writeByte(cmd);
                out.writeInt(bytes.size());
                bytes.writeTo(out);
            }
        }

        /** The payload of the next message with this command; others are skipped. */
        DataInputStream read(int cmd) throws Exception
        {
            while (true)
            {
                // Every frame is read in full, even one that is skipped, so the stream stays
                // aligned on frame boundaries.
                byte got = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                // got is a signed byte and is widened to int for the comparison, so negative
                // commands match; for example, a byte of -42 equals the argument -42.
                if (got == cmd)
                {
                    return new DataInputStream(new java.io.ByteArrayInputStream(data));
                }
            }
        }

        public void close() throws Exception
        {
            socket.close();
        }
    }

    /**
     * Lets a caller give the payload as a lambda, such as the two shorts of a move.
     */
    protected interface Body
    {
        void write(DataOutputStream out) throws Exception;
    }
}
