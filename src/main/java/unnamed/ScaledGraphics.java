/*
 * Wraps a MIDP Graphics so callers draw in logical units. Every coordinate and size passed in is
 * multiplied by the static scale before it reaches the wrapped graphics, and the translation and
 * image sizes read back are divided by it. Because scale is static, all instances share one
 * factor. Colour passes through unchanged. The no-argument constructor leaves graphics null, so
 * the field must be assigned before any drawing call.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    public Graphics graphics;
    /**
     * scale must stay nonzero, because getTranslateX, getTranslateY and the image size methods divide by it.
     */
    public static int scale = 1;

    public ScaledGraphics(Graphics g) {
        this.graphics = g;
    }

    public ScaledGraphics() {
    }

    public final void drawImage(Image img, int x, int y, int anchor) {
        // At scale 2, a point given as (10, 5) is drawn at (20, 10).
        int x_ = x * scale;
        int y_ = y * scale;
        this.graphics.drawImage(img, x_, y_, anchor);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        int x1_ = x1 * scale;
        int y1_ = y1 * scale;
        int x2_ = x2 * scale;
        int y2_ = y2 * scale;
        this.graphics.drawLine(x1_, y1_, x2_, y2_);
    }

    public final void drawRect(int x, int y, int width, int height) {
        int x_ = x * scale;
        int y_ = y * scale;
        int width_ = width * scale;
        int height_ = height * scale;
        this.graphics.drawRect(x_, y_, width_, height_);
    }

    /**
     * Both the source rectangle and the destination are scaled, so the image is taken to be stored
     * at scaled size. At scale 2, the region (3, 4, 10, 10) reads pixels from (6, 8) to (26, 28).
     */
    public final void drawRegion(Image img, int x, int y, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
        int x_dest_ = x_dest * scale;
        int y_dest_ = y_dest * scale;
        int x_source = x * scale;
        int y_source = y * scale;
        int width_source = width * scale;
        int height_source = height * scale;
        this.graphics.drawRegion(img, x_source, y_source, width_source, height_source, transform, x_dest_, y_dest_, anchor);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int x_ = x * scale;
        int y_ = y * scale;
        int width_ = width * scale;
        int height_ = height * scale;
        int arcWidth_ = arcWidth * scale;
        int arcHeight_ = arcHeight * scale;
        this.graphics.drawRoundRect(x_, y_, width_, height_, arcWidth_, arcHeight_);
    }

    public final void fillRect(int x, int y, int width, int height) {
        int x_ = x * scale;
        int y_ = y * scale;
        int width_ = width * scale;
        int height_ = height * scale;
        this.graphics.fillRect(x_, y_, width_, height_);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int x_ = x * scale;
        int y_ = y * scale;
        int width_ = width * scale;
        int height_ = height * scale;
        int arcWidth_ = arcWidth * scale;
        int arcHeight_ = arcHeight * scale;
        this.graphics.fillRoundRect(x_, y_, width_, height_, arcWidth_, arcHeight_);
    }

    public final int getTranslateX() {
        // Integer division rounds toward zero, so at scale 3 a translation of 8 reads back as 2.
        // Passing that 2 to translate then moves by 6, not 8.
        return this.graphics.getTranslateX() / scale;
    }

    public final int getTranslateY() {
        return this.graphics.getTranslateY() / scale;
    }

    public final void setClip(int x, int y, int width, int height) {
        int x_ = x * scale;
        int y_ = y * scale;
        int width_ = width * scale;
        int height_ = height * scale;
        this.graphics.setClip(x_, y_, width_, height_);
    }

    public final void setColor(int color) {
        this.graphics.setColor(color);
    }

    public final void translate(int x, int y) {
        int x_ = x * scale;
        int y_ = y * scale;
        this.graphics.translate(x_, y_);
    }

    public static int getImageWidth(Image img) {
        // Same rounding as getTranslateX: an image 15 wide at scale 2 reports 7.
        return img.getWidth() / scale;
    }

    public static int getImageHeight(Image img) {
        return img.getHeight() / scale;
    }
    
    public final void drawEllipse(int x_, int y_, int width_, int height_) {
        int x = x_ * scale;
        int y = y_ * scale;
        int width = width_ * scale;
        int height = height_ * scale;
        // A 0 to 360 degree arc in the scaled bounding box draws the full ellipse outline.
        this.graphics.drawArc(x, y, width, height, 0, 360);
    }
}
