/*
 * Holds only the id of the NPC kind that Npc.template carries.
 */
package unnamed;

/**
 * The kind of an NPC (Npc.template); 13 is the zone NPC.
 */
public final class NpcTemplate
{
    public int id;
}
