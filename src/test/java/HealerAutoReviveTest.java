/*
 * Runs two clients against one server: this JVM plays the class 6 healer, and a TradePeer process
 * plays the fighter in map 3 with auto return and zone change off. The healer targets the fighter
 * and toggles auto revive on, off and on, checking the flag and the target id. The fighter is then
 * put beside a monster and started on TuDanh until it dies. From the entry the healer shows the
 * too-far message. After it teleports to the body, the fighter stands again at full HP.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.GameCharacter;
import unnamed.GameMap;
import unnamed.GameScreen;
import unnamed.GameText;

/**
 * J11 healer auto-revive: the healer (this MIDlet, class 6) targets the other player (a second
 * MIDlet in its own process, TradePeer) and chooses "Tự Hồi Sinh" (again: off, once more: on). The
 * other one runs Tự đánh beside a monster of the Cave without going back after death and dies to the monsters: from
 * the entry the healer is too far and says so; beside the body it revives it there.
 */
public class HealerAutoReviveTest extends NetBaseTest
{
    @Test
    public void healerRevivesTheChosenPlayerOnceNearEnough() throws Exception
    {
        start("healer1", "secret");
        seedAccount("healer1", "secret", "Healer", 6);
        seedAccount("fighter1", "secret", "Fighter");
        TradePeer fighter = new TradePeer(port, "fighter1", "secret", "map 3", "GameCharacter.autoReturn=false", "GameCharacter.autoChangeZone=false");
        try
        {
            fighter.waitFor("window closed", 60000);
            TradePeer.continueIntoGame();
            GameMap.travelTo(3);
            // One player in the list means the fighter is visible in the healer's zone before it
            // is targeted.
            waitFor("the fighter in the Cave", () -> GameScreen.players.size() == 1);
            GameCharacter other = (GameCharacter) GameScreen.players.elementAt(0);
            TradePeer.targetOther();
            autoRevive();
            assertTrue(GameCharacter.autoRevive);
            assertEquals(other.id, GameCharacter.autoReviveTargetId);
            autoRevive();
            assertFalse(GameCharacter.autoRevive);
            autoRevive();
            fighter.input.println("monster");
            fighter.input.println("TuDanh");
            waitFor("too far", () -> notice().equals(GameText.healTooFarMsg));
            assertEquals(0, other.hp);
            GameCharacter.teleportTo(other.x, other.y);
            waitFor("revived where it lies", () -> other.hp == other.maxHp && other.state != 14 && GameScreen.players.contains(other));
        }
        finally
        {
            // Stopped in finally, so a failed wait does not leave the peer's process running.
            fighter.stop();
        }
    }

    /** "Tự Hồi Sinh" on the targeted character from the game menu. */
    private static void autoRevive() throws Exception
    {
        key(-6);
        choose(GameText.playerActionLabels[11]);
    }
}
