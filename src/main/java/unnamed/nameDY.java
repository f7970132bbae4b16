package unnamed;

public final class nameDY {
    public nameEC gameAA;
    public short id;
    public int level;
    public int stacks;
    public int gameAE;
    public long gameAF;
    public int gameAG;
    public int gameAH;
    public int gameAI;
    public int gameAJ;
    public ParamValue[] params;
    public boolean gameAL = false;

    public final void draw(int x, int y, ScaledGraphics g) {
        Sprites.draw(g, gameAA.iconId, x, y, 0, Anchor.CENTER);
        long remaining;
        // Shade the icon while the duration has not yet elapsed
        if ((remaining = System.currentTimeMillis() - gameAF) < gameAE) {
            g.setColor(3355443);
            // While flashing, the shade alternates on 3 of every 6 values of main.MainCanvas.frameCount.
            if (gameAL && main.MainCanvas.frameCount % 6 > 2) g.setColor(4473924);
            int filled = (int)(remaining * 18L / gameAE);
            g.fillRect(x - 9, y - 9 + filled, 18, 18 - filled);
        } else gameAL = false;
    }

    public final boolean gameAA() {
        return (System.currentTimeMillis() - gameAF < gameAE);
    }

    /**
     * While the matching nameEQ flag is set, the getter returns the nameEQ override instead of the
     * stored value.
     */
    public final int gameAB() {
        return nameEQ.gameBI ? nameEQ.gameBL : gameAG;
    }

    public final int gameAC() {
        return nameEQ.gameBM ? nameEQ.gameBQ : gameAH;
    }

    public final int gameAD() {
        return nameEQ.gameBR ? nameEQ.gameBT : gameAI;
    }
}
