/*
 * Underlies every network test. start picks a free port, runs stubs/GameServer.java as a child
 * process, waits until it accepts connections, then starts the MIDlet headless in this JVM through
 * startMidlet. Tests drive the MIDlet only through key, type and choose on MainCanvas, poll with
 * waitFor, and read shown text by reflection. seedAccount and play speak the server's framed
 * protocol directly. command writes to the server's console, and stopServer kills it after each
 * test.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.After;

import unnamed.StoredSettings;

/**
 * Shared steps of the network tests: the stand-in server started on a free port, the MIDlet started
 * headless against it (with its record store in a fresh directory), keys, and waiting.
 */
public abstract class NetBaseTest
{
    /**
     * Character name typed by enterGame and selected again by the inventory tests' reenter.
     */
    protected static final String NAME = "Hiro";

    /**
     * The server child process: set by start, used by command and stopServer, and null when start
     * was never called.
     */
    private Process server;
    /**
     * Port of this test's server, also handed to other clients such as TradePeer.
     */
    protected int port;

    /** Starts the stand-in server, then the MIDlet; stored account/password (may be null) are written during the splash. */
    protected void start(String account, String password) throws Exception
    {
        // Binding port 0 lets the system choose a free port; the socket closes at once so the
        // server can bind it.
        try (ServerSocket free = new ServerSocket(0))
        {
            port = free.getLocalPort();
        }
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/GameServer.java", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/net-server-" + port + ".log")).start();
        // The server counts as up once a plain TCP connection succeeds; failed attempts are
        // retried every 50 ms within waitFor's 20 s.
        waitFor("server up", () -> {
            try (Socket s = new Socket("127.0.0.1", port))
            {
                return true;
            }
            catch (Exception e)
            {
                return false;
            }
        });
        startMidlet(port, account, password);
    }

    /** Starts the MIDlet against the server on this port, up to the login screen. */
    protected static void startMidlet(int port, String account, String password) throws Exception
    {
        // A fresh user.home for each start gives the file record store an empty directory, so no
        // settings from an earlier test carry over.
        System.setProperty("user.home", Files.createTempDirectory("net-home").toString());
        System.setProperty("game.host", "127.0.0.1");
        System.setProperty("game.port", String.valueOf(port));
        // The emulator runs in this JVM with the system class loader, so the test reads and writes
        // the same static fields the MIDlet uses.
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "--rms", "file", "main.GameMidlet"});
        waitFor("MIDlet started", () -> main.GameMidlet.instance != null);
        StoredSettings.saveInt("indLanguage", 0); // a language chosen at an earlier start
        if (account != null)
        {
            StoredSettings.saveString("acc", account);
            StoredSettings.saveString("pass", password);
        }
        // Both checks are needed, because a null current screen would equal a login screen not yet
        // made.
        waitFor("login screen", () -> main.MainCanvas.currentScreen == main.MainCanvas.loginScreen && main.MainCanvas.loginScreen != null);
    }

    /** Starts the MIDlet again in the same emulator and record store, as its launcher does after a quit. */
    protected static void restart() throws Exception
    {
        // Comparing against the old canvas makes the wait end only once a new MainCanvas has been
        // made and put on the display.
        Object old = main.MainCanvas.instance;
        java.lang.reflect.Method common = org.microemu.app.Common.class.getDeclaredMethod("getInstance");
        common.setAccessible(true);
        ((org.microemu.app.Common) common.invoke(null)).initMIDlet(true);
        waitFor("new canvas shown", () -> main.MainCanvas.instance != old
                && javax.microedition.lcdui.Display.getDisplay(main.GameMidlet.instance).getCurrent() == main.MainCanvas.instance);
    }

    /** Types a line into the server's console (its commands are listed in stubs/GameServer.java). */
    protected void command(String line) throws Exception
    {
        // Each command is one UTF-8 line, flushed at once so it reaches the server before the test
        // starts waiting.
        server.getOutputStream().write((line + "\n").getBytes("UTF-8"));
        server.getOutputStream().flush();
    }

    @After
    public void stopServer()
    {
        if (server != null)
        {
            server.destroy();
        }
    }

    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception
    {
        // Polls every 50 ms for up to 20 s. The condition is tested once more before a timeout
        // fails, and any exception it throws fails the test at once.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call())
        {
            assertTrue("timed out waiting for: " + what, System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** Presses and releases a key, then lets a few frames run. */
    protected static void key(int code) throws Exception
    {
        // The canvas handlers are called directly on the test thread, not through the emulator's
        // input.
        main.MainCanvas.instance.keyPressed(code);
        main.MainCanvas.instance.keyReleased(code);
        Thread.sleep(200);
    }

    protected static void type(String text) throws Exception
    {
        // Each character goes in as its own key code, with no pause between keys, unlike key.
        for (char c : text.toCharArray())
        {
            main.MainCanvas.instance.keyPressed(c);
            main.MainCanvas.instance.keyReleased(c); // a digit left held walks or jumps on the game screen
        }
    }

    /** Text of the message box on top, or null when none is shown. */
    protected static String dialogText() throws Exception
    {
        // Only the message box counts; any other dialog on top, such as the input dialog, gives
        // null.
        if (main.MainCanvas.dialog != main.MainCanvas.messageBox)
        {
            return null;
        }
        Field text = main.MainCanvas.Box.class.getDeclaredField("text");
        text.setAccessible(true);
        return (String) text.get(main.MainCanvas.messageBox);
    }

    /** Text of the notice on the game screen (FlashNotice), "" when none. */
    protected static String notice() throws Exception
    {
        Field lines = unnamed.FlashNotice.class.getDeclaredField("lines");
        lines.setAccessible(true);
        // Only the first FlashNotice in EffectElement.screenLayer is read. Its lines are joined
        // with spaces, so contains and equals checks work on a notice split over several lines.
        for (int i = 0; i < unnamed.EffectElement.screenLayer.size(); i++)
        {
            if (unnamed.EffectElement.screenLayer.elementAt(i) instanceof unnamed.FlashNotice)
            {
                return String.join(" ", (String[]) lines.get(unnamed.EffectElement.screenLayer.elementAt(i)));
            }
        }
        return "";
    }

    /** Enters the game with a new character (the stand-in server's starting kit). */
    protected void enterGame() throws Exception
    {
        start(null, null);
        key(-5); // "new play"
        waitFor("character creation", () -> main.MainCanvas.currentScreen instanceof unnamed.CreateCharacterScreen);
        type(NAME);
        key(-5);
        waitFor("game screen", () -> main.MainCanvas.currentScreen instanceof unnamed.GameScreen);
    }

    /** In the open popup, moves down to the row with this label and fires it. */
    protected static void choose(String label) throws Exception
    {
        // Finds the label's index in the command list and presses -2 that many times, so the
        // popup's selection must start at row 0.
        waitFor("popup", () -> main.MainCanvas.popup.isOpen);
        unnamed.SyncVector list = main.MainCanvas.popup.commands;
        int i = 0;
        while (!((unnamed.Action) list.elementAt(i)).label.equals(label))
        {
            i++;
        }
        for (; i > 0; i--)
        {
            key(-2);
        }
        key(-5);
    }

    /** Makes an account with one character on the server, as an earlier session would have. */
    protected void seedAccount(String account, String password, String character) throws Exception
    {
        seedAccount(account, password, character, 1);
    }

    /** The same with a character of this class. */
    protected void seedAccount(String account, String password, String character, int classId) throws Exception
    {
        play(account, password, character, classId).close();
    }

    /** The same over a connection that is returned still in the game with the new character. */
    protected Socket play(String account, String password, String character, int classId) throws Exception
    {
        Socket s = new Socket("127.0.0.1", port);
        DataOutputStream out = new DataOutputStream(s.getOutputStream());
        DataInputStream in = new DataInputStream(s.getInputStream());
        // Each exchange sends one request, then skips replies until the expected command arrives.
        // The order is command 118 and then 1, both with account and password, then command 3 with
        // the name and class.
        send(out, 118, account, password, "");
        read(in, -3);
        send(out, 1, account, password, "1.4.8");
        read(in, -4);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeUTF(character);
        data.writeByte(classId);
        out.writeByte(3);
        out.writeInt(bytes.size());
        bytes.writeTo(out);
        read(in, -6);
        return s;
    }

    private static void send(DataOutputStream out, int cmd, String... texts) throws Exception
    {
        // Every text is written with writeUTF, a two-byte length followed by its bytes, into one
        // buffer so the frame length is known first. For "ab", "cd" and "" the payload is 4 + 4 +
        // 2 = 10 bytes.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (String text : texts)
        {
            new DataOutputStream(bytes).writeUTF(text);
        }
        // A frame is a command byte, a four-byte payload length and the payload; play writes its
        // creation frame the same way.
        out.writeByte(cmd);
        out.writeInt(bytes.size());
        bytes.writeTo(out);
    }

    /** Skips messages up to and including one with this command. */
    private static void read(DataInputStream in, int cmd) throws Exception
    {
        // Reads each frame's command and length and discards the payload. An end of stream before
        // the wanted command throws EOFException from readByte.
        byte got;
        do
        {
            got = in.readByte();
            in.readFully(new byte[in.readInt()]);
        }
        while (got != cmd);
    }
}
