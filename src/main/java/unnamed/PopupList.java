/*
 * Runs a modal command list. open() installs the commands and the soft keys, handleInput() moves
 * or taps a row, and paint() draws the visible window in a centred box. actionPerformed() closes
 * the list, then either fires the chosen command or restores the earlier row. rows() and first()
 * are recomputed on each call, so the window follows both the list and the selection.
 */
package unnamed;

/**
 * The popup list of commands shown over the screen while isOpen is set. selected is the chosen
 * row: up/down move it, fire/left soft key fire its command, right soft key closes and keeps the
 * row it had when opened. A list longer than the screen shows the rows that fit, scrolled to keep
 * the chosen row in view.
 */
public final class PopupList extends BaseScreen implements ActionListener
{
    public boolean isOpen;
    public SyncVector commands = new SyncVector();
    public int selected;
    private int openedAt;
    /** The first row shown. */
    private int first;

    public final void open(final SyncVector list)
    {
        this.commands = list;
        // The old row is kept only to restore it if the list is closed without a choice.
        this.openedAt = this.selected;
        this.selected = 0;
        this.first = 0;
        this.isOpen = true;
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
        // For example, a 320 px screen with 30 px soft keys and 20 px rows fits (320-60-12)/20 =
        // 12 rows; 5 commands show 5, and at least one row always shows.
        return Math.min(this.commands.size(), Math.max(1, (main.MainCanvas.screenHeight - 2 * BaseScreen.softKeyHeight - 12) / this.rowHeight));
    }

    /** The first row shown, moved no further than keeps the chosen row in view. */
    private int first()
    {
        final int rows = this.rows();
        // Pulls the window up to a selection above it, or down so that the selection is its last
        // row (12 rows, first 0 and selected 14 give 3); the next line keeps it between 0 and the
        // command count minus rows.
        this.first = Math.max(Math.min(this.first, this.selected), this.selected - rows + 1);
        this.first = Math.max(0, Math.min(this.first, this.commands.size() - rows));
        return this.first;
    }

    public final void handleInput()
    {
        int size = this.commands.size();
        // A selection left out of range by a shorter list restarts at 0.
        if (this.selected < 0 || this.selected >= size)
        {
            this.selected = 0;
        }
        if (main.MainCanvas.keysPressed[2])
        {
            // Moves wrap around: with 5 rows, up from row 0 goes to 4 and down from 4 goes to 0.
            this.selected = (this.selected + size - 1) % size;
        }
        else if (main.MainCanvas.keysPressed[8])
        {
            this.selected = (this.selected + 1) % size;
        }
        if (main.MainCanvas.pointerLifted && main.MainCanvas.isPointerIn(main.MainCanvas.halfWidth - 70, this.top(), 140, this.rows() * this.rowHeight))
        {
            // The tapped row is the window's first row plus the pointer's offset in rows.
            this.selected = this.first() + (main.MainCanvas.pointerY - this.top()) / this.rowHeight;
            this.actionPerformed(1, null);
            main.MainCanvas.clearPointerEvents();
        }
        super.handleInput();
    }

    public final void paint(final ScaledGraphics g)
    {
        int rows = this.rows();
        int first = this.first();
        int y = this.top();
        Drawing.drawBox(main.MainCanvas.halfWidth - 74, y - 6, 148, rows * this.rowHeight + 12, g);
        for (int i = 0; i < rows; i++)
        {
            if (first + i == this.selected)
            {
                g.setColor(Drawing.highlightColor);
                g.fillRect(main.MainCanvas.halfWidth - 70, y + i * this.rowHeight, 140, this.rowHeight);
            }
            TextStyle.menuWhite.draw(g, ((Action) this.commands.elementAt(first + i)).label, main.MainCanvas.halfWidth, y + i * this.rowHeight + 4, 2);
        }
        super.paint(g);
    }

    public final void actionPerformed(final int id, final Object obj)
    {
        // Closing before firing lets a command that opens another list leave that list open.
        this.isOpen = false;
        if (id == 2)
        {
            this.selected = this.openedAt;
        }
        else if (this.selected >= 0 && this.selected < this.commands.size())
        {
            ((Action) this.commands.elementAt(this.selected)).fire();
        }
    }
}
