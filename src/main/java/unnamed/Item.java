/*
 * Holds a sprite id and two offsets as plain fields.
 */
package unnamed;

public final class Item {
    public int dx;
    public int dy;
    public int spriteId;
}
