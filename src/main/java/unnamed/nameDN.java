package unnamed;

/**
 * A point of a path: x, y and the kind of step taken there.
 */
public final class nameDN
{
    public int gameAA;
    public int gameAB;
    public int gameAC;

    public nameDN(int x, int y, int kind)
    {
        gameAA = x;
        gameAB = y;
        gameAC = kind;
    }
}
