import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import java.util.Vector;

import unnamed.SaveMenu;
import unnamed.nameAD;
import unnamed.nameAN;
import unnamed.nameBB;

/**
 * The second client of the trade tests, run in its own process (MicroEmulator keeps its state in
 * statics, so two MIDlets cannot share one JVM): the MIDlet headless, logged in with the given
 * account, in the game, running the given receiving task. Prints "window open|closed" and
 * "bag N" (items in the bag) as they change; a line "cancel" on its input presses the right soft key.
 * Arguments: port, account, password, task ("AutoGd" or "ReceiveItem").
 */
public class TradePeer extends NetBaseTest
{
    public static void main(String[] args) throws Exception
    {
        startMidlet(Integer.parseInt(args[0]), args[1], args[2]);
        enterGame();
        startTask(args[3]);
        new Thread(() -> {
            try
            {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                for (String line; (line = in.readLine()) != null; )
                {
                    if (line.equals("cancel"))
                    {
                        key(-7);
                    }
                }
            }
            catch (Exception e)
            {
            }
            System.exit(0);
        }).start();
        String shown = "";
        while (true)
        {
            String now = "window " + (nameBB.gameDL ? "open" : "closed") + "\nbag " + count(nameAN.gameAG().gameDA);
            if (!now.equals(shown))
            {
                System.out.println(now);
                shown = now;
            }
            Thread.sleep(50);
        }
    }

    /** The peer's process, its output lines and its input. */
    final Process process;
    final List<String> lines = new Vector<>();
    final PrintStream input;

    /** Starts a peer process: the MIDlet of this account, running this task, on the server at this port. */
    TradePeer(int port, String account, String password, String task) throws Exception
    {
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true", "-cp", cp,
                "TradePeer", String.valueOf(port), account, password, task).redirectErrorStream(true).start();
        input = new PrintStream(process.getOutputStream(), true);
        new Thread(() -> {
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream())))
            {
                for (String line; (line = out.readLine()) != null; )
                {
                    lines.add(line);
                }
            }
            catch (Exception e)
            {
            }
        }).start();
    }

    /** Waits until the peer has printed this line. */
    void waitFor(String line, long ms) throws Exception
    {
        long end = System.currentTimeMillis() + ms;
        while (!lines.contains(line))
        {
            if (System.currentTimeMillis() > end)
            {
                throw new AssertionError("peer did not print \"" + line + "\": " + lines);
            }
            Thread.sleep(50);
        }
    }

    void stop()
    {
        process.destroy();
    }

    /** From the login screen with a stored account: continue, choose the first character. */
    static void enterGame() throws Exception
    {
        key(-5);
        waitFor("character screen", () -> main.nameAA.gameBE instanceof SaveMenu);
        key(-5);
        waitFor("game screen", () -> main.nameAA.gameBE instanceof nameBB && nameAN.gameAG().gameDA != null);
    }

    static void startTask(String name) throws Exception
    {
    }

    static int count(nameAD[] items)
    {
        int n = 0;
        for (nameAD item : items)
        {
            n += item == null ? 0 : item.gameAE;
        }
        return n;
    }
}
