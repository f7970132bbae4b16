/*
 * Runs the character-select screen, which shows three save slots side by side. The constructor
 * sizes and places the slots from the screen width and touch mode. handleInput moves the selection
 * with keys or the pointer, and a pointer release arms a short countdown that update turns into a
 * load. paint draws each filled slot's figure from part ids in the public per-slot arrays. Those
 * arrays are never filled here, so they must hold three entries before show or paint runs.
 * loadSelected is the one path that either sends the character choice or opens character creation.
 */
package unnamed;

public final class SaveMenu extends BaseScreen implements ActionListener
{
	/**
	 * Action ids given to the buttons built in the constructor and dispatched in actionPerformed.
	 */
	private static final int INTERNAL_CHOOSE_CHARACTER = 1000;
	private static final int INTERNAL_BACK_FROM_CHOOSE_CHARACTER = 1001;

	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static SaveMenu instance;
	private int slotWidth;
	private int slotHeight;
	private int slotGap;
	private int slotX;
	private int slotY;
	/**
	 * Slot index 0 to 2, or -1 after a pointer release outside the slot strip. It starts at 0 by
	 * Java default.
	 */
	public int selected;
	/**
	 * Parallel per-slot arrays indexed 0 to 2. The id arrays index GameScreen.partTables, and a
	 * null names entry marks an empty slot.
	 */
	public int[] headIds;
	public int[] legIds;
	public int[] bodyIds;
	public int[] handIds;
	public int[] levels;
	public String[] names;
	public String[] descriptions;
	public byte[] classIds;
	private Action firstButton;
	/**
	 * Number of update ticks left before a pending load, where 0 means none is pending.
	 */
	private int pendingCountdown;
	/**
	 * Only show clears this flag, and nothing here sets it back to true.
	 */
	public boolean noSaves;
	/**
	 * Set by loadSelected just before the selection request is sent.
	 */
	public static String selectedName = "";

	public static SaveMenu getInstance()
	{
		if(instance==null)
		{
			instance = new SaveMenu();
		}
		return instance;
	}

	public SaveMenu()
	{
		noSaves = true;
		// Default slot size. Screens narrower than 160 use width 32, so for width 128 slotX = (128
		// - 96) / 2 - 5 = 11.
		slotWidth = 48;
		slotHeight = 85;
		if(main.MainCanvas.screenWidth<160)
		{
			slotWidth = 32;
		}
		slotGap = 7;
        // The three slots are centred without their gaps and then shifted left. For screenWidth 176:
        // (176 - 144) / 2 - 5 = 11.
        slotX = ((main.MainCanvas.screenWidth - 3 * slotWidth) >> 1) - 5;
        // Centres the slot vertically and then moves it 10 down. For halfHeight 160: 160 - 42 + 10
        // = 128.
        slotY = main.MainCanvas.halfHeight - (slotHeight >> 1) + 10;

        if ((main.MainCanvas.touchMode) && (main.MainCanvas.screenWidth > 200))
        {
            // Wide touch layout. For width 360: slotX = (360 - 222) / 2 - 20 = 49, and the strip
            // spans 3 × 99 = 297 pixels.
            slotWidth = 74;
            slotGap = 25;
            slotHeight = 110;
            // For screenWidth 240 (under 320), the branch below replaces this with (240 - 222) / 2 - 6 = 3.
            slotX = ((main.MainCanvas.screenWidth - 3 * slotWidth) >> 1) - 20;
            slotY = main.MainCanvas.halfHeight - (slotHeight >> 1);
            if (main.MainCanvas.screenWidth < 320)
            {
                slotGap = 6;
                slotX = ((main.MainCanvas.screenWidth - 3 * slotWidth) >> 1) - 6;
            }
        }
        leftButton = null;
        firstButton = new Action(GameText.selectLabel, this, INTERNAL_CHOOSE_CHARACTER, null);
        centreButton = new Action("", this, INTERNAL_CHOOSE_CHARACTER, null);
        rightButton = new Action(GameText.exitLabel, this, INTERNAL_BACK_FROM_CHOOSE_CHARACTER, null);

        // Without touch, the left button selects, and the centre button with its empty label
        // triggers the same choose action.
        leftButton = firstButton;
        if (main.MainCanvas.touchMode)
        {
            // When touchMode is set, only the back button rightButton stays.
            centreButton = null;
            leftButton = null;
        }
        if ((main.MainCanvas.touchMode) && (main.MainCanvas.screenWidth >= 320))
        {
            // On wide touch screens, back sits 88 right of centre and 26 above the bottom. For
            // 360×640 that is (268, 614).
            rightButton.x = (main.MainCanvas.screenWidth/2 + 88);
            rightButton.y = (main.MainCanvas.screenHeight - 26);
        }
	}

