package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * Holds the game canvas, so a native text box can hand the display back to it.
 */
public final class DisplayHolder
{
    public static Displayable canvas;
}
