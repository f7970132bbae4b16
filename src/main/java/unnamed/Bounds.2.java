package unnamed;

public final class Bounds {
    public int x;
    public int y;
    public int width;
    public int height;
    public int flags = 0;
    public int value;

    /**
     * This is the same as the field defaults. flags also starts at 0.
     */
    public Bounds() {
        x = 0;
        y = 0;
    }
    public Bounds(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