	/**
	 * Expects selected to be in 0 to 2, and both callers check selected >= 0 first.
	 */
	private void loadSelected()
	{
		// A null name marks an empty slot, which hands off to CreateCharacterScreen instead of loading.
		if(names[selected]!=null)
		{
			selectedName = names[selected];
			// The request is followed by the wait display and isLoading, so the screen waits for
			// the server's reply.
			RequestSender.getInstance().selectCharacter(names[selected]);
			main.MainCanvas.showWait(GameText.waitLabel);
			main.MainCanvas.isLoading = true;
		}
		else
		{
			CreateCharacterScreen.getInstance().show();
		}
	}

	@Override
	public final void handleInput()
	{
		super.handleInput();
		// Index 6 advances the selection and index 4 steps it back, each wrapping within 0 to 2.
		if (main.MainCanvas.keysPressed[6])
		{
			selected += 1;
			if (selected >= 3)
			{
				selected = 0;
			}
		}
		if (main.MainCanvas.keysPressed[4])
		{
			selected -= 1;
			if (selected < 0)
			{
				selected = 2;
			}
		}
		// The hit area covers three slots plus their gaps, so the column is the offset divided by
		// slotWidth + slotGap, clamped to 0 to 2. With slotX 11, width 48, gap 7 and pointerX 80,
		// 69 / 55 gives slot 1.
		if ((main.MainCanvas.pointerDown) && (main.MainCanvas.isPointerIn(slotX, slotY, 3 * (slotWidth + slotGap), slotHeight)))
		{
			int i;
			if ((i = (main.MainCanvas.pointerX - slotX)/(slotWidth+ slotGap)) > 2)
			{
				i = 2;
			}
			if (i < 0)
			{
				i = 0;
			}
			selected = i;
		}
		if (main.MainCanvas.pointerLifted)
		{
			if (main.MainCanvas.isPointerIn(slotX, slotY, 3 * (slotWidth + slotGap), slotHeight))
			{
				// A release inside the slot strip does not load at once. It arms a 5-tick
				// countdown, and update loads the slot when the countdown reaches zero. A release
				// outside sets selected to -1, so nothing loads.
				pendingCountdown = 5;
			}
			else
			{
				selected = -1;
			}
		}
		// Cleared after this screen and super.handleInput have read them, so the same press is not
		// seen on the next frame.
		main.MainCanvas.clearCommandKeys();
		main.MainCanvas.clearPointerEvents();
	}

	@Override
	public final void update()
	{
		// This counter wraps back to 100 once it passes three screen widths plus 100. For screenWidth
		// 240 it wraps after 820.
		if (++GameScreen.cameraX > main.MainCanvas.screenWidth * 3 + 100)
		{
			GameScreen.cameraX = 100;
		}
		// Counts down once per update. At zero it loads only if selected is still valid, so a
		// release outside the strip during the wait cancels the load.
		if (pendingCountdown > 0)
		{
			pendingCountdown -= 1;
			if (pendingCountdown == 0)
			{
				if (selected >= 0)
				{
					loadSelected();
				}
			}
		}
	}

