import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import unnamed.AutoEffect;
import unnamed.nameCJ;
import unnamed.nameGH;

public class ServerEffectTest extends WorldBaseTest
{
    @Test
    public void effectPlaysAndTheSecondUsesTheCachedLayout() throws Exception
    {
        enterGame("Aki");
        for (int round = 0; round < 2; round++)
        {
            command("effect 3");
            waitFor("effect added", ServerEffectTest::playing);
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
