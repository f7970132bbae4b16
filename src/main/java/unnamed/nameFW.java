package unnamed;

/**
 * The text table under the name its callers use. Texts and loader stay in GameText (whose lines
 * all qualify with that name); its statics are reached as nameFW.x.
 */
public final class nameFW extends GameText
{
    public nameFW()
    {
        super();
    }

    public nameFW(final int p, final int s)
    {
        super(p, s);
    }
}
