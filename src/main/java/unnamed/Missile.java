/*
 * Moves a skill's projectile toward whatever its owner targets, re-aiming every tick, and hands
 * the hit back to the owner when it arrives.
 */
package unnamed;

/**
 * A skill's missile (GameCharacter.missile). It flies from where the skill frame puts it (x, y)
 * to the owner's target in ticksLeft ticks; on arrival it lands the hit and clears the owner's
 * missile, which lets the skill action end.
 */
public final class Missile
{
    public int ticksLeft;
    public int x;
    public int y;
    private final GameCharacter owner;
    private final SpriteAnimation anim;
    private int frame;

    public Missile(GameCharacter owner, SpriteAnimation anim)
    {
        this.owner = owner;
        this.anim = anim;
    }

    public final void update()
    {
        frame++;
        int targetX = x;
        int targetY = y;
        if (owner.targetMonster != null)
        {
            targetX = owner.targetMonster.x;
            // Aims half the target's height above its y.
            targetY = owner.targetMonster.y - (owner.targetMonster.height >> 1);
        }
        else if (owner.targetChar != null)
        {
            targetX = owner.targetChar.x;
            targetY = owner.targetChar.y - (owner.targetChar.height >> 1);
        }
        if (ticksLeft > 0)
        {
            // Each tick covers 1/ticksLeft of the remaining gap, so the last tick, dividing by 1,
            // lands exactly: x going from 0 to 30 in 3 ticks reads 10, 20, 30.
            x += (targetX - x) / ticksLeft;
            y += (targetY - y) / ticksLeft;
            ticksLeft--;
        }
        // The skill frame that lands a hit is skipped while a missile flies, so the missile lands
        // it (as GameCharacter.updateAction() would) when it arrives.
        if (ticksLeft <= 0 && owner.missile == this)
        {
            // Clearing owner.missile first means this missile lands its hit once, and a newer
            // missile of the owner is never fired by it.
            owner.missile = null;
            owner.fireSkill();
            if (owner.isOwn)
            {
                owner.restoreSkill();
            }
        }
    }

    public final void paint(ScaledGraphics g)
    {
        // Without frames, a small yellow square is drawn instead.
        if (anim == null || anim.frames == null || anim.frames.length == 0)
        {
            g.setColor(0xFFFF66);
            g.fillRect(x - 3, y - 3, 6, 6);
            return;
        }
        Item part = anim.frames[frame % anim.frames.length];
        Sprites.draw(g, part.spriteId, x + part.dx, y + part.dy, 0, Anchor.CENTER);
    }
}
