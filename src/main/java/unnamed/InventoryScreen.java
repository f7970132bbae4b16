/*
 * Shows the own character's four item containers as one scrolling list, rebuilt from the
 * character's arrays on every update so the server's answers appear without further bookkeeping.
 * Each row is an int pair naming the container and the slot. That pair travels as the Action
 * argument into actionPerformed(), which turns it into a request and, for equipping and sorting,
 * the matching local change. Keys and taps choose a row, and actions() builds the popup of
 * commands that row allows, whose choice calls back into actionPerformed().
 */
package unnamed;

/**
 * The inventory, opened from the game menu: the bag (GameCharacter.bag), the box (box), the
 * equipment (equipment) and the mount slots (mounts), each under its heading, one row per item with
 * its name and count. Fire or the left soft key lists what the chosen row allows. Sorting and
 * equipping happen at once as GameCharacter does them and the server is told; the moves the server
 * answers (GameCharacter.readMountToBag..readBoxToBag(Message)) and stone training are asked of it and show when its
 * answer arrives. The game goes on underneath.
 */
public final class InventoryScreen extends BaseScreen implements ActionListener
{
    /**
     * Action ids shared by the popup commands and the soft keys; ACTIONS and CLOSE carry no row,
     * and the rest carry the chosen int pair.
     */
    private static final int EQUIP = 1, TO_BOX = 2, FROM_BOX = 3, TAKE_OFF = 4, SORT = 5, TRAIN = 6,
            ACTIONS = 7, CLOSE = 8;
    private static InventoryScreen instance;
    /** Rows {part, slot}: part 0 bag, 1 box, 2 equipment, 3 mount slots; slot -1 is the heading. */
    public SyncVector rows = new SyncVector();
    public int selected;

    public static InventoryScreen getInstance()
    {
        if (instance == null)
        {
            instance = new InventoryScreen();
        }
        return instance;
    }

    public final void show()
    {
        this.leftButton = new Action(GameText.selectLabel, this, ACTIONS, null);
        this.centreButton = new Action(main.MainCanvas.touchMode ? "" : GameText.okLabel, this, ACTIONS, null);
        this.rightButton = new Action(GameText.closeLabel, this, CLOSE, null);
        this.selected = 0;
        this.rebuildRows();
        super.show();
    }

    private static InventoryItem[] part(final int part)
    {
        final GameCharacter self = GameCharacter.getPlayer();
        return part == 0 ? self.bag : part == 1 ? self.box : part == 2 ? self.equipment : self.mounts;
    }

    private static InventoryItem item(final int[] row)
    {
        // A heading row (slot -1) yields null, which callers use to tell headings from items.
        return row[1] < 0 ? null : part(row[0])[row[1]];
    }

    /** Rebuilds the rows from the character's items (the server's answers change them). */
    private void rebuildRows()
    {
        final SyncVector list = new SyncVector();
        // Each part always adds its heading, so the list has at least four rows and the clamp
        // below never meets an empty list; null slots are skipped, so row indexes do not match
        // slot numbers.
        for (int p = 0; p < 4; p++)
        {
            list.addElement(new int[] {p, -1});
            final InventoryItem[] items = part(p);
            for (int i = 0; items != null && i < items.length; i++)
            {
                if (items[i] != null)
                {
                    list.addElement(new int[] {p, i});
                }
            }
        }
        this.rows = list;
        // Keeps the selection in range after items vanish, e.g. selected 9 with 7 rows left
        // becomes 6.
        this.selected = Math.max(0, Math.min(this.selected, list.size() - 1));
    }

    /** A row's text: the heading, or the item's name and count. */
    public final String text(final int index)
    {
        final int[] row = (int[]) this.rows.elementAt(index);
        final InventoryItem item = item(row);
        if (item == null)
        {
            // Indexed by the row's part, so this order must follow part().
            final String[] headings = {GameText.mainTabs[0], GameText.inventoryTabs[0], GameText.mainTabs[4], GameText.mainTabs[5]};
            return headings[row[0]];
        }
        return item.template.name + (item.template.stackable || item.quantity > 1 ? " x" + item.quantity : "");
    }

