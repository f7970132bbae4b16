/*
 * Runs the in-game view as a single screen whose update() advances the own character, the other
 * characters, monsters, NPCs, effects and floating texts each frame, then eases the camera toward
 * its target and keeps it inside the map. paint() draws tiles, world objects and overlays back to
 * front under a camera translation, then draws the screen-fixed layer. handleInput() turns held
 * and pressed key slots into walking, jumping, attacking, picking up, switching targets and
 * opening the game menu. Menu lines are Actions whose ids come back through actionPerformed(),
 * which starts tasks, travel, trade steps and party commands. The static lists and fields hold
 * world state that the network and task code share with this screen.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The game screen and the world it shows: the map (GameMap) seen through the camera cameraX/cameraY,
 * the own character, the other characters (players), the monsters, ground items, NPCs,
 * the party and the effects.
 */
public final class GameScreen extends BaseScreen implements ActionListener
{
    /** The screen instance; the login screens drop it. */
    public static GameScreen instance;
    /** View width and height; the view starts barHeight above the bottom of the screen. */
    public static int viewWidth;
    public static int viewHeight;
    /** Where the own character sits in the view. */
    public static int selfViewX;
    public static int selfViewY;
    /**
     * Copied from BaseScreen.softKeyHeight each time view() runs.
     */
    public static int barHeight;
    /** How far the camera looks ahead in the facing direction. */
    public static int lookAhead;
    /** Camera position, and the position it moves to. */
    public static int cameraX;
    public static int cameraY;
    /**
     * update() moves the camera a quarter of the remaining distance toward this point each frame.
     */
    public static int cameraTargetX;
    public static int cameraTargetY;
    /** Potions carried: MP (type 17) and HP (type 16). */
    public static int mpPotions;
    public static int hpPotions;
    /** Animation tables: skills, effect objects, body parts, effects. */
    public static FrameSet[] skillAnims = new FrameSet[200];
    public static SpriteAnimation[] missileAnims = new SpriteAnimation[100];
    public static BodyPart[] partTables = new BodyPart[64];
    public static SpriteAnimation[] effectAnims = new SpriteAnimation[200];
    /**
     * Updated from the end of the list each frame and drawn in list order.
     */
    public static SyncVector effects = new SyncVector();
    /**
     * Emptied only by clearWorld(true), so a plain world clear keeps the party.
     */
    public static SyncVector party = new SyncVector();
    /**
     * The other characters only; the own character is never in this list and is checked separately
     * by findChar().
     */
    public static SyncVector players = new SyncVector();
    public static SyncVector groundItems = new SyncVector();
    public static SyncVector monsters = new SyncVector();
    public static SyncVector npcs = new SyncVector();
    /** Items laid in the upgrade dialog. */
    public static InventoryItem[] upgradeItems = new InventoryItem[12];
    /** Own trade offer. */
    public static InventoryItem[] ownOffer = new InventoryItem[12];
    public static boolean takeOffPending;
    /** Trade window open. */
    public static boolean tradeWindowOpen;
    public static boolean noAutoFood;
    /** Worth of the upgrade stones 0 to 4. */
    public static int[] stoneWorth = new int[5];
    /** Population of each zone of the map, from the zone list. */
    public int[] zonePopulation = new int[0];
    /** Trade: own state, partner state (0 open, 1 offer locked, 2 accepted); tradeStep is reset with each offer. */
    public int ownTradeState;
    public int partnerTradeState;
    /**
     * Zeroed, together with both trade states, by closeTrade().
     */
    public int tradeStep;
    /** Trade partner's name and offer. */
    static String partnerName = "";
    /**
     * Replaced by a fresh array on every closeTrade(), and drawn in the right column of the trade
     * window.
     */
    static InventoryItem[] partnerOffer = new InventoryItem[12];
    /** Soft-key bar images. */
    public static Image barImage = main.MainCanvas.loadImage("/bar.png");
    public static Image keyImage = main.MainCanvas.loadImage("/key.png");
    public static Image keyPressedImage = main.MainCanvas.loadImage("/key1.png");
    /** Status icons, 3 by 3 pixels each. */
    public static Image stateIcons = main.MainCanvas.loadImage("/state.png");
    public static boolean restrictTargets;
    /** Skill slots. */
    public static Skill[] skillSlots = new Skill[5];
    public static int hitEffect;
    public static int hitEffectTick;
    /** 1: the built-in automatic mode. */
    public static int autoMode;
    /** In automatic mode: standing still. */
    public boolean autoStandStill;
    public static int upgradeEffectFrame;
    public static SpriteAnimation upgradeEffect;
    /** Soft keys drawn (option "isSoftKey"). */
    public static boolean softKeysShown = true;

