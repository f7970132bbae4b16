/*
 * Holds one learned skill's state: its template, level, cooldown and last use time, plus its
 * range, target and MP figures. draw() paints the template's icon and shades it while the cooldown
 * runs, and isCoolingDown() applies the same time test. The range and target getters let
 * BotRunner's override flags replace the stored values.
 */
package unnamed;

public final class Skill {
    public SkillTemplate template;
    public short id;
    public int level;
    public int stacks;
    public int cooldown;
    public long lastUseTime;
    public int rangeX;
    public int rangeY;
    public int maxTargets;
    public int mpCost;
    public ParamValue[] params;
    public boolean flashing = false;

    public final void draw(int x, int y, ScaledGraphics g) {
        Sprites.draw(g, template.iconId, x, y, 0, Anchor.CENTER);
        long remaining;
        // Shade the icon while the duration has not yet elapsed
        if ((remaining = System.currentTimeMillis() - lastUseTime) < cooldown) {
            g.setColor(3355443);
            // While flashing, the shade alternates on 3 of every 6 values of main.MainCanvas.frameCount.
            if (flashing && main.MainCanvas.frameCount % 6 > 2) g.setColor(4473924);
            // The shade shrinks from the top as time passes: with a cooldown of 1000 and 250 ms
            // elapsed, filled is 4 and the shade covers the lower 14 of the icon's 18 pixels.
            int filled = (int)(remaining * 18L / cooldown);
            g.fillRect(x - 9, y - 9 + filled, 18, 18 - filled);
        } else flashing = false;
    }

    public final boolean isCoolingDown() {
        return (System.currentTimeMillis() - lastUseTime < cooldown);
    }

    /**
     * While the matching BotRunner flag is set, the getter returns the BotRunner override instead of the
     * stored value.
     */
    public final int getRangeX() {
        return BotRunner.overrideRangeX ? BotRunner.rangeX : rangeX;
    }

    public final int getRangeY() {
        return BotRunner.overrideRangeY ? BotRunner.rangeY : rangeY;
    }

    public final int getMaxTargets() {
        return BotRunner.overrideMaxTargets ? BotRunner.maxTargets : maxTargets;
    }
}
