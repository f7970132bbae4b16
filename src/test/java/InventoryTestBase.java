import unnamed.InventoryScreen;
import unnamed.nameAM;
import unnamed.nameAN;
import unnamed.nameAX;
import unnamed.nameBB;
import unnamed.nameBN;
import unnamed.nameBY;
import unnamed.nameFW;

/** Steps of the inventory tests: a new guest character "Hiro" in the game, its inventory and commands. */
public abstract class InventoryTestBase extends NetBaseTest
{
    protected static final String NAME = "Hiro";

    /** Enters the game with a new character (the stand-in server's starting kit). */
    protected void enterGame() throws Exception
    {
        start(null, null);
        key(-5); // "new play"
        waitFor("character creation", () -> main.nameAA.gameBE instanceof nameAM);
        type(NAME);
        key(-5);
        waitFor("game screen", () -> main.nameAA.gameBE instanceof nameBB);
    }

    /** The game menu's inventory entry. */
    protected static InventoryScreen openInventory() throws Exception
    {
        key(-6);
        choose(nameFW.mainTabs[0]);
        waitFor("inventory", () -> main.nameAA.gameBE instanceof InventoryScreen);
        return InventoryScreen.getInstance();
    }

    /** In the open popup, moves down to the row with this label and fires it. */
    protected static void choose(String label) throws Exception
    {
        waitFor("popup", () -> main.nameAA.gameBF.gameAA);
        nameAX list = main.nameAA.gameBF.gameAB;
        int i = 0;
        while (!((nameBN) list.elementAt(i)).gameAA.equals(label))
        {
            i++;
        }
        for (; i > 0; i--)
        {
            key(-2);
        }
        key(-5);
    }

    /** Chooses the inventory row of this part (0 bag, 1 box, 2 equipment, 3 mount) and slot, then its command. */
    protected static void act(int part, int slot, String label) throws Exception
    {
        InventoryScreen screen = InventoryScreen.getInstance();
        for (int i = 0; i < screen.rows.size(); i++)
        {
            int[] row = (int[]) screen.rows.elementAt(i);
            if (row[0] == part && row[1] == slot)
            {
                screen.selected = i;
            }
        }
        key(-5);
        choose(label);
    }

    /** Leaves and re-enters the game with the same character: all comes again from the server, the game screen shows. */
    protected static nameAN reenter() throws Exception
    {
        nameAN old = nameAN.gameAG();
        nameBY.gameAA().gameAA(NAME);
        waitFor("character again", () -> nameAN.gameAG() != old && nameAN.gameAG().gameCX != null
                && main.nameAA.gameBE instanceof nameBB);
        return nameAN.gameAG();
    }
}