    /** Game-menu ids of the trade commands: accept an invite, lock or accept the offer, cancel. */
    private static final int TRADE_YES = 250, TRADE_KEY = 251, TRADE_CANCEL = 252;
    /** Game-menu ids of the actions on the targeted character (invite to party, revive, auto revive) and of accepting a party invite. */
    private static final int PARTY_INVITE = 253, REVIVE = 254, AUTO_REVIVE = 255, PARTY_YES = 256;
    /** Key slot of the key that switches targets (# or 0). */
    private static final int TARGET_KEY = 11;
    /** Game-menu command ids. */
    private static final int AUTO_OPTIONS = 7;
    /**
     * Drawn only while the current time is before infoEnd; each showInfo() replaces the text and
     * restarts the timer.
     */
    private static String info;
    private static long infoEnd;
    /** Floating texts: each an Object[] {text, int[] {x, y, style, age}}. */
    private static final SyncVector texts = new SyncVector();
    /** Game-menu ids of the zones 0.. in the zone list. */
    private static final int ZONE_MENU = 6000;
    /** The zone list asked of the zone NPC: the popup opens when a new zonePopulation replaces this one. */
    private int[] zonesAsked;
    /** Dialog id of "come back" after death. */
    private static final int RETURN = 6100;
    /** The death dialog was shown for the current death. */
    private boolean deathShown;

    /**
     * Fills the tables with plain defaults, so they hold objects before the server's tables are
     * written over them.
     */
    static
    {
        // Plain part tables (sprite 0 at no offset) stand in until the server's tables arrive.
        for (int i = 0; i < partTables.length; i++)
        {
            partTables[i] = new BodyPart(1);
            for (int k = 0; k < partTables[i].frames.length; k++)
            {
                // Every frame slot gets an Entry, so no slot of a default table is left null.
                partTables[i].frames[k] = new Entry();
            }
        }
        // Likewise a plain skill animation (six body poses, hit effect 1) for every skill, and a
        // plain hit effect: four frames of one sprite.
        for (int i = 0; i < skillAnims.length; i++)
        {
            skillAnims[i] = new FrameSet();
            skillAnims[i].hitEffect = 1;
            // frames and altFrames share one array, so either name reaches the same six poses.
            skillAnims[i].frames = skillAnims[i].altFrames = new Frame[6];
            for (int k = 0; k < 6; k++)
            {
                skillAnims[i].frames[k] = new Frame();
                // Frames 0 to 5 get poses 13 to 18.
                skillAnims[i].frames[k].pose = 13 + k;
            }
        }
        // Only effect 0 gets a default; the other effectAnims slots stay null here.
        effectAnims[0] = new SpriteAnimation();
        effectAnims[0].frames = new Item[4];
        for (int k = 0; k < 4; k++)
        {
            effectAnims[0].frames[k] = new Item();
            effectAnims[0].frames[k].spriteId = 5;
        }
    }

    /**
     * Builds the screen on the first call and returns the same one afterwards; once instance is
     * set to null, the next call builds a new screen.
     */
    public static GameScreen getInstance()
    {
        if (instance == null)
        {
            instance = new GameScreen();
        }
        return instance;
    }

    private GameScreen()
    {
        // The layout sizes are computed before the screen is first shown.
        view();
    }

    /** Shows the game screen. */
    public final void show()
    {
        // Recomputes the layout so that a change in screen size or soft-key height since
        // construction takes effect.
        view();
        super.show();
    }

    /** View size above the soft-key strip; the own character sits mid-width, two thirds down. */
    private static void view()
    {
        barHeight = BaseScreen.softKeyHeight;
        viewWidth = main.MainCanvas.screenWidth;
        // Example: a 240 by 320 screen with a 20-pixel bar gives a view of 240 by 300, the own
        // character at (120, 200), and a look-ahead of 40.
        viewHeight = main.MainCanvas.screenHeight - barHeight;
        selfViewX = viewWidth / 2;
        selfViewY = viewHeight * 2 / 3;
        lookAhead = viewWidth / 6;
    }

    /** Clears the world lists and the speech bubbles over them; all also clears the party and the effects. */
    public static void clearWorld(final boolean all)
    {
        players.removeAllElements();
        groundItems.removeAllElements();
        monsters.removeAllElements();
        npcs.removeAllElements();
        // On the map's reading thread while bubbles remove themselves on the frame's.
        synchronized (EffectElement.mapLayer)
        {
            // Walks backwards so that removeElementAt does not shift elements that have not been
            // visited yet.
            for (int i = EffectElement.mapLayer.size() - 1; i >= 0; i--)
            {
                if (EffectElement.mapLayer.elementAt(i) instanceof SpeechBubble)
                {
                    EffectElement.mapLayer.removeElementAt(i);
                }
            }
        }
        // Once it is forgotten, update() stops offering that bubble's "Next" on the right soft
        // key.
        SpeechBubble.current = null;
        // With all false, the party, the effects, the floating texts and an open trade window
        // survive the clear.
        if (all)
        {
            party.removeAllElements();
            effects.removeAllElements();
            texts.removeAllElements();
            tradeWindowOpen = false;
        }
    }

    /** Info line at the top of the screen for three seconds. */
    public static void showInfo(final String text)
    {
        info = text;
        // Three thousand milliseconds from now; paint() compares the clock against this value.
        infoEnd = System.currentTimeMillis() + 3000L;
    }

    /** Text rising from (x, y): damage, or the empty text of a miss. */
    public static void addFloatingText(final String text, final int x, final int y, final int style)
    {
        // The age starts at 0. update() raises the text one pixel per frame and drops it on its
        // 31st update, after it has risen 31 pixels.
        texts.addElement(new Object[] {text, new int[] {x, y, style, 0}});
    }

