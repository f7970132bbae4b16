package unnamed;

/**
 * The text table under the name its callers use. Texts and loader stay in GameText (whose lines
 * all qualify with that name); its statics are reached as ChainPoint.x.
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