    /** The world goes on; a stone-training result left in the upgrade slots goes back to the bag. */
    public final void update()
    {
        GameScreen.getInstance().update();
        final InventoryItem[] bag = GameCharacter.getPlayer().bag;
        // Every upgrade slot is emptied each tick, but its item goes back to the bag only if its
        // recorded slot is still free.
        for (int i = 0; i < GameScreen.upgradeItems.length; i++)
        {
            final InventoryItem item = GameScreen.upgradeItems[i];
            if (item != null && bag != null && bag[item.slot] == null)
            {
                bag[item.slot] = item;
            }
            GameScreen.upgradeItems[i] = null;
        }
        // Walking from the end keeps the loop correct if an effect removes itself from the layer
        // while updating.
        for (int i = EffectElement.screenLayer.size() - 1; i >= 0; i--)
        {
            ((EffectElement) EffectElement.screenLayer.elementAt(i)).update();
        }
        this.rebuildRows();
    }

    /** Up and down choose a row; a tap chooses one and lists its commands. */
    public final void handleInput()
    {
        final int size = this.rows.size();
        if (main.MainCanvas.keysPressed[2])
        {
            this.selected = Math.max(0, this.selected - 1);
        }
        else if (main.MainCanvas.keysPressed[8])
        {
            this.selected = Math.min(size - 1, this.selected + 1);
        }
        // Only a tap inside the drawn rows counts; the tapped row is first() plus the pointer's
        // row, e.g. first 3, rowHeight 20 and pointerY 45 give row 5, and its commands open at
        // once.
        if (main.MainCanvas.pointerLifted && main.MainCanvas.isPointerIn(0, 0, main.MainCanvas.screenWidth, this.visible() * this.rowHeight))
        {
            this.selected = Math.min(size - 1, this.first() + main.MainCanvas.pointerY / this.rowHeight);
            main.MainCanvas.clearPointerEvents();
            this.actionPerformed(ACTIONS, null);
        }
        super.handleInput();
    }

    private int visible()
    {
        return (main.MainCanvas.screenHeight - BaseScreen.softKeyHeight) / this.rowHeight;
    }

    private int first()
    {
        // Centres the selection, clamped so the last page is full: with 10 visible rows and 30
        // rows, selected 12 gives 7 and selected 28 gives 20; a list shorter than the screen gives
        // 0.
        return Math.max(0, Math.min(this.selected - this.visible() / 2, this.rows.size() - this.visible()));
    }

    public final void paint(final ScaledGraphics g)
    {
        g.setColor(Drawing.backgroundColor);
        g.fillRect(0, 0, main.MainCanvas.screenWidth, main.MainCanvas.screenHeight);
        final int first = this.first();
        for (int i = first; i < this.rows.size() && i < first + this.visible(); i++)
        {
            final int y = (i - first) * this.rowHeight;
            final boolean heading = ((int[]) this.rows.elementAt(i))[1] < 0;
            if (i == this.selected)
            {
                g.setColor(Drawing.highlightColor);
                g.fillRect(2, y, main.MainCanvas.screenWidth - 4, this.rowHeight);
            }
            (heading ? TextStyle.yellowBold : TextStyle.white).draw(g, this.text(i), heading ? 6 : 16, y + 3, 0);
        }
        for (int i = 0; i < EffectElement.screenLayer.size(); i++)
        {
            ((EffectElement) EffectElement.screenLayer.elementAt(i)).paint(g);
        }
        super.paint(g);
    }