    /** Hit mark at (x, y) facing dir: no art for it, nothing is drawn. */
    public static void showHitMark(final int x, final int y, final int dir)
    {
    }

    /** NPC menu action: no NPC menu is offered here, so it does nothing. */
    public static void npcMenuAction(final int npc, final int menu, final int option)
    {
    }

    /** The character with this id: the own one or one in players; null when not on the map. */
    public static GameCharacter findChar(final int id)
    {
        // The own character is checked first, so it wins if a listed player has the same id.
        final GameCharacter self = GameCharacter.getPlayer();
        if (self.id == id)
        {
            return self;
        }
        for (int i = 0; i < players.size(); i++)
        {
            final GameCharacter other = (GameCharacter) players.elementAt(i);
            if (other.id == id)
            {
                return other;
            }
        }
        return null;
    }

    /** Bag full. */
    public static boolean isBagFull()
    {
        // True only when no bag slot is free.
        return GameCharacter.countFreeBagSlots() == 0;
    }

    /** The NPC with this template on the map, or null. */
    public static Npc findNpc(final int template)
    {
        for (int i = 0; i < npcs.size(); i++)
        {
            final Npc npc = (Npc) npcs.elementAt(i);
            // NPCs without a template are skipped and never match.
            if (npc.template != null && npc.template.id == template)
            {
                return npc;
            }
        }
        return null;
    }

    /** Drinks an MP potion. */
    public static void drinkMpPotion()
    {
        // Type 17 is the MP potion, as the mpPotions field describes.
        GameCharacter.getPlayer().useItemOfType(17);
    }

    /** Drinks an HP potion. */
    public static void drinkHpPotion()
    {
        GameCharacter.getPlayer().useItemOfType(16);
    }

    /** Automatic mode target change: nothing turns the automatic mode on, so it does nothing. */
    public static void changeAutoTarget()
    {
    }

    /**
     * Makes the skill current; an attack skill it replaces is kept for GameCharacter.restoreSkill() to restore.
     * send tells the server.
     */
    public final void selectSkill(final Skill skill, final boolean send)
    {
        final GameCharacter self = GameCharacter.getPlayer();
        // Only a type-1 skill is remembered. Switching away from any other skill leaves
        // restoreSkill as it was.
        if (self.currentSkill != null && self.currentSkill.template.type == 1)
        {
            self.restoreSkill = self.currentSkill;
        }
        self.currentSkill = skill;
        if (send)
        {
            // With send false the change stays local and the server keeps its previous skill.
            RequestSender.getInstance().selectSkill(skill.template.id);
        }
    }

    /** Menu dialog with arguments: no such menu is shown, so it does nothing. */
    public final void showMenuDialog(final int id, final Object[] args)
    {
    }

    /** Casts the current skill on the character with this id; the server is told the skill first. */
    public final void castSkillOn(final int id)
    {
        // When the id matches no character on the map, nothing is sent.
        final GameCharacter target = findChar(id);
        if (target != null)
        {
            final SyncVector chars = new SyncVector();
            chars.addElement(target);
            // The own character must have a current skill, because its template id is read here.
            RequestSender.getInstance().selectSkill(GameCharacter.getPlayer().currentSkill.template.id);
            // The monster list is empty and the character list holds only the target.
            RequestSender.getInstance().attack(new SyncVector(), chars, 2);
        }
    }

    /** Closes the trade window. */
    public final void closeTrade()
    {
        tradeWindowOpen = false;
        // All three states go back to 0 (open), so the next trade starts from the lock step.
        ownTradeState = partnerTradeState = tradeStep = 0;
        ownOffer = new InventoryItem[12];
        partnerOffer = new InventoryItem[12];
        // Clearing the soft keys lets update() put a speech "Next" on the right key again.
        this.centreButton = this.rightButton = null;
    }

    /** An invite to trade: a running receiving task takes it at once; the player is asked. */
    static void tradeInvite(final int id, final String name)
    {
        // While an AutoGd or ReceiveItem task runs, the invite is accepted at once without a
        // dialog.
        if (BotRunner.currentTask instanceof AutoGd || BotRunner.currentTask instanceof ReceiveItem)
        {
            RequestSender.getInstance().tradeInvite(id);
            return;
        }
        // The yes action carries the inviter's id, boxed, back to actionPerformed under TRADE_YES.
        main.MainCanvas.showConfirm(name + " " + GameText.tradeInviteMsg, new Action(GameText.yesLabel, getInstance(), TRADE_YES, Integer.valueOf(id)),
                new Action(GameText.noLabel, main.MainCanvas.instance, 8882, null));
    }

    /** An invite to a party: the player is asked; yes joins the inviter's party. */
    static void partyInvite(final int id, final String name)
    {
        main.MainCanvas.showConfirm(name + " " + GameText.partyInviteMsg, new Action(GameText.yesLabel, getInstance(), PARTY_YES, Integer.valueOf(id)),
                new Action(GameText.noLabel, main.MainCanvas.instance, 8882, null));
    }

