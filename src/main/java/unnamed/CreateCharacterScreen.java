package unnamed;

/**
 * Character creation: a name field and a class chosen with left/right; OK asks the server to
 * create the character, which then enters the game. Back returns to the login menu.
 */
public final class CreateCharacterScreen extends BaseScreen implements ActionListener
{
    private static final int CREATE = 1;
    private static final int BACK = 2;
    private static final int CLASS_COUNT = 7;

    private static CreateCharacterScreen instance;
    private InputField nameField;
    private int classId;

    public static CreateCharacterScreen getInstance()
    {
        if (instance == null)
        {
            instance = new CreateCharacterScreen();
        }
        return instance;
    }

    public CreateCharacterScreen()
    {
        nameField = new InputField();
        nameField.title = GameText.nameLabel;
        nameField.x = main.MainCanvas.halfWidth - 20 - 57;
        nameField.y = main.MainCanvas.halfHeight - 20;
        nameField.width = 135;
        nameField.height = rowHeight + 2;
        nameField.isFocused = true;
        nameField.kind = 3;
        leftButton = new Action(GameText.exitLabel, this, BACK, null);
        centreButton = new Action(GameText.okLabel, this, CREATE, null);
        rightButton = nameField.deleteAction;
    }

    public final void update()
    {
        super.update();
        nameField.update();
    }

    public final void handleInput()
    {
        if (main.MainCanvas.keysPressed[6])
        {
            classId = (classId + 1) % CLASS_COUNT;
        }
        if (main.MainCanvas.keysPressed[4])
        {
            classId = (classId + CLASS_COUNT - 1) % CLASS_COUNT;
        }
        super.handleInput();
        main.MainCanvas.clearPointerEvents();
    }

    public final void onKeyPressed(int key)
    {
        nameField.handleKey(key);
        super.onKeyPressed(key);
    }

    public final void paint(ScaledGraphics g)
    {
        g.setColor(0);
        g.fillRect(0, 0, main.MainCanvas.screenWidth, main.MainCanvas.screenHeight);
        main.MainCanvas.paintLoginBackground(g);
        Drawing.drawBox(main.MainCanvas.halfWidth - 85, nameField.y - 40, 170, 100, g);
        TextStyle.whiteBold.draw(g, GameText.createLabel, main.MainCanvas.halfWidth, nameField.y - 30, 2);
        nameField.paint(g);
        if (nameField.text.equals(""))
        {
            TextStyle.menuWhite.draw(g, GameText.nameLabel, nameField.x + 5, nameField.y + 7, 0);
        }
        TextStyle.whiteBold.draw(g, "< " + classId + " >", main.MainCanvas.halfWidth, nameField.y + 35, 2);
        super.paint(g);
    }

    public final void actionPerformed(int id, Object data)
    {
        if (id == CREATE)
        {
            if (nameField.text.trim().equals(""))
            {
                main.MainCanvas.showMessage(GameText.nameLabel);
                return;
            }
            main.MainCanvas.showWait(GameText.waitLabel);
            main.MainCanvas.isLoading = true;
            RequestSender.getInstance().createCharacter(nameField.text.trim(), classId);
        }
        else if (id == BACK)
        {
            ServerConnection.getInstance().disconnect();
            main.MainCanvas.instance.backToLogin();
        }
    }
}
