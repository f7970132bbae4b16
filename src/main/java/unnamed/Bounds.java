package unnamed;

public final class Bounds
{
    public int x;
    public int y;
    public int width;
    public int height;
    public int value = 0;
    public int flags = 0;
    public int extraHeight;
    public static Monster owner;

    /**
     * False when the point lies outside the box at GameScreen.cameraX/cameraY sized viewWidth by viewHeight
     * plus 30 px, or when owner's state is 8. Points on the edges count as inside.
     */
    public final boolean isInView()
    {
        if (this.x < GameScreen.cameraX)
        {
            return false;
        }
        if (this.x > GameScreen.cameraX + GameScreen.viewWidth)
        {
            return false;
        }
        if (this.y < GameScreen.cameraY)
        {
            return false;
        }
        if (this.y > GameScreen.cameraY + GameScreen.viewHeight + 30)
        {
            return false;
        }
        if (Bounds.owner != null && Bounds.owner.state == 8)
        {
            return false;
        }
        return true;
    }

    /**
     * This is the same as the field defaults. flags also starts at 0.
     */
    public Bounds()
    {
        x = 0;
        y = 0;
    }

    public Bounds(final int x, final int y)
    {
        this.x = x;
        this.y = y;
    }
}
