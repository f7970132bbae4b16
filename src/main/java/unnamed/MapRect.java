/*
 * Four plain bounds; a point is inside when it lies between left and right and between top and
 * bottom.
 */
package unnamed;

/**
 * A rectangle of the map (an exit of GameMap.exitAreas), bounds inclusive: x from left to right,
 * y from top to bottom.
 */
public final class MapRect
{
    public int left;
    public int top;
    public int right;
    public int bottom;
}
