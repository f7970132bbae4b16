/*
 * Plain data holder: a short sprite id and two signed byte offsets, dx and dy, each from -128 to
 * 127.
 */
package unnamed;

public final class Entry {
    public short spriteId;
    public byte dx;
    public byte dy;
}
