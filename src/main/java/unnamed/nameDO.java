package unnamed;

/**
 * A character class (GameCharacter.characterClass).
 */
public final class nameDO
{
    /** Class id, 0 to 6. */
    public int gameAA;
    /** The skill template of each skill slot. */
    public nameEC[] gameAC;
}
