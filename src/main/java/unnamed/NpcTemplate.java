package unnamed;

/**
 * The kind of an NPC (nameDI.gameHO); 13 is the zone NPC.
 */
public final class NpcTemplate
{
    public int gameAA;
}
