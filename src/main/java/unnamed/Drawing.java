/*
 * Draws the shared interface pieces: soft-key labels or buttons along the bottom, a command bar
 * strip, banners tiled from GameScreen.barImage, and outlined boxes. Every method reads static
 * screen state from main.MainCanvas each time it is called, and touchMode switches between plain
 * text labels and image-backed buttons and decides whether boxes get corner decorations. The only
 * state kept here is the public static colors and commandBarHeight, so changing them alters every
 * later draw.
 */
package unnamed;

public final class Drawing {
    /**
     * Read on each call by drawBox and fillBox, so a new value applies from the next frame on.
     */
    public static int boxColor = 6562304;
    public static int highlightColor = 9581056;
    public static int backgroundColor = 3937280;
    public static int brightColor = 15224576;
    public static int whiteColor = 16777215;
    /**
     * drawCommandBar fills from screenHeight - commandBarHeight downward; with 24 the strip starts
     * 24 rows above screenHeight.
     */
    public static int commandBarHeight = 24;

    /**
     * Any null slot is skipped. When main.MainCanvas.touchMode is set, a slot is also skipped if its text
     * measures zero or less.
     */
    public static void drawCommands(ScaledGraphics g, Action slot1, Action slot2, Action slot3) {
        // The font and the vertical offset both depend on main.MainCanvas.touchMode, so slot text sits 3
        // rows lower in that mode than otherwise.
        TextStyle font = main.MainCanvas.touchMode ? TextStyle.whiteBoldMedium : TextStyle.whiteBold;
        int offset = main.MainCanvas.touchMode ? 3 : 1;
        if (!main.MainCanvas.touchMode) {
            // Without touch mode each label's y is screenHeight - softKeyHeight + 4 + 1. The three
            // slots sit at x 5, halfWidth and screenWidth - 5, each with a different final
            // argument to TextStyle.draw.
            if (slot1 != null) font.draw(g, slot1.label, 5, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 4 + offset, 0);
            if (slot2 != null) font.draw(g, slot2.label, main.MainCanvas.halfWidth, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 4 + offset, 2);
            if (slot3 != null) {
                // When slot3 has an icon, only the icon is drawn, at screenWidth - 5 and
                // screenHeight - 11, and its label is not drawn.
                if (slot3.icon != null) { g.drawImage(slot3.icon, main.MainCanvas.screenWidth - 5, main.MainCanvas.screenHeight - 11, 10); }
                else font.draw(g, slot3.label, main.MainCanvas.screenWidth - 5, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 4 + offset, 1);
            }
        } else {
            if (slot1 != null && font.stringWidth(slot1.label) > 0) {
                // A slot with positive x and y draws itself, and the background and text
                // below are not drawn.
                if (slot1.x > 0 && slot1.y > 0) slot1.draw(g);
                else {
                    // The background of slot 0 switches to GameScreen.keyPressedImage only when BaseScreen.pressedSoftKey
                    // is 0. Slots 1 and 2 do the same with 1 and 2.
                    if (BaseScreen.pressedSoftKey == 0) g.drawImage(GameScreen.keyPressedImage, 1, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 1, 0);
                    else g.drawImage(GameScreen.keyImage, 1, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 1, 0);
                    // The key image's left edge is at x 1 and the label at x 35. Slot 2 uses
                    // halfWidth - 35 and halfWidth, and slot 3 uses screenWidth - 71 and
                    // screenWidth - 35, so each label sits 34 to 36 columns right of its key
                    // image's left edge.
                    font.draw(g, slot1.label, 35, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 4 + offset, 2);
                }
            }
            if (slot2 != null && font.stringWidth(slot2.label) > 0) {
                if (slot2.x > 0 && slot2.y > 0) slot2.draw(g);
                else {
                    // Slot 2 shows the pressed image only when pressedSoftKey is 1.
                    if (BaseScreen.pressedSoftKey == 1) g.drawImage(GameScreen.keyPressedImage, main.MainCanvas.halfWidth - 35, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 1, 0);
                    else g.drawImage(GameScreen.keyImage, main.MainCanvas.halfWidth - 35, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 1, 0);
                    font.draw(g, slot2.label, main.MainCanvas.halfWidth, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 4 + offset, 2);
                }
            }
            if (slot3 != null && font.stringWidth(slot3.label) > 0) {
                if (slot3.x > 0 && slot3.y > 0) slot3.draw(g);
                else {
                    // Slot 3 shows the pressed image only when pressedSoftKey is 2.
                    if (BaseScreen.pressedSoftKey == 2) g.drawImage(GameScreen.keyPressedImage, main.MainCanvas.screenWidth - 71, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 1, 0);
                    else g.drawImage(GameScreen.keyImage, main.MainCanvas.screenWidth - 71, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 1, 0);
                    font.draw(g, slot3.label, main.MainCanvas.screenWidth - 35, main.MainCanvas.screenHeight - BaseScreen.softKeyHeight + 4 + offset, 2);
                }
            }
        }
    }

