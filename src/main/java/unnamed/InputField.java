/*
 * Edits a short line of text inside the game canvas. handleKey() appends or deletes, update()
 * advances the cursor blink each tick, and paint() draws the box, masking and trimming the text to
 * fit. When the field is already empty, the delete command hands editing to a native TextBox with
 * the same 40-character cap that handleKey() keeps.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;

/**
 * A one-line text field at x/y, size width x height, focused while isFocused. text holds
 * the text, kind is 2 for a password (shown as stars), title holds the title. Typed characters
 * are appended; its command deleteAction (right soft key) deletes the last character, or opens the
 * phone's own text box when the field is empty. returnedFromTextBox is set on return from that text box.
 */
public final class InputField implements ActionListener
{
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean isFocused;
    public String text = "";
    public int kind;
    public boolean returnedFromTextBox;
    public String title = "";
    public Action deleteAction = new Action(GameText.deleteLabel, this, 1, null);
    private int blink;

    public final void setText(final String text)
    {
        this.text = text == null ? "" : text;
    }

    /**
     * Takes a key code: a printable character is appended, backspace/clear deletes.
     */
    public final void handleKey(final int code)
    {
        // Codes below 32 other than 8 and -8 are ignored, and nothing is appended once the text
        // has 40 characters, matching the TextBox limit.
        if (code == 8 || code == -8 || code == 127)
        {
            this.deleteLast();
        }
        else if (code >= 32 && this.text.length() < 40)
        {
            this.text = this.text + (char) code;
        }
        // Resetting blink makes the cursor show at once after every key.
        this.blink = 0;
    }

    /**
     * Letters and digits are allowed in account names.
     */
    public static boolean isAccountChar(final char c)
    {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9';
    }

    public final void update()
    {
        this.blink++;
        if (this.returnedFromTextBox)
        {
            this.returnedFromTextBox = false;
            this.blink = 0;
        }
    }

    public final void paint(final ScaledGraphics g)
    {
        g.setColor(this.isFocused ? 0xffffff : 0x5a3a16);
        g.fillRect(this.x, this.y, this.width, this.height);
        g.setColor(this.isFocused ? 0xff9900 : 0xd4d4d4);
        g.drawRect(this.x, this.y, this.width - 1, this.height - 1);
        String shown = this.text;
        if (this.kind == 2)
        {
            shown = "";
            for (int i = 0; i < this.text.length(); i++)
            {
                shown += "*";
            }
        }
        TextStyle font = this.isFocused ? TextStyle.outlineBlack : TextStyle.menuWhite;
        // Drops characters from the front until the text fits 10 px inside the box, so the end
        // being typed stays visible; e.g. 12 characters of 8 px in a 90 px field keep the last 10.
        while (shown.length() > 0 && font.stringWidth(shown) > this.width - 10)
        {
            shown = shown.substring(1);
        }
        // The cursor shows while blink is 0 to 7, hides for 8 to 15, and so on.
        if (this.isFocused && this.blink / 8 % 2 == 0)
        {
            shown += "|";
        }
        font.draw(g, shown, this.x + 5, this.y + (this.height - font.lineHeight) / 2, 0);
    }

    public final void actionPerformed(final int id, final Object obj)
    {
        // The same command deletes while there is text and opens the native box only on an empty
        // field.
        if (this.text.length() > 0)
        {
            this.deleteLast();
            return;
        }
        // The box gets the same 40-character limit as handleKey() and a password constraint when
        // kind is 2; its listener receives this field and the box.
        TextBox box = new TextBox(this.title, this.text, 40, this.kind == 2 ? TextField.PASSWORD : TextField.ANY);
        box.addCommand(new Command(GameText.okLabel, Command.OK, 1));
        box.addCommand(new Command(GameText.cancelLabel, Command.BACK, 2));
        box.setCommandListener(new TextBoxListener(this, box));
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
    }

    private void deleteLast()
    {
        if (this.text.length() > 0)
        {
            this.text = this.text.substring(0, this.text.length() - 1);
        }
    }
}
