package unnamed;

/**
 * Runs the bot tasks (BotTask) and holds the bot settings. A started task runs on its own thread:
 * gameAA() once, then gameAB() step after step until it ends (gameAC()) or all is stopped
 * (gameAF()). A task started while another runs goes first; the other goes on when it ends.
 */
public final class nameEQ implements Runnable
{
    // the running task; null while none runs (GameCharacter's own support waits while it is set)
    public static BotTask gameAB;
    // party leader name
    public static String gameAF;
    // pick-up list (item template ids, negative = empty) and the second id list, saved by GameCharacter
    public static short[] gameAI = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    public static short[] gameAJ = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    // pick-up radius, negative = any distance
    public static int gameAK = -1;
    // fight radius around gameAM, gameAN; -1 = any
    public static int gameAL = -1;
    public static int gameAM;
    public static int gameAN;
    // no picking up
    public static boolean gameAO;
    // route mode: waypoints gameAR (x), gameAS (y), current one gameAQ
    public static boolean gameAP;
    public static int gameAQ = -1;
    public static SyncVector gameAR = new SyncVector();
    public static SyncVector gameAS = new SyncVector();
    // fixed zone list gameAW, current index gameAU
    public static boolean gameAT;
    public static int gameAU;
    // items per trade (at most 12)
    public static int gameAV = 12;
    public static int[] gameAW = {0};
    public static int gameAY;
    public static SyncVector gameBA = new SyncVector();
    public static SyncVector gameBB = new SyncVector();
    // time of the last idle reset
    public static long gameBC;
    // no skill animation while fighting
    public static boolean gameBF;
    // level override
    public static boolean gameBG;
    public static int gameBH;
    // Status value overrides
    public static boolean gameBI;
    public static int gameBL;
    public static boolean gameBM;
    // AutoTrade and ReceiveItem on
    public static boolean gameBN;
    public static boolean gameBO;
    // eat item 257 while having PK points
    public static boolean gameBP;
    public static int gameBQ;
    public static boolean gameBR;
    // "csn": declare kill on players fought; "pkn": fight players
    public static boolean gameBS;
    public static int gameBT;
    public static boolean gameBU;

    private static final Object lock = new Object();
    private static final RuntimeException stopped = new RuntimeException("task stopped");
    private static Thread runner;
    private static BotTask next;
    private static BotTask stepping;

    private nameEQ()
    {
    }

    /** Starts a task; a running one is put aside until this one ends. */
    public static void gameAA(BotTask task)
    {
        synchronized(lock)
        {
            next = task;
            if(runner == null)
            {
                runner = new Thread(new nameEQ());
                runner.start();
            }
        }
    }

    /** Sleeps; inside a task that has been stopped or replaced, leaves the task's step. */
    public static void gameAA(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch(InterruptedException ignored) { }
        if(Thread.currentThread() == runner && (gameAB != stepping || next != null))
            throw stopped;
    }

    /** Ends the running task; the task it interrupted goes on. */
    public static void gameAC()
    {
        synchronized(lock)
        {
            if(gameAB != null)
                gameAB = gameAB.parent;
        }
    }

    /** True for names the bot never attacks: the party. */
    public static boolean gameAD(String name)
    {
        if(name == null)
            return false;
        if(name.equals(gameAF))
            return true;
        for(int index = 0; index < GameScreen.party.size(); index++)
        {
            PartyMember member = (PartyMember)GameScreen.party.elementAt(index);
            if(member.character != null && name.equals(member.character.name))
                return true;
        }

        return false;
    }

    /** Stops the running task and every task waiting under it. */
    public static void gameAF()
    {
        synchronized(lock)
        {
            gameAB = null;
            next = null;
            if(runner != null)
                runner.interrupt();
        }
    }

    /** True for ground items the pick-up settings allow (the list, or the kinds GameCharacter's flags name). */
    public static boolean gameAA(ItemTemplate template)
    {
        for(int index = 0; index < gameAI.length; index++)
            if(gameAI[index] >= 0 && gameAI[index] == template.id)
                return true;

        if(!GameCharacter.pickYen && !GameCharacter.pickPotions && !GameCharacter.pickStones && !GameCharacter.pickEquipment && !GameCharacter.pickQuestItems && !GameCharacter.pickNothing)
            return true;
        return GameCharacter.pickYen && template.type == 19 || GameCharacter.pickPotions && (template.type == 16 || template.type == 17) || GameCharacter.pickStones && template.type == 26 || GameCharacter.pickEquipment && template.isEquipment() || GameCharacter.pickQuestItems && template.isQuestItem();
    }

    public final void run()
    {
        try
        {
            while(true)
            {
                BotTask task;
                synchronized(lock)
                {
                    task = next;
                    next = null;
                }
                if(task != null)
                {
                    BotTask parent = gameAB;
                    try
                    {
                        task.reset();
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    synchronized(lock)
                    {
                        task.parent = parent;
                        if(next == null)
                            gameAB = task;
                    }
                    continue;
                }
                if((task = gameAB) == null)
                    break;
                stepping = task;
                try
                {
                    task.step();
                    // a quest task ends once its check on the own character holds
                    if(task instanceof LevelQuestTask && gameAB == task && ((LevelQuestTask)task).isDone(GameCharacter.getPlayer()))
                    {
                        ((LevelQuestTask)task).onDone();
                        gameAC();
                    }
                    Thread.sleep(100L);
                }
                catch(InterruptedException ignored) { }
                catch(RuntimeException e)
                {
                    if(e != stopped)
                    {
                        e.printStackTrace();
                        GameScreen.showInfo(task.toString() + ": " + e);
                        if(gameAB == task)
                            gameAC();
                    }
                }
            }
        }
        finally
        {
            synchronized(lock)
            {
                stepping = null;
                runner = null;
                if(next != null)
                    gameAA(next);
            }
        }
    }
}
