/*
 * Splits a vertical strip image into equal-height frames and draws one frame by index.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
	
	private Image image;
	private int[] frameOffsets;
	private int imageHeight;
	private int frameCount;
	private int frameWidth;
	private int frameHeight;
	
	public SpriteSheet(Image image, int fw, int fh) {
		this.image = image;
		frameWidth = fw;
		frameHeight = fh;
		// Integer division drops a partial frame. A 100-pixel image with fh 30 gives 3 frames at
		// offsets 0, 30 and 60. An fh of zero throws ArithmeticException.
		frameOffsets = new int[ frameCount = (imageHeight = image.getHeight()) / fh ];
		for (int i = 0; i < frameCount; i++)
			frameOffsets[i] = i * fh;
	}
	
	public final void draw(int frame, int x, int y, int transform, int anchor, ScaledGraphics g) {
		// Frame indexes out of range draw nothing.
		if (frame >= 0 && frame < frameCount)
			g.drawRegion(image, 0, frameOffsets[frame], frameWidth, frameHeight, transform, x, y, anchor);
	} 
}