    /** The trade window opens: fire locks the own offer, then accepts; the right soft key cancels. */
    final void tradeOpen(final String name)
    {
        // Wipes any previous offers and states before the new window opens.
        closeTrade();
        partnerName = name;
        // The centre key starts as "Lock"; the first TRADE_KEY press relabels it "Accept".
        this.centreButton = new Action(GameText.lockLabel, this, TRADE_KEY, null);
        this.rightButton = new Action(GameText.cancelLabel, this, TRADE_CANCEL, null);
        tradeWindowOpen = true;
    }

    /** Refresh of the box, bag and upgrade panels: no such panel is open on this screen. */
    public final void refreshBoxPanel()
    {
    }

    public final void refreshUpgradePanel()
    {
    }

    public final void refreshBagPanel()
    {
    }

    /** Per frame: the own character, the others, monsters, NPCs, effects (idle AutoEffect data pruned every 5 s), texts and the camera. */
    public final void update()
    {
        // The own character is advanced first. The lists after it are walked from the end, so an
        // element can remove itself without the next one being skipped.
        GameCharacter.getPlayer().update();
        for (int i = players.size() - 1; i >= 0; i--)
        {
            ((GameCharacter) players.elementAt(i)).update();
        }
        for (int i = monsters.size() - 1; i >= 0; i--)
        {
            ((Monster) monsters.elementAt(i)).update();
        }
        for (int i = npcs.size() - 1; i >= 0; i--)
        {
            ((Npc) npcs.elementAt(i)).update();
        }
        for (int i = effects.size() - 1; i >= 0; i--)
        {
            ((Effect) effects.elementAt(i)).update();
        }
        for (int i = EffectElement.mapLayer.size() - 1; i >= 0; i--)
        {
            ((EffectElement) EffectElement.mapLayer.elementAt(i)).update();
        }
        for (int i = EffectElement.screenLayer.size() - 1; i >= 0; i--)
        {
            ((EffectElement) EffectElement.screenLayer.elementAt(i)).update();
        }
        // The pruning runs only on frames where the canvas raises its five-second flag.
        if (main.MainCanvas.fiveSecondTick)
        {
            AutoEffect.pruneEffects();
            AutoEffect.pruneInfo();
        }
        for (int i = texts.size() - 1; i >= 0; i--)
        {
            // t[1] is the y position and t[3] is the age, as laid out by addFloatingText().
            final int[] t = (int[]) ((Object[]) texts.elementAt(i))[1];
            t[1] -= 1;
            if (++t[3] > 30)
            {
                texts.removeElementAt(i);
            }
        }
        final GameCharacter self = GameCharacter.getPlayer();
        // State 14 is the state in which fire reopens the death dialog. deathShown limits the
        // dialog to one automatic showing per death.
        if (self.state == 14 && !deathShown)
        {
            deathShown = true;
            askReturn();
        }
        else if (self.hp > 0 && deathShown)
        {
            // With hp back above 0 the flag resets, so the next death asks again.
            deathShown = false;
            // The own character's revive closes the death dialog (its "come back" is RETURN here),
            // and no other one.
            final Action back = main.MainCanvas.messageBox.leftButton;
            // Only a message box whose left button is this screen's RETURN is closed, so an
            // unrelated dialog open at revive stays open.
            if (main.MainCanvas.dialog == main.MainCanvas.messageBox && back != null && back.listener == this && back.id == RETURN)
            {
                main.MainCanvas.closeDialog();
            }
        }
        if (!tradeWindowOpen)
        {
            // A speech of several lines offers its "Next" on the right soft key while its bubble shows.
            final SpeechBubble speech = SpeechBubble.current;
            this.rightButton = speech == null || !EffectElement.mapLayer.contains(speech) ? null : speech.nextCommand;
        }
        // This compares array references, not contents. Any new array assigned to zonePopulation
        // after the request opens the popup, even if it holds the same numbers.
        if (zonesAsked != null && zonePopulation != zonesAsked)
        {
            zonesAsked = null;
            final SyncVector list = new SyncVector();
            for (int i = 0; i < zonePopulation.length; i++)
            {
                // Example: populations {5, 0, 12} give lines "… 0 (5)", "… 1 (0)" and "… 2 (12)",
                // with ids 6000, 6001 and 6002.
                list.addElement(new Action(GameText.areaLabel + " " + i + " (" + zonePopulation[i] + ")", this, ZONE_MENU + i, null));
            }
            main.MainCanvas.popup.open(list);
            // Highlights the zone the character is in now.
            main.MainCanvas.popup.selected = GameMap.zoneId;
        }
        // The camera eases toward its target. Example: from 0 toward 100 it goes 25, 43, 57 and so
        // on. Integer division stops it up to 3 pixels short, because a remaining distance of 3
        // divided by 4 is 0.
        cameraX += (cameraTargetX - cameraX) / 4;
        cameraY += (cameraTargetY - cameraY) / 4;
        // When the map is narrower than the view, the upper bound is negative and the max() pins
        // the camera to 0.
        cameraX = Math.max(0, Math.min(cameraX, GameMap.width - viewWidth));
        cameraY = Math.max(0, Math.min(cameraY, GameMap.height - viewHeight));
        // BaseScreen's own update runs after the world has moved.
        super.update();
    }

