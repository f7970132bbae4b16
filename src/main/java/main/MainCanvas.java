/*
 * Runs the whole game on one full-screen canvas. A daemon loop thread calls frame() about every 50
 * ms under a lock that the key and pointer callbacks also take, so input state never changes in
 * the middle of an update. Input is one-shot: presses, taps and releases are recorded by the
 * callbacks, read by the topmost screen during the frame, and cleared at the frame's end. Painting
 * happens outside the lock: first the current screen, then the dust puffs, then the popup and the
 * dialog on top. Message, wait, confirm and input dialogs all work by setting the static dialog
 * field, and the canvas's own actionPerformed handles closing, quitting and the language choice.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.AccountScreen;
import unnamed.Action;
import unnamed.ActionListener;
import unnamed.BaseScreen;
import unnamed.DisplayHolder;
import unnamed.Drawing;
import unnamed.GameScreen;
import unnamed.GameText;
import unnamed.InputField;
import unnamed.LoginScreen;
import unnamed.PopupList;
import unnamed.ScaledGraphics;
import unnamed.Sound;
import unnamed.StoredSettings;
import unnamed.SyncVector;
import unnamed.TextStyle;

/**
 * The game canvas, full screen. A loop thread runs about 20 frames a second: the current screen
 * (currentScreen) updates (update()), the topmost of dialog, popup or screen takes the keys
 * (handleInput()), then everything is repainted. Keys set the slots of keysPressed (pressed this frame) and
 * keysHeld (held); the pointer sets pointerDown (down), pointerTapped (tap), pointerLifted (released) at pointerX/pointerY.
 */
public final class MainCanvas extends Canvas implements ActionListener, Runnable
{
    /** Low graphics (RMS "lowGraphic" 1): decorative effects are skipped. */
    public static boolean lowGraphics;
    /** GPRS network chosen (RMS "isGPRS" 1). */
    public static boolean useGprs;
    /** Loading after a selection: input is ignored until the load ends. */
    public static boolean isLoading;
    /** Touch mode: on-screen buttons instead of soft-key labels. */
    public static boolean touchMode;
    public static MainCanvas instance;
    /**
     * Both arrays are indexed by slot(): digits 0-9 are slots 0-9, '*' is 10, '#' is 11, and 12
     * and 13 are the soft keys.
     */
    public static boolean[] keysPressed = new boolean[14];
    public static boolean[] keysHeld = new boolean[14];
    public static boolean pointerDown;
    public static boolean pointerTapped;
    public static boolean pointerLifted;
    public static int pointerX;
    public static int pointerY;
    /**
     * This counts frames since the canvas started; the wait box's animated dots are derived from
     * it.
     */
    public static int frameCount;
    /** True on the frame each second starts. */
    public static boolean secondTick;
    /** True on the frame each five seconds start. */
    public static boolean fiveSecondTick;
    public static int screenWidth;
    public static int screenHeight;
    public static int halfWidth;
    public static int halfHeight;
    public static BaseScreen currentScreen;
    public static PopupList popup = new PopupList();
    public static LoginScreen loginScreen;
    public static AccountScreen accountScreen;
    public static BaseScreen dialog;
    /**
     * One shared Box serves every message and confirm dialog, so opening a new one replaces the
     * text and commands of the one showing.
     */
    public static Box messageBox = new Box();
    public static Input inputDialog = new Input();
    /** Frame decorations (corner, top) and the corner size. */
    public static Image[] frameImages;
    public static int cornerWidth;
    public static int cornerHeight;
    /** 2 in low graphics: the login screens keep one fixed background. */
    public static int loginBackgroundMode;
    private static final Box waitBox = new Box();
    private static final Vector puffs = new Vector();
    /**
     * This lock is held for every frame() call and every key and pointer callback, so screens see
     * a consistent input state within one frame.
     */
    private final Object lock = new Object();
    private volatile boolean running = true;
    /**
     * Both tick stamps start at 0, so secondTick and fiveSecondTick are both true on the very
     * first frame.
     */
    private long lastSecond;
    private long lastFive;

