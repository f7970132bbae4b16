package unnamed;

/**
 * Runs the bot tasks (BotTask) and holds the bot settings. A started task runs on its own thread:
 * reset() once, then step() step after step until it ends (endTask()) or all is stopped
 * (stopAll()). A task started while another runs goes first; the other goes on when it ends.
 */
public final class BotRunner implements Runnable
{
    // the running task; null while none runs (GameCharacter's own support waits while it is set)
    public static BotTask currentTask;
    // party leader name
    public static String leaderName;
    // pick-up list (item template ids, negative = empty) and the second id list, saved by GameCharacter
    public static short[] pickList = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    public static short[] deleteList = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    // pick-up radius, negative = any distance
    public static int pickUpRadius = -1;
    // fight radius around fightCenterX, fightCenterY; -1 = any
    public static int fightRadius = -1;
    public static int fightCenterX;
    public static int fightCenterY;
    // no picking up
    public static boolean noPickUp;
    // route mode: waypoints routeX (x), routeY (y), current one routeIndex
    public static boolean routeMode;
    public static int routeIndex = -1;
    public static SyncVector routeX = new SyncVector();
    public static SyncVector routeY = new SyncVector();
    // fixed zone list zoneList, current index zoneIndex
    public static boolean fixedZones;
    public static int zoneIndex;
    // items per trade (at most 12)
    public static int itemsPerTrade = 12;
    public static int[] zoneList = {0};
    public static int savedNumber;
    public static SyncVector pairIds = new SyncVector();
    public static SyncVector pairValues = new SyncVector();
    // time of the last idle reset
    public static long idleResetTime;
    // no skill animation while fighting
    public static boolean noSkillAnimation;
    // move speed override
    public static boolean overrideSpeed;
    public static int speed;
    // skill value overrides (Skill.getRangeX, getRangeY, getMaxTargets)
    public static boolean overrideRangeX;
    public static int rangeX;
    public static boolean overrideRangeY;
    // AutoTrade and ReceiveItem on
    public static boolean autoTradeOn;
    public static boolean receiveItemOn;
    // eat item 257 while having PK points
    public static boolean usePkCure;
    public static int rangeY;
    public static boolean overrideMaxTargets;
    // "csn": declare kill on players fought; "pkn": fight players
    public static boolean declareKill;
    public static int maxTargets;
    public static boolean fightPlayers;

    private static final Object lock = new Object();
    private static final RuntimeException stopped = new RuntimeException("task stopped");
    private static Thread runner;
    private static BotTask next;
    private static BotTask stepping;

    private BotRunner()
    {
    }

    /** Starts a task; a running one is put aside until this one ends. */
    public static void startTask(BotTask task)
    {
        synchronized(lock)
        {
            next = task;
            if(runner == null)
            {
                runner = new Thread(new BotRunner());
                runner.start();
            }
        }
    }

    /** Sleeps; inside a task that has been stopped or replaced, leaves the task's step. */
    public static void sleep(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch(InterruptedException ignored) { }
        if(Thread.currentThread() == runner && (currentTask != stepping || next != null))
            throw stopped;
    }

    /** Ends the running task; the task it interrupted goes on. */
    public static void endTask()
    {
        synchronized(lock)
        {
            if(currentTask != null)
                currentTask = currentTask.parent;
        }
    }

    /** True for names the bot never attacks: the party. */
    public static boolean isAlly(String name)
    {
        if(name == null)
            return false;
        if(name.equals(leaderName))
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
    public static void stopAll()
    {
        synchronized(lock)
        {
            currentTask = null;
            next = null;
            if(runner != null)
                runner.interrupt();
        }
    }

    /** True for ground items the pick-up settings allow (the list, or the kinds GameCharacter's flags name). */
    public static boolean isWanted(ItemTemplate template)
    {
        for(int index = 0; index < pickList.length; index++)
            if(pickList[index] >= 0 && pickList[index] == template.id)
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
                    BotTask parent = currentTask;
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
                            currentTask = task;
                    }
                    continue;
                }
                if((task = currentTask) == null)
                    break;
                stepping = task;
                try
                {
                    task.step();
                    // a quest task ends once its check on the own character holds
                    if(task instanceof LevelQuestTask && currentTask == task && ((LevelQuestTask)task).isDone(GameCharacter.getPlayer()))
                    {
                        ((LevelQuestTask)task).onDone();
                        endTask();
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
                        if(currentTask == task)
                            endTask();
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
                    startTask(next);
            }
        }
    }
}
