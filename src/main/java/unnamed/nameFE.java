package unnamed;

/**
 * The popup list of commands shown over the screen while gameAA is set. gameAC is the chosen
 * row: up/down move it, fire/left soft key fire its command, right soft key closes and keeps the
 * row it had when opened. A list longer than the screen shows the rows that fit, scrolled to keep
 * the chosen row in view.
 */
public final class nameFE extends BaseScreen implements ActionListener
{
    public boolean gameAA;
    public nameAX gameAB = new nameAX();
    public int gameAC;
    private int openedAt;
    /** The first row shown. */
    private int first;

    public final void gameAA(final nameAX list)
    {
        this.gameAB = list;
        this.openedAt = this.gameAC;
        this.gameAC = 0;
        this.first = 0;
        this.gameAA = true;
        this.leftButton = new Action(GameText.selectLabel, this, 1, null);
        this.centreButton = new Action(main.MainCanvas.touchMode ? "" : GameText.okLabel, this, 1, null);
        this.rightButton = new Action(GameText.closeLabel, this, 2, null);
    }

    private int top()
    {
        return main.MainCanvas.halfHeight - this.rows() * this.rowHeight / 2;
    }

    /** The rows shown: as many as fit in the centred box, clear of the soft-key strip below and as much above. */
    private int rows()
    {
        return Math.min(this.gameAB.size(), Math.max(1, (main.MainCanvas.screenHeight - 2 * BaseScreen.softKeyHeight - 12) / this.rowHeight));
    }

    /** The first row shown, moved no further than keeps the chosen row in view. */
    private int first()
    {
        final int rows = this.rows();
        this.first = Math.max(Math.min(this.first, this.gameAC), this.gameAC - rows + 1);
        this.first = Math.max(0, Math.min(this.first, this.gameAB.size() - rows));
        return this.first;
    }

    public final void handleInput()
    {
        int size = this.gameAB.size();
        if (this.gameAC < 0 || this.gameAC >= size)
        {
            this.gameAC = 0;
        }
        if (main.MainCanvas.keysPressed[2])
        {
            this.gameAC = (this.gameAC + size - 1) % size;
        }
        else if (main.MainCanvas.keysPressed[8])
        {
            this.gameAC = (this.gameAC + 1) % size;
        }
        if (main.MainCanvas.pointerLifted && main.MainCanvas.isPointerIn(main.MainCanvas.halfWidth - 70, this.top(), 140, this.rows() * this.rowHeight))
        {
            this.gameAC = this.first() + (main.MainCanvas.pointerY - this.top()) / this.rowHeight;
            this.actionPerformed(1, null);
            main.MainCanvas.clearPointerEvents();
        }
        super.handleInput();
    }

    public final void paint(final nameEY g)
    {
        int rows = this.rows();
        int first = this.first();
        int y = this.top();
        nameDQ.gameAA(main.MainCanvas.halfWidth - 74, y - 6, 148, rows * this.rowHeight + 12, g);
        for (int i = 0; i < rows; i++)
        {
            if (first + i == this.gameAC)
            {
                g.gameAA(nameDQ.gameAB);
                g.gameAC(main.MainCanvas.halfWidth - 70, y + i * this.rowHeight, 140, this.rowHeight);
            }
            TextStyle.menuWhite.draw(g, ((Action) this.gameAB.elementAt(first + i)).label, main.MainCanvas.halfWidth, y + i * this.rowHeight + 4, 2);
        }
        super.paint(g);
    }

    public final void actionPerformed(final int id, final Object obj)
    {
        this.gameAA = false;
        if (id == 2)
        {
            this.gameAC = this.openedAt;
        }
        else if (this.gameAC >= 0 && this.gameAC < this.gameAB.size())
        {
            ((Action) this.gameAB.elementAt(this.gameAC)).fire();
        }
    }
}
