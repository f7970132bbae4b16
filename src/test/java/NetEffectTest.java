import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import unnamed.AutoEffect;
import unnamed.nameAM;
import unnamed.nameBB;
import unnamed.nameCJ;
import unnamed.nameGH;

public class NetEffectTest extends NetBaseTest
{
    @Test
    public void effectPlaysAndTheSecondUsesTheCachedLayout() throws Exception
    {
        start(null, null);
        key(-5);
        waitFor("character creation", () -> main.nameAA.gameBE instanceof nameAM);
        type("Aki");
        key(-5);
        waitFor("game screen", () -> main.nameAA.gameBE instanceof nameBB);
        for (int round = 0; round < 2; round++)
        {
            command("effect 3");
            waitFor("effect added", NetEffectTest::playing);
            waitFor("effect played to its end", () -> !playing()); // ends only once layout and image are in
        }
        assertNotNull(nameCJ.gameAA("effauto 3"));
        String log = new String(Files.readAllBytes(Paths.get("target/net-server-" + port + ".log")));
        assertEquals(1, log.split("effect request: layout 3", -1).length - 1);
    }

    private static boolean playing()
    {
        for (int i = 0; i < nameGH.gameAC.size(); i++)
        {
            if (nameGH.gameAC.elementAt(i) instanceof AutoEffect)
            {
                return true;
            }
        }
        return false;
    }
}
