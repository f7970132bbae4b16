package main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.GameText;
import unnamed.nameAL;
import unnamed.nameAQ;
import unnamed.nameAX;
import unnamed.nameBB;
import unnamed.nameBN;
import unnamed.nameCB;
import unnamed.nameCJ;
import unnamed.nameCQ;
import unnamed.nameDQ;
import unnamed.nameEU;
import unnamed.nameEV;
import unnamed.nameEX;
import unnamed.nameEY;
import unnamed.nameFE;
import unnamed.nameFU;

/**
 * The game canvas, full screen. A loop thread runs about 20 frames a second: the current screen
 * gameBE updates (gameAC()), the topmost of dialog gameBJ, popup gameBF or screen takes the keys
 * (gameAD()), then everything is repainted. Keys set the slots of gameAK (pressed this frame) and
 * gameAL (held); the pointer sets gameAM (down), gameAN (tap), gameAO (released) at gameAP/gameAQ.
 */
public final class nameAA extends Canvas implements nameAL, Runnable
{
    /** Low graphics (RMS "lowGraphic" 1): decorative effects are skipped. */
    public static boolean gameAA;
    /** GPRS network chosen (RMS "isGPRS" 1). */
    public static boolean gameAC;
    /** Loading after a selection: input is ignored until the load ends. */
    public static boolean gameAE;
    /** Touch mode: on-screen buttons instead of soft-key labels. */
    public static boolean gameAF;
    public static nameAA gameAJ;
    public static boolean[] gameAK = new boolean[14];
    public static boolean[] gameAL = new boolean[14];
    public static boolean gameAM;
    public static boolean gameAN;
    public static boolean gameAO;
    public static int gameAP;
    public static int gameAQ;
    public static int gameAU;
    /** True on the frame each second starts. */
    public static boolean gameAW;
    /** True on the frame each five seconds start. */
    public static boolean gameAX;
    public static int gameBA;
    public static int gameBB;
    public static int gameBC;
    public static int gameBD;
    public static nameCQ gameBE;
    public static nameFE gameBF = new nameFE();
    public static nameAQ gameBG;
    public static nameCB gameBH;
    public static nameCQ gameBJ;
    public static Box gameBK = new Box();
    public static Input gameBL = new Input();
    /** Frame decorations (corner, top) and the corner size. */
    public static Image[] gameBP;
    public static int gameBQ;
    public static int gameBR;
    /** 2 in low graphics: the login screens keep one fixed background. */
    public static int gameBS;
    private static final Box waitBox = new Box();
    private static final Vector puffs = new Vector();
    private final Object lock = new Object();
    private volatile boolean running = true;
    private long lastSecond;
    private long lastFive;

    public nameAA()
    {
        this.setFullScreenMode(true);
        gameAJ = this;
        nameEU.gameAA = this;
        this.sizeChanged(this.getWidth(), this.getHeight());
        gameAA = nameCJ.gameAC("lowGraphic") == 1;
        gameBS = gameAA ? 2 : 1;
        gameAC = nameCJ.gameAC("isGPRS") == 1;
        nameFU.gameAA = nameCJ.gameAC("isSound") != 2;
        nameBB.gameGR = nameCJ.gameAC("isSoftKey") != 2;
        gameBP = new Image[] {gameAC("/corner.png"), gameAC("/top.png")};
        gameBQ = gameBP[0].getWidth();
        gameBR = gameBP[0].getHeight();
        if (nameCJ.gameAC("indLanguage") < 0)
        {
            // No language chosen yet (or reset by the language option): offer them before the login screen.
            nameAX list = new nameAX();
            for (int i = 0; i < GameText.languageNames.length; i++)
            {
                list.addElement(new nameBN(GameText.languageNames[i], this, 8890 + i, null));
            }
            gameBF.gameAA(list);
            gameBF.gameHA = null;
        }
        else
        {
            this.gameAA(8890 + GameText.language, null);
        }
        Thread loop = new Thread(this);
        loop.setDaemon(true);
        loop.start();
    }

    protected final void sizeChanged(final int w, final int h)
    {
        gameBA = w / nameEY.scale;
        gameBB = h / nameEY.scale;
        gameBC = gameBA / 2;
        gameBD = gameBB / 2;
    }

