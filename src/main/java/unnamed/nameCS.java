package unnamed;

/**
 * What nameAN.gameCY refers to; nothing reads it beyond clearing it.
 */
public final class nameCS
{
}