    public MainCanvas()
    {
        // Full-screen mode is set before sizeChanged reads getWidth/getHeight, so the logical size
        // covers the whole display.
        this.setFullScreenMode(true);
        instance = this;
        DisplayHolder.canvas = this;
        this.sizeChanged(this.getWidth(), this.getHeight());
        lowGraphics = StoredSettings.loadInt("lowGraphic") == 1;
        loginBackgroundMode = lowGraphics ? 2 : 1;
        useGprs = StoredSettings.loadInt("isGPRS") == 1;
        Sound.enabled = StoredSettings.loadInt("isSound") != 2;
        GameScreen.softKeysShown = StoredSettings.loadInt("isSoftKey") != 2;
        // loadImage never returns null, so the corner size below can always be read.
        frameImages = new Image[] {loadImage("/corner.png"), loadImage("/top.png")};
        cornerWidth = frameImages[0].getWidth();
        cornerHeight = frameImages[0].getHeight();
        if (StoredSettings.loadInt("indLanguage") < 0)
        {
            // No language chosen yet (or reset by the language option): offer them before the login screen.
            SyncVector list = new SyncVector();
            for (int i = 0; i < GameText.languageNames.length; i++)
            {
                // Language i gets command id 8890 + i, which actionPerformed turns back into index
                // i.
                list.addElement(new Action(GameText.languageNames[i], this, 8890 + i, null));
            }
            popup.open(list);
            // With no right button, the popup cannot be dismissed; a language has to be picked
            // before the login screens exist.
            popup.rightButton = null;
        }
        else
        {
            // A language is already stored, so this skips the popup and builds the login screens
            // straight away through the same path a pick would take.
            this.actionPerformed(8890 + GameText.language, null);
        }
        Thread loop = new Thread(this);
        // As a daemon thread, the loop does not keep the VM alive on its own.
        loop.setDaemon(true);
        loop.start();
    }

    protected final void sizeChanged(final int w, final int h)
    {
        // Screen size and pointer coordinates are both divided by the same scale, so screens work
        // entirely in logical pixels.
        screenWidth = w / ScaledGraphics.scale;
        screenHeight = h / ScaledGraphics.scale;
        halfWidth = screenWidth / 2;
        halfHeight = screenHeight / 2;
    }

    public final void run()
    {
        while (this.running)
        {
            long start = System.currentTimeMillis();
            synchronized (this.lock)
            {
                // Any exception from a screen is printed and the loop goes on, so one bad frame
                // does not stop the game.
                try
                {
                    this.frame(start);
                }
                catch (Throwable t)
                {
                    t.printStackTrace();
                }
            }
            this.repaint();
            this.serviceRepaints();
            // Each frame aims at 50 ms in total: a 20 ms frame sleeps 30 ms, and a 48 ms frame
            // still sleeps the 5 ms floor, so the UI thread always gets a pause.
            long rest = 50 - (System.currentTimeMillis() - start);
            try
            {
                Thread.sleep(rest > 5 ? rest : 5);
            }
            catch (InterruptedException e)
            {
                // An interrupt ends the loop for good; clearing running (id 8885) ends it at the
                // next pass.
                return;
            }
        }
    }

    private void frame(final long now)
    {
        frameCount++;
        secondTick = now - this.lastSecond >= 1000;
        if (secondTick)
        {
            this.lastSecond = now;
        }
        fiveSecondTick = now - this.lastFive >= 5000;
        if (fiveSecondTick)
        {
            this.lastFive = now;
        }
        if (currentScreen != null)
        {
            // The current screen is updated even under a dialog or popup, so it keeps animating,
            // while only the topmost layer below gets input.
            currentScreen.update();
        }
        BaseScreen top = top();
        // When no dialog or popup is open, top is currentScreen, which rules out a second update;
        // a null top can only happen when currentScreen is null too, so this branch never sees a
        // null.
        if (top != currentScreen)
        {
            top.update();
        }
        // While isLoading is set, no layer handles input, yet updates still run.
        if (top != null && !isLoading)
        {
            top.handleInput();
        }
        // A puff holds {x, y, dir, age}; it ages one step per frame and is dropped once its age
        // passes 8. The loop runs backwards so removing an element does not skip the next one.
        for (int i = puffs.size() - 1; i >= 0; i--)
        {
            int[] puff = (int[]) puffs.elementAt(i);
            if (++puff[3] > 8)
            {
                puffs.removeElementAt(i);
            }
        }
        // Presses last exactly one frame: anything that handleInput did not consume is dropped
        // here, while keysHeld stays set until keyReleased.
        for (int i = 0; i < keysPressed.length; i++)
        {
            keysPressed[i] = false;
        }
        pointerTapped = false;
        pointerLifted = false;
    }

