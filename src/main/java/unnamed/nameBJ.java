package unnamed;

/**
 * A piece of an AutoEffect image: its source rectangle x, y, width, height.
 */
public final class nameBJ
{
    public int gameAA;
    public int gameAB;
    public int gameAC;
    public int gameAD;
}
