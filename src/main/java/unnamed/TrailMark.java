/*
 * One trail spot with a position, a kind and an age that update() raises by one. paint() draws a
 * square centred on the spot that shrinks and changes colour as the age grows.
 */
package unnamed;

/**
 * One spot of a mount's trail. It ages by one each tick; its owner drops it at age 6.
 */
public final class TrailMark
{
    public int age;
    private final int x;
    private final int y;
    private final int kind;

    /** @param kind 0 a flame, 1 a spark */
    public TrailMark(int x, int y, int kind)
    {
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    public final void update()
    {
        age++;
    }

    /** A spot that shrinks as it ages. */
    public final void paint(ScaledGraphics g)
    {
        // Age 2 gives a 4-pixel square; from age 6 on the square stays at 1 pixel.
        int size = age < 6 ? 6 - age : 1;
        g.setColor(kind == 0 ? (age < 3 ? 0xFFCC33 : 0xFF6600) : (age < 3 ? 0xCCFFFF : 0x3399FF));
        g.fillRect(x - size / 2, y - size / 2, size, size);
    }
}