    /** Keys: left and right walk, up jumps, # or 0 switches targets, fire picks up the target item. */
    public final void handleInput()
    {
        final GameCharacter self = GameCharacter.getPlayer();
        final int s = self.state;
        // States 1, 2 and 6 count as standing on the ground for jumping and walking.
        final boolean ground = s == 1 || s == 2 || s == 6;
        if (self.hp > 0 && !GameCharacter.leavingMap)
        {
            // Slot 6 walks right and slot 4 walks left; if both are held, right wins.
            final int dir = main.MainCanvas.keysHeld[6] ? 1 : main.MainCanvas.keysHeld[4] ? -1 : 0;
            // A jump starts only from the ground. It sets state 3, an upward speed of 10, and the
            // horizontal speed of any held direction.
            if (main.MainCanvas.keysPressed[2] && ground)
            {
                self.state = 3;
                self.animCounter = 0;
                self.velocityY = -10;
                self.velocityX = dir * self.getMoveSpeed();
            }
            else if (dir != 0 && (ground || s == 3 || s == 4))
            {
                // In states 3 and 4 the direction and speed change but the state stays, which lets
                // the player steer in the air.
                if (ground)
                {
                    self.state = 2;
                }
                self.direction = dir;
                self.velocityX = dir * self.getMoveSpeed();
            }
        }
        // In the trade window, fire is cleared after the centre button runs, so the fire branches
        // below do not act on the same press.
        if (tradeWindowOpen && main.MainCanvas.keysPressed[5] && this.centreButton != null)
        {
            main.MainCanvas.keysPressed[5] = false;
            this.centreButton.fire();
        }
        // Slot 13 is the right soft key. It fires whatever update() or tradeOpen() last placed
        // there.
        if (main.MainCanvas.keysPressed[13] && this.rightButton != null)
        {
            main.MainCanvas.keysPressed[13] = false;
            this.rightButton.fire();
        }
        // While the own character is in state 14, fire reopens the death dialog instead of
        // attacking.
        if (main.MainCanvas.keysPressed[5] && self.state == 14)
        {
            askReturn();
        }
        else if (main.MainCanvas.keysPressed[5] && self.targetNpc != null && self.targetNpc.template != null && self.targetNpc.template.id == 13)
        {
            // Fire beside the zone NPC: the zone list, then a zone to go to.
            zonesAsked = zonePopulation;
            RequestSender.getInstance().requestZoneList();
        }
        else if (main.MainCanvas.keysPressed[5] && self.targetItem == null)
        {
            // Fire attacks when no item is targeted. With an item targeted, the pick-up check
            // below takes the press instead.
            attack(self);
        }
        if (main.MainCanvas.keysPressed[TARGET_KEY])
        {
            main.MainCanvas.keysPressed[TARGET_KEY] = false;
            // Clearing the slot makes one press switch the target only once.
            self.selectNextTarget();
        }
        if (main.MainCanvas.keysPressed[5] && self.targetItem != null)
        {
            main.MainCanvas.keysPressed[5] = false;
            RequestSender.getInstance().pickUp(self.targetItem.id);
        }
        // Slot 12 is the left soft key.
        if (main.MainCanvas.keysPressed[12])
        {
            main.MainCanvas.keysPressed[12] = false;
            this.openMenu();
        }
        // BaseScreen's soft-key pass would drop the held arrows every frame, so the menu key is read here.
    }

    /**
     * Fire: the current skill through the character's own action (GameCharacter.castSkill(FrameSet,int), which
     * keeps the cooldown and takes the MP); two thirds through it the hit, or a buff, is sent.
     */
    private static void attack(final GameCharacter self)
    {
        final Skill skill = self.currentSkill;
        // Nothing happens without a current skill, while an action is still running, after death,
        // or in state 5.
        if (skill == null || self.action != null || self.hp <= 0 || self.state == 5)
        {
            return;
        }
        // Type-2 skills need no target. Every other type needs a monster or a character, and turns
        // to face it first, with the monster taking priority.
        if (skill.template.type != 2)
        {
            if (self.targetMonster == null && self.targetChar == null)
            {
                return;
            }
            final int x = self.targetMonster != null ? self.targetMonster.x : self.targetChar.x;
            // A target at the same x as the own character counts as to the right.
            self.direction = x < self.x ? -1 : 1;
        }
        // Too little MP shows the notice and starts nothing, so no MP is spent.
        if (self.mp < skill.mpCost)
        {
            showInfo(GameText.notEnoughMpMsg);
            return;
        }
        // The skill's animation starts at frame 0 and is looked up by the skill template id.
        self.castSkill(skillAnims[skill.template.id], 0);
    }

    /** After death: come back to the village, or stay and watch. */
    private void askReturn()
    {
        // reviveOptions[0] is the question and reviveOptions[2] labels the RETURN choice.
        // reviveOptions[1] goes to the canvas and leaves the character where it lies.
        main.MainCanvas.showConfirm(GameText.reviveOptions[0], new Action(GameText.reviveOptions[2], this, RETURN, null),
                new Action(GameText.reviveOptions[1], main.MainCanvas.instance, 8882, null));
    }

