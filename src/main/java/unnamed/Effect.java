package unnamed;

/**
 * Animates a small two-frame sprite effect in one of two modes, chosen by constructor: the owner
 * form (mode 1) rises from its start point and then homes in on its owner, while the ownerless
 * form (mode 2) floats five copies upward, swaying side to side around a centre. update moves it
 * one frame and removes it from GameScreen.effects once done; draw renders it at its current
 * position(s).
 */
public final class Effect {

    private int x;
    private int y;
    private int anchorX;
    private int anchorY;
    /**
     * Mode 1 only: 1 while rising to anchorY, 2 while homing on the owner.
     */
    private int phase;
    private int timer;
    private int mode;//1: player collect, 2: random

    private GameCharacter owner;

    /**
     * Mode 2 only: per-sprite positions and horizontal step direction (+1 or -1), five entries
     * each.
     */
    private int[] xs;
    private int[] ys;
    private int[] dirs;

    public Effect(int x, int y, GameCharacter owner) {
        this.x = x;
        this.y = y;
        anchorX = x;
        // The rise target is raised by Util.randomBelow(40) + 20 above the starting y.
        anchorY = y - (Util.randomBelow(40) + 20);
        phase = 1;
        mode = 1;
        this.owner = owner;

    }

    public Effect(int x, int y) {
        phase = 1;
        mode = 2;
        anchorX = x;
        anchorY = y;
        xs = new int[5];
        ys = new int[5];
        dirs = new int[5];
        timer = 300;

        for(int i = 0; i < xs.length; ++i) {
            xs[i] = Util.randomBetween(x - 20, x + 20);
            ys[i] = y - 10;
            // Neighbouring sprites start moving in opposite directions, so the cluster spreads
            // out.
            dirs[i] = i % 2 == 0 ? 1 : -1;
        }

    }

    public final void update() {
        if (mode == 1) {
            if (owner == null) {
                GameScreen.effects.removeElement(this);
                return;
            }

            if (phase == 1) {
                if (y > anchorY) {
                    y -= 2;
                    // frameCount % 3 gives 0, 1 or 2, so x shifts by +1, 0 or -1 each frame, a
                    // small wobble while rising 2 units.
                    x += 1 - main.MainCanvas.frameCount % 3;
                } else {
                    phase = 2;
                }

                // Reset on every rising frame, so phase 2 always starts with 100 frames of homing.
                timer = 100;
            } else {
                // phase 2
                --timer;
                // Closes a quarter of the gap per frame when within 50 on either axis, otherwise a
                // tenth; e.g. a gap of 80 shrinks by 20 or by 8.
                if (Util.abs(owner.x - x) < 50 || Util.abs(owner.y - y) < 50) {
                    x += (owner.x - x) / 4;
                    y += (owner.y - y) / 4;
                } else {
                    x += (owner.x - x) / 10;
                    y += (owner.y - y) / 10;
                }

                // After the 100 frames it snaps to the owner's mid-height and lingers about five
                // more frames before removal; earlier, getting within 10 on both axes ends it.
                if (timer < 0) {
                    x = owner.x;
                    y = owner.y - owner.height / 2;
                    if (timer < -5) {
                        GameScreen.effects.removeElement(this);
                        return;
                    }
                } else if (Util.abs(owner.x - x) < 10 && Util.abs(owner.y - y) < 10) {
                    GameScreen.effects.removeElement(this);
                    return;
                }
            }
        } else if (mode == 2) {
            for(int i = 0; i < xs.length; ++i) {
                ys[i] -= main.MainCanvas.frameCount % 5;
                if (dirs[i] == -1) {
                    --xs[i];
                } else {
                    ++xs[i];
                }

                // Reverses direction at 20 units either side of the centre, so each sprite sways
                // within that band.
                if (xs[i] <= anchorX - 20 || xs[i] >= anchorX + 20) {
                    dirs[i] = -dirs[i];
                }

                // The effect ends once any sprite rises above the top edge.
                if (ys[i] < 0) {
                    GameScreen.effects.removeElement(this);
                }
            }
        }

    }

    public final void draw(ScaledGraphics g) {
        if (mode == 1) {
            // Shows one sprite frame for frameCount % 5 of 3 or 4 and the other for 0 to 2, a
            // flicker with a five-frame cycle.
            if (main.MainCanvas.frameCount % 5 > 2) {
                Sprites.draw(g, 1433, x, y, 0, Anchor.CENTER);
            } else {
                Sprites.draw(g, 1434, x, y, 0, Anchor.CENTER);
            }
        } else if (mode == 2) {
            for(int i = 0; i < xs.length; ++i) {
                if (main.MainCanvas.frameCount % 5 > 2) {
                    Sprites.draw(g, 1433, xs[i], ys[i], 0, Anchor.CENTER);
                } else {
                    Sprites.draw(g, 1434, xs[i], ys[i], 0, Anchor.CENTER);
                }
            }
        }

    }
}
