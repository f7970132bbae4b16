package unnamed;

/**
 * Plays an effect animation of GameScreen.effectAnims (frames of x offset, y offset, sprite id) at a place
 * or on a character.
 */
public final class EffectAnimation extends EffectElement
{
    private SpriteAnimation anim;
    private int x;
    private int y;
    private GameCharacter target;
    private int loops;
    private int direction = 1;
    private int frame;

    /** @param loops times the animation plays (at least once) */
    public static void play(int id, int x, int y, int loops)
    {
        play(id, x, y, loops, (byte) 1);
    }

    /** @param direction -1 plays it mirrored (x offsets negated), for something facing left */
    public static void play(int id, int x, int y, int loops, byte direction)
    {
        EffectAnimation effect = create(id, loops);
        if (effect != null)
        {
            effect.x = x;
            effect.y = y;
            effect.direction = direction == -1 ? -1 : 1;
        }
    }

    /** Plays it on the character, following it. */
    public static void play(int id, GameCharacter target, int loops)
    {
        EffectAnimation effect = create(id, loops);
        if (effect != null)
        {
            effect.target = target;
            effect.x = target.x;
            effect.y = target.y;
        }
    }

    /** Nothing is played for an id whose animation the server has not sent. */
    private static EffectAnimation create(int id, int loops)
    {
        if (id < 0 || id >= GameScreen.effectAnims.length || GameScreen.effectAnims[id] == null || GameScreen.effectAnims[id].frames == null
                || GameScreen.effectAnims[id].frames.length == 0)
        {
            return null;
        }
        EffectAnimation effect = new EffectAnimation();
        effect.anim = GameScreen.effectAnims[id];
        effect.loops = loops;
        EffectElement.mapLayer.addElement(effect);
        return effect;
    }

    public final void update()
    {
        if (target != null)
        {
            x = target.x;
            y = target.y;
        }
        if (++frame >= anim.frames.length)
        {
            frame = 0;
            if (--loops <= 0)
            {
                EffectElement.mapLayer.removeElement(this);
            }
        }
    }

    public final void paint(ScaledGraphics g)
    {
        Item part = anim.frames[frame < anim.frames.length ? frame : 0];
        Sprites.draw(g, part.spriteId, x + part.dx * direction, y + part.dy, direction == 1 ? 0 : 2, Anchor.CENTER);
    }
}