	@Override
	public final void show()
	{
		// Map state is reset and a collection requested before the screen becomes current.
		GameMap.reset();
		System.gc();
		super.show();

		// Any non-null name clears noSaves. With no saved character at all, the screen passes
		// straight on to character creation.
		for(int i=0;i<names.length;i++)
		{
			if(names[i]!=null)
			{
				noSaves = false;
				break;
			}
		}
		if(noSaves)
		{
			CreateCharacterScreen.getInstance().show();
		}
	}

	@Override
	public final void paint(ScaledGraphics graphics)
	{
		// Background first, then three boxes, with only the selected one highlighted and every one
		// framed.
		main.MainCanvas.paintLoginBackground(graphics);
		for (int i = 0; i < 3; i++)
		{
			if (selected == i)
			{
				Drawing.fillHighlight(slotX + i * (slotWidth + slotGap), slotY, slotWidth, slotHeight, graphics);
			}
			else
			{
				Drawing.fillBox(slotX + i * (slotWidth + slotGap), slotY, slotWidth, slotHeight, graphics);
			}
			Drawing.drawBoxFrame(slotX + i * (slotWidth + slotGap), slotY, slotWidth, slotHeight, graphics);
		}

		// Each filled slot builds a figure from four partTables entries picked by that slot's ids.
		for (int i = 0; i < 3; i++)
		{
			if (names[i] != null)
			{
				BodyPart head = GameScreen.partTables[headIds[i]];
				BodyPart legs = GameScreen.partTables[legIds[i]];
				BodyPart body = GameScreen.partTables[bodyIds[i]];
				BodyPart backArm = GameScreen.partTables[handIds[i]];
				// Fall back to the class's default sprite when the head frames are incomplete
				if ((head.frames != null) && (head.frames.length >= 8))
				{
					// The head is kept only if it has at least 8 frames and every frame is
					// non-null and drawable. Otherwise the class default from classIds[i] replaces
					// it.
					for (int k = 0; k < head.frames.length; k++)
					{
						if ((head.frames[k] == null) || (!Sprites.isDrawable(head.frames[k].spriteId)))
						{
							GameCharacter.getPlayer();
							head = GameCharacter.getDefaultHead(classIds[i]);
							break;
						}
					}
				}
				else
				{
					GameCharacter.getPlayer();
					head = GameCharacter.getDefaultHead(classIds[i]);
				}
				// Horizontal centre of slot i. With slotX 11, width 48, gap 7 and i = 1: 11 + 55 +
				// 24 = 90.
				int x = slotX + i * (slotWidth + slotGap) + slotWidth / 2;
				if (!main.MainCanvas.touchMode)
				{
					// Non-touch figures stand 16 below the slot middle. Name, level and
					// description show only for the selected slot, centred above the strip at
					// slotY - 45, -28 and -16.
					int y = slotY + slotHeight / 2 + 16;
					// The back arm is drawn first so the head, body and legs draw over it. Each
					// part takes its frame from GameCharacter.poseParts[0][part][0] and its offsets from [1] and
					// [2].
					Sprites.draw(graphics,
							backArm.frames[GameCharacter.poseParts[0][3][0]].spriteId,
							x + GameCharacter.poseParts[0][3][1] + backArm.frames[GameCharacter.poseParts[0][3][0]].dx,
							y - GameCharacter.poseParts[0][3][2] + backArm.frames[GameCharacter.poseParts[0][3][0]].dy, 0, 0);

					Sprites.draw(graphics,
							head.frames[GameCharacter.poseParts[0][0][0]].spriteId,
							x + GameCharacter.poseParts[0][0][1] + head.frames[GameCharacter.poseParts[0][0][0]].dx,
							y - GameCharacter.poseParts[0][0][2] + head.frames[GameCharacter.poseParts[0][0][0]].dy, 0, 0);

					Sprites.draw(graphics,
							legs.frames[GameCharacter.poseParts[0][1][0]].spriteId,
							x + GameCharacter.poseParts[0][1][1] + legs.frames[GameCharacter.poseParts[0][1][0]].dx,
							y - GameCharacter.poseParts[0][1][2] + legs.frames[GameCharacter.poseParts[0][1][0]].dy, 0, 0);

					Sprites.draw(graphics,
							body.frames[GameCharacter.poseParts[0][2][0]].spriteId,
							x + GameCharacter.poseParts[0][2][1] + body.frames[GameCharacter.poseParts[0][2][0]].dx,
							y - GameCharacter.poseParts[0][2][2] + body.frames[GameCharacter.poseParts[0][2][0]].dy, 0, 0);

					if (selected == i)
					{
						TextStyle.whiteBold.draw(graphics, new StringBuffer(String.valueOf(GameText.characterSlotLabels[0])).append(": ").append(names[i]).toString(), main.MainCanvas.halfWidth, slotY - 45, 2);

						TextStyle.menuWhite.draw(graphics, new StringBuffer(String.valueOf(GameText.characterSlotLabels[1])).append(": ").append(levels[i]).toString(), main.MainCanvas.halfWidth, slotY - 28, 2, TextStyle.brown);
						TextStyle.menuWhite.draw(graphics, descriptions[i], main.MainCanvas.halfWidth, slotY - 16, 2, TextStyle.brown);
					}
				}
				else
				{
					// Touch figures stand 5 above the slot middle. Every filled slot gets its name
					// and level below the figure, and the description is added only on screens
					// wider than 200.
					int y = slotY + slotHeight / 2 - 5;
					Sprites.draw(graphics,
							backArm.frames[GameCharacter.poseParts[0][3][0]].spriteId,
							x + GameCharacter.poseParts[0][3][1] + backArm.frames[GameCharacter.poseParts[0][3][0]].dx,
							y - GameCharacter.poseParts[0][3][2] + backArm.frames[GameCharacter.poseParts[0][3][0]].dy, 0, 0);

					Sprites.draw(graphics,
							head.frames[GameCharacter.poseParts[0][0][0]].spriteId,
							x + GameCharacter.poseParts[0][0][1] + head.frames[GameCharacter.poseParts[0][0][0]].dx,
							y - GameCharacter.poseParts[0][0][2] + head.frames[GameCharacter.poseParts[0][0][0]].dy, 0, 0);

					Sprites.draw(graphics,
							legs.frames[GameCharacter.poseParts[0][1][0]].spriteId,
							x + GameCharacter.poseParts[0][1][1] + legs.frames[GameCharacter.poseParts[0][1][0]].dx,
							y - GameCharacter.poseParts[0][1][2] + legs.frames[GameCharacter.poseParts[0][1][0]].dy, 0, 0);

					Sprites.draw(graphics,
							body.frames[GameCharacter.poseParts[0][2][0]].spriteId,
							x + GameCharacter.poseParts[0][2][1] + body.frames[GameCharacter.poseParts[0][2][0]].dx,
							y - GameCharacter.poseParts[0][2][2] + body.frames[GameCharacter.poseParts[0][2][0]].dy, 0, 0);

					TextStyle.whiteBold.draw(graphics, names[i], x, slotY + slotHeight / 2 + 5, 2);
					TextStyle.menuWhite.draw(graphics, new StringBuffer(String.valueOf(GameText.characterSlotLabels[1])).append(": ").append(levels[i]).toString(), x, slotY + slotHeight / 2 + 22, 2);
					if (main.MainCanvas.screenWidth > 200)
					{
						TextStyle.menuWhite.draw(graphics, descriptions[i], x, slotY + slotHeight / 2 + 34, 2);
					}
				}
			}
		}
		// Buttons are painted last so they sit on top of the slots.
		super.paint(graphics);
	}

	@Override
	public final void actionPerformed(int id,Object data)
	{
		switch(id)
		{
			// Same guard as update, since a release outside the strip leaves selected at -1.
			case INTERNAL_CHOOSE_CHARACTER:
			{
				if (selected >= 0)
				{
					loadSelected();
				}
				break;
			}
			case INTERNAL_BACK_FROM_CHOOSE_CHARACTER:
			{
				// The connection is dropped before the return to the login screen.
				ServerConnection.getInstance().disconnect();
				main.MainCanvas.instance.backToLogin();
				break;
			}
		}
	}
}
