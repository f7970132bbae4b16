import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import unnamed.nameBN;
import unnamed.nameCJ;

public class NetServerTest extends NetBaseTest
{
    @Test
    public void serverRowChoosesSecondServerShowsAndStoresIt() throws Exception
    {
        start(null, null);
        key(-2);
        key(-2);
        key(-5); // the server row
        waitFor("server list", () -> main.nameAA.gameBF.gameAA);
        assertEquals(2, main.nameAA.gameBF.gameAB.size());
        choose(((nameBN) main.nameAA.gameBF.gameAB.elementAt(1)).gameAA);
        assertFalse(main.nameAA.gameBF.gameAA);
        assertEquals(1, main.nameAA.gameBF.gameAC); // the server row draws the name of this index
        assertEquals(1, nameCJ.gameAC("indServer"));
    }
}
