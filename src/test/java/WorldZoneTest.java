import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import unnamed.nameAN;
import unnamed.nameAS;
import unnamed.nameAV;
import unnamed.nameBB;

/** Zones: fire on the zone NPC lists the zones with their populations; choosing one reloads the map there. */
public class WorldZoneTest extends WorldBaseTest
{
    @Test
    public void zoneNpcListsZonesAndChangesZone() throws Exception
    {
        enterGame("Mika");
        int template = ((nameAS) nameBB.gameBH.elementAt(0)).gameAR;
        for (int i = 0; i < 6 && nameAN.gameAG().gameDR != nameBB.gameAI(13); i++)
        {
            key(35);
        }
        assertEquals(nameBB.gameAI(13), nameAN.gameAG().gameDR);
        int[] before = nameBB.gameAM().gameEB;
        key(-5);
        waitFor("zone list", () -> main.nameAA.gameBF.gameAA);
        assertNotEquals(before, nameBB.gameAM().gameEB);
        assertEquals(30, nameBB.gameAM().gameEB.length);
        assertEquals(1, nameBB.gameAM().gameEB[0]);
        key(-2); // from the current zone 0 down to zone 1
        key(-5);
        waitFor("zone 1", () -> nameAV.gameAL == 1 && nameBB.gameBH.size() > 0);
        assertEquals(0, nameAV.gameAO);
        assertNotEquals(template, ((nameAS) nameBB.gameBH.elementAt(0)).gameAR);
    }
}
