package unnamed;

/**
 * What GameCharacter.quest refers to; nothing reads it beyond clearing it.
 */
public final class Quest
{
}
