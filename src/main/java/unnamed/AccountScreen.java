/*
 * Runs the account screen of the game's sign-in flow. It lays out up to four input fields, lets
 * keys or taps move focus between them, and turns soft-key and menu commands into logins,
 * registrations, settings changes and password-reset requests. show() and showRegister() set
 * shared MainCanvas and GameScreen state before each display. update(), handleInput() and paint()
 * then run every frame and read the same selectedIndex, isRegister and field focus flags. Every
 * menu row and dialog button is an Action whose int command comes back to actionPerformed, where
 * most of the behaviour lives. Server rows set GameMidlet's chosen host and port before doLogin
 * sends the request, so that order must be kept.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import main.GameMidlet;
import main.MainCanvas;

public final class AccountScreen extends BaseScreen implements ActionListener {

	private InputField userField;
	private InputField passField;
	private InputField rePassField;
	private InputField contactField;
	/**
	 * Set by the constructor, so the most recently built screen wins; getInstance returns null
	 * until one is constructed.
	 */
	private static AccountScreen instance;

	/**
	 * Screen width minus 30, clamped to 135..155; a 176-wide screen gives 146, and a 320-wide one
	 * is capped at 155.
	 */
	private int fieldWidth;
	/**
	 * update moves slideY halfway toward this target every frame, and show and showRegister
	 * restart it from -50.
	 */
	private int slideTarget;
	private int slideY;
	/**
	 * Running y used while laying out; it grows by 35 for each field below the first, so it ends
	 * at contactField's y.
	 */
	private int fieldY;
	private boolean rememberAccount = false;
	/**
	 * When true, rePassField and contactField are updated, painted and fed keys, and OK becomes
	 * registerItem instead of okItem.
	 */
	private boolean isRegister = false;
	private Action okItem;
	private Action toggleItem;
	private Action registerItem;
	private Action switchItem;
	private Action forgotItem;
	/**
	 * 0 by default; 1 or 2 adds one extra row at the top of the server list built for command
	 * 1010.
	 */
	public static int localServerMode = 0;
	public static Image logoImage = MainCanvas.loadImage("/tt.png");

	/**
	 * Index 0 is the account field, 1 the password, 2 the re-entered password in register mode or
	 * the remember toggle in login mode, and 3 the contact field; it wraps over 0..3.
	 */
	private int selectedIndex;

	private String[] tipLines;
	/**
	 * Stays -1, and no tip is shown, until doLogin picks the first tip; update rotates it from
	 * then on.
	 */
	private int tipIndex = -1;
	private int bannerAccel = 2;
	private int bannerVel = 0;
	private int bannerX = -40;
	private int bannerDir = 1;

	/**
	 * Once a login has been sent, paint shows the connection's serverText in the top-right corner
	 * instead of the version string.
	 */
	public static boolean loginSent;
	/**
	 * Name typed into the forgot-password dialog, read again by commands 200421 and 200422 after
	 * the yes/no question.
	 */
	private String pendingName = "";

	/**
	 * Prepares login mode. It restarts the slide, picks the background before super.show(), drops
	 * any GameScreen instance, and reloads the soft-key and sound settings.
	 */
	public final void show() {
		// Creates the "random" setting the first time only; later shows keep the stored value.
		if (StoredSettings.loadString("random") == null) {
			StoredSettings.saveString("random", LoginScreen.randomDigits());
		}
		this.slideY = -50;
		this.isRegister = false;
		GameScreen.viewHeight = MainCanvas.screenHeight;
		if (MainCanvas.loginBackgroundMode == 2) {
			MainCanvas.chooseLoginBackground(0);
		} else {
			MainCanvas.chooseLoginBackground(GameMap.loginBackground);
		}
		super.show();
		if (GameScreen.instance != null) {
			GameScreen.instance = null;
		}
		// A new PopupList replaces the popup only when one already exists, so a null popup stays
		// null.
		if (MainCanvas.popup != null) {
			MainCanvas.popup = new PopupList();
		}
		MainCanvas.useGprs = false;
		int isSoftKey = StoredSettings.loadInt("isSoftKey");
		// Values of 0 or below count as unset and are stored as 1, while any value other than 1 or
		// 2 leaves softKeysShown as it was.
		if (isSoftKey <= 0) {// default
			StoredSettings.saveInt("isSoftKey", 1);
			GameScreen.softKeysShown = true;
		} else if (isSoftKey == 1) {
			GameScreen.softKeysShown = true;
		} else if (isSoftKey == 2) {
			GameScreen.softKeysShown = false;
		}
		int isSound = StoredSettings.loadInt("isSound");
		// Unlike isSoftKey, only negative values count as unset, so a stored 0 leaves
		// Sound.enabled unchanged.
		if (isSound < 0) {// default
			StoredSettings.saveInt("isSound", 1);
			Sound.enabled = true;
		} else if (isSound == 1) {
			Sound.enabled = true;
		} else if (isSound == 2) {
			Sound.enabled = false;
		}
	
		// In login mode the left soft key opens the main menu through command 1008.
		this.leftButton = this.switchItem = (new Action(GameText.menuLabel, this, 1008, null));
	}

	/**
	 * Same setup as show() but for register mode; it does not reload the sound or soft-key
	 * settings, and its left key (20051) returns to the game screen.
	 */
	public final void showRegister() {
		this.isRegister = true;
		this.slideY = -50;
		GameScreen.viewHeight = MainCanvas.screenHeight;
		if (MainCanvas.loginBackgroundMode == 2) {
			MainCanvas.chooseLoginBackground(0);
		} else {
			MainCanvas.chooseLoginBackground(GameMap.loginBackground);
		}
		super.show();
		if (GameScreen.instance != null) {
			GameScreen.instance = null;
		}
		if (MainCanvas.popup != null) {
			MainCanvas.popup = new PopupList();
		}
		MainCanvas.useGprs = false;
		this.leftButton = this.switchItem = (new Action("Hủy", this, 20051, null));
	}

	/**
	 * Builds the four fields stacked 35 pixels apart at the same x, then fills the account from
	 * LoginScreen's saved values when they exist.
	 */
	public AccountScreen() {
		this.instance = this;
		
		this.isRegister = false;
		// random sample avatar, 5 and 6 are replaced by 4
		if ((GameMap.loginBackground = (byte) (System.currentTimeMillis() % 9)) == 5 || GameMap.loginBackground == 6) {
			GameMap.loginBackground = 4;
		}
		GameScreen.clearWorld(true);
		// Starting point of the background scroll; update wraps cameraX back to this same 100.
		GameScreen.cameraX = 100;
		
		// Screens taller than 200 put the slide target 80 above the middle, smaller ones 65 above
		// it.
		if (MainCanvas.screenHeight > 200)
			this.slideTarget = MainCanvas.halfHeight - 80;
		else
			slideTarget = MainCanvas.halfHeight - 65;
		this.slideY = -50;

		this.fieldWidth = MainCanvas.screenWidth - 30;
		if (this.fieldWidth < 135)
			this.fieldWidth = 135;
		if (this.fieldWidth > 155) {
			this.fieldWidth = 155;
		}
		// Normally just above the vertical middle; screens 160 or fewer pixels tall start the
		// fields at y 20 instead.
		this.fieldY = MainCanvas.halfHeight - rowHeight - 5;
		if (MainCanvas.screenHeight <= 160) {
			this.fieldY = 20;
		}
		this.userField = new InputField();
		this.userField.title = GameText.accountLabel;
		this.userField.x = MainCanvas.halfWidth - 20 - 57;
		this.userField.y = this.fieldY;
		this.userField.width = this.fieldWidth;
		this.userField.height = rowHeight + 2;
		this.userField.isFocused = true;
		this.userField.kind = 3;

		passField = new InputField();
		this.passField.title = GameText.passwordLabel;
		this.passField.x = MainCanvas.halfWidth - 20 - 57;
		this.passField.y = this.fieldY += 35;
		this.passField.width = this.fieldWidth;
		this.passField.height = rowHeight + 2;
		this.passField.isFocused = false;
		this.passField.kind = 2;

		rePassField = new InputField();
		this.rePassField.title = GameText.reenterPasswordLabel;
		this.rePassField.x = MainCanvas.halfWidth - 20 - 57;
		this.rePassField.y = fieldY += 35;
		this.rePassField.width = fieldWidth;
		this.rePassField.height = rowHeight + 2;
		this.rePassField.isFocused = false;
		this.rePassField.kind = 2;

		this.contactField = new InputField();
		this.contactField.title = "Email/Số di động";
		this.contactField.x = MainCanvas.halfWidth - 20 - 57;
		this.contactField.y = this.fieldY += 35;
		this.contactField.width = this.fieldWidth;
		this.contactField.height = rowHeight + 2;
		this.contactField.isFocused = false;
		this.contactField.kind = 3;

		this.rememberAccount = true;
		if (LoginScreen.savedAccount != null) {
			// A saved account beginning with "tmpusr" is not prefilled, so both fields start
			// empty.
			if (LoginScreen.savedAccount.startsWith("tmpusr")) {
				this.userField.setText("");
				this.passField.setText("");
			} else {
				this.userField.setText(LoginScreen.savedAccount);
				this.passField.setText(LoginScreen.savedPassword);
			}
		}
		this.selectedIndex = 0;
		// Each Action carries the command number that actionPerformed switches on.
		this.okItem = new Action(GameText.okLabel, this, 2000, null);
		this.toggleItem = new Action(GameText.rememberLabel, this, 2001, null);
		this.registerItem = new Action(GameText.okLabel, this, 2002, null);
		this.forgotItem = new Action(GameText.forgotPasswordLabel, this, 2004, null);
		if (!this.isRegister) {
			this.leftButton = this.switchItem = (new Action(GameText.menuLabel, this, 1008, null));
		} else {
			this.leftButton = this.switchItem = (new Action("Hủy", this, 20051, null));
		}
		// Wide touch screens put OK on the right soft key with no centre key; other devices put OK
		// in the centre and give the right key to deleting account text.
		if (MainCanvas.touchMode && MainCanvas.screenWidth >= 320) {
			this.centreButton = null;
			this.rightButton = this.okItem;
		} else {
			this.centreButton = this.okItem;
			this.rightButton = this.userField.deleteAction;
		}
	}

	public static AccountScreen getInstance() {
		return instance;
	}

	/**
	 * Stores 1 for on and 2 for off, the same scheme as the sound and soft-key settings, so 0
	 * means the choice was never made.
	 */
	private static void setGprs(boolean flag) {
		MainCanvas.useGprs = flag;
		StoredSettings.saveInt("isGPRS", flag ? 1 : 2);
	}
	/**
	 * Points the connection at serverHosts[6], shows the wait dialog, and connects before sending
	 * message 118. The message carries the account, password and contact text as UTF strings. A
	 * failure is only printed.
	 */
	private void sendRegister(String user)
    {
        GameMidlet.chosenHost = GameMidlet.serverHosts[6];
        MainCanvas.showWait(GameText.connectingLabel);
        MainCanvas.showWait();
        MainCanvas.showWait(GameText.registeringLabel);
        RequestSender.getInstance().connect();
        Message message;
		try {
			message = new Message((byte) 118);
			message.writer().writeUTF(user);
	        message.writer().writeUTF(passField.text);
	        message.writer().writeUTF(contactField.text);
	        RequestSender.getInstance().connection.send(message);
	        message.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	/**
	 * Picks a tip, then reads both fields lower-cased and trimmed. An empty account does nothing,
	 * and an empty password moves focus to the password field. Otherwise the login request is sent
	 * with the same version string that paint shows.
	 */
	private void doLogin() {
		this.tipIndex = MainCanvas.frameCount % GameText.loginTips.length;
		this.tipLines = TextStyle.white.splitLines(GameText.loginTips[this.tipIndex], MainCanvas.screenWidth - 40);

		String user = this.userField.text.toLowerCase().trim();
		String pass = this.passField.text.toLowerCase().trim();
		
		if(user.equals("a") && pass.equals("a"))
			localServerMode = 1;
		else if(user.equals("b") && pass.equals("b")){
			localServerMode = 2;
		}
		if (user != null && pass != null) {
			if (!user.equals("")) {
				if (pass.equals("")) {
					this.selectedIndex = 1;
					this.userField.isFocused = false;
					this.passField.isFocused = true;
					this.rightButton = this.passField.deleteAction;
				} else {
					MainCanvas.showWait(GameText.connectingLabel);
					MainCanvas.showWait();
					MainCanvas.showWait(GameText.loggingInLabel);
					RequestSender.getInstance().login(user, pass, "1.4.8");
					loginSent = true;
					// Check 1 keeps the typed account in StoredSettings for next time; check 2
					// blanks the stored values.
					if (this.rememberAccount) {
						StoredSettings.saveInt("check", 1);
						StoredSettings.saveString("acc", user);
						StoredSettings.saveString("pass", pass);
					} else {
						StoredSettings.saveInt("check", 2);
						StoredSettings.saveString("acc", "");
						StoredSettings.saveString("pass", "");
					}
					this.selectedIndex = 0;
				}
			}
		}
	}

	public final void update() {
		// The background scrolls one pixel per frame and wraps; on a 240-wide screen cameraX runs
		// from 100 to 820 and then returns to 100.
		if (++GameScreen.cameraX > MainCanvas.screenWidth * 3 + 100) {
			GameScreen.cameraX = 100;
		}
		this.userField.update();
		this.passField.update();
		if (this.isRegister) {
			this.rePassField.update();
			this.contactField.update();
		}
		if (this.slideTarget != this.slideY) {
			// Integer halving of the gap; from -50 toward 80 the steps are 15, then 47, then 63,
			// each one shorter.
			this.slideY += this.slideTarget - this.slideY >> 1;
		}
		// Touch mode always shows OK or register on the right key. Keypad mode uses the centre
		// key, which turns into the remember toggle while index 2 is selected in login mode, with
		// its label showing the action a press would take.
		if (MainCanvas.touchMode) {
			this.centreButton = null;
			if (this.isRegister) {
				this.rightButton = this.registerItem;
			} else {
				this.rightButton = this.okItem;
			}
		} else if (this.isRegister) {
			this.centreButton = this.registerItem;
		} else if (this.selectedIndex == 2) {
			this.centreButton = this.toggleItem;
			if (this.rememberAccount) {
				this.centreButton.label = GameText.uncheckLabel;
			} else {
				this.centreButton.label = GameText.rememberLabel;
			}
		} else {
			this.centreButton = this.okItem;
		}
		// Bounce from x -40 with velocity 0: x goes -40, -38, -34, -28, -20, -10, 2. Passing 0
		// flips the direction and takes 4 off the velocity, which then falls to 0 and flips back.
		// If the velocity ever drops below 0, the motion stops.
		if (this.bannerVel >= 0) {
			this.bannerX += this.bannerDir * this.bannerVel;
			this.bannerVel += this.bannerDir * this.bannerAccel;
			if (this.bannerVel <= 0) {
				this.bannerDir = -this.bannerDir;
			}
			if (this.bannerX > 0) {
				this.bannerDir = -this.bannerDir;
				this.bannerVel -= 2 * this.bannerAccel;
			}
		}
		// Once doLogin has set a tip, a new one is shown every 100 frames, wrapping to the first
		// after the last.
		if (this.tipIndex >= 0 && MainCanvas.frameCount % 100 == 0) {
			this.tipIndex++;
			if (this.tipIndex >= GameText.loginTips.length) {
				this.tipIndex = 0;
			}
			this.tipLines = TextStyle.white.splitLines(GameText.loginTips[this.tipIndex], MainCanvas.screenWidth - 40);
		}
	}

	/**
	 * Only the first focused field in the order account, password, re-entered password, contact
	 * gets the key; the last two take keys only in register mode. super then handles the soft
	 * keys.
	 */
	public final void onKeyPressed(int k) {
		if (this.userField.isFocused) {
			this.userField.handleKey(k);
		} else if (this.passField.isFocused) {
			this.passField.handleKey(k);
		} else if (this.isRegister && this.rePassField.isFocused) {
			this.rePassField.handleKey(k);
		} else if (this.isRegister && this.contactField.isFocused) {
			this.contactField.handleKey(k);
		}
		super.onKeyPressed(k);
	}

	public final void onCanvasShown() {
		super.onCanvasShown();
	}

	/**
	 * Clears to black and draws the background. It then paints either the form or, while a dialog
	 * is open, the login tips. The version or server text is always drawn on top.
	 */
	public final void paint(ScaledGraphics g) {
		g.setColor(0);
		g.fillRect(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
		MainCanvas.paintLoginBackground(g);
		// Logo position sits 45 above the account field, moved 5 lower on screens 220 or fewer
		// pixels tall.
		int y = this.userField.y - 45;
		if (MainCanvas.screenHeight <= 220) {
			y += 5;
		}
		if (MainCanvas.dialog == null) {
			if (this.isRegister) {
				// The register box is 150 tall to take four fields; the login box is 90 tall for
				// two.
				Drawing.drawBox(MainCanvas.halfWidth - 85, this.userField.y - 15, 170, 150, g);
			} else {
				Drawing.drawBox(MainCanvas.halfWidth - 85, this.userField.y - 15, 170, 90, g);
			}
			if (MainCanvas.screenHeight > 160 && logoImage != null) {
				g.drawImage(logoImage, MainCanvas.halfWidth, y - 2, Anchor.CENTER);
			}
			this.userField.paint(g);
			this.passField.paint(g);
			if (this.isRegister) {
				this.rePassField.paint(g);
				this.contactField.paint(g);
			}

			g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
			// Screens wider than 200 draw the placeholder inside each empty field, in white when
			// unfocused and outlined black when focused. Narrower screens draw short labels 35
			// pixels left of the fields.
			if (MainCanvas.screenWidth > 200) {
				if (this.userField.text.equals("")) {
					if (!this.userField.isFocused) {
						TextStyle.menuWhite.draw(g, GameText.accountLabel, this.userField.x + 5,
								this.userField.y + 7, 0);
					} else {
						TextStyle.outlineBlack.draw(g, GameText.accountLabel, this.userField.x + 5,
								this.userField.y + 7, 0);
					}
				}
				if (this.passField.text.equals("")) {
					if (!this.passField.isFocused) {
						TextStyle.menuWhite.draw(g, GameText.passwordLabel, this.passField.x + 5,
								this.passField.y + 7, 0);
					} else {
						TextStyle.outlineBlack.draw(g, GameText.passwordLabel, this.passField.x + 5,
								this.passField.y + 7, 0);

					}
				}
				if (this.isRegister) {
					if (this.rePassField.text.equals("")) {
						if (!this.rePassField.isFocused) {
							TextStyle.menuWhite.draw(g, GameText.reenterLabel,
									this.rePassField.x + 5, this.rePassField.y + 7, 0);
							TextStyle.menuWhite.draw(g, GameText.passwordLabel,
									this.rePassField.x + 50, this.rePassField.y + 7, 0);
						} else {
							TextStyle.outlineBlack.draw(g, GameText.reenterLabel,
									this.rePassField.x + 5, this.rePassField.y + 7, 0);
							TextStyle.outlineBlack.draw(g, GameText.passwordLabel,
									this.rePassField.x + 50, this.rePassField.y + 7, 0);
						}
					}
					if (this.contactField.text.equals("")) {
						if (!this.contactField.isFocused) {
							TextStyle.menuWhite.draw(g, "Email/số di động",
									this.contactField.x + 5, this.contactField.y + 5, 0);
						} else {
							TextStyle.outlineBlack.draw(g, "Email/số di động",
									this.contactField.x + 5, this.contactField.y + 5, 0);
						}
					}
				}
			} else {
				if (this.userField.text.equals("")) {
					TextStyle.menuWhite.draw(g, GameText.accountShortLabel, this.userField.x - 35,
							this.userField.y + 7, 0);
				}
				if (this.passField.text.equals("")) {
					TextStyle.menuWhite.draw(g, GameText.passwordShortLabel, this.passField.x - 35,
							this.passField.y + 7, 0);
				}
				// On narrow screens the register labels are drawn whether or not the fields hold
				// text.
				if (this.isRegister) {
					TextStyle.menuWhite.draw(g, GameText.reenterShortLabel, this.rePassField.x - 35,
							this.rePassField.y - 1, 0);
					TextStyle.menuWhite.draw(g, GameText.passwordShortLabel, this.rePassField.x - 35,
							this.rePassField.y + 13, 0);
					TextStyle.menuWhite.draw(g, "Email/số di động", this.contactField.x - 35,
							this.contactField.y + 5, 0);
				}
			}
		} else if (this.tipLines != null) {
			// Each tip line is centred on the screen, 10 pixels below the one before it.
			for (int i = 0; i < this.tipLines.length; i++) {
				TextStyle.white.draw(g, this.tipLines[i], MainCanvas.screenWidth / 2, this.userField.y - 15
						+ i * 10, 2, TextStyle.outlineBlack);
			}
		}
		String v = "1.4.8";
		if (loginSent) {
			v = ServerConnection.getInstance().serverText;
		}
		TextStyle.outlineBlack.draw(g, v, MainCanvas.screenWidth - 5, 5, 1);
		super.paint(g);
	}

	public final void handleInput() {
		// keysPressed[2] steps selectedIndex back and keysPressed[8] steps it forward, wrapping
		// over 0..3; the focus flags are set only on a frame where one of them is pressed.
		if (MainCanvas.keysPressed[2]) {
			selectedIndex -= 1;
			if (selectedIndex < 0) {
				selectedIndex = 3;
			}
		} else if (MainCanvas.keysPressed[8]) {
			selectedIndex += 1;
			if (selectedIndex > 3) {
				selectedIndex = 0;
			}
		}
		if (MainCanvas.keysPressed[2] || MainCanvas.keysPressed[8]) {
			MainCanvas.clearPointerEvents();
			if (selectedIndex == 1) {
				userField.isFocused = false;
				passField.isFocused = true;
				rePassField.isFocused = false;
				contactField.isFocused = false;
				rightButton = passField.deleteAction;
			} else if (selectedIndex == 0) {
				userField.isFocused = true;
				passField.isFocused = false;
				rePassField.isFocused = false;
				contactField.isFocused = false;
				rightButton = userField.deleteAction;
			} else {
				// In login mode, indexes 2 and 3 leave no field focused and keep the current right
				// soft key.
				userField.isFocused = false;
				passField.isFocused = false;
				if (isRegister) {
					if (selectedIndex == 2) {
						rePassField.isFocused = true;
						contactField.isFocused = false;

						rightButton = rePassField.deleteAction;
					} else if (selectedIndex == 3) {
						contactField.isFocused = true;
						rePassField.isFocused = false;
						rightButton = contactField.deleteAction;
					}
				}
			}
		}
		// A tap only changes selectedIndex here; focus follows on the next key step. In login
		// mode, an 80x20 area left of and below the fields flips rememberAccount.
		if (MainCanvas.pointerLifted) {
			if (MainCanvas.isPointerIn(userField.x, userField.y, userField.width,
					userField.height)) {
				this.selectedIndex = 0;
			} else if (MainCanvas.isPointerIn(passField.x, passField.y, passField.width,
					passField.height)) {
				this.selectedIndex = 1;
			} else {
				if (this.isRegister) {
					if (MainCanvas.isPointerIn(rePassField.x, rePassField.y, rePassField.width,
							rePassField.height)) {
						this.selectedIndex = 2;
					} else if (MainCanvas.isPointerIn(contactField.x, contactField.y,
							contactField.width, contactField.height)) {
						this.selectedIndex = 3;
					}
				} else if (MainCanvas.isPointerIn(userField.x - 20, MainCanvas.halfHeight + 40, 80, 20)) {
					this.rememberAccount = !this.rememberAccount;
					this.selectedIndex = 2;
				}
			}
		}
		super.handleInput();
		// Runs after super.handleInput so that super still sees this frame's pointer state.
		MainCanvas.clearPointerEvents();
	}

	public final void actionPerformed(int cmd, Object p) {
		String user = null;
		// the login screen shows the server of the popup's row: put back the stored one after a menu row
		MainCanvas.popup.selected = StoredSettings.loadInt("indServer");
		switch (cmd) {
		case 1002:
			// register
			if (MainCanvas.currentScreen != this) show();
			// Showing the screen first, when it is not current, makes sure the register fields
			// belong to the visible screen; cancel (10021) switches back to login mode.
			isRegister = true;
			rePassField.isFocused = false;

			contactField.isFocused = false;
			passField.isFocused = false;
			userField.isFocused = true;
			rightButton = userField.deleteAction;
			leftButton = new Action(GameText.cancelLabel, this, 10021, null);
			return;
		case 1003:
			// Opens the portal link through the MIDlet platform request; a missing connection is
			// only printed.
			try {
				((MIDlet) GameMidlet.instance)
						.platformRequest("http://portal.example");
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
			return;
		case 1004:
			// Keypad devices get one graphics row offering the opposite of the stored lowGraphic
			// value; clearing the cache is offered only while this screen is current.
			SyncVector mm = new SyncVector();
			int isLowGraphic = StoredSettings.loadInt("lowGraphic");
			if (!MainCanvas.touchMode) {
				if (isLowGraphic == 1) {
					mm.addElement(new Action(GameText.highGraphicsLabel, this, 10041, null));
				} else {
					mm.addElement(new Action(GameText.lowGraphicsLabel, this, 10042, null));
				}
			}
			mm.addElement(new Action(GameText.languageLabel, this, 1006, null));
			if (MainCanvas.currentScreen == this) {
				mm.addElement(new Action(GameText.clearCacheLabel, this, 1009, null));
			}
			MainCanvas.popup.open(mm);
			return;
		case 1005:
			// gprs
			MainCanvas.showConfirm(GameText.networkQuestionMsg, new Action("3G/Wifi", this, 3000, null),
					new Action("GPRS", this, 3001, null));
			return;
		case 1006:
			MainCanvas.showConfirm(GameText.changeLanguageConfirmMsg, new Action(GameText.acceptLabel, this, 10061, null),
					new Action(GameText.noLabel, MainCanvas.getInstance(), 8882, null));
			return;
		case 1007:
			// sound
			if (Sound.enabled = !Sound.enabled) {
				StoredSettings.saveInt("isSound", 1);// bat
			} else {
				StoredSettings.saveInt("isSound", 2);// tat
				System.out.println("tat am thanh");
			}
			return;
		case 1008:
			// the menu of the login and account screens (left soft key)
			SyncVector menu = new SyncVector();
			menu.addElement(new Action(GameText.registerLabel, this, 1002, null));
			menu.addElement(this.forgotItem);
			menu.addElement(new Action(GameText.resetPasswordLabel, this, 2005, null));
			menu.addElement(new Action(GameText.configLabel, this, 1004, null));
			menu.addElement(new Action("3G/Wifi - GPRS", this, 1005, null));
			menu.addElement(new Action(GameText.soundLabel + (Sound.enabled ? GameText.onLabel : GameText.offLabel), this, 1007, null));
			// The row sends 10052 to hide the soft keys when they are shown, and 10051 to show
			// them otherwise.
			menu.addElement(new Action(GameText.softKeyLabel + (GameScreen.softKeysShown ? GameText.onLabel : GameText.offLabel), this, GameScreen.softKeysShown ? 10052 : 10051, null));
			menu.addElement(new Action(GameText.openLinkLabel, this, 1003, null));
			if (MainCanvas.currentScreen == this) {
				menu.addElement(new Action(GameText.serverLabel.trim(), this, 1010, null));
			}
			MainCanvas.popup.open(menu);
			return;
		case 1010:
			// the server list of this screen: a choice logs in at once with the typed account (doLogin)
			SyncVector servers = new SyncVector();
			// Extra local rows come first, followed by the two rows named through
			// serverNameIndexes[1] and [2].
			if (localServerMode == 1) {
				servers.addElement(new Action("LOCAL 44", this, 200041, null));
			} else if (localServerMode == 2) {
				servers.addElement(new Action("LOCAL 46", this, 200042, null));
			}
			servers.addElement(new Action(MainCanvas.loginScreen.serverNames[GameMidlet.serverNameIndexes[1]], this, 20001, null));
			servers.addElement(new Action(MainCanvas.loginScreen.serverNames[GameMidlet.serverNameIndexes[2]], this, 20002, null));
			MainCanvas.popup.open(servers);
			return;
		case 1009:
			// Wipes every stored setting, along with the in-memory saved account and password.
			StoredSettings.deleteAll();
			LoginScreen.savedAccount = LoginScreen.savedPassword = "";
			return;
		case 2000:
			// The typed account is handed to LoginScreen only when both fields are filled; the
			// login screen is shown either way.
			if (!userField.text.equals("") && !passField.text.equals("")) {
				LoginScreen.pendingAccount = userField.text;
				LoginScreen.pendingPassword = passField.text;
			}
			MainCanvas.loginScreen.show();
			return;
		case 2001:
			if (this.rememberAccount) {
				this.rememberAccount = false;
			} else {
				this.rememberAccount = true;
			}
			return;
		case 2002:
			// Checks run in a fixed order, and the first failure shows its message and stops. For
			// example, "abc" passes the character check but fails the five-character minimum.
			if (userField.text.equals("")) {
				MainCanvas.showMessage(GameText.accountNameMissingMsg);
				return;
			}
			char[] chs = userField.text.toCharArray();
			for (int i3 = 0; i3 < chs.length;) {
				if (!InputField.isAccountChar(chs[i3])) {
					MainCanvas.showMessage(GameText.accountSpecialCharsMsg);
					return;
				}
				i3 += 1;
			}
			if (passField.text.equals("")) {
				MainCanvas.showMessage(GameText.passwordMissingMsg);
				return;
			}
			if (rePassField.text.equals("")) {
				MainCanvas.showMessage(GameText.reenterPasswordMissingMsg);
				return;
			}
			if (userField.text.length() < 5) {
				MainCanvas.showMessage(GameText.accountNameTooShortMsg);
				return;
			}
			if (!passField.text.equals(rePassField.text)) {
				MainCanvas.showMessage(GameText.passwordMismatchMsg);
				return;
			}
			// With a contact given, the terms box with Accept (4000) opens; without one, a confirm
			// asks whether to continue (4001). Both paths end in sendRegister.
			if (!this.contactField.text.equals("")) {
				MainCanvas.messageBox.setContent(GameText.registerTermsParts[0] + " " + userField.text
						+ ", " + GameText.registerTermsParts[1], new Action(GameText.acceptLabel, this,
						4000, null), null, new Action(GameText.noLabel, MainCanvas.instance, 8882, null));
				MainCanvas.dialog = MainCanvas.messageBox;
				return;
			} else {
				MainCanvas.showConfirm(
						"Bạn chưa nhập Email/số di động, Email/số di động giúp bạn lấy lại mật khẩu khi mất mật khẩu",
						new Action("Tiếp Tục", this, 4001, null), new Action(
								GameText.noLabel, MainCanvas.instance, 8882, null));
				return;
			}
		case 2003:
			GameMidlet.openUrl("http://portal.example/app/index.php?for=event&do=resetpass");
			return;
		case 2004:
			// OK in the username dialog comes back as 20041.
			MainCanvas.inputDialog.open(GameText.usernameLabel, new Action(GameText.okLabel,
					this, 20041, null), 0);
			return;
		case 2005:
			MainCanvas.showConfirm("Bạn có muốn reset mật khẩu không?", new Action(GameText.okLabel, this,
					20052, null), new Action(GameText.noLabel, MainCanvas.instance, 8882, null));
			return;
		case 3000:
			setGprs(false);
			MainCanvas.closeDialog();
			return;
		case 3001:
			setGprs(true);
			MainCanvas.closeDialog();
			return;
		case 4000:
			sendRegister(userField.text);
			// break leaves the switch just as return does, since nothing follows it.
			break;
		case 4001:
			sendRegister(userField.text);
			break;
		case 10021:
			// quay lai login
			isRegister = false;
			rePassField.isFocused = false;
			passField.isFocused = false;
			
			userField.isFocused = true;
			rightButton = userField.deleteAction;
			// Restores the menu key saved in switchItem by show or the constructor.
			leftButton = switchItem;
			return;

		case 10041:
			// Both graphics rows store the new choice and then show the restart message, whose
			// button sends 8885.
			StoredSettings.saveInt("lowGraphic", 0);
			MainCanvas.showMessage(GameText.restartGameMsg, 8885);
			return;
		case 10042:
			StoredSettings.saveInt("lowGraphic", 1);
			MainCanvas.showMessage(GameText.restartGameMsg, 8885);
			return;

		case 10051:
			StoredSettings.saveInt("isSoftKey", 1);
			GameScreen.softKeysShown = true;
			break;
		case 10052:
			StoredSettings.saveInt("isSoftKey", 2);
			GameScreen.softKeysShown = false;
			break;		
		case 10061:
			// thoat
			MainCanvas.closeDialog();
			// Stores -1 as indLanguage and then hands command 8885 to MainCanvas.
			StoredSettings.saveInt("indLanguage", -1);
			MainCanvas.instance.actionPerformed(8885, null);
			return;
		case 200041:
			MainCanvas.popup.isOpen = false;
			// Local rows use serverHosts[6] with port 14444 and leave chosenServerNumber as it
			// was.
			GameMidlet.chosenHost = GameMidlet.serverHosts[6];
			GameMidlet.chosenPort = 14444;
			StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[6]);
			doLogin();
			return;
		case 200042:
			MainCanvas.popup.isOpen = false;
			GameMidlet.chosenHost = GameMidlet.serverHosts[6];
			GameMidlet.chosenPort = 14444;
			StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[6]);
			doLogin();
			return;
		case 20001:
			MainCanvas.popup.isOpen = false;
			GameMidlet.chosenHost = GameMidlet.serverHosts[1];
			GameMidlet.chosenPort = GameMidlet.serverPorts[1];
			GameMidlet.chosenServerNumber = GameMidlet.serverNumbers[1];
			StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[1]);
			doLogin();
			return;
		case 20002:
			MainCanvas.popup.isOpen = false;
			GameMidlet.chosenHost = GameMidlet.serverHosts[2];
			GameMidlet.chosenPort = GameMidlet.serverPorts[2];
			GameMidlet.chosenServerNumber = GameMidlet.serverNumbers[2];
			StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[2]);
			doLogin();
			return;
		case 20003:
			MainCanvas.popup.isOpen = false;
			GameMidlet.chosenHost = GameMidlet.serverHosts[3];
			GameMidlet.chosenPort = GameMidlet.serverPorts[3];
			GameMidlet.chosenServerNumber = GameMidlet.serverNumbers[3];
			StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[3]);
			doLogin();
			return;
		case 20004:
			MainCanvas.popup.isOpen = false;
			GameMidlet.chosenHost = GameMidlet.serverHosts[4];
			GameMidlet.chosenPort = GameMidlet.serverPorts[4];
			GameMidlet.chosenServerNumber = GameMidlet.serverNumbers[4];
			StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[4]);
			doLogin();
			return;
		case 20005:
			MainCanvas.popup.isOpen = false;
			GameMidlet.chosenHost = GameMidlet.serverHosts[5];
			GameMidlet.chosenPort = GameMidlet.serverPorts[5];
			GameMidlet.chosenServerNumber = GameMidlet.serverNumbers[5];
			StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[5]);
			doLogin();
			return;
		case 20006:
			MainCanvas.popup.isOpen = false;
			GameMidlet.chosenHost = GameMidlet.serverHosts[6];
			GameMidlet.chosenPort = GameMidlet.serverPorts[6];
			GameMidlet.chosenServerNumber = GameMidlet.serverNumbers[6];
			StoredSettings.saveInt("indServer", GameMidlet.serverNameIndexes[6]);
			doLogin();
			return;
		case 20041:
			// Reads and closes the name dialog; a non-empty name leads to the question of whether
			// a phone is registered (yes 200421, no 200422).
			pendingName = MainCanvas.inputDialog.inputField.text.toString();
			MainCanvas.closeDialog();
			if (pendingName.equals("")) {
				MainCanvas
						.showMessage(GameText.accountNameMissingMsg);
				return;
			}
			MainCanvas.showConfirm(GameText.registeredPhoneQuestionMsg, new Action(
					GameText.yesLabel, this, 200421, null), new Action(GameText.noLabel, this, 200422, null));
			return;
		case 20051:
			GameScreen.getInstance().show();
			return;
		case 20052:
			MainCanvas.closeDialog();
			GameMidlet.openUrl("http://portal.example/app/index.php?for=event&do=resetpass");
			return;
		case 200421:
			MainCanvas.closeDialog();
			user = pendingName;
			// Sends message -122 carrying only the stored name to serverHosts[6], behind a wait
			// dialog; an IOException is only printed.
			GameMidlet.chosenHost = GameMidlet.serverHosts[6];
			MainCanvas.showWait(GameText.connectingLabel);
			MainCanvas.showWait();
			MainCanvas.showWait(GameText.waitLabel);
			try {
				Message sd;
				sd = RequestSender.newMessage((byte) -122);
				sd.writer().writeUTF(user);
				RequestSender.getInstance().connection.send(sd);
				sd.release();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return;
		case 200422:
			user = pendingName;
			// Shows the forgot-password text with every "#" replaced by the stored name.
			MainCanvas.showMessage(TextAndSound.replaceAll(GameText.forgotPasswordPhoneMsg, "#", user));
			return;
		}
	}
}
