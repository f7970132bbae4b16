/*
 * Holds only an id, the key that GameCharacter.findEntry(int) matches on.
 */
package unnamed;

/**
 * An entry of the own character's list GameCharacter.entryList, found by its id through GameCharacter.findEntry(int).
 */
public final class ListEntry
{
    public int id;
}