    public final void run()
    {
        while (this.running)
        {
            long start = System.currentTimeMillis();
            synchronized (this.lock)
            {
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
            long rest = 50 - (System.currentTimeMillis() - start);
            try
            {
                Thread.sleep(rest > 5 ? rest : 5);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    private void frame(final long now)
    {
        gameAU++;
        gameAW = now - this.lastSecond >= 1000;
        if (gameAW)
        {
            this.lastSecond = now;
        }
        gameAX = now - this.lastFive >= 5000;
        if (gameAX)
        {
            this.lastFive = now;
        }
        if (gameBE != null)
        {
            gameBE.gameAC();
        }
        nameCQ top = top();
        if (top != gameBE)
        {
            top.gameAC();
        }
        if (top != null && !gameAE)
        {
            top.gameAD();
        }
        for (int i = puffs.size() - 1; i >= 0; i--)
        {
            int[] puff = (int[]) puffs.elementAt(i);
            if (++puff[3] > 8)
            {
                puffs.removeElementAt(i);
            }
        }
        for (int i = 0; i < gameAK.length; i++)
        {
            gameAK[i] = false;
        }
        gameAN = false;
        gameAO = false;
    }

    /** The dialog, else the open popup, else the current screen. */
    private static nameCQ top()
    {
        return gameBJ != null ? gameBJ : gameBF.gameAA ? gameBF : gameBE;
    }

    protected final void paint(final Graphics graphics)
    {
        nameEY g = new nameEY(graphics);
        try
        {
            if (gameBE != null)
            {
                gameBE.gameAA(g);
            }
            else
            {
                gameAA(g); // the login background under the language choice
            }
            for (int i = 0; i < puffs.size(); i++)
            {
                int[] puff = (int[]) puffs.elementAt(i);
                int r = 3 + puff[3];
                g.gameAA(0xdddddd);
                g.gameAB(puff[0] + puff[2] * puff[3] * 2 - nameBB.gameAI - r, puff[1] - nameBB.gameAJ - r - puff[3], r * 2, r * 2, r * 2, r * 2);
            }
            if (gameBF.gameAA)
            {
                gameBF.gameAA(g);
            }
            if (gameBJ != null)
            {
                gameBJ.gameAA(g);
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
            nameCQ top = top();
            if (top != null)
            {
                top.gameAA(code);
            }
            int slot = slot(code);
            if (slot == 4 || slot == 6)
            {
                gameAK[slot] = true;
                gameAL[slot] = true;
            }
        }
    }

    public final void keyReleased(final int code)
    {
        int slot = slot(code);
        if (slot >= 0)
        {
            gameAL[slot] = false;
        }
    }

    private static int slot(final int code)
    {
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
            gameAP = x / nameEY.scale;
            gameAQ = y / nameEY.scale;
            gameAM = true;
            gameAN = true;
        }
    }

    protected final void pointerDragged(final int x, final int y)
    {
        synchronized (this.lock)
        {
            gameAP = x / nameEY.scale;
            gameAQ = y / nameEY.scale;
        }
    }

    protected final void pointerReleased(final int x, final int y)
    {
        synchronized (this.lock)
        {
            gameAP = x / nameEY.scale;
            gameAQ = y / nameEY.scale;
            gameAM = false;
            gameAO = true;
        }
    }

    protected final void showNotify()
    {
        this.setFullScreenMode(true);
        if (gameBE != null)
        {
            gameBE.gameBP();
        }
    }

    /** Message box; OK closes it. */
    public static void gameAA(final String text)
    {
        gameAA(text, 8882);
    }

    /** Yes/no dialog: yes on the left soft key, no on the right. */
    public static void gameAA(final String text, final nameBN yes, final nameBN no)
    {
        gameBK.gameAA(text, yes, null, no);
        gameBJ = gameBK;
    }

    /** Message box whose OK sends id to this canvas's listener (8882 close, 8885 exit). */
    public static void gameAA(final String text, final int id)
    {
        gameBK.gameAA(text, null, new nameBN(GameText.gameDF, gameAJ, id, null), null);
        gameBJ = gameBK;
    }

    /** Draws the login background: its art is missing, so it is a blank placeholder, one plain fill. */
    public static void gameAA(final nameEY g)
    {
        g.gameAA(0x203040);
        g.gameAC(0, 0, gameBA, gameBB);
    }

    public static nameAA gameAB()
    {
        return gameAJ;
    }

    /** Shows the wait screen with this text. */
    public static void gameAB(final String text)
    {
        waitBox.gameAA(text, null, null, null);
        gameBJ = waitBox;
    }

    /** True when the pointer is inside the rectangle. */
    public static boolean gameAB(final int x, final int y, final int w, final int h)
    {
        return gameAP >= x && gameAP < x + w && gameAQ >= y && gameAQ < y + h;
    }

    /** Shows the wait screen. */
    public static void gameAC()
    {
        gameBJ = waitBox;
    }

    /** Loads an image; a missing one gives a blank (transparent) placeholder. */
    public static Image gameAC(final String path)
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
    public static void gameAC(final int index)
    {
    }

    /** A dust puff at (x, y) in map coordinates. */
    public static void gameAD(final int x, final int y)
    {
        gameAJ.gameAA(0, x, y);
    }

    /** A dust puff at (x, y) in map coordinates drifting in direction dir (-1, 0, 1). */
    public final void gameAA(final int dir, final int x, final int y)
    {
        if (!gameAA)
        {
            puffs.addElement(new int[] {x, y, dir, 0});
        }
    }

    /** Drops the pointer tap and release, so they are not handled twice. */
    public static void gameAJ()
    {
        gameAN = false;
        gameAO = false;
    }

    /** Drops pending fire and soft-key presses (slots 5, 12, 13), so no command fires twice. */
    public static void gameAK()
    {
        gameAK[5] = false;
        gameAK[12] = false;
        gameAK[13] = false;
    }

    /** Closes the dialog. */
    public static void gameAL()
    {
        gameBJ = null;
    }

    /** Leaves the login menus for a login: popup closed, input dropped, wait text "logging in". */
    public static void gameAM()
    {
        gameBF.gameAA = false;
        waitBox.gameAA(GameText.gameEU, null, null, null);
        gameAJ();
        gameAK();
    }

    /** Back to the login screen. */
    public final void gameAP()
    {
        gameAL();
        gameBF.gameAA = false;
        gameBG.gameAB();
    }

    /** 8882 closes the dialog; 8885 quits; 8890 + n stores and loads language n, then shows the login screen. */
    public final void gameAA(final int id, final Object obj)
    {
        if (id >= 8890)
        {
            nameCJ.gameAA("indLanguage", GameText.language = id - 8890);
            GameText.loadStrings();
            gameBG = new nameAQ();
            gameBH = new nameCB();
            gameBG.gameAB();
        }
        else if (id == 8882)
        {
            gameAL();
        }
        else if (id == 8885)
        {
            gameAL();
            this.running = false;
            GameMidlet.gameAJ.notifyDestroyed();
        }
    }

    /**
     * A message box: text over a framed panel, with up to three soft-key commands.
     */
    public static final class Box extends nameCQ
    {
        private String text = "";

        public final void gameAA(final String text, final nameBN left, final nameBN centre, final nameBN right)
        {
            this.text = text == null ? "" : text;
            this.gameGX = left;
            this.gameGY = centre;
            this.gameHA = right;
        }

        public final void gameAA(final nameEY g)
        {
            String shown = this.text;
            if (this == waitBox)
            {
                shown += "...".substring(0, gameAU / 5 % 4 == 3 ? 3 : gameAU / 5 % 4);
            }
            String[] lines = nameEX.gameAQ.gameAB(shown, gameBA - 50);
            int h = lines.length * nameEX.gameAQ.gameAA + 20;
            int y = gameBD - h / 2;
            nameDQ.gameAA(20, y, gameBA - 40, h, g);
            for (int i = 0; i < lines.length; i++)
            {
                nameEX.gameAQ.gameAA(g, lines[i], gameBC, y + 10 + i * nameEX.gameAQ.gameAA, 2);
            }
            super.gameAA(g);
        }
    }

    /**
     * An input dialog: a title over a text field gameAD; OK fires the given command, the left
     * soft key cancels.
     */
    public static final class Input extends nameCQ
    {
        public nameEV gameAD = new nameEV();
        private String title = "";

        public final void gameAA(final String title, final nameBN ok, final int kind)
        {
            this.title = title == null ? "" : title;
            this.gameAD = new nameEV();
            this.gameAD.gameAU = this.title;
            this.gameAD.gameAR = kind;
            this.gameAD.gameAE = true;
            this.gameAD.gameAA = gameBC - 70;
            this.gameAD.gameAB = gameBD - 5;
            this.gameAD.gameAC = 140;
            this.gameAD.gameAD = this.gameHB + 2;
            this.gameGX = new nameBN(GameText.gameEM, gameAJ, 8882, null);
            this.gameGY = ok;
            this.gameHA = this.gameAD.gameAV;
            gameBJ = this;
        }

        public final void gameAA(final int code)
        {
            this.gameAD.gameAA(code);
            super.gameAA(code);
        }

        public final void gameAC()
        {
            this.gameAD.gameAC();
            super.gameAC();
        }

        public final void gameAA(final nameEY g)
        {
            nameDQ.gameAA(gameBC - 80, gameBD - 35, 160, 70, g);
            nameEX.gameAQ.gameAA(g, this.title, gameBC, gameBD - 28, 2);
            this.gameAD.gameAA(g);
            super.gameAA(g);
        }
    }
}
