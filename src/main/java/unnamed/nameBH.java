package unnamed;

/**
 * The type of GameCharacter.gameCG; nothing reads it.
 */
public final class nameBH
{
}
