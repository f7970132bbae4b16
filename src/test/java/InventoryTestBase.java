/*
 * Adds three steps to the shared key helpers. openInventory reaches InventoryScreen through the
 * game menu. act selects a row by part and slot and fires a popup command. reenter selects the
 * character NAME again, so its whole state is rebuilt from the server.
 */
import unnamed.GameCharacter;
import unnamed.GameScreen;
import unnamed.GameText;
import unnamed.InventoryScreen;
import unnamed.RequestSender;

/** Steps of the inventory tests: a new guest character "Hiro" in the game, its inventory and commands. */
public abstract class InventoryTestBase extends NetBaseTest
{
    /** The game menu's inventory entry. */
    protected static InventoryScreen openInventory() throws Exception
    {
        key(-6);
        choose(GameText.mainTabs[0]);
        waitFor("inventory", () -> main.MainCanvas.currentScreen instanceof InventoryScreen);
        return InventoryScreen.getInstance();
    }

    /** Chooses the inventory row of this part (0 bag, 1 box, 2 equipment, 3 mount) and slot, then its command. */
    protected static void act(int part, int slot, String label) throws Exception
    {
        InventoryScreen screen = InventoryScreen.getInstance();
        // Each row is an int array whose first two entries are part and slot. The last match wins.
        // With no match the selection stays where it was and the command acts on that row.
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
    protected static GameCharacter reenter() throws Exception
    {
        GameCharacter old = GameCharacter.getPlayer();
        RequestSender.getInstance().selectCharacter(NAME);
        // A new player object with a current skill shows the server's data has arrived, not merely
        // that the old game screen is still up.
        waitFor("character again", () -> GameCharacter.getPlayer() != old && GameCharacter.getPlayer().currentSkill != null
                && main.MainCanvas.currentScreen instanceof GameScreen);
        return GameCharacter.getPlayer();
    }
}
