package unnamed;

/**
 * Waits the bot tasks use: each polls the game state it names until it holds or a timeout passes.
 */
public final class BotWaits
{
    // set while the own character returns after death
    public static boolean returning;
    // leave the zone when a hostile player comes near (BotTask.trackAggressor)
    public static boolean dodgeHostiles;

    private static boolean actionDone;

    /** The server answered an NPC or bag/box action. */
    public static void markActionDone()
    {
        actionDone = true;
    }

    /** True once the ground item being picked up (own targetItem) is gone or taken; waits up to 1 s. */
    public static boolean waitPickedUp()
    {
        GroundItem item = GameCharacter.getPlayer().targetItem;
        long start = System.currentTimeMillis();
        while(item != null && System.currentTimeMillis() - start < 1000L)
        {
            if(item.state == 2 || !GameScreen.groundItems.contains(item))
                return true;
            pause();
        }
        return false;
    }

    /** A hostile player is near: change to the next zone. */
    public static void dodgeToNextZone()
    {
        int zones = GameScreen.getInstance().zonePopulation.length;
        if(zones > 1)
        {
            GameScreen.showInfo("Né PK");
            RequestSender.getInstance().changeZone((GameMap.zoneId + 1) % zones, -1);
        }
    }

    /** Waits up to 3 s for the zone list asked for just before (a new GameScreen.zonePopulation). */
    public static void waitZoneList()
    {
        int zones[] = GameScreen.getInstance().zonePopulation;
        long start = System.currentTimeMillis();
        while(GameScreen.getInstance().zonePopulation == zones && System.currentTimeMillis() - start < 3000L)
            pause();
    }

    /** True once the server has answered the NPC action sent just before; waits up to 5 s. */
    public static boolean actionAnswered()
    {
        long start = System.currentTimeMillis();
        while(!actionDone && System.currentTimeMillis() - start < 5000L)
            pause();
        boolean done = actionDone;
        actionDone = false;
        return done;
    }

    /** Waits for the answer to the NPC action sent just before. */
    public static void waitAction()
    {
        actionAnswered();
    }

    /** True when every party member is in this zone. */
    public static boolean isPartyHere()
    {
        for(int index = 0; index < GameScreen.party.size(); index++)
        {
            PartyMember member = (PartyMember)GameScreen.party.elementAt(index);
            if(member.id != GameCharacter.getPlayer().id && member.character == null)
                return false;
        }

        return true;
    }

    /** Waits up to 60 s for the party to gather in this zone. */
    public static void waitParty()
    {
        long start = System.currentTimeMillis();
        while(!isPartyHere() && System.currentTimeMillis() - start < 60000L)
            pause();
    }

    private static void pause()
    {
        try
        {
            Thread.sleep(100L);
        }
        catch(InterruptedException ignored) { }
    }
}
