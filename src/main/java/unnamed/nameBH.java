package unnamed;

/**
 * The type of nameAN.gameCG; nothing reads it.
 */
public final class nameBH
{
}
