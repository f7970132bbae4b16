package unnamed;

public abstract class BaseScreen
{
    public Action leftButton;
    public Action centreButton;
    public Action rightButton;
    /** Row height of the text fields and lists drawn on a screen. */
    public int rowHeight = 20;
    /** Height of the soft-key strip at the bottom of the screen. */
    public static int softKeyHeight = 24;
    /** Soft-key slot (0 left, 1 centre, 2 right) under a held pointer, -1 for none. */
    public static int pressedSoftKey = -1;

    /**
     * Undoes the current translation and resets the clip to the full screen before drawing the
     * background and the three buttons.
     */
    public void paint(final ScaledGraphics g)
    {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, main.MainCanvas.screenWidth, main.MainCanvas.screenHeight);
        Drawing.drawCommandBar(g);
        Drawing.drawCommands(g, this.leftButton, this.centreButton, this.rightButton);
    }

    /**
     * Each pair of codes sets the same slot in both keysHeld and keysPressed: -39/-2 set 8, -38/-1 set 2,
     * -22/-7 set 13, -21/-6 set 12, and -5/10 set 5. Other codes are ignored.
     */
    public void onKeyPressed(final int code)
    {
        switch (code)
        {
            case -39:
            case -2:
            {
                main.MainCanvas.keysHeld[8] = true;
                main.MainCanvas.keysPressed[8] = true;
            }
            break;
            case -38:
            case -1:
            {
                main.MainCanvas.keysHeld[2] = true;
                main.MainCanvas.keysPressed[2] = true;
            }
            break;
            case -22:
            case -7:
            {
                main.MainCanvas.keysHeld[13] = true;
                main.MainCanvas.keysPressed[13] = true;
            }
            break;
            case -21:
            case -6:
            {
                main.MainCanvas.keysHeld[12] = true;
                main.MainCanvas.keysPressed[12] = true;
            }
            break;
            case -5:
            case 10:
            {
                main.MainCanvas.keysHeld[5] = true;
                main.MainCanvas.keysPressed[5] = true;
            }
            break;
        }
    }

    /**
     * Checked in order second, first, third. Each fires on its slot (5, 12, 13) or on
     * BaseScreen.isTapped, and clears that slot plus pointerTapped and pointerLifted beforehand so one press is not
     * handled again.
     */
    private void fireSoftKeys()
    {
        if (this.centreButton != null && (main.MainCanvas.keysPressed[5] || BaseScreen.isTapped(this.centreButton)))
        {
            main.MainCanvas.keysPressed[5] = false;
            main.MainCanvas.pointerTapped = false;
            BaseScreen.pressedSoftKey = -1;
            main.MainCanvas.pointerLifted = false;
            if (this.centreButton != null)
            {
                this.centreButton.fire();
            }
            BaseScreen.pressedSoftKey = -1;
        }
        if (this.leftButton != null && (main.MainCanvas.keysPressed[12] || BaseScreen.isTapped(this.leftButton)))
        {
            main.MainCanvas.keysPressed[12] = false;
            main.MainCanvas.pointerTapped = false;
            BaseScreen.pressedSoftKey = -1;
            main.MainCanvas.pointerLifted = false;
            if (this.leftButton != null)
            {
                this.leftButton.fire();
            }
            BaseScreen.pressedSoftKey = -1;
        }
        if (this.rightButton != null && (main.MainCanvas.keysPressed[13] || BaseScreen.isTapped(this.rightButton)))
        {
            main.MainCanvas.keysPressed[13] = false;
            main.MainCanvas.pointerTapped = false;
            main.MainCanvas.pointerLifted = false;
            BaseScreen.pressedSoftKey = -1;
            if (this.rightButton != null)
            {
                this.rightButton.fire();
            }
            BaseScreen.pressedSoftKey = -1;
        }
        main.MainCanvas.clearPointerEvents();
        main.MainCanvas.clearCommandKeys();
    }

    /**
     * Makes this the current screen of the canvas and drops any key or pointer state left over
     * from the previous one.
     */
    public void show()
    {
        main.MainCanvas.currentScreen = this;
        BaseScreen.pressedSoftKey = -1;
        main.MainCanvas.clearPointerEvents();
        main.MainCanvas.clearCommandKeys();
    }

    /**
     * Per-frame update: tracks which soft key a held pointer is over, for the pressed look.
     */
    public void update()
    {
        BaseScreen.pressedSoftKey = -1;
        if (main.MainCanvas.pointerDown)
        {
            for (int slot = 0; slot < 3; slot++)
            {
                if (BaseScreen.hit(slot, null))
                {
                    BaseScreen.pressedSoftKey = slot;
                }
            }
        }
    }

    /**
     * Per-frame key handling: fires the soft-key buttons.
     */
    public void handleInput()
    {
        this.fireSoftKeys();
    }

    /**
     * Called when the canvas is shown again (e.g. back from a native text box): held keys, whose
     * release may have been missed, and the pressed look are dropped.
     */
    public void onCanvasShown()
    {
        BaseScreen.pressedSoftKey = -1;
        for (int i = 0; i < main.MainCanvas.keysHeld.length; i++)
        {
            main.MainCanvas.keysHeld[i] = false;
        }
    }

    /**
     * True when the pointer was released on the button's soft-key slot (or at its own position
     * when x/y are set).
     */
    public static boolean isTapped(final Action button)
    {
        if (button == null || !main.MainCanvas.pointerLifted)
        {
            return false;
        }
        BaseScreen top = main.MainCanvas.dialog != null ? main.MainCanvas.dialog : main.MainCanvas.popup.isOpen ? main.MainCanvas.popup : main.MainCanvas.currentScreen;
        int slot = top == null ? -1 : button == top.leftButton ? 0 : button == top.centreButton ? 1 : button == top.rightButton ? 2 : -1;
        return (slot >= 0 || button.x > 0) && BaseScreen.hit(slot, button);
    }

    private static boolean hit(final int slot, final Action button)
    {
        int x = slot == 0 ? 0 : slot == 1 ? main.MainCanvas.halfWidth - 35 : main.MainCanvas.screenWidth - 71;
        if (button != null && button.x > 0)
        {
            x = button.x - 35;
        }
        int y = button != null && button.y > 0 ? button.y : main.MainCanvas.screenHeight - BaseScreen.softKeyHeight;
        return main.MainCanvas.isPointerIn(x, y, 71, BaseScreen.softKeyHeight);
    }
}
