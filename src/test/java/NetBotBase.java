import unnamed.nameAM;
import unnamed.nameBB;
import unnamed.nameBN;

/** Steps of the bot-task tests: a guest character in the game, and the game menu's rows. */
public abstract class NetBotBase extends NetBaseTest
{
    /** Starts server and MIDlet, plays as a new guest and creates a character with this name. */
    protected void enterGame(String name) throws Exception
    {
        start(null, null);
        key(-5);
        waitFor("character creation", () -> main.nameAA.gameBE instanceof nameAM);
        type(name);
        key(-5);
        waitFor("game screen", () -> main.nameAA.gameBE instanceof nameBB && main.nameAA.gameBJ == null);
    }

    /** Opens the game menu (left soft key), then in each list chooses the row whose label starts so. */
    protected static void menu(String... labels) throws Exception
    {
        key(-6);
        for (String label : labels)
        {
            waitFor("list", () -> main.nameAA.gameBF.gameAA);
            int row = 0;
            while (!((nameBN) main.nameAA.gameBF.gameAB.elementAt(row)).gameAA.startsWith(label))
            {
                row++;
            }
            for (int i = 0; i < row; i++)
            {
                key(-2);
            }
            key(-5);
        }
    }
}
