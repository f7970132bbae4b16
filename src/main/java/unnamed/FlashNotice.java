package unnamed;

/**
 * A notice flashed over the game screen for a while; a new one replaces the one shown.
 */
public final class FlashNotice extends EffectElement
{
    private static FlashNotice current;
    private String[] lines;
    private TextStyle font;
    private long until;

    /** Shows text for 3 seconds in the plain white font. */
    public static void show(String text)
    {
        show(text, 30, TextStyle.white);
    }

    /** Shows text for tenths tenths of a second in font. */
    public static void show(String text, int tenths, TextStyle font)
    {
        FlashNotice notice = new FlashNotice();
        notice.font = font;
        notice.lines = font.splitLines(text, main.MainCanvas.screenWidth - 20);
        notice.until = System.currentTimeMillis() + tenths * 100L;
        if (current != null)
        {
            EffectElement.screenLayer.removeElement(current);
        }
        current = notice;
        EffectElement.screenLayer.addElement(notice);
    }

    public final void update()
    {
        if (System.currentTimeMillis() >= until)
        {
            EffectElement.screenLayer.removeElement(this);
            if (current == this)
            {
                current = null;
            }
        }
    }

    /** A dark band a quarter down the screen, text centred. */
    public final void paint(ScaledGraphics g)
    {
        int lineHeight = font.lineHeight;
        int top = main.MainCanvas.screenHeight / 4;
        int height = lines.length * lineHeight + 6;
        g.setColor(0x202020);
        g.fillRect(6, top, main.MainCanvas.screenWidth - 12, height);
        g.setColor(0xC0C0C0);
        g.drawRect(6, top, main.MainCanvas.screenWidth - 12, height);
        for (int i = 0; i < lines.length; i++)
        {
            font.draw(g, lines[i], main.MainCanvas.screenWidth / 2, top + 3 + i * lineHeight, 2);
        }
    }
}
