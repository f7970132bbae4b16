package unnamed;

/**
 * The path of a skill that jumps from its first target to the next ones: a line runs from point
 * to point at the caster's speed and fades once the last point is reached.
 */
public final class ChainPath extends EffectElement
{
    private int[] xs;
    private int[] ys;
    /** Index of the point the head of the line runs to. */
    private int leg = 1;
    private int headX;
    private int headY;
    private int step;
    private int fade;

    /**
     * @param points the further targets (ChainPoint points, x and y), in order
     * @param from   the first target
     * @param speed  the caster's move speed
     */
    public static void play(SyncVector points, ChainPoint from, int speed)
    {
        if (points == null || points.size() == 0 || from == null)
        {
            return;
        }
        ChainPath path = new ChainPath();
        path.xs = new int[points.size() + 1];
        path.ys = new int[points.size() + 1];
        // Lines run at body height, 15 pixels above the feet.
        path.xs[0] = from.primaryValue;
        path.ys[0] = from.secondaryValue - 15;
        for (int i = 0; i < points.size(); i++)
        {
            ChainPoint point = (ChainPoint) points.elementAt(i);
            path.xs[i + 1] = point.primaryValue;
            path.ys[i + 1] = point.secondaryValue - 15;
        }
        path.headX = path.xs[0];
        path.headY = path.ys[0];
        path.step = 3 * Math.max(speed, 4);
        EffectElement.mapLayer.addElement(path);
    }

    public final void update()
    {
        if (leg >= xs.length)
        {
            if (++fade > 4)
            {
                EffectElement.mapLayer.removeElement(this);
            }
            return;
        }
        int dx = xs[leg] - headX;
        int dy = ys[leg] - headY;
        int distance = Math.max(Math.abs(dx), Math.abs(dy));
        if (distance <= step)
        {
            headX = xs[leg];
            headY = ys[leg];
            leg++;
        }
        else
        {
            headX += dx * step / distance;
            headY += dy * step / distance;
        }
    }

    public final void paint(ScaledGraphics g)
    {
        g.setColor(fade % 2 == 0 ? 0x99CCFF : 0xFFFFFF);
        for (int i = 1; i < leg && i < xs.length; i++)
        {
            g.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i]);
        }
        if (leg < xs.length)
        {
            g.drawLine(xs[leg - 1], ys[leg - 1], headX, headY);
        }
    }
}
