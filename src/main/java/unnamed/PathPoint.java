package unnamed;

/**
 * A point of a path: x, y and the kind of step taken there.
 */
public final class PathPoint
{
    public int x;
    public int y;
    public int moveType;

    public PathPoint(int pointX, int pointY, int kind)
    {
        x = pointX;
        y = pointY;
        moveType = kind;
    }
}
