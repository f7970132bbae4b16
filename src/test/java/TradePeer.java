/*
 * Works on two sides. As a program, main starts the MIDlet for the given port and account, enters
 * the game and runs each later argument as a command. It then reads further commands from standard
 * input on a second thread, while the main thread prints the trade window, bag count and dialog
 * state whenever they change. As an object, the test side launches that program in a child JVM,
 * gathers its output lines on a reader thread and waits on them. The static helpers are shared by
 * both sides and expect the game screen to be current.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import unnamed.GameCharacter;
import unnamed.GameScreen;
import unnamed.InventoryItem;
import unnamed.InventoryScreen;
import unnamed.SaveMenu;

/**
 * The second client of the trade, party and revive tests, run in its own process (MicroEmulator
 * keeps its state in statics, so two MIDlets cannot share one JVM): the MIDlet headless, logged in
 * with the given account, in the game, running the given commands, then each line of its input as
 * a command. Prints "window open|closed", "bag N" (items in the bag) and "dialog open|closed" as
 * they change. Arguments: port, account, password, commands (see run).
 */
public class TradePeer extends NetBaseTest
{
    public static void main(String[] args) throws Exception
    {
        // startMidlet comes from NetBaseTest, and the parsed port points this process at the same
        // server the test uses.
        startMidlet(Integer.parseInt(args[0]), args[1], args[2]);
        continueIntoGame();
        for (int i = 3; i < args.length; i++)
        {
            run(args[i]);
        }
        // Input is read on its own thread because the main thread never leaves the print loop. The
        // end of input, or any exception, exits this JVM.
        new Thread(() -> {
            try
            {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                for (String line; (line = in.readLine()) != null; )
                {
                    run(line);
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
            // The three states form one block that is compared as a whole, so any change prints
            // all three lines again. For example, a trade that adds 3 to a bag of 12 reprints the
            // window state, "bag 15" and the dialog state.
            String now = "window " + (GameScreen.tradeWindowOpen ? "open" : "closed") + "\nbag " + count(GameCharacter.getPlayer().bag)
                    + "\ndialog " + (main.MainCanvas.dialog != null ? "open" : "closed");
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
    /**
     * A Vector, whose methods are synchronized, because the reader thread adds lines while the
     * test thread searches them.
     */
    final List<String> lines = new Vector<>();
    final PrintStream input;

    /**
     * A command: a key code (pressed), "map N" (travels there), "monster" (walks beside the zone's
     * first monster), Class.field=true|false (a static of package unnamed), or a task's class (started
     * from the task list).
     */
    static void run(String command) throws Exception
    {
        // The optional minus lets the negative soft-key codes through as key presses.
        if (command.matches("-?\\d+"))
        {
            key(Integer.parseInt(command));
        }
        else if (command.startsWith("map "))
        {
            unnamed.GameMap.travelTo(Integer.parseInt(command.substring(4)));
        }
        else if (command.equals("monster"))
        {
            besideMonster();
        }
        else if (command.contains("="))
        {
            // Splitting "GameCharacter.partyMode=true" on dots and equals signs gives class, field
            // and value. getField finds only public fields, and passing null sets the field as a
            // static.
            String[] parts = command.split("[.=]");
            Class.forName("unnamed." + parts[0]).getField(parts[1]).set(null, Boolean.valueOf(parts[2]));
        }
        else
        {
            // The task is chosen from the list by the text its toString returns, so a new instance
            // is made only for its label.
            startTask(Class.forName("unnamed." + command).getDeclaredConstructor().newInstance().toString());
        }
    }

    /** Starts a peer process: the MIDlet of this account on the server at this port, running these commands. */
    TradePeer(int port, String account, String password, String... commands) throws Exception
    {
        // Uses the class path Surefire reports for the tests, falling back to this JVM's own, so
        // the child can load TradePeer and the game classes.
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true", "-cp", cp,
                "TradePeer", String.valueOf(port), account, password));
        command.addAll(List.of(commands));
        // Error output is merged into the same stream, so the peer's exceptions also land in lines
        // and appear in a waitFor failure message.
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Autoflush sends each println to the peer at once.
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
        // Matches whole lines anywhere in the history, so a line printed earlier still counts.
        // Callers clear lines when only a newer one should.
        while (!lines.contains(line))
        {
            if (System.currentTimeMillis() > end)
            {
                throw new AssertionError("peer did not print \"" + line + "\": " + lines);
            }
            Thread.sleep(50);
        }
    }

    /** The last bag count the peer printed, -1 before the first. */
    int bag()
    {
        // Scans backwards so the newest "bag" line wins.
        for (int i = lines.size() - 1; i >= 0; i--)
        {
            if (lines.get(i).startsWith("bag "))
            {
                return Integer.parseInt(lines.get(i).substring(4));
            }
        }
        return -1;
    }

    void stop()
    {
        process.destroy();
    }

    /** From the login screen with a stored account: continue, choose the first character. */
    static void continueIntoGame() throws Exception
    {
        key(-5);
        waitFor("character screen", () -> main.MainCanvas.currentScreen instanceof SaveMenu);
        key(-6);
        // Also waits until monsters are listed, since besideMonster reads the first of them.
        waitFor("game screen", () -> main.MainCanvas.currentScreen instanceof GameScreen && GameScreen.monsters.size() > 0);
    }

    /** Starts the task from the task list. */
    static void startTask(String name) throws Exception
    {
        key(-6);
        // Index 7 of partyMenuItems opens the task list, and choose then picks the task by its
        // label.
        choose(unnamed.GameText.partyMenuItems[7]);
        choose(name);
        waitFor("task running", () -> unnamed.BotRunner.currentTask != null);
    }

    /** Stops the running task from the task list ("Tắt"). */
    static void stopTask() throws Exception
    {
        key(-6);
        choose(unnamed.GameText.partyMenuItems[7]);
        choose(unnamed.GameText.offLabel);
        waitFor("task stopped", () -> unnamed.BotRunner.currentTask == null);
    }

    static int count(InventoryItem[] items)
    {
        int n = 0;
        for (InventoryItem item : items)
        {
            // Sums quantities over slots, with empty slots adding nothing; for example, stacks of
            // 5 and 4 count 9.
            n += item == null ? 0 : item.quantity;
        }
        return n;
    }

    /** Opens the inventory, chooses the item in this bag slot, goes back to the game. */
    static void chooseBagItem(int slot) throws Exception
    {
        key(-6);
        choose(unnamed.GameText.mainTabs[0]);
        waitFor("inventory", () -> main.MainCanvas.currentScreen instanceof InventoryScreen);
        InventoryScreen screen = InventoryScreen.getInstance();
        // The second element of each inventory row's array is its bag slot. There is no limit on
        // the presses, so the slot must be listed.
        while (((int[]) screen.rows.elementAt(screen.selected))[1] != slot)
        {
            key(-2);
        }
        key(-7);
        waitFor("game screen", () -> main.MainCanvas.currentScreen instanceof GameScreen);
    }

    /** Steps the target key until the other character is the target. */
    static void targetOther() throws Exception
    {
        // At most twelve presses, stopping as soon as any character is the target.
        for (int i = 0; i < 12 && GameCharacter.getPlayer().targetChar == null; i++)
        {
            key('#');
        }
        waitFor("other character targeted", () -> GameCharacter.getPlayer().targetChar != null);
    }

    /** Walks beside the zone's first monster: Tự đánh started there fights the monsters in its reach. */
    static void besideMonster()
    {
        unnamed.Monster monster = (unnamed.Monster) GameScreen.monsters.elementAt(0);
        // Teleports onto the monster's own coordinates.
        GameCharacter.teleportTo(monster.x, monster.y);
    }

    static String info() throws Exception
    {
        // info is a private static of GameScreen holding the status text, such as the waiting and
        // task messages, so it is read by reflection.
        Field info = GameScreen.class.getDeclaredField("info");
        info.setAccessible(true);
        return (String) info.get(null);
    }
}
