/*
 * Holds a monster's server-given state, counts down its hurt flash each tick, and paints it as a
 * coloured box with an HP bar. Rank, the boss flag, the dying state and the hurt ticks pick the
 * colour.
 */
package unnamed;

/**
 * A monster on the map, or a character's pet (GameCharacter.companion). The server's messages fill the
 * fields; positions are map pixels, y being the feet.
 */
public class Monster extends Actor
{
    public int hp;
    public int maxHp;
    public int x;
    public int y;
    /** Facing: 1 right, -1 left. */
    public int direction = 1;
    /** State: 0 dead, 1 dying (neither can be targeted); the rest come from the server. */
    public int state;
    /** The point it heads for (a pet: beside its owner; a monster: its spawn point). */
    public int homeX;
    public int homeY;
    /** Height in pixels. */
    public int height = 30;
    public int id;
    /** Status flags set by the server (e.g. stunned, slowed, burning). */
    public boolean statusFlagA;
    public boolean statusFlagB;
    public boolean statusFlagC;
    public int templateId;
    /** Rank: 0 normal, 1 elite, 2 chief, 3 beast. */
    public int rank;
    /** Legendary boss. */
    public boolean legendaryBoss;
    /** The character whose skill hit it last. */
    public GameCharacter lastHitBy;
    private int hurtTicks;

    private static final int[] RANK_COLOURS = {0x8B5A2B, 0x3366CC, 0xCC3333, 0x7733AA};

    public final void update()
    {
        if (hurtTicks > 0)
        {
            hurtTicks--;
        }
        super.tickState((byte) 1, state);
    }

    /** Hit by a skill: it flashes for a few ticks. */
    public final void startHurtFlash()
    {
        // update() counts this down, so paint() draws it white at 3 and 1 and in its normal colour
        // at 2 and 0.
        hurtTicks = 4;
    }

    /** @return its template, or null while the server has not sent it */
    public final MonsterTemplate getTemplate()
    {
        return MonsterTemplate.find(templateId);
    }

    /** @return whether the own character is the one fighting it */
    public final boolean isFoughtBySelf()
    {
        // True only when the last hitter is the very object that getPlayer() returns.
        return lastHitBy != null && lastHitBy == GameCharacter.getPlayer();
    }

    /** A plain body (art is missing), coloured by rank, with its HP bar above. */
    public final void paint(ScaledGraphics g)
    {
        if (state == 0)
        {
            return;
        }
        // Body width is two thirds of height, e.g. 20 for the default 30.
        int w = height * 2 / 3;
        // A living monster bobs up 1 px during every other 4-tick span of stateTicks; a dying one
        // stays still.
        int top = y - height - (state != 1 && (stateTicks / 4) % 2 == 1 ? 1 : 0);
        // A rank outside 0 to 3 uses the normal colour.
        int colour = legendaryBoss ? 0xFFCC00 : RANK_COLOURS[rank >= 0 && rank < 4 ? rank : 0];
        if (state == 1 || hurtTicks % 2 == 1)
        {
            colour = 0xFFFFFF;
        }
        g.setColor(colour);
        g.fillRect(x - w / 2, top, w, height);
        // Black stays set for the outline, the eye and the HP bar's background.
        g.setColor(0);
        g.drawRect(x - w / 2, top, w, height);
        // the eye shows where it faces
        g.fillRect(x + direction * w / 4 - 1, top + 4, 3, 3);
        // Skipping the bar when maxHp is 0 avoids dividing by zero.
        if (maxHp > 0)
        {
            g.fillRect(x - 13, top - 7, 26, 4);
            g.setColor(0xE00000);
            // hp is clamped to 0..maxHp, so the fill is 0 to 24 px; hp 50 of 200 gives 6.
            g.fillRect(x - 12, top - 6, 24 * Math.max(0, Math.min(hp, maxHp)) / maxHp, 2);
        }
    }
}
