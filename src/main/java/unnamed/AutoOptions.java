package unnamed;

/**
 * The auto-options screen, opened from the game menu: the 36 switches nameAN saves, in the order it
 * saves them, each turned on and off with fire; the first three also carry a value (HP %, MP %,
 * food level) changed with left and right. Leaving saves them with nameAN.gameAA().
 */
public final class AutoOptions extends BaseScreen implements ActionListener
{
    private static final int TOGGLE = 1;
    private static final int BACK = 2;
    private static final int COUNT = 36;
    /** Food levels, as GameText.levelTiersA names them. */
    private static final int[] FOOD_LEVELS = {1, 10, 20, 30, 40, 50, 60, 70};
    /** GameText.autoOptions index of each switch, in save order (label by the flag's use). */
    private static final int[] LABELS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
            20, 21, 22, 25, 33, 26, 27, 28, 29, 30, 31, 32, 23, 24, 34, 35};
    private static final int LIST_TOP = 30;

    private static AutoOptions instance;
    private boolean[] values;
    private int selected;
    private int first;

    public static AutoOptions getInstance()
    {
        if (instance == null)
        {
            instance = new AutoOptions();
        }
        return instance;
    }

    private AutoOptions()
    {
        leftButton = new Action(GameText.selectLabel, this, TOGGLE, null);
        centreButton = new Action("", this, TOGGLE, null);
        rightButton = new Action(GameText.closeLabel, this, BACK, null);
    }

    /** Shows the screen with the current settings, from the first row. */
    public final void show()
    {
        values = new boolean[] {nameAN.gameEG, nameAN.gameEH, nameAN.gameEI, nameAN.gameEJ, nameAN.gameEL,
                nameAN.gameEM, nameAN.gameEK, nameAN.gameEN, nameAN.gameEO, nameAN.gameEP, nameAN.gameEQ,
                nameAN.gameER, nameAN.gameES, nameAN.gameET, nameAN.gameEU, nameAN.gameEV, nameAN.gameEW,
                nameAN.gameEX, nameAN.gameFB, nameAN.gameFC, nameAN.gameFD, nameAN.gameFE, nameAN.gameFF,
                nameAN.gameFG, nameAN.gameFO, nameAN.gameFH, nameAN.gameFI, nameAN.gameFJ, nameAN.gameFK,
                nameAN.gameFL, nameAN.gameFM, nameAN.gameFN, nameAN.gameEY, nameAN.gameFA, nameAN.gameFP,
                nameAN.gameFQ};
        selected = first = 0;
        super.show();
    }

    private void store()
    {
        final boolean[] v = values;
        nameAN.gameEG = v[0]; nameAN.gameEH = v[1]; nameAN.gameEI = v[2]; nameAN.gameEJ = v[3];
        nameAN.gameEL = v[4]; nameAN.gameEM = v[5]; nameAN.gameEK = v[6]; nameAN.gameEN = v[7];
        nameAN.gameEO = v[8]; nameAN.gameEP = v[9]; nameAN.gameEQ = v[10]; nameAN.gameER = v[11];
        nameAN.gameES = v[12]; nameAN.gameET = v[13]; nameAN.gameEU = v[14]; nameAN.gameEV = v[15];
        nameAN.gameEW = v[16]; nameAN.gameEX = v[17]; nameAN.gameFB = v[18]; nameAN.gameFC = v[19];
        nameAN.gameFD = v[20]; nameAN.gameFE = v[21]; nameAN.gameFF = v[22]; nameAN.gameFG = v[23];
        nameAN.gameFO = v[24]; nameAN.gameFH = v[25]; nameAN.gameFI = v[26]; nameAN.gameFJ = v[27];
        nameAN.gameFK = v[28]; nameAN.gameFL = v[29]; nameAN.gameFM = v[30]; nameAN.gameFN = v[31];
        nameAN.gameEY = v[32]; nameAN.gameFA = v[33]; nameAN.gameFP = v[34]; nameAN.gameFQ = v[35];
    }

    /** Moves the value of the selected row (one of the first three) a step up or down. */
    private void change(final int step)
    {
        if (selected == 0)
        {
            nameAN.gameFT = Math.max(10, Math.min(90, nameAN.gameFT + 10 * step));
        }
        else if (selected == 1)
        {
            nameAN.gameFU = Math.max(10, Math.min(90, nameAN.gameFU + 10 * step));
        }
        else if (selected == 2)
        {
            int i = FOOD_LEVELS.length - 1;
            while (i > 0 && FOOD_LEVELS[i] > nameAN.gameFV)
            {
                i--;
            }
            nameAN.gameFV = FOOD_LEVELS[(i + step + FOOD_LEVELS.length) % FOOD_LEVELS.length];
        }
    }

    private int rows()
    {
        return (main.MainCanvas.screenHeight - softKeyHeight - LIST_TOP - 24) / rowHeight;
    }

    /** Up and down choose a row, left and right change a value; a tap toggles its row. */
    public final void handleInput()
    {
        if (main.MainCanvas.keysPressed[2])
        {
            selected = (selected + COUNT - 1) % COUNT;
        }
        else if (main.MainCanvas.keysPressed[8])
        {
            selected = (selected + 1) % COUNT;
        }
        if (main.MainCanvas.keysPressed[4] || main.MainCanvas.keysPressed[6])
        {
            change(main.MainCanvas.keysPressed[6] ? 1 : -1);
        }
        if (main.MainCanvas.pointerLifted && main.MainCanvas.isPointerIn(0, LIST_TOP, main.MainCanvas.screenWidth, rows() * rowHeight))
        {
            selected = Math.min(COUNT - 1, first + (main.MainCanvas.pointerY - LIST_TOP) / rowHeight);
            if (selected < 3 && main.MainCanvas.pointerX > main.MainCanvas.screenWidth * 2 / 3)
            {
                change(1);
            }
            else
            {
                actionPerformed(TOGGLE, null);
            }
        }
        first = Math.max(Math.min(first, selected), selected - rows() + 1);
        super.handleInput();
    }

    public final void paint(final ScaledGraphics g)
    {
        final int w = main.MainCanvas.screenWidth;
        g.setColor(0);
        g.fillRect(0, 0, w, main.MainCanvas.screenHeight);
        Drawing.drawBox(4, 4, w - 8, main.MainCanvas.screenHeight - softKeyHeight - 8, g);
        TextStyle.whiteBold.draw(g, GameText.partyMenuItems[7], w / 2, 8, 2);
        for (int i = first; i < COUNT && i < first + rows(); i++)
        {
            final int y = LIST_TOP + (i - first) * rowHeight;
            if (i == selected)
            {
                g.setColor(Drawing.highlightColor);
                g.fillRect(8, y, w - 16, rowHeight);
            }
            String label = GameText.autoOptions[LABELS[i]];
            if (i < 3)
            {
                label += i == 0 ? nameAN.gameFT + "%" : i == 1 ? nameAN.gameFU + "%" : String.valueOf(nameAN.gameFV);
            }
            TextStyle.menuWhite.draw(g, label, 12, y + 4, 0);
            (values[i] ? TextStyle.yellowBold : TextStyle.menuWhite).draw(g, values[i] ? GameText.onLabel : GameText.offLabel, w - 12, y + 4, 1);
        }
        if (selected < 3)
        {
            TextStyle.lightYellow.draw(g, main.MainCanvas.touchMode ? GameText.changeValueHintTouch : GameText.changeValueHintKeys, w / 2,
                    main.MainCanvas.screenHeight - softKeyHeight - 24, 2);
        }
        super.paint(g);
    }

    public final void actionPerformed(final int id, final Object data)
    {
        if (id == TOGGLE)
        {
            values[selected] = !values[selected];
        }
        else if (id == BACK)
        {
            store();
            nameAN.gameAA();
            GameScreen.getInstance().show();
        }
    }
}
