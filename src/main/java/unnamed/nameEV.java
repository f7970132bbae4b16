package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;

/**
 * A one-line text field at gameAA/gameAB, size gameAC x gameAD, focused while gameAE. gameAI is
 * the text, gameAR the kind (2 = password, shown as stars), gameAU the title. Typed characters
 * are appended; its command gameAV (right soft key) deletes the last character, or opens the
 * phone's own text box when the field is empty. gameAT is set on return from that text box.
 */
public final class nameEV implements nameAL
{
    public int gameAA;
    public int gameAB;
    public int gameAC;
    public int gameAD;
    public boolean gameAE;
    public String gameAI = "";
    public int gameAR;
    public boolean gameAT;
    public String gameAU = "";
    public nameBN gameAV = new nameBN(GameText.deleteLabel, this, 1, null);
    private int blink;

    public final void gameAA(final String text)
    {
        this.gameAI = text == null ? "" : text;
    }

    /**
     * Takes a key code: a printable character is appended, backspace/clear deletes.
     */
    public final void gameAA(final int code)
    {
        if (code == 8 || code == -8 || code == 127)
        {
            this.deleteLast();
        }
        else if (code >= 32 && this.gameAI.length() < 40)
        {
            this.gameAI = this.gameAI + (char) code;
        }
        this.blink = 0;
    }

    /**
     * Letters and digits are allowed in account names.
     */
    public static boolean gameAA(final char c)
    {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9';
    }

    public final void gameAC()
    {
        this.blink++;
        if (this.gameAT)
        {
            this.gameAT = false;
            this.blink = 0;
        }
    }

    public final void gameAA(final nameEY g)
    {
        g.gameAA(this.gameAE ? 0xffffff : 0x5a3a16);
        g.gameAC(this.gameAA, this.gameAB, this.gameAC, this.gameAD);
        g.gameAA(this.gameAE ? 0xff9900 : 0xd4d4d4);
        g.gameAB(this.gameAA, this.gameAB, this.gameAC - 1, this.gameAD - 1);
        String shown = this.gameAI;
        if (this.gameAR == 2)
        {
            shown = "";
            for (int i = 0; i < this.gameAI.length(); i++)
            {
                shown += "*";
            }
        }
        nameEX font = this.gameAE ? nameEX.gameAM : nameEX.gameAG;
        while (shown.length() > 0 && font.gameAA(shown) > this.gameAC - 10)
        {
            shown = shown.substring(1);
        }
        if (this.gameAE && this.blink / 8 % 2 == 0)
        {
            shown += "|";
        }
        font.gameAA(g, shown, this.gameAA + 5, this.gameAB + (this.gameAD - font.gameAA) / 2, 0);
    }

    public final void gameAA(final int id, final Object obj)
    {
        if (this.gameAI.length() > 0)
        {
            this.deleteLast();
            return;
        }
        TextBox box = new TextBox(this.gameAU, this.gameAI, 40, this.gameAR == 2 ? TextField.PASSWORD : TextField.ANY);
        box.addCommand(new Command(GameText.gameDF, Command.OK, 1));
        box.addCommand(new Command(GameText.gameEM, Command.BACK, 2));
        box.setCommandListener(new TextBoxListener(this, box));
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
    }

    private void deleteLast()
    {
        if (this.gameAI.length() > 0)
        {
            this.gameAI = this.gameAI.substring(0, this.gameAI.length() - 1);
        }
    }
}