    /**
     * The game menu (left soft key): one command a screen or task list, handled by actionPerformed(int,Object);
     * while a character is targeted, also the actions on it.
     */
    private void openMenu()
    {
        final SyncVector list = new SyncVector();
        // Ids 801, 901 and 905 open the inventory, the task list and the move-to list in
        // actionPerformed().
        list.addElement(new Action(GameText.mainTabs[0], this, 801, null));
        list.addElement(new Action(GameText.partyMenuItems[7], this, 901, null));
        list.addElement(new Action(GameText.moveToLabel, this, 905, null));
        final GameCharacter target = GameCharacter.getPlayer().targetChar;
        if (target != null)
        {
            // The id travels boxed as the action's data and is unboxed again in actionPerformed().
            final Integer id = Integer.valueOf(target.id);
            list.addElement(new Action(GameText.playerActionLabels[4], this, PARTY_INVITE, id));
            list.addElement(new Action(GameText.playerActionLabels[5], this, REVIVE, id));
            list.addElement(new Action(GameText.playerActionLabels[11], this, AUTO_REVIVE, id));
        }
        main.MainCanvas.popup.open(list);
    }

    /** "Tự động": the auto options, one line per task that can be started, the zone scan and stop. */
    private void openTasks()
    {
        final SyncVector list = new SyncVector();
        list.addElement(new Action(GameText.configLabel, this, AUTO_OPTIONS, null));
        task(list, new TuDanh());
        task(list, new ReturnQuest());
        // "Chờ boss": the chapter is the level band (45 -> 40)
        task(list, new BossWarningTask(GameCharacter.getPlayer().level / 10 * 10));
        task(list, new AutoGd());
        // The giving "Auto GD" names the bag item chosen in the inventory, the one it hands over.
        final InventoryItem item = chosenItem();
        // The label is built from one new AutoTrade's text, and the action carries a second new
        // instance as its data.
        list.addElement(new Action(new AutoTrade() + ": " + (item == null ? "-" : item.template.name), this, 902, new AutoTrade()));
        task(list, new ReceiveItem());
        // Id 903 starts the Watcher on a thread of its own, outside BotRunner.startTask().
        list.addElement(new Action(GameText.areaLabel + " 15-29", this, 903, new Watcher()));
        // Id 904 only stops all tasks and starts none.
        list.addElement(new Action(GameText.offLabel, this, 904, null));
        main.MainCanvas.popup.open(list);
    }

    /** The bag item last chosen in the inventory, or null. */
    private static InventoryItem chosenItem()
    {
        final InventoryScreen inventory = InventoryScreen.getInstance();
        // An index past the end of the rows gives {-1, -1}, which yields null.
        final int[] row = inventory.selected < inventory.rows.size() ? (int[]) inventory.rows.elementAt(inventory.selected) : new int[] {-1, -1};
        // Only a row starting with 0 maps to a bag slot: row {0, 3} gives bag[3], which may itself
        // be empty.
        return row[0] == 0 && row[1] >= 0 ? GameCharacter.getPlayer().bag[row[1]] : null;
    }

    /** A task-list line: the task's label; choosing it stops the running task and starts this one. */
    private void task(final SyncVector list, final BotTask task)
    {
        // All task lines share id 902; actionPerformed tells them apart by the task object they
        // carry.
        list.addElement(new Action(task.toString(), this, 902, task));
    }

    /** "Move to": each exit of this map (SelectTask), and a map typed by its number (LoadTask). */
    private void openMoveTo()
    {
        final SyncVector list = new SyncVector();
        final int[] to = GameMap.exitMaps;
        for (int i = 0; i < to.length; i++)
        {
            // SelectTask receives the exit's index, while the label shows the map number that exit
            // leads to.
            list.addElement(new Action(GameText.moveToLabel + " " + to[i], this, 906, new SelectTask(i)));
        }
        // Id 907 asks for a map number; the OK button then comes back as id 908.
        list.addElement(new Action(GameText.moveToLabel + "...", this, 907, null));
        main.MainCanvas.popup.open(list);
    }

    /** Runs a travel on its own thread behind the wait screen; it closes the screen when done. */
    private static void travel(final Runnable task)
    {
        // The loading flag is raised before the wait screen opens and the thread starts.
        main.MainCanvas.isLoading = true;
        main.MainCanvas.showWait();
        new Thread(task).start();
    }