    /** The commands of the chosen row, in the popup list. */
    private void actions()
    {
        final int[] row = (int[]) this.rows.elementAt(this.selected);
        final InventoryItem item = item(row);
        final SyncVector list = new SyncVector();
        // Only bag items can be used, stored or trained; box items can only be taken out, and
        // equipment and mount-slot items can only be put back in the bag.
        if (item != null && row[0] == 0)
        {
            if (item.isEquipment() || item.isMountItem())
            {
                list.addElement(new Action(GameText.useLabel, this, EQUIP, row));
            }
            list.addElement(new Action(GameText.storeLabel, this, TO_BOX, row));
            final ItemTemplate next = ItemTemplate.find((short) (item.template.id + 1));
            // Training is offered only when the next id is also a stone, e.g. a stone with id 500
            // needs a type-26 template with id 501.
            if (item.template.type == 26 && next != null && next.type == 26)
            {
                list.addElement(new Action(GameText.trainLabel, this, TRAIN, row));
            }
        }
        else if (item != null && row[0] == 1)
        {
            list.addElement(new Action(GameText.getOutLabel, this, FROM_BOX, row));
        }
        else if (item != null)
        {
            list.addElement(new Action(GameText.putInInventoryLabel, this, TAKE_OFF, row));
        }
        // Sort appears on any bag or box row, headings included; an equipment or mount heading
        // gets no commands, so no popup opens.
        if (row[0] < 2)
        {
            list.addElement(new Action(GameText.sortLabel, this, SORT, row));
        }
        if (list.size() > 0)
        {
            main.MainCanvas.popup.open(list);
        }
    }

    public final void actionPerformed(final int id, final Object obj)
    {
        final GameCharacter self = GameCharacter.getPlayer();
        final int[] row = (int[]) obj;
        switch (id)
        {
            case ACTIONS:
                this.actions();
                break;
            case CLOSE:
                GameScreen.getInstance().show();
                break;
            case EQUIP:
                RequestSender.getInstance().equip(row[1]);
                // The bag changes at once rather than on the server's answer, and set options are
                // recomputed from the new equipment.
                self.equipFromBag(row[1]);
                self.refreshSetOptions();
                break;
            case TO_BOX:
            case FROM_BOX:
                // Both moves send the same request, and the flag gives the direction.
                RequestSender.getInstance().moveItem(row[1], id == TO_BOX);
                break;
            case TAKE_OFF:
                // The flag marks a mount-slot item as opposed to an equipment one.
                RequestSender.getInstance().takeOff(row[1], row[0] == 3);
                break;
            case SORT:
                if (row[0] == 0)
                {
                    self.sortBag();
                }
                else
                {
                    self.sortBox();
                }
                // Sorts locally first, then tells the server which part was sorted (0 bag, 1 box).
                RequestSender.getInstance().sort(row[0]);
                break;
            case TRAIN:
                train(self, item(row));
                break;
        }
    }

    /** Lays every bag stack of this stone (at least two stones) for training; they leave the bag. */
    private static void train(final GameCharacter self, final InventoryItem stone)
    {
        final SyncVector laid = new SyncVector();
        int count = 0;
        for (int i = 0; i < self.bag.length; i++)
        {
            // Every stack of the same template counts, e.g. stacks of 1 and 3 at slots 4 and 9
            // give count 4 and slots {4, 9}.
            if (self.bag[i] != null && self.bag[i].template == stone.template)
            {
                laid.addElement(self.bag[i]);
                count += self.bag[i].quantity;
            }
        }
        // With fewer than two stones in all, nothing leaves the bag and no request is sent.
        if (count < 2)
        {
            main.MainCanvas.showMessage(GameText.twoStonesMsg);
            return;
        }
        final int[] slots = new int[laid.size()];
        for (int i = 0; i < slots.length; i++)
        {
            slots[i] = ((InventoryItem) laid.elementAt(i)).slot;
            // The stacks leave the bag before the request goes out, so they vanish from the list
            // while the server works.
            self.bag[slots[i]] = null;
        }
        RequestSender.getInstance().train(slots);
    }
}
