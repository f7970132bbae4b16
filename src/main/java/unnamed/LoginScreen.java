/*
 * Draws and runs the login menu: a panel of three or four rows (play with the remembered account,
 * new game, change account, choose server) over a scrolling background. show() lays out the panel,
 * builds the shared row buttons once and picks the row set from whether an account is saved or
 * pending. update() and handleInput() map the highlighted or tapped row to its button, and paint()
 * draws the same rows. A pressed button comes back through actionPerformed, which starts a login,
 * opens the account screen or sets the server from a popup. Account, password and server index
 * persist through StoredSettings, read at class load, in the constructor and in each show().
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import main.GameMidlet;

public final class LoginScreen extends BaseScreen implements ActionListener
{
    /**
     * Panel geometry is computed in show() and read by paint() and handleInput(), so show() must
     * run before either of them.
     */
    private int panelWidth;
    private int panelHeight;
    private int panelX;
    private int panelY;
    /**
     * -1 means no row is highlighted. show() sets it to 0 when main.MainCanvas.touchMode is false, so the
     * highlight starts on the first row.
     */
    private int selectedIndex = -1;
    /**
     * Labels of the visible rows. The array has three or four entries, and its length bounds the
     * highlight wrap in handleInput().
     */
    private static String[] menuItems;
    /**
     * The stored credentials under the keys "acc" and "pass". They are never null after the static
     * block, since a missing value becomes "".
     */
    public static String savedAccount;
    public static String savedPassword;
    /**
     * Credentials waiting to replace the saved pair. Cases 1003 and 10001 copy them into
     * savedAccount and savedPassword, persist them and reset both to "".
     */
    public static String pendingAccount;
    public static String pendingPassword;
    private static Action newPlayButton;
    private static Action changeAccountButton;
    private static Action continueButton;
    private static Action serverButton;
    /**
     * Two button rows, built once in show() and shared by every LoginScreen instance because the
     * fields are static.
     */
    private static Action[][] menuButtons;
    String[] serverNames;

    static
    {
        // StoredSettings.loadString can give null for a missing key, which the checks below turn
        // into "" so the equals() calls elsewhere do not fail.
        LoginScreen.savedAccount = StoredSettings.loadString("acc");
        LoginScreen.savedPassword = StoredSettings.loadString("pass");
        LoginScreen.pendingAccount = "";
        LoginScreen.pendingPassword = "";
        LoginScreen.newPlayButton = null;
        LoginScreen.changeAccountButton = null;
        LoginScreen.continueButton = null;
        LoginScreen.serverButton = null;
        LoginScreen.menuButtons = null;
        if (LoginScreen.savedAccount == null)
        {
            LoginScreen.savedAccount = "";
        }
        if (LoginScreen.savedPassword == null)
        {
            LoginScreen.savedPassword = "";
        }
    }

    /**
     * Picks the initial server: main.MainCanvas.popup.selected gets a GameMidlet.serverNameIndexes
     * value, not a position, and GameMidlet.chosenHost gets the host at the matching position.
     */
    public LoginScreen()
    {
        // Indexed by main.MainCanvas.popup.selected, which paint(ScaledGraphics) forces to 0 when it is -1.
        this.serverNames = new String[]{"NSOZ1", "NSOZ2"};
        main.MainCanvas.popup.selected = GameMidlet.serverNameIndexes[0];
        GameMidlet.chosenHost = GameMidlet.serverHosts[0];
        // Default to entry 0, then switch to the entry whose GameMidlet.serverNameIndexes value equals the
        // stored "indServer". The first match wins.
        for (int number = 0; number < GameMidlet.serverNameIndexes.length; number += 1)
        {
            if (StoredSettings.loadInt("indServer") == GameMidlet.serverNameIndexes[number])
            {
                main.MainCanvas.popup.selected = GameMidlet.serverNameIndexes[number];
                GameMidlet.chosenHost = GameMidlet.serverHosts[number];
                // The return ends the constructor at the first match. Nothing follows the loop, so
                // it acts like a break.
                return;
            }
        }
    }

    /**
     * Resets the world and lays out the menu each time the screen is shown. It also rereads the
     * stored server, so a choice saved through the popup is picked up on the next show().
     */
    public final void show()
    {
        GameScreen.viewHeight = main.MainCanvas.screenHeight;
        if (main.MainCanvas.loginBackgroundMode == 2)
        {
            main.MainCanvas.chooseLoginBackground(0);
        }
        else
        {
            // This uses the value chosen on the previous show(). The new random value computed
            // below only takes effect next time.
            main.MainCanvas.chooseLoginBackground(GameMap.loginBackground);
        }
        // The background is chosen before super.show() runs, and GameScreen.instance is dropped
        // after it.
        super.show();
        if (GameScreen.instance != null)
        {
            GameScreen.instance = null;
        }
        // currentTimeMillis() % 9 gives 0 to 8, and 5 and 6 become 4, so only 0 to 4, 7 and 8
        // remain. For example, a time ending in 15 ms gives 15 % 9 = 6, which becomes 4.
        GameMap.loginBackground = (byte) (System.currentTimeMillis() % 9L);
        if (GameMap.loginBackground == 5 || GameMap.loginBackground == 6)
        {
            GameMap.loginBackground = 4;
        }
        GameScreen.clearWorld(true);
        // Reset here. update() wraps it back to 100 once it passes three screen widths plus 100.
        GameScreen.cameraX = 100;
        this.panelWidth = 170;
        this.panelHeight = 175;
        // Small screens (width 128 or height at most 208) get the narrower 126 by 160 panel
        // instead of 170 by 175.
        if (main.MainCanvas.screenWidth == 128 || main.MainCanvas.screenHeight <= 208)
        {
            this.panelWidth = 126;
            this.panelHeight = 160;
        }
        // Centres the panel. With screenWidth 240 and the 170 wide panel, panelX = 120 - 85 = 35.
        this.panelX = main.MainCanvas.screenWidth / 2 - this.panelWidth / 2;
        this.panelY = main.MainCanvas.screenHeight / 2 - this.panelHeight / 2;
        if (main.MainCanvas.screenHeight <= 250)
        {
            this.panelY -= 10;
        }
        // Soft keys: the right key sends 8885 to the canvas and the left key sends 1008 to the
        // account screen.
        rightButton = new Action(GameText.exitLabel, main.MainCanvas.instance, 8885, null);
        leftButton = new Action(GameText.menuLabel, main.MainCanvas.accountScreen, 1008, null);
        this.selectedIndex = -1;
        if (!main.MainCanvas.touchMode)
        {
            this.selectedIndex = 0;
        }

        if (main.MainCanvas.touchMode && main.MainCanvas.screenWidth >= 320)
        {
            // On wide touch screens the right key moves to the centre plus 88, for example 320 / 2
            // + 88 = 248.
            rightButton.x = main.MainCanvas.screenWidth / 2 + 88;
        }
        // Built only on the first show(), with this instance as listener. Later instances reuse
        // the same buttons, so their actions go to the first instance's actionPerformed. Touch
        // mode gives them empty labels.
        if (LoginScreen.newPlayButton == null)
        {
            LoginScreen.newPlayButton = new Action((main.MainCanvas.touchMode ? "" : GameText.okLabel), this,
                    1000, null);
            LoginScreen.changeAccountButton = new Action((main.MainCanvas.touchMode ? "" : GameText.okLabel), this,
                    1001, null);
            LoginScreen.serverButton = new Action((main.MainCanvas.touchMode ? "" : GameText.okLabel), this,
                    1002, null);
            LoginScreen.continueButton = new Action((main.MainCanvas.touchMode ? "" : GameText.okLabel), this,
                    1003, null);
            // Row 0 has three buttons and row 1 has four, with continueButton (1003) first. The same
            // objects appear in both rows, and menuItems[i] fires menuButtons[row][i].
            LoginScreen.menuButtons = new Action[][]{{LoginScreen.newPlayButton, LoginScreen.changeAccountButton, LoginScreen.serverButton}, {LoginScreen.continueButton, LoginScreen.newPlayButton, LoginScreen.changeAccountButton, LoginScreen.serverButton}};
        }
        // Four items only when an account is saved or pending. This must stay in step with the
        // emptiness test in update() and handleInput(), which picks the button row.
        if (LoginScreen.savedAccount != null && !LoginScreen.savedAccount.equals("") || !LoginScreen.pendingAccount.equals(""))
        {
            LoginScreen.menuItems = new String[]{GameText.playLabel, GameText.newGameLabel, GameText.changeAccountLabel, GameText.serverLabel};
        }
        else
        {
            LoginScreen.menuItems = new String[]{GameText.newGameLabel, GameText.changeAccountLabel, GameText.serverLabel};
        }
        // Same server lookup as the constructor, but with a break, so the first matching entry
        // still wins.
        main.MainCanvas.popup.selected = GameMidlet.serverNameIndexes[0];
        GameMidlet.chosenHost = GameMidlet.serverHosts[0];
        for (int number = 0; number < GameMidlet.serverNameIndexes.length; number += 1)
        {
            if (StoredSettings.loadInt("indServer") == GameMidlet.serverNameIndexes[number])
            {
                main.MainCanvas.popup.selected = GameMidlet.serverNameIndexes[number];
                GameMidlet.chosenHost = GameMidlet.serverHosts[number];
                break;
            }
        }
        // Stores twelve random digits once. Later calls find the key and keep the existing value.
        if (StoredSettings.loadString("random") == null)
        {
            StoredSettings.saveString("random", randomDigits());
        }
    }

    /**
     * Reads the whole body of an HTTP GET from the given URL, one char at a time as UTF-8. A
     * response code other than 200, or any exception, makes it return null instead of a partial
     * string.
     */
    private static String checkip(final String text)
    {
        String userInput = "";
        try
        {
            final HttpConnection hcon = (HttpConnection) Connector.open(text);
            if (hcon.getResponseCode() != 200)
            {
                throw new IOException(hcon.getResponseMessage());
            }
            final InputStream is = hcon.openInputStream();
            final InputStreamReader isr = new InputStreamReader(is, "utf-8");
            int ch;
            while ((ch = isr.read()) != -1)
            {
                userInput = userInput + (char) ch;
            }
        }
        catch (Exception e)
        {
            userInput = null;
        }
        return userInput;
    }

    @Override
    public final void paint(final ScaledGraphics g)
    {
        g.setColor(0);
        g.fillRect(0, 0, main.MainCanvas.screenWidth, main.MainCanvas.screenHeight);
        main.MainCanvas.paintLoginBackground(g);
        g.drawImage(AccountScreen.logoImage, main.MainCanvas.halfWidth - AccountScreen.logoImage.getWidth() / 2,
                this.panelY + 10 - AccountScreen.logoImage.getHeight() / 2, 0);
        // -1, or a row of another popup (the menu), would index past serverNames below.
        final int server = Math.max(0, Math.min(main.MainCanvas.popup.selected, this.serverNames.length - 1));
        // Top of the first row. Rows are 28 px tall at a 35 px pitch, so with panelY 60 row 1
        // starts at 110 + 35 = 145.
        final int n = this.panelY + 50;
        for (int number = 0; number < LoginScreen.menuItems.length; number += 1)
        {
            g.setColor(Drawing.backgroundColor);
            g.fillRect(this.panelX + 10, n + number * 35, this.panelWidth - 20, 28);
            Drawing.drawBoxFrame(this.panelX + 10, n + number * 35, this.panelWidth - 20, 28, g);
            // The highlighted row is filled and framed a second time in the highlight colour over
            // the normal box.
            if (number == this.selectedIndex)
            {
                g.setColor(Drawing.highlightColor);
                g.fillRect(this.panelX + 10, n + number * 35, this.panelWidth - 20, 28);
                Drawing.drawBoxFrame(this.panelX + 10, n + number * 35, this.panelWidth - 20, 28, g);
            }
            if (number < LoginScreen.menuItems.length)
            {
                // With no account the server name follows row 2. Otherwise the account name
                // follows row 0 and the server name follows row 3, matching the row order in
                // show().
                if (LoginScreen.savedAccount.equals("") && LoginScreen.pendingAccount.equals(""))
                {
                    if (number == 2)
                    {
                        TextStyle.menuWhite.draw(g, LoginScreen.menuItems[number] + this.serverNames[server], this.panelX + this.panelWidth / 2, n + number * 35 + 8, 2);
                    }
                    else
                    {
                        TextStyle.menuWhite.draw(g, LoginScreen.menuItems[number], this.panelX + this.panelWidth / 2, n + number * 35 + 8, 2);
                    }
                }
                else if (number == 0)
                {
                    String accountInfo = "";
                    // A pending account is shown in preference to the saved one. A saved name
                    // starting with "tmpusr" shows no suffix.
                    if (!LoginScreen.pendingAccount.equals(""))
                    {
                        accountInfo = ": " + LoginScreen.pendingAccount;
                    }
                    else if (!LoginScreen.savedAccount.startsWith("tmpusr"))
                    {
                        accountInfo = ": " + LoginScreen.savedAccount;
                    }
                    TextStyle.menuWhite.draw(g, LoginScreen.menuItems[number] + accountInfo, this.panelX + this.panelWidth / 2, n + number * 35 + 8, 2);
                }
                else if (number == 3)
                {
                    TextStyle.menuWhite.draw(g, LoginScreen.menuItems[number] + this.serverNames[server], this.panelX + this.panelWidth / 2, n + number * 35 + 8, 2);
                }
                else
                {
                    TextStyle.menuWhite.draw(g, LoginScreen.menuItems[number], this.panelX + this.panelWidth / 2, n + number * 35 + 8, 2);
                }
            }
        }
        // The soft-key bar is hidden while a dialog is open. super.paint runs last, so whatever it
        // draws lands on top of the menu.
        if (main.MainCanvas.dialog == null)
        {
            Drawing.drawCommands(g, leftButton, centreButton, rightButton);
        }
        super.paint(g);
    }

    private static String placeholderA()
    {
        return "";
    }

    private static String placeholderB()
    {
        return "";
    }

    @Override
    public final void update()
    {
        // centreButton follows the highlighted row, taken from the button row that matches the
        // current item count. A selectedIndex of -1 leaves it unchanged.
        if (LoginScreen.savedAccount.equals("") && LoginScreen.pendingAccount.equals(""))
        {
            if (this.selectedIndex >= 0 && this.selectedIndex < LoginScreen.menuButtons[0].length)
            {
                centreButton = LoginScreen.menuButtons[0][this.selectedIndex];
            }
        }
        else if (this.selectedIndex >= 0 && this.selectedIndex < LoginScreen.menuButtons[1].length)
        {
            centreButton = LoginScreen.menuButtons[1][this.selectedIndex];
        }
        // Scrolls the background one pixel per update. With screenWidth 240 it wraps after 820
        // back to 100.
        ++GameScreen.cameraX;
        if (GameScreen.cameraX > main.MainCanvas.screenWidth * 3 + 100)
        {
            GameScreen.cameraX = 100;
        }
        super.update();
    }

    @Override
    public final void handleInput()
    {
        // keysPressed[2] or [4] moves the highlight back and [8] or [6] moves it forward, wrapping at
        // both ends.
        if (main.MainCanvas.keysPressed[2] || main.MainCanvas.keysPressed[4])
        {
            --this.selectedIndex;
            if (this.selectedIndex < 0)
            {
                this.selectedIndex = LoginScreen.menuItems.length - 1;
            }
        }
        else if (main.MainCanvas.keysPressed[8] || main.MainCanvas.keysPressed[6])
        {
            ++this.selectedIndex;
            if (this.selectedIndex > LoginScreen.menuItems.length - 1)
            {
                this.selectedIndex = 0;
            }
        }
        // The row comes from main.MainCanvas.pointerY in 35 px steps from panelY + 45. A value of panelY
        // + 115 gives row 2.
        if (main.MainCanvas.pointerLifted && main.MainCanvas.isPointerIn(this.panelX + 10, this.panelY + 45,
                this.panelWidth - 10, 140))
        {
            if (main.MainCanvas.pointerTapped)
            {
                // Integer division maps each 35 px band to a row, so panelY + 45 to panelY + 79
                // gives 0. Without a tap the highlighted row set by the keys is fired instead.
                this.selectedIndex = (main.MainCanvas.pointerY - (this.panelY + 45)) / 35;
            }
            // The bounds check skips firing when the computed row has no button, for example row 3
            // in the three-item layout.
            if (LoginScreen.savedAccount.equals("") && LoginScreen.pendingAccount.equals(""))
            {
                if (this.selectedIndex >= 0 && this.selectedIndex < LoginScreen.menuButtons[0].length)
                {
                    LoginScreen.menuButtons[0][this.selectedIndex].fire();
                }
            }
            else if (this.selectedIndex >= 0 && this.selectedIndex < LoginScreen.menuButtons[1].length)
            {
                LoginScreen.menuButtons[1][this.selectedIndex].fire();
            }
        }
        super.handleInput();
        // Pointer events are cleared after super.handleInput() so a release is not handled again
        // on the next frame.
        main.MainCanvas.clearPointerEvents();
    }

    /**
     * Calls main.MainCanvas.showWait() only when ServerConnection.getInstance().connected is false. leaveLoginMenus() always runs.
     */
    private static void showLoginWait()
    {
        if (!ServerConnection.getInstance().connected)
        {
            main.MainCanvas.showWait();
        }
        main.MainCanvas.leaveLoginMenus();
    }

    public static boolean isGuestOrEmpty()
    {
        // Treats an empty name or any name starting with "tmpusr" as a guest. A null savedAccount
        // returns false.
        if (LoginScreen.savedAccount != null && (LoginScreen.savedAccount.startsWith("tmpusr") || LoginScreen.savedAccount.equals("")))
        {
            return true;
        }
        return false;
    }

    // Twelve random decimal digits.
    public static String randomDigits()
    {
        // Builds the string by appending each digit.
        String digits = "";
        // Each digit comes from Util.randomBetween(0, 9). The result is a string, so leading zeros are
        // kept.
        for (int number = 0; number < 12; ++number)
        {
            digits = digits + Integer.toString(Util.randomBetween(0, 9));
        }
        return digits;
    }

    @Override
    public final void actionPerformed(final int number, final Object obj)
    {
        // Ids 1000 to 1003 come from the menu buttons, 10001 and 10004 from confirm dialogs, and
        // 20001, 20002, 200041 and 200042 from the server popup. Any other id is ignored.
        switch (number)
        {
            case 1000:
            {
                // A non-empty guest account gets a confirmation first, and its play button (10001)
                // runs the same fixed login. An empty account logs in at once.
                if (isGuestOrEmpty() && !LoginScreen.savedAccount.equals(""))
                {
                    main.MainCanvas.showConfirm(GameText.unverifiedAccountMsg, new Action(GameText.playLabel, this, 10001, null),
                            new Action(GameText.noLabel, main.MainCanvas.instance, 8882, null));
                    return;
                }
                showLoginWait();
                RequestSender.getInstance().login("-1", "12345", "1.4.8");
            }
            break;
            case 1001:
            {
                // The dialog appears only for a non-empty guest name with nothing pending. Its
                // 10004 button clears main.MainCanvas.dialog before continuing.
                if (isGuestOrEmpty() && !LoginScreen.savedAccount.equals("") && LoginScreen.pendingAccount.equals(""))
                {
                    main.MainCanvas.showConfirm(GameText.unverifiedAccountMsg, new Action(GameText.continueAnywayLabel, this, 10004, null),
                            new Action(GameText.noLabel, main.MainCanvas.instance, 8882, null));
                    return;
                }
                main.MainCanvas.accountScreen.show();
            }
            break;
            case 1002:
            {
                // The LOCAL entry is added first, and only when AccountScreen.localServerMode is 1 or 2. The two
                // regular entries are always added.
                final SyncVector serverList = new SyncVector();
                if (AccountScreen.localServerMode == 1)
                {
                    serverList.addElement(new Action("LOCAL 44", this, 200041, null));
                }
                else if (AccountScreen.localServerMode == 2)
                {
                    serverList.addElement(new Action("LOCAL 46", this, 200042, null));
                }
                // Entry labels come from serverNames indexed by the GameMidlet.serverNameIndexes
                // values, so those values must be 0 or 1 here.
                serverList.addElement(new Action(this.serverNames[GameMidlet.serverNameIndexes[0]], this, 20001, null));
                serverList.addElement(new Action(this.serverNames[GameMidlet.serverNameIndexes[1]], this, 20002, null));
                main.MainCanvas.popup.open(serverList);
                // The stored index is applied only when main.MainCanvas.touchMode is false.
                if (StoredSettings.loadInt("indServer") != -1 && !main.MainCanvas.touchMode)
                {
                    main.MainCanvas.popup.selected = StoredSettings.loadInt("indServer");
                }
            }
            break;
            case 1003:
            {
                // Pending credentials are promoted and stored before the login call, so the login
                // uses them.
                showLoginWait();
                if (!LoginScreen.pendingAccount.equals(""))
                {
                    LoginScreen.savedAccount = LoginScreen.pendingAccount;
                    LoginScreen.savedPassword = LoginScreen.pendingPassword;
                    LoginScreen.pendingAccount = "";
                    LoginScreen.pendingPassword = "";
                    StoredSettings.saveString("acc", LoginScreen.savedAccount);
                    StoredSettings.saveString("pass", LoginScreen.savedPassword);
                }
                RequestSender.getInstance().login(LoginScreen.savedAccount, LoginScreen.savedPassword, "1.4.8");
            }
            break;
            case 10001:
            {
                showLoginWait();
                // Here the login call comes before the pending credentials are promoted, and it
                // sends the fixed values whatever is pending.
                RequestSender.getInstance().login("-1", "12345", "1.4.8");
                if (!LoginScreen.pendingAccount.equals(""))
                {
                    LoginScreen.savedAccount = LoginScreen.pendingAccount;
                    LoginScreen.savedPassword = LoginScreen.pendingPassword;
                    LoginScreen.pendingAccount = "";
                    LoginScreen.pendingPassword = "";
                    StoredSettings.saveString("acc", LoginScreen.savedAccount);
                    StoredSettings.saveString("pass", LoginScreen.savedPassword);
                }
            }
            break;
            case 10004:
            {
                main.MainCanvas.dialog = null;
                main.MainCanvas.accountScreen.show();
            }
            break;
            case 20001:
            {
                // Each server choice sets the three GameMidlet fields from one index and persists
                // that index's GameMidlet.serverNameIndexes value, which the constructor and show() read back.
                main.MainCanvas.popup.isOpen = false;
                GameMidlet.chosenHost = GameMidlet.serverHosts[0];
                GameMidlet.chosenPort = GameMidlet.serverPorts[0];
                GameMidlet.chosenServerNumber = GameMidlet.serverNumbers[0];
                StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[0]);
            }
            break;
            case 20002:
            {
                main.MainCanvas.popup.isOpen = false;
                GameMidlet.chosenHost = GameMidlet.serverHosts[1];
                GameMidlet.chosenPort = GameMidlet.serverPorts[1];
                GameMidlet.chosenServerNumber = GameMidlet.serverNumbers[1];
                StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[1]);
            }
            break;
            case 200041:
            {
                main.MainCanvas.popup.isOpen = false;
                GameMidlet.chosenHost = GameMidlet.serverHosts[0];
                // Uses server 0's values except GameMidlet.chosenPort, which gets a fixed number. The
                // stored index is still server 0's.
                GameMidlet.chosenPort = 14444;
                GameMidlet.chosenServerNumber = GameMidlet.serverNumbers[0];
                StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[0]);
            }
            break;
            case 200042:
            {
                // Like 200041, but with port 14446.
                main.MainCanvas.popup.isOpen = false;
                GameMidlet.chosenHost = GameMidlet.serverHosts[0];
                GameMidlet.chosenPort = 14446;
                GameMidlet.chosenServerNumber = GameMidlet.serverNumbers[0];
                StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[0]);
            }
            break;
        }
    }
}
