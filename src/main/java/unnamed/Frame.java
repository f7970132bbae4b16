/*
 * Plain data holder for one frame: a pose number, three effect slots and one missile, each with
 * its own x and y values.
 */
package unnamed;

public final class Frame {
    public int pose;
    public int effect1;
    public int effect1X;
    public int effect1Y;
    public int effect2;
    public int effect2X;
    public int effect2Y;
    public int effect3;
    public int effect3X;
    public int effect3Y;
    public int missile;
    public int missileX;
    public int missileY;
}
