/*
 * Raises the player to level 45, then twice targets a live monster and attacks. Each round waits
 * for an AutoEffect to appear in EffectElement.mapLayer and then to leave it. The first play
 * fetches the layout from the server and stores it under "effauto 1". The server's log must then
 * show the layout request exactly once.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import unnamed.AutoEffect;
import unnamed.EffectElement;
import unnamed.GameCharacter;
import unnamed.Monster;
import unnamed.StoredSettings;

/** A monster's death plays the server's effect; a second death of the same kind uses the cached layout. */
public class ServerEffectTest extends WorldBaseTest
{
    @Test
    public void deathEffectPlaysAndTheSecondUsesTheCachedLayout() throws Exception
    {
        enterGame("Aki");
        command("level 45"); // one hit kills
        waitFor("level 45", () -> GameCharacter.getPlayer().level == 45 && GameCharacter.getPlayer().hp > 0);
        GameCharacter self = GameCharacter.getPlayer();
        hold(-4, 500);
        for (int round = 0; round < 2; round++)
        {
            // Presses the target key, at most eight times, until the target is a monster not in
            // state 0. State 0 is what the death wait below looks for, so an already dead target
            // would pass it at once.
            for (int i = 0; i < 8 && !(self.targetMonster instanceof Monster && ((Monster) self.targetMonster).state != 0); i++)
            {
                key(35);
            }
            Monster monster = (Monster) self.targetMonster;
            key(-5);
            waitFor("the monster dies", () -> monster.state == 0);
            waitFor("its effect", ServerEffectTest::playing);
            waitFor("the effect played to its end", () -> !playing()); // ends only once layout and image are in
        }
        assertNotNull(StoredSettings.loadBytes("effauto 1"));
        String log = new String(Files.readAllBytes(Paths.get("target/net-server-" + port + ".log")));
        // split with limit -1 keeps trailing empty parts, so the number of parts minus one counts
        // the occurrences. For example, "a effect request: layout 1" splits into two parts, which
        // counts one request, meaning the second death used the stored layout.
        assertEquals(1, log.split("effect request: layout 1", -1).length - 1);
    }

    /**
     * True while any element of the map layer is an AutoEffect, which is how the test sees the
     * death effect playing.
     */
    private static boolean playing()
    {
        for (int i = 0; i < EffectElement.mapLayer.size(); i++)
        {
            if (EffectElement.mapLayer.elementAt(i) instanceof AutoEffect)
            {
                return true;
            }
        }
        return false;
    }
}