    /** The dialog, else the open popup, else the current screen. */
    private static BaseScreen top()
    {
        return dialog != null ? dialog : popup.isOpen ? popup : currentScreen;
    }

    protected final void paint(final Graphics graphics)
    {
        ScaledGraphics g = new ScaledGraphics(graphics);
        try
        {
            if (currentScreen != null)
            {
                currentScreen.paint(g);
            }
            else
            {
                // With no current screen yet (the language popup at startup), the login background
                // is painted under the popup.
                paintLoginBackground(g); // the login background under the language choice
            }
            for (int i = 0; i < puffs.size(); i++)
            {
                int[] puff = (int[]) puffs.elementAt(i);
                // A puff grows and drifts with its age: at age 4 with dir 1 it has radius 7, sits
                // 8 px right of its map x and rises 4 px. Subtracting the camera turns map
                // coordinates into screen coordinates.
                int r = 3 + puff[3];
                g.setColor(0xdddddd);
                g.fillRoundRect(puff[0] + puff[2] * puff[3] * 2 - GameScreen.cameraX - r, puff[1] - GameScreen.cameraY - r - puff[3], r * 2, r * 2, r * 2, r * 2);
            }
            if (popup.isOpen)
            {
                popup.paint(g);
            }
            if (dialog != null)
            {
                dialog.paint(g);
            }
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    /**
     * Key codes go to the topmost of dialog, popup and screen; left/right (and keypad 4/6) set
     * slots 4/6.
     */
    public final void keyPressed(final int code)
    {
        synchronized (this.lock)
        {
            BaseScreen top = top();
            if (top != null)
            {
                // Every key code reaches the topmost layer, whatever its slot; only slots 4 and 6
                // are also recorded in the shared arrays here.
                top.onKeyPressed(code);
            }
            int slot = slot(code);
            if (slot == 4 || slot == 6)
            {
                keysPressed[slot] = true;
                keysHeld[slot] = true;
            }
        }
    }

    public final void keyReleased(final int code)
    {
        // This takes no lock and clears only the held flag; codes with no slot (-1) are ignored.
        int slot = slot(code);
        if (slot >= 0)
        {
            keysHeld[slot] = false;
        }
    }

    private static int slot(final int code)
    {
        // Keypad digits map to the slot of the same number; the negative device codes and Enter
        // fold onto slots 2, 8, 4, 6, 5, 12 and 13.
        if (code >= '0' && code <= '9')
        {
            return code - '0';
        }
        switch (code)
        {
            case '*':
                return 10;
            case '#':
                return 11;
            case -1:
            case -38:
                return 2;
            case -2:
            case -39:
                return 8;
            case -3:
                return 4;
            case -4:
                return 6;
            case -5:
            case 10:
                return 5;
            case -6:
            case -21:
                return 12;
            case -7:
            case -22:
                return 13;
            default:
                return -1;
        }
    }

    protected final void pointerPressed(final int x, final int y)
    {
        synchronized (this.lock)
        {
            pointerX = x / ScaledGraphics.scale;
            pointerY = y / ScaledGraphics.scale;
            pointerDown = true;
            // A tap also sets pointerDown; pointerTapped lasts one frame, while pointerDown stays
            // set until pointerReleased.
            pointerTapped = true;
        }
    }

    protected final void pointerDragged(final int x, final int y)
    {
        synchronized (this.lock)
        {
            pointerX = x / ScaledGraphics.scale;
            pointerY = y / ScaledGraphics.scale;
        }
    }

    protected final void pointerReleased(final int x, final int y)
    {
        synchronized (this.lock)
        {
            pointerX = x / ScaledGraphics.scale;
            pointerY = y / ScaledGraphics.scale;
            pointerDown = false;
            pointerLifted = true;
        }
    }

    protected final void showNotify()
    {
        // Full-screen mode is requested again each time the canvas comes back, and the current
        // screen is told so it can refresh.
        this.setFullScreenMode(true);
        if (currentScreen != null)
        {
            currentScreen.onCanvasShown();
        }
    }

    /** Message box; OK closes it. */
    public static void showMessage(final String text)
    {
        showMessage(text, 8882);
    }

    /** Yes/no dialog: yes on the left soft key, no on the right. */
    public static void showConfirm(final String text, final Action yes, final Action no)
    {
        // The confirm box has no centre command, so only the two soft keys act on it.
        messageBox.setContent(text, yes, null, no);
        dialog = messageBox;
    }

    /** Message box whose OK sends id to this canvas's listener (8882 close, 8885 exit). */
    public static void showMessage(final String text, final int id)
    {
        // Only the centre command is set, so the box closes only through OK, and id decides what
        // OK does.
        messageBox.setContent(text, null, new Action(GameText.okLabel, instance, id, null), null);
        dialog = messageBox;
    }

    /** Draws the login background: its art is missing, so it is a blank placeholder, one plain fill. */
    public static void paintLoginBackground(final ScaledGraphics g)
    {
        g.setColor(0x203040);
        g.fillRect(0, 0, screenWidth, screenHeight);
    }

    public static MainCanvas getInstance()
    {
        return instance;
    }

    /** Shows the wait screen with this text. */
    public static void showWait(final String text)
    {
        // The wait box shows no commands, so it stays up until code sets another dialog or closes
        // it.
        waitBox.setContent(text, null, null, null);
        dialog = waitBox;
    }

    /** True when the pointer is inside the rectangle. */
    public static boolean isPointerIn(final int x, final int y, final int w, final int h)
    {
        // The test is half-open: with x = 10 and w = 20, pointer x values 10 through 29 are
        // inside.
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    /** Shows the wait screen. */
    public static void showWait()
    {
        // This keeps whatever text the wait box last had, such as the "logging in" text set by
        // leaveLoginMenus.
        dialog = waitBox;
    }

    /** Loads an image; a missing one gives a blank (transparent) placeholder. */
    public static Image loadImage(final String path)
    {
        try
        {
            return Image.createImage(path);
        }
        catch (Exception e)
        {
            return Image.createRGBImage(new int[16 * 16], 16, 16, true);
        }
    }

    /** Chooses the login background: all nine are the same blank placeholder, so nothing changes. */
    public static void chooseLoginBackground(final int index)
    {
    }

    /** A dust puff at (x, y) in map coordinates. */
    public static void addDustPuff(final int x, final int y)
    {
        // Direction 0 means the puff only rises and grows, with no sideways drift.
        instance.addDustPuff(0, x, y);
    }

    /** A dust puff at (x, y) in map coordinates drifting in direction dir (-1, 0, 1). */
    public final void addDustPuff(final int dir, final int x, final int y)
    {
        // In low graphics no puff is ever added, so paint and frame have nothing to process.
        if (!lowGraphics)
        {
            puffs.addElement(new int[] {x, y, dir, 0});
        }
    }

    /** Drops the pointer tap and release, so they are not handled twice. */
    public static void clearPointerEvents()
    {
        pointerTapped = false;
        pointerLifted = false;
    }

    /** Drops pending fire and soft-key presses (slots 5, 12, 13), so no command fires twice. */
    public static void clearCommandKeys()
    {
        keysPressed[5] = false;
        keysPressed[12] = false;
        keysPressed[13] = false;
    }

    /** Closes the dialog. */
    public static void closeDialog()
    {
        dialog = null;
    }

    /** Leaves the login menus for a login: popup closed, input dropped, wait text "logging in". */
    public static void leaveLoginMenus()
    {
        popup.isOpen = false;
        // The text is only prepared here; the wait box appears once showWait() or another call
        // makes it the dialog.
        waitBox.setContent(GameText.loggingInLabel, null, null, null);
        clearPointerEvents();
        clearCommandKeys();
    }

    /** Back to the login screen. */
    public final void backToLogin()
    {
        closeDialog();
        popup.isOpen = false;
        // The dialog and popup are cleared first, so the login screen is the topmost layer and
        // gets the keys.
        loginScreen.show();
    }

    /** 8882 closes the dialog; 8885 quits; 8890 + n stores and loads language n, then shows the login screen. */
    public final void actionPerformed(final int id, final Object obj)
    {
        if (id >= 8890)
        {
            // Any id from 8890 up counts as a language; the index is stored before loadStrings
            // runs, so a restart reads the same choice.
            StoredSettings.saveInt("indLanguage", GameText.language = id - 8890);
            GameText.loadStrings();
            // The screens are rebuilt after the strings load, so their labels come out in the new
            // language.
            loginScreen = new LoginScreen();
            accountScreen = new AccountScreen();
            loginScreen.show();
        }
        else if (id == 8882)
        {
            closeDialog();
        }
        else if (id == 8885)
        {
            closeDialog();
            // Stopping the loop before notifyDestroyed keeps frame() from running against a MIDlet
            // that has ended.
            this.running = false;
            GameMidlet.instance.notifyDestroyed();
        }
    }

    /**
     * A message box: text over a framed panel, with up to three soft-key commands.
     */
    public static final class Box extends BaseScreen
    {
        private String text = "";

        public final void setContent(final String text, final Action left, final Action centre, final Action right)
        {
            // A null text becomes "", so paint can always split and measure it.
            this.text = text == null ? "" : text;
            this.leftButton = left;
            this.centreButton = centre;
            this.rightButton = right;
        }

        public final void paint(final ScaledGraphics g)
        {
            String shown = this.text;
            if (this == waitBox)
            {
                // The dot count steps every 5 frames, about every 250 ms, and cycles 0 to 3 dots:
                // at frameCount 37, 37 / 5 = 7 and 7 % 4 = 3, which gives "...".
                shown += "...".substring(0, frameCount / 5 % 4 == 3 ? 3 : frameCount / 5 % 4);
            }
            String[] lines = TextStyle.whiteBold.splitLines(shown, screenWidth - 50);
            // The panel fits the wrapped text plus 20 px of padding and is centred vertically: 3
            // lines of 12 px give h = 56, with the top at halfHeight - 28.
            int h = lines.length * TextStyle.whiteBold.lineHeight + 20;
            int y = halfHeight - h / 2;
            Drawing.drawBox(20, y, screenWidth - 40, h, g);
            for (int i = 0; i < lines.length; i++)
            {
                TextStyle.whiteBold.draw(g, lines[i], halfWidth, y + 10 + i * TextStyle.whiteBold.lineHeight, 2);
            }
            super.paint(g);
        }
    }

    /**
     * An input dialog: a title over a text field inputField; OK fires the given command, the left
     * soft key cancels.
     */
    public static final class Input extends BaseScreen
    {
        public InputField inputField = new InputField();
        private String title = "";

        public final void open(final String title, final Action ok, final int kind)
        {
            this.title = title == null ? "" : title;
            // A fresh field is made on each open, so text typed into an earlier dialog never
            // carries over.
            this.inputField = new InputField();
            this.inputField.title = this.title;
            this.inputField.kind = kind;
            this.inputField.isFocused = true;
            // The 140-px field sits centred inside the 160 x 70 panel that paint draws around the
            // screen centre.
            this.inputField.x = halfWidth - 70;
            this.inputField.y = halfHeight - 5;
            this.inputField.width = 140;
            this.inputField.height = this.rowHeight + 2;
            // Cancel sends 8882 to the canvas, which only closes the dialog; the caller's OK
            // command gets no call.
            this.leftButton = new Action(GameText.cancelLabel, instance, 8882, null);
            this.centreButton = ok;
            this.rightButton = this.inputField.deleteAction;
            dialog = this;
        }

        public final void onKeyPressed(final int code)
        {
            // The field sees the key before the base screen does, so typed keys edit the text
            // before any soft-key handling.
            this.inputField.handleKey(code);
            super.onKeyPressed(code);
        }

        public final void update()
        {
            this.inputField.update();
            super.update();
        }

        public final void paint(final ScaledGraphics g)
        {
            Drawing.drawBox(halfWidth - 80, halfHeight - 35, 160, 70, g);
            TextStyle.whiteBold.draw(g, this.title, halfWidth, halfHeight - 28, 2);
            this.inputField.paint(g);
            super.paint(g);
        }
    }
}
