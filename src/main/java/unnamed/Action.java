/*
 * Bundles a label, an id and an optional payload with the listener that will receive them, so
 * menus and soft keys can fire commands without knowing who handles them. The same object can also
 * draw itself as an on-screen button at its x/y position.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A command: label, listener, id and object. Firing it calls the listener with the id and object.
 * icon is an optional icon; x/y, when both set, place it as an on-screen button.
 */
public final class Action
{
    public String label;
    public ActionListener listener;
    public int id;
    public Object data;
    public Image icon;
    public int x;
    public int y;

    public Action(final String label, final ActionListener listener, final int id, final Object obj)
    {
        this.label = label;
        this.listener = listener;
        this.id = id;
        this.data = obj;
    }

    public final void fire()
    {
        // Without a listener, firing does nothing.
        if (this.listener != null)
        {
            this.listener.actionPerformed(this.id, this.data);
        }
    }

    /**
     * Draws the button at x/y: its icon, or a framed box with the label centred.
     */
    public final void draw(final ScaledGraphics g)
    {
        if (this.icon != null)
        {
            g.drawImage(this.icon, this.x, this.y, Anchor.CENTER);
            return;
        }
        // The button is at least 60 px wide, otherwise the label width plus 10: a label 80 px wide
        // gives a 90-px box, centred on x with its top at y.
        int w = Math.max(60, TextStyle.whiteBoldMedium.stringWidth(this.label) + 10);
        Drawing.drawBox(this.x - w / 2, this.y, w, BaseScreen.softKeyHeight - 2, g);
        TextStyle.whiteBoldMedium.draw(g, this.label, this.x, this.y + 4, 2);
    }
}
