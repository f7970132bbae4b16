package unnamed;

/**
 * A skill's missile (GameCharacter.missile). It flies from where the skill frame puts it (gameAB, gameAC)
 * to the owner's target in gameAA ticks; on arrival it lands the hit and clears the owner's
 * gameHE, which lets the skill action end.
 */
public final class nameDD
{
    public int gameAA;
    public int gameAB;
    public int gameAC;
    private final GameCharacter owner;
    private final SpriteAnimation anim;
    private int frame;

    public nameDD(GameCharacter owner, SpriteAnimation anim)
    {
        this.owner = owner;
        this.anim = anim;
    }

    public final void gameAA()
    {
        frame++;
        int targetX = gameAB;
        int targetY = gameAC;
        if (owner.targetMonster != null)
        {
            targetX = owner.targetMonster.x;
            targetY = owner.targetMonster.y - (owner.targetMonster.height >> 1);
        }
        else if (owner.targetChar != null)
        {
            targetX = owner.targetChar.x;
            targetY = owner.targetChar.y - (owner.targetChar.height >> 1);
        }
        if (gameAA > 0)
        {
            gameAB += (targetX - gameAB) / gameAA;
            gameAC += (targetY - gameAC) / gameAA;
            gameAA--;
        }
        // The skill frame that lands a hit is skipped while a missile flies, so the missile lands
        // it (as GameCharacter.updateAction() would) when it arrives.
        if (gameAA <= 0 && owner.missile == this)
        {
            owner.missile = null;
            owner.fireSkill();
            if (owner.isOwn)
            {
                owner.restoreSkill();
            }
        }
    }

    public final void gameAA(ScaledGraphics g)
    {
        if (anim == null || anim.frames == null || anim.frames.length == 0)
        {
            g.setColor(0xFFFF66);
            g.fillRect(gameAB - 3, gameAC - 3, 6, 6);
            return;
        }
        Item part = anim.frames[frame % anim.frames.length];
        Sprites.draw(g, part.gameAC, gameAB + part.gameAA, gameAC + part.gameAB, 0, 3);
    }
}
