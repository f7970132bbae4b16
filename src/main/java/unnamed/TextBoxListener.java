package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import main.GameMidlet;

final class TextBoxListener implements CommandListener {
    private InputField owner;
    private final TextBox textBox;

    TextBoxListener(final InputField owner, final TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }

    /**
     * Only the command labelled GameText.okLabel hands the text to the owner. Every command restores
     * DisplayHolder.canvas full screen and sets owner.returnedFromTextBox, and the cast assumes DisplayHolder.canvas is a
     * Canvas.
     */
    public final void commandAction(final Command command, final Displayable displayable) {
        if (command.getLabel().equals(GameText.okLabel)) {
            this.owner.setText(this.textBox.getString());
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(DisplayHolder.canvas);
        ((Canvas) DisplayHolder.canvas).setFullScreenMode(true);
        this.owner.returnedFromTextBox = true;
    }
}
