/*
 * Holds one object's sprite frames, up to four palettes and raw and pixel bytes, with a loaded
 * flag that starts false.
 */
package unnamed;

public final class GameObjectBuffer {
	public SyncVector store;

	public Sprites[] frames;

	public byte[][] palettes;

	public byte[] raw;

	public int width;

	public int height;

	public byte[] pixels;

	public boolean loaded;

	public GameObjectBuffer() {
		this.store = new SyncVector();
		new SyncVector();
		this.palettes = new byte[4][];
		this.loaded = false;
	}
}
