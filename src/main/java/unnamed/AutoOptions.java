/*
 * Shows the automation switches as a scrolling list that works with both keys and touch. show()
 * copies the GameCharacter flags into values, in the same order that store() writes them back, so
 * the two lists must change together. Toggles touch only the copy until Close runs store() and
 * saveAutoSettings(), while the HP, MP and food values are changed directly on GameCharacter as
 * soon as they move. handleInput keeps the selected row inside the visible window by moving first,
 * the top visible row.
 */
package unnamed;

/**
 * The auto-options screen, opened from the game menu: the 36 switches GameCharacter saves, in the order it
 * saves them, each turned on and off with fire; the first three also carry a value (HP %, MP %,
 * food level) changed with left and right. Leaving saves them with GameCharacter.saveAutoSettings().
 */
public final class AutoOptions extends BaseScreen implements ActionListener
{
    /**
     * Both the left and the centre soft key send TOGGLE, so either one flips the selected switch.
     */
    private static final int TOGGLE = 1;
    private static final int BACK = 2;
    private static final int COUNT = 36;
    /** Food levels, as GameText.levelTiersA names them. */
    private static final int[] FOOD_LEVELS = {1, 10, 20, 30, 40, 50, 60, 70};
    /** GameText.autoOptions index of each switch, in save order (label by the flag's use). */
    private static final int[] LABELS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
            20, 21, 22, 25, 33, 26, 27, 28, 29, 30, 31, 32, 23, 24, 34, 35};
    /**
     * This is the logical y of the first list row, below the title.
     */
    private static final int LIST_TOP = 30;

    /**
     * The screen is a single instance, and show() refills it each time, so no state carries over
     * from an earlier visit.
     */
    private static AutoOptions instance;
    /**
     * This is a working copy; GameCharacter sees the changes only when BACK runs store().
     */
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
        // The order here must match store() and LABELS index for index, or the switches would
        // write to the wrong flags.
        values = new boolean[] {GameCharacter.autoHp, GameCharacter.autoMp, GameCharacter.autoFood, GameCharacter.autoBuff, GameCharacter.useManaShield,
                GameCharacter.useBurnAndStealth, GameCharacter.useClone, GameCharacter.pickYen, GameCharacter.pickPotions, GameCharacter.pickStones, GameCharacter.trainStonesMax,
                GameCharacter.pickEquipment, GameCharacter.pickRareEquipment, GameCharacter.pickQuestItems, GameCharacter.pickEventItems, GameCharacter.pickAll, GameCharacter.pickSvc,
                GameCharacter.pickNothing, GameCharacter.autoReturn, GameCharacter.autoTtc, GameCharacter.reMap, GameCharacter.clearEmptyMap, GameCharacter.autoBuyFood,
                GameCharacter.autoChangeZone, GameCharacter.avoidPk, GameCharacter.huntEliteChief, GameCharacter.attackNormal, GameCharacter.attackElite, GameCharacter.attackChief,
                GameCharacter.addPotentialPoints, GameCharacter.addSkillPoints, GameCharacter.partyMode, GameCharacter.fightWhenOutOfMp, GameCharacter.autoReconnect, GameCharacter.autoToken,
                GameCharacter.autoBuyToken};
        selected = first = 0;
        super.show();
    }

    private void store()
    {
        final boolean[] v = values;
        GameCharacter.autoHp = v[0]; GameCharacter.autoMp = v[1]; GameCharacter.autoFood = v[2]; GameCharacter.autoBuff = v[3];
        GameCharacter.useManaShield = v[4]; GameCharacter.useBurnAndStealth = v[5]; GameCharacter.useClone = v[6]; GameCharacter.pickYen = v[7];
        GameCharacter.pickPotions = v[8]; GameCharacter.pickStones = v[9]; GameCharacter.trainStonesMax = v[10]; GameCharacter.pickEquipment = v[11];
        GameCharacter.pickRareEquipment = v[12]; GameCharacter.pickQuestItems = v[13]; GameCharacter.pickEventItems = v[14]; GameCharacter.pickAll = v[15];
        GameCharacter.pickSvc = v[16]; GameCharacter.pickNothing = v[17]; GameCharacter.autoReturn = v[18]; GameCharacter.autoTtc = v[19];
        GameCharacter.reMap = v[20]; GameCharacter.clearEmptyMap = v[21]; GameCharacter.autoBuyFood = v[22]; GameCharacter.autoChangeZone = v[23];
        GameCharacter.avoidPk = v[24]; GameCharacter.huntEliteChief = v[25]; GameCharacter.attackNormal = v[26]; GameCharacter.attackElite = v[27];
        GameCharacter.attackChief = v[28]; GameCharacter.addPotentialPoints = v[29]; GameCharacter.addSkillPoints = v[30]; GameCharacter.partyMode = v[31];
        GameCharacter.fightWhenOutOfMp = v[32]; GameCharacter.autoReconnect = v[33]; GameCharacter.autoToken = v[34]; GameCharacter.autoBuyToken = v[35];
    }

    /** Moves the value of the selected row (one of the first three) a step up or down. */
    private void change(final int step)
    {
        if (selected == 0)
        {
            // Values move in steps of 10 and are clamped to 10..90, so 90 plus one step stays at
            // 90 and 10 minus one step stays at 10.
            GameCharacter.autoHpPercent = Math.max(10, Math.min(90, GameCharacter.autoHpPercent + 10 * step));
        }
        else if (selected == 1)
        {
            GameCharacter.autoMpPercent = Math.max(10, Math.min(90, GameCharacter.autoMpPercent + 10 * step));
        }
        else if (selected == 2)
        {
            // The loop finds the largest level not above the current one, or index 0 below 10:
            // level 25 gives index 2 (20), and one step up gives 30.
            int i = FOOD_LEVELS.length - 1;
            while (i > 0 && FOOD_LEVELS[i] > GameCharacter.autoFoodLevel)
            {
                i--;
            }
            // The food level wraps around: 70 plus one step gives 1, and 1 minus one step gives
            // 70.
            GameCharacter.autoFoodLevel = FOOD_LEVELS[(i + step + FOOD_LEVELS.length) % FOOD_LEVELS.length];
        }
    }

    private int rows()
    {
        // The visible rows are the height left after the soft-key bar, the 30-px list top and a
        // 24-px hint line, divided by the row height.
        return (main.MainCanvas.screenHeight - softKeyHeight - LIST_TOP - 24) / rowHeight;
    }

    /** Up and down choose a row, left and right change a value; a tap toggles its row. */
    public final void handleInput()
    {
        if (main.MainCanvas.keysPressed[2])
        {
            // Moving up from row 0 wraps to row 35, and moving down from row 35 wraps to row 0.
            selected = (selected + COUNT - 1) % COUNT;
        }
        else if (main.MainCanvas.keysPressed[8])
        {
            selected = (selected + 1) % COUNT;
        }
        if (main.MainCanvas.keysPressed[4] || main.MainCanvas.keysPressed[6])
        {
            // If both are pressed in the same frame, right wins and the value steps up.
            change(main.MainCanvas.keysPressed[6] ? 1 : -1);
        }
        if (main.MainCanvas.pointerLifted && main.MainCanvas.isPointerIn(0, LIST_TOP, main.MainCanvas.screenWidth, rows() * rowHeight))
        {
            // The tapped row is worked out from the window's top row and capped at 35, so a tap
            // below the last row picks row 35.
            selected = Math.min(COUNT - 1, first + (main.MainCanvas.pointerY - LIST_TOP) / rowHeight);
            // A tap on the right third of one of the value rows steps the value up, with food
            // wrapping around; anywhere else on a row toggles it.
            if (selected < 3 && main.MainCanvas.pointerX > main.MainCanvas.screenWidth * 2 / 3)
            {
                change(1);
            }
            else
            {
                actionPerformed(TOGGLE, null);
            }
        }
        // This scrolls just enough to keep the selection visible: with 10 rows, first 0 and
        // selected 15, first becomes max(0, 6) = 6; wrapping to row 0 pulls first back to 0.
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
                // The three value rows show their current value after the label, taken live from
                // GameCharacter.
                label += i == 0 ? GameCharacter.autoHpPercent + "%" : i == 1 ? GameCharacter.autoMpPercent + "%" : String.valueOf(GameCharacter.autoFoodLevel);
            }
            TextStyle.menuWhite.draw(g, label, 12, y + 4, 0);
            (values[i] ? TextStyle.yellowBold : TextStyle.menuWhite).draw(g, values[i] ? GameText.onLabel : GameText.offLabel, w - 12, y + 4, 1);
        }
        // The hint only shows while a row with a value is selected, and names the touch or key
        // gesture to match touchMode.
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
            // This flips only the working copy; nothing is saved until BACK.
            values[selected] = !values[selected];
        }
        else if (id == BACK)
        {
            // store() must run before saveAutoSettings(), so that the saved values include this
            // visit's toggles.
            store();
            GameCharacter.saveAutoSettings();
            GameScreen.getInstance().show();
        }
    }
}
