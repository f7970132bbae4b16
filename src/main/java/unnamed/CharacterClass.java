package unnamed;

/**
 * A character class (GameCharacter.characterClass).
 */
public final class CharacterClass
{
    /** Class id, 0 to 6. */
    public int id;
    /** The skill template of each skill slot. */
    public SkillTemplate[] skillTemplates;
}