    /** Runs the chosen game-menu command. */
    public final void actionPerformed(final int id, final Object data)
    {
        // RETURN and the zone ids are handled before the switch, and none of its cases matches
        // them.
        if (id == RETURN)
        {
            main.MainCanvas.closeDialog();
            RequestSender.getInstance().returnAfterDeath();
        }
        if (id >= ZONE_MENU && id < ZONE_MENU + 100)
        {
            // The zone index is the id minus 6000; for example, id 6002 asks for zone 2.
            RequestSender.getInstance().changeZone(id - ZONE_MENU, -1);
        }
        switch (id)
        {
            case 801:
                InventoryScreen.getInstance().show();
                break;
            case AUTO_OPTIONS:
                AutoOptions.getInstance().show();
                break;
            case 901:
                this.openTasks();
                break;
            case 902:
                // Stops whatever runs first, so only the newly chosen task is started.
                BotRunner.stopAll();
                if (data instanceof AutoTrade)
                {
                    // The giving trade's settings: the bag item chosen in the inventory, this map and zone.
                    final InventoryItem item = chosenItem();
                    // -1 when no bag item is chosen.
                    AutoTrade.targetId = item == null ? -1 : item.template.id;
                    // Marked as timed only when the chosen item has a positive expiry.
                    AutoTrade.timed = item != null && item.expiry > 0L;
                    AutoTrade.map = GameMap.mapId;
                    AutoTrade.zone = GameMap.zoneId;
                    BotRunner.autoTradeOn = true;
                }
                else if (data instanceof ReceiveItem)
                {
                    // Nhận đồ receives where the character stands: this map and zone.
                    ReceiveItem.map = GameMap.mapId;
                    ReceiveItem.zone = GameMap.zoneId;
                    BotRunner.receiveItemOn = true;
                }
                // data is the task object that task() or openTasks() attached to the line.
                BotRunner.startTask((BotTask) data);
                break;
            case 903:
                new Thread((Runnable) data).start();
                break;
            case 904:
                BotRunner.stopAll();
                break;
            case 905:
                this.openMoveTo();
                break;
            case 906:
                travel((Runnable) data);
                break;
            case 907:
                main.MainCanvas.inputDialog.open(GameText.moveToLabel, new Action(GameText.okLabel, this, 908, null), 0);
                break;
            case 908:
                main.MainCanvas.closeDialog();
                try
                {
                    // The trimmed text is parsed as a map number. Text that is not a number starts
                    // no travel, and the dialog is already closed.
                    travel(new LoadTask(Integer.parseInt(main.MainCanvas.inputDialog.inputField.text.trim())));
                }
                catch (NumberFormatException e)
                {
                }
                break;
            case TRADE_YES:
                main.MainCanvas.closeDialog();
                RequestSender.getInstance().tradeInvite(((Integer) data).intValue());
                break;
            case TRADE_KEY:
                // The first press sends and locks the own offer. Later presses accept only after
                // the partner has locked or accepted; otherwise they do nothing.
                if (this.ownTradeState == 0)
                {
                    RequestSender.getInstance().tradeOffer(0, ownOffer);
                    this.ownTradeState = 1;
                    this.centreButton.label = GameText.acceptLabel;
                }
                else if (this.partnerTradeState > 0)
                {
                    RequestSender.getInstance().tradeAccept();
                    this.ownTradeState = 2;
                }
                break;
            case TRADE_CANCEL:
                // Tells the server, then resets the window locally.
                RequestSender.getInstance().tradeCancel();
                closeTrade();
                break;
            case PARTY_YES:
                main.MainCanvas.closeDialog();
                RequestSender.getInstance().partyInvite(((Integer) data).intValue());
                break;
            case PARTY_INVITE:
                RequestSender.getInstance().partyInvite(((Integer) data).intValue());
                break;
            case REVIVE:
                this.castSkillOn(((Integer) data).intValue());
                break;
            case AUTO_REVIVE:
                // On for this character; chosen again for it, off.
                GameCharacter.autoRevive = !(GameCharacter.autoRevive && GameCharacter.autoReviveTargetId == ((Integer) data).intValue());
                GameCharacter.autoReviveTargetId = ((Integer) data).intValue();
                break;
        }
    }

    /**
     * The # key switches targets, and so does 0: a desktop keyboard has no # for the emulator's
     * keypad. The other keys go the usual way.
     */
    public final void onKeyPressed(final int code)
    {
        // Code 35 is '#'.
        if (code == 35 || code == '0')
        {
            main.MainCanvas.keysPressed[TARGET_KEY] = true;
        }
        // Skill keys 7, 8, 9 or Q, W, E choose the first, second, third skill.
        final int slot = Math.max("789".indexOf(code), "qwe".indexOf(Character.toLowerCase((char) code)));
        final GameCharacter self = GameCharacter.getPlayer();
        // The slot must fall inside the own skill list, so a character with two skills ignores 9
        // and E.
        if (code > 0 && slot >= 0 && slot < self.skills.size())
        {
            this.selectSkill((Skill) self.skills.elementAt(slot), true);
        }
        // Every key, including the handled ones, still goes to BaseScreen afterwards.
        super.onKeyPressed(code);
    }

