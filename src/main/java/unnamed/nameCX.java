package unnamed;

/**
 * One spot of a mount's trail. It ages by one each tick; its owner drops it at age 6.
 */
public final class nameCX
{
    public int gameAA;
    private final int x;
    private final int y;
    private final int kind;

    /** @param kind 0 a flame, 1 a spark */
    public nameCX(int x, int y, int kind)
    {
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    public final void gameAA()
    {
        gameAA++;
    }

    /** A spot that shrinks as it ages. */
    public final void gameAA(ScaledGraphics g)
    {
        int size = gameAA < 6 ? 6 - gameAA : 1;
        g.setColor(kind == 0 ? (gameAA < 3 ? 0xFFCC33 : 0xFF6600) : (gameAA < 3 ? 0xCCFFFF : 0x3399FF));
        g.fillRect(x - size / 2, y - size / 2, size, size);
    }
}
