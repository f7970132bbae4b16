import unnamed.nameAM;
import unnamed.nameBB;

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

    /** Opens the game menu (left soft key), then in each list chooses the row given. */
    protected static void menu(int... rows) throws Exception
    {
        key(-6);
        for (int row : rows)
        {
            waitFor("list", () -> main.nameAA.gameBF.gameAA);
            for (int i = 0; i < row; i++)
            {
                key(-2);
            }
            key(-5);
        }
    }
}
