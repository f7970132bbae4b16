/*
 * Holds an int hitEffect and two Frame arrays, frames and altFrames.
 */
package unnamed;

public final class FrameSet {
    public int hitEffect;
    public Frame[] frames;
    public Frame[] altFrames;
}
