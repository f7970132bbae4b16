/*
 * Turns sound off from the menu and checks both the flag and the stored isSound value of 2. It
 * then restarts with the flag forced back on, so that only the stored setting can turn it off
 * again.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import unnamed.Sound;
import unnamed.StoredSettings;

public class NetSoundTest extends NetBaseTest
{
    @Test
    public void soundOffSurvivesRestart() throws Exception
    {
        start(null, null);
        key(-6);
        key(-1);
        key(-1);
        key(-1); // sound: third from the end of the menu
        key(-5);
        assertFalse(Sound.enabled);
        assertEquals(2, StoredSettings.loadInt("isSound"));
        key(-7); // exit
        Sound.enabled = true; // what a fresh start has before reading the store
        restart();
        assertFalse(Sound.enabled);
    }
}
