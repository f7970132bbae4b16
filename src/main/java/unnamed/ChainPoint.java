package unnamed;

/**
 * A point (x, y) of a ChainPath, held in GameText's primaryValue and secondaryValue. Texts and
 * loader stay in GameText, and its statics are reached as GameText.x, not through this name.
 */
public final class ChainPoint extends GameText
{
    public ChainPoint()
    {
        super();
    }

    public ChainPoint(final int p, final int s)
    {
        super(p, s);
    }
}
