import java.io.BufferedReader;
import java.io.InputStreamReader;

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
