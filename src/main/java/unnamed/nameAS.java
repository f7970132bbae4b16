package unnamed;

/**
 * A monster on the map, or a character's pet (GameCharacter.companion). The server's messages fill the
 * fields; positions are map pixels, gameAE being the feet.
 */
public class nameAS extends Actor
{
    public int gameAB;
    public int gameAC;
    public int gameAD;
    public int gameAE;
    /** Facing: 1 right, -1 left. */
    public int gameAF = 1;
    /** State: 0 dead, 1 dying (neither can be targeted); the rest come from the server. */
    public int gameAG;
    /** The point it heads for (a pet: beside its owner; a monster: its spawn point). */
    public int gameAH;
    public int gameAI;
    /** Height in pixels. */
    public int gameAK = 30;
    public int gameAL;
    /** Status flags set by the server (e.g. stunned, slowed, burning). */
    public boolean gameAO;
    public boolean gameAP;
    public boolean gameAQ;
    public int gameAR;
    /** Rank: 0 normal, 1 elite, 2 chief, 3 beast. */
    public int gameAV;
    /** Legendary boss. */
    public boolean gameAX;
    /** The character whose skill hit it last. */
    public GameCharacter gameBC;
    private int hurtTicks;

    private static final int[] RANK_COLOURS = {0x8B5A2B, 0x3366CC, 0xCC3333, 0x7733AA};

    public final void gameAA()
    {
        if (hurtTicks > 0)
        {
            hurtTicks--;
        }
        super.tickState((byte) 1, gameAG);
    }

    /** Hit by a skill: it flashes for a few ticks. */
    public final void gameAB()
    {
        hurtTicks = 4;
    }

    /** @return its template, or null while the server has not sent it */
    public final MonsterTemplate gameAC()
    {
        return MonsterTemplate.find(gameAR);
    }

    /** @return whether the own character is the one fighting it */
    public final boolean gameAD()
    {
        return gameBC != null && gameBC == GameCharacter.getPlayer();
    }

    /** A plain body (art is missing), coloured by rank, with its HP bar above. */
    public final void gameAA(ScaledGraphics g)
    {
        if (gameAG == 0)
        {
            return;
        }
        int w = gameAK * 2 / 3;
        int top = gameAE - gameAK - (gameAG != 1 && (stateTicks / 4) % 2 == 1 ? 1 : 0);
        int colour = gameAX ? 0xFFCC00 : RANK_COLOURS[gameAV >= 0 && gameAV < 4 ? gameAV : 0];
        if (gameAG == 1 || hurtTicks % 2 == 1)
        {
            colour = 0xFFFFFF;
        }
        g.setColor(colour);
        g.fillRect(gameAD - w / 2, top, w, gameAK);
        g.setColor(0);
        g.drawRect(gameAD - w / 2, top, w, gameAK);
        // the eye shows where it faces
        g.fillRect(gameAD + gameAF * w / 4 - 1, top + 4, 3, 3);
        if (gameAC > 0)
        {
            g.fillRect(gameAD - 13, top - 7, 26, 4);
            g.setColor(0xE00000);
            g.fillRect(gameAD - 12, top - 6, 24 * Math.max(0, Math.min(gameAB, gameAC)) / gameAC, 2);
        }
    }
}
