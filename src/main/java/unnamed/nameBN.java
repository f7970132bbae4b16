package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A command: label, listener, id and object. Firing it calls the listener with the id and object.
 * gameAE is an optional icon; gameAF/gameAG, when both set, place it as an on-screen button.
 */
public final class nameBN
{
    public String gameAA;
    public ActionListener gameAB;
    public int gameAC;
    public Object gameAD;
    public Image gameAE;
    public int gameAF;
    public int gameAG;

    public nameBN(final String label, final ActionListener listener, final int id, final Object obj)
    {
        this.gameAA = label;
        this.gameAB = listener;
        this.gameAC = id;
        this.gameAD = obj;
    }

    public final void gameAA()
    {
        if (this.gameAB != null)
        {
            this.gameAB.actionPerformed(this.gameAC, this.gameAD);
        }
    }

    /**
     * Draws the button at gameAF/gameAG: its icon, or a framed box with the label centred.
     */
    public final void gameAA(final nameEY g)
    {
        if (this.gameAE != null)
        {
            g.gameAA(this.gameAE, this.gameAF, this.gameAG, nameAT.gameAG);
            return;
        }
        int w = Math.max(60, TextStyle.whiteBoldMedium.stringWidth(this.gameAA) + 10);
        nameDQ.gameAA(this.gameAF - w / 2, this.gameAG, w, BaseScreen.softKeyHeight - 2, g);
        TextStyle.whiteBoldMedium.draw(g, this.gameAA, this.gameAF, this.gameAG + 4, 2);
    }
}
