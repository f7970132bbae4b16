package unnamed;

public final class Status {
    public StatusInfo info;
    public short id;
    public int level;
    public int stacks;
    public int duration;
    public long startTime;
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;
    public ParamValue[] params;
    public boolean flashing = false;

    public final void draw(int x, int y, nameEY g) {
        nameCF.gameAA(g, info.iconId, x, y, 0, nameAT.gameAG);
        long remaining;
        // Shade the icon while the duration has not yet elapsed
        if ((remaining = System.currentTimeMillis() - startTime) < duration) {
            g.gameAA(3355443);
            // While flashing, the shade alternates on 3 of every 6 values of main.nameAA.gameAU.
            if (flashing && main.nameAA.gameAU % 6 > 2) g.gameAA(4473924);
            int filled = (int)(remaining * 18L / duration);
            g.gameAC(x - 9, y - 9 + filled, 18, 18 - filled);
        } else flashing = false;
    }

    public final boolean isActive() {
        return (System.currentTimeMillis() - startTime < duration);
    }

    /**
     * While the matching nameEQ flag is set, the getter returns the nameEQ override instead of the
     * stored value.
     */
    public final int getValueA() {
        return nameEQ.gameBI ? nameEQ.gameBL : valueA;
    }

    public final int getValueB() {
        return nameEQ.gameBM ? nameEQ.gameBQ : valueB;
    }

    public final int getValueC() {
        return nameEQ.gameBR ? nameEQ.gameBT : valueC;
    }
}
