/*
 * Checks that the auto MP settings outlive a restart. The test changes them on the auto options
 * screen and saves by leaving it. It then starts a second JVM on the same user.home, whose main
 * loads the stored record store and prints the switch and percentage. The first run expects on at
 * 30%. The second expects off with the 30% kept.
 */
import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;

import unnamed.AutoOptions;
import unnamed.GameCharacter;
import unnamed.GameText;

public class AutoSettingsTest extends NetBaseTest
{
    @Test
    public void autoMpSwitchedOffIsStillOffAfterARestart() throws Exception
    {
        enterGame();
        openAutoOptions();
        key(-2); // auto MP
        key(-5); // on
        key(-4); // 30%
        key(-7); // leave: saved
        assertEquals("true 30", restarted());
        openAutoOptions();
        key(-2);
        key(-5); // off
        key(-7);
        assertEquals("false 30", restarted());
    }

    /** The game menu's Auto list, its Config entry. */
    private static void openAutoOptions() throws Exception
    {
        key(-6);
        choose(GameText.partyMenuItems[7]);
        choose(GameText.configLabel);
        waitFor("auto options", () -> main.MainCanvas.currentScreen == AutoOptions.getInstance());
    }

    /** Starts the client again in a new JVM on the same record store; its auto MP switch and value. */
    private static String restarted() throws Exception
    {
        // Passing this JVM's user.home, which startMidlet pointed at a fresh directory, makes the
        // child open the same file record store. The class path lets the child run this class's
        // main.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
                "-Duser.home=" + System.getProperty("user.home"), "-cp", System.getProperty("java.class.path"),
                "AutoSettingsTest").redirectErrorStream(true).start();
        String line;
        String last = null;
        try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream())))
        {
            // Only the last line of the merged output is kept, which is the line main prints. The
            // result is null if the child printed nothing.
            while ((line = out.readLine()) != null)
            {
                last = line;
            }
        }
        return last;
    }

    /** The restarted client: prints the auto MP switch and value it loaded. */
    public static void main(String[] args) throws Exception
    {
        try
        {
            org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "--rms", "file", "main.GameMidlet"});
            waitFor("MIDlet started", () -> main.GameMidlet.instance != null);
            System.out.println(GameCharacter.autoMp + " " + GameCharacter.autoMpPercent);
        }
        finally
        {
            // The JVM ends even when startup fails, so the parent's read loop reaches end of
            // stream instead of waiting.
            System.exit(0);
        }
    }
}
