/*
 * An animation held as an array of frame items plus a separate count.
 */
package unnamed;

/**
 * count is stored apart from the items frames and is not tied to frames.length by this class.
 */
public final class SpriteAnimation {

    public int count;
    public Item[] frames;
}
