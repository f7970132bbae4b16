/*
 * An NPC is a character with a template, and its one helper filters the shared NPC list.
 */
package unnamed;

/**
 * An NPC on the map (GameScreen.npcs); drawn and updated as a character.
 */
public class Npc extends GameCharacter
{
    public NpcTemplate template;

    /** Drops the NPCs escorted by the own character (their id is minus its id) from the map. */
    public static void removeEscortedNpcs()
    {
        int escorted = -GameCharacter.getPlayer().id;
        // Removing from the end keeps the indexes of the NPCs not yet visited valid; every element
        // must be an Npc for the cast.
        for (int i = GameScreen.npcs.size() - 1; i >= 0; i--)
        {
            if (((Npc) GameScreen.npcs.elementAt(i)).id == escorted)
            {
                GameScreen.npcs.removeElementAt(i);
            }
        }
    }
}