    /**
     * This draws only when main.MainCanvas.touchMode is unset. The strip is commandBarHeight + 1 rows high
     * and sits above main.MainCanvas.screenHeight.
     */
    public static void drawCommandBar(ScaledGraphics g) {
        if (!main.MainCanvas.touchMode) {
            // The strip is filled with color 0 first, then a one-row line in another color is
            // drawn over its second row. With height 24 the line lands at screenHeight - 23.
            g.setColor(0);
            g.fillRect(0, main.MainCanvas.screenHeight - commandBarHeight, main.MainCanvas.screenWidth, commandBarHeight + 1);
            g.setColor(8947848);
            g.fillRect(0, main.MainCanvas.screenHeight - (commandBarHeight - 1), main.MainCanvas.screenWidth, 1);
        }
    }

    /**
     * Builds the banner from 29x27 tiles of barImage, taken from source rows 81, 108 and 135 when
     * large and from rows 0, 27 and 54 otherwise. A left cap goes at x and a right cap at x +
     * width - 29. A middle tile at x + width - 58 fills any gap the loop leaves. For width 130 the
     * loop runs (130 - 58) / 29 = 2 times, covering x + 29 to x + 87, and the fixed tile at x + 72
     * reaches x + 101, where the right cap starts. height is used only for the clip, which stays
     * set after return, so the caller has to reset it before drawing elsewhere.
     */
    public static void drawBanner(ScaledGraphics g, boolean large, int x, int y, int width, int height, int textX, int textY, String text) {
        g.setColor(0);
        if (large) {
            g.drawRegion(GameScreen.barImage, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(GameScreen.barImage, 0, 135, 29, 27, 0, x + width - 29, y, 0);
            g.drawRegion(GameScreen.barImage, 0, 108, 29, 27, 0, x + width - 58, y, 0);
            for (int k = 0; k < (width - 58) / 29; k++) g.drawRegion(GameScreen.barImage, 0, 108, 29, 27, 0, x + 29 + k * 29, y, 0);
        } else {
            g.drawRegion(GameScreen.barImage, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(GameScreen.barImage, 0, 54, 29, 27, 0, x + width - 29, y, 0);
            g.drawRegion(GameScreen.barImage, 0, 27, 29, 27, 0, x + width - 58, y, 0);
            for (int k = 0; k < (width - 58) / 29; k++) g.drawRegion(GameScreen.barImage, 0, 27, 29, 27, 0, x + 29 + k * 29, y, 0);
        }
        g.setClip(x + 3, y + 1, width - 4, height - 4);
        TextStyle.whiteBold.draw(g, text, textX, textY, 0);
    }

    /**
     * Same tiling as drawBanner but with no clip, so the text can run past the banner edges, and
     * no height argument.
     */
    public static void drawBannerText(ScaledGraphics g, boolean large, int x, int y, int width, int textX, int textY, String text) {
        g.setColor(0);
        if (large) {
            g.drawRegion(GameScreen.barImage, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(GameScreen.barImage, 0, 135, 29, 27, 0, x + width - 29, y, 0);
            g.drawRegion(GameScreen.barImage, 0, 108, 29, 27, 0, x + width - 58, y, 0);
            for (int k = 0; k < (width - 58) / 29; k++) g.drawRegion(GameScreen.barImage, 0, 108, 29, 27, 0, x + 29 + k * 29, y, 0);
        } else {
            g.drawRegion(GameScreen.barImage, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(GameScreen.barImage, 0, 54, 29, 27, 0, x + width - 29, y, 0);
            g.drawRegion(GameScreen.barImage, 0, 27, 29, 27, 0, x + width - 58, y, 0);
            for (int k = 0; k < (width - 58) / 29; k++) g.drawRegion(GameScreen.barImage, 0, 27, 29, 27, 0, x + 29 + k * 29, y, 0);
        }
        TextStyle.whiteBold.draw(g, text, textX, textY, 0);
    }

    /**
     * Fills and outlines the box, then draws each line at the horizontal center x + width / 2, one
     * lineHeight apart. The first line is at y + 20 - lineHeight, so with a lineHeight of 14 the
     * lines fall at y + 6, y + 20 and so on. An empty array draws only the box.
     */
    public static void drawMessageBox(ScaledGraphics g, int x, int y, int width, int height, String[] lines) {
        drawBox(x, y, width, height, g);
        int lineY = y + 20 - TextStyle.whiteBold.lineHeight;
        for (int i = 0; i < lines.length; i++) {
            TextStyle.whiteBold.draw(g, lines[i], x + width / 2, lineY, 2);
            lineY += TextStyle.whiteBold.lineHeight;
        }
    }

    /**
     * The fill comes first, and then three outlines step inward from x - 2 to x, so all three sit
     * on top of the fill.
     */
    public static void drawBox(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(boxColor);
        g.fillRect(x, y, width, height);
        g.setColor(0);
        g.drawRect(x - 2, y - 2, width + 3, height + 3);
        g.setColor(13948116);
        g.drawRect(x - 1, y - 1, width + 1, height + 1);
        g.setColor(5720393);
        g.drawRect(x, y, width - 1, height - 1);
        // Corner and top decorations appear only in touch mode (main.MainCanvas.touchMode).
        if (main.MainCanvas.touchMode) {
            // One corner image is drawn at the top-left. The same region of it is reused with
            // transform codes 2, 1 and 3 for the other three corners, each placed 4 columns and 3
            // rows outside the box.
            g.drawImage(main.MainCanvas.frameImages[0], x - 4, y - 3, 20);
            g.drawRegion(main.MainCanvas.frameImages[0], 0, 0, main.MainCanvas.cornerWidth, main.MainCanvas.cornerHeight, 2, x + width + 4, y - 3, Anchor.TOP_RIGHT);
            g.drawRegion(main.MainCanvas.frameImages[0], 0, 0, main.MainCanvas.cornerWidth, main.MainCanvas.cornerHeight, 1, x - 4, y + height + 3, Anchor.BOTTOM_LEFT);
            g.drawRegion(main.MainCanvas.frameImages[0], 0, 0, main.MainCanvas.cornerWidth, main.MainCanvas.cornerHeight, 3, x + width + 4, y + height + 3, Anchor.BOTTOM_RIGHT);
            // frameImages[1] is centered over the box's top edge, 4 rows above y.
            g.drawImage(main.MainCanvas.frameImages[1], x + width / 2, y - 4, Anchor.TOP_CENTER);
        }
    }

    /**
     * Same frame as drawBox but without the boxColor fill, so whatever is underneath shows
     * through.
     */
    public static void drawBoxFrame(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(0);
        g.drawRect(x - 2, y - 2, width + 3, height + 3);
        g.setColor(13948116);
        g.drawRect(x - 1, y - 1, width + 1, height + 1);
        g.setColor(5720393);
        g.drawRect(x, y, width - 1, height - 1);
        // These decorations match drawBox line for line, so a change to one should be made in the
        // other too.
        if (main.MainCanvas.touchMode) {
            g.drawImage(main.MainCanvas.frameImages[0], x - 4, y - 3, 20);
            g.drawRegion(main.MainCanvas.frameImages[0], 0, 0, main.MainCanvas.cornerWidth, main.MainCanvas.cornerHeight, 2, x + width + 4, y - 3, Anchor.TOP_RIGHT);
            g.drawRegion(main.MainCanvas.frameImages[0], 0, 0, main.MainCanvas.cornerWidth, main.MainCanvas.cornerHeight, 1, x - 4, y + height + 3, Anchor.BOTTOM_LEFT);
            g.drawRegion(main.MainCanvas.frameImages[0], 0, 0, main.MainCanvas.cornerWidth, main.MainCanvas.cornerHeight, 3, x + width + 4, y + height + 3, Anchor.BOTTOM_RIGHT);
            g.drawImage(main.MainCanvas.frameImages[1], x + width / 2, y - 4, Anchor.TOP_CENTER);
        }
    }

    /**
     * Fills the box area only, with no outlines or touch-mode decorations.
     */
    public static void fillBox(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(boxColor);
        g.fillRect(x, y, width, height);
    }

    /**
     * Same as fillBox but uses highlightColor.
     */
    public static void fillHighlight(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(highlightColor);
        g.fillRect(x, y, width, height);
    }
}