    /**
     * Draws the map tiles, items, NPCs, monsters, characters, effects, texts, the own HP bar and
     * the info line.
     */
    public final void paint(final ScaledGraphics g)
    {
        // The sky fill covers the whole screen before the camera translation.
        g.setColor(0x7EC0EE);
        g.fillRect(0, 0, main.MainCanvas.screenWidth, main.MainCanvas.screenHeight);
        // Moves the origin so that world objects are drawn at their map coordinates.
        g.translate(-cameraX, -cameraY);
        final int size = GameMap.tileSize;
        // Starts at the tile edge at or before the camera. Example: camera y 50 and tile size 24
        // start the rows at 48.
        for (int y = cameraY / size * size; y < cameraY + viewHeight; y += size)
        {
            for (int x = cameraX / size * size; x < cameraX + viewWidth; x += size)
            {
                final int flags = GameMap.tileFlags(x, y);
                if (flags != 0)
                {
                    // Bit 2 gives brown, otherwise bits 4 or 8 give grey, and any other nonzero
                    // flags give blue.
                    g.setColor((flags & 2) != 0 ? 0x8B5A2B : (flags & 12) != 0 ? 0x707070 : 0x3A6EA5);
                    g.fillRect(x, y, size, size);
                    // Grass on ground with open space above.
                    if ((flags & 2) != 0 && (GameMap.tileFlags(x, y - size) & 2) == 0)
                    {
                        g.setColor(0x3C9A3C);
                        g.fillRect(x, y, size, 4);
                    }
                }
            }
        }
        g.setColor(0xFFD700);
        for (int i = 0; i < groundItems.size(); i++)
        {
            final GroundItem item = (GroundItem) groundItems.elementAt(i);
            // Each ground item is drawn as an 8 by 8 square just above its draw point.
            g.fillRect(item.drawX - 4, item.drawY - 8, 8, 8);
        }
        for (int i = 0; i < npcs.size(); i++)
        {
            final GameCharacter npc = (GameCharacter) npcs.elementAt(i);
            npc.paint(g);
            npc.paintName(g);
        }
        for (int i = 0; i < monsters.size(); i++)
        {
            ((Monster) monsters.elementAt(i)).paint(g);
        }
        for (int i = 0; i < players.size(); i++)
        {
            drawChar(g, (GameCharacter) players.elementAt(i));
        }
        // The own character is drawn after the others, so it appears on top of them.
        drawChar(g, GameCharacter.getPlayer());
        for (int i = 0; i < effects.size(); i++)
        {
            ((Effect) effects.elementAt(i)).draw(g);
        }
        for (int i = 0; i < EffectElement.mapLayer.size(); i++)
        {
            ((EffectElement) EffectElement.mapLayer.elementAt(i)).paint(g);
        }
        for (int i = 0; i < texts.size(); i++)
        {
            final Object[] t = (Object[]) texts.elementAt(i);
            final int[] p = (int[]) t[1];
            TextStyle.white.draw(g, (String) t[0], p[0], p[1], 2);
        }
        // Restores the screen origin; the screen layer and the overlays below use screen
        // coordinates.
        g.translate(cameraX, cameraY);
        for (int i = 0; i < EffectElement.screenLayer.size(); i++)
        {
            ((EffectElement) EffectElement.screenLayer.elementAt(i)).paint(g);
        }
        final GameCharacter self = GameCharacter.getPlayer();
        self.paintHpBar(g, 4, 4);
        TextStyle.white.draw(g, self.name + " " + self.hp + "/" + self.maxHp, 34, 0, 0);
        if (self.currentSkill != null)
        {
            // The current skill, shaded while it cools down.
            self.currentSkill.draw(main.MainCanvas.screenWidth - 12, 12, g);
        }
        if (info != null && System.currentTimeMillis() < infoEnd)
        {
            // Alignment 2 is used here, as for the floating texts, around half the screen width.
            TextStyle.white.draw(g, info, main.MainCanvas.halfWidth, 14, 2);
        }
        if (tradeWindowOpen)
        {
            this.drawTrade(g);
        }
        super.paint(g);
    }

    /** The trade window: the own offer on the left, the partner's on the right, each under its name and state. */
    private void drawTrade(final ScaledGraphics g)
    {
        final int row = TextStyle.white.lineHeight + 2;
        // Fourteen rows hold the title, the name line and up to 12 items. Example: a line height
        // of 12 gives rows of 14 and a box height of 206.
        final int h = row * 14 + 10;
        // Centred in the view, but never above the top edge.
        final int y = Math.max(0, (viewHeight - h) / 2);
        Drawing.drawBox(6, y, viewWidth - 12, h, g);
        TextStyle.yellowBold.draw(g, GameText.tradeTabs[0], selfViewX, y + 5, 2);
        final String[] state = {"", GameText.lockLabel, GameText.acceptLabel};
        final InventoryItem[][] offers = {ownOffer, partnerOffer};
        final String[] names = {GameCharacter.getPlayer().name, partnerName};
        final int[] states = {this.ownTradeState, this.partnerTradeState};
        for (int side = 0; side < 2; side++)
        {
            // Side 0 starts at x 12. Side 1 starts at 12 plus (viewWidth − 12) / 2; with a view
            // width of 240 that is 126.
            final int x = 12 + side * (viewWidth - 12) / 2;
            // The state is clamped to 0 to 2, which shows nothing, "Lock" or "Accept" after the
            // name.
            TextStyle.lightYellow.draw(g, names[side] + " " + state[Math.max(0, Math.min(2, states[side]))], x, y + 5 + row, 0);
            int line = 2;
            for (int i = 0; i < offers[side].length; i++)
            {
                final InventoryItem item = offers[side][i];
                // Empty slots are skipped, so the listed items follow each other without gaps.
                if (item != null && item.template != null)
                {
                    TextStyle.white.draw(g, item.template.name + " x" + item.quantity, x, y + 5 + row * line++, 0);
                }
            }
        }
    }

    /**
     * Draws the body first, then what appears above it.
     */
    private static void drawChar(final ScaledGraphics g, final GameCharacter c)
    {
        c.paint(g);
        c.paintOverhead(g);
    }
}
