/*
 * Enters the village as one character and checks the map, the zone NPC, its greeting and a monster
 * at full HP. It paints the current screen into an image and samples one pixel to find the
 * monster's HP bar. It then steps through the NPC's two speech lines with the right soft key.
 * Last, it opens a Peer as a second player and checks that each side sees the other's moves and
 * that the player list empties once the peer is gone.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import unnamed.GameCharacter;
import unnamed.GameMap;
import unnamed.GameScreen;
import unnamed.Monster;
import unnamed.ScaledGraphics;
import unnamed.SpeechBubble;

/**
 * Entering the game: the village with its monsters and zone NPC, whose two-line greeting steps on
 * with the right soft key, walking, and a second player.
 */
public class WorldEnterTest extends WorldBaseTest
{
    @Test
    public void showsTheVillageWalksAndSeesAnotherPlayer() throws Exception
    {
        enterGame("Keiko");
        assertEquals(0, GameMap.mapId);
        assertNotNull("zone NPC", GameScreen.findNpc(13));
        waitFor("NPC greets", () -> GameScreen.findNpc(13).speechBubble != null);
        Monster monster = (Monster) GameScreen.monsters.elementAt(0);
        assertTrue(monster.hp > 0 && monster.hp == monster.maxHp);
        // The monster's HP bar is drawn above it.
        Image image = Image.createImage(main.MainCanvas.screenWidth, main.MainCanvas.screenHeight);
        main.MainCanvas.currentScreen.paint(new ScaledGraphics(image.getGraphics()));
        int[] pixel = new int[1];
        // The pixel is read in screen coordinates: the monster's world position minus the camera
        // offset, 6 px above the top of its body.
        image.getRGB(pixel, 0, 1, monster.x - GameScreen.cameraX, monster.y - monster.height - 6 - GameScreen.cameraY, 1, 1);
        // getRGB returns ARGB, so the alpha byte is masked off before comparing the colour.
        assertEquals(0xE00000, pixel[0] & 0xFFFFFF);
        // The Next command must be the right soft key before the -7 presses below, so that they
        // step the speech.
        waitFor("Next on the right soft key", () -> SpeechBubble.current != null && GameScreen.getInstance().rightButton == SpeechBubble.current.nextCommand);
        SpeechBubble first = SpeechBubble.current;
        key(-7);
        // The second line is a new bubble object on the same NPC; a further press ends the speech
        // and clears the soft key.
        assertNotSame(first, SpeechBubble.current);
        assertSame("the second line over the NPC", SpeechBubble.current, GameScreen.findNpc(13).speechBubble);
        key(-7);
        assertNull(SpeechBubble.current);
        assertNull("the soft key dropped", GameScreen.getInstance().rightButton);

        // try-with-resources closes the peer's socket on leaving the block; the final wait after
        // the block needs that close to see the player list empty.
        try (Peer peer = new Peer("Bobby"))
        {
            waitFor("the other player", () -> GameScreen.players.size() == 1);
            GameCharacter other = (GameCharacter) GameScreen.players.elementAt(0);
            assertEquals("Bobby", other.name);
            // Walking right: the server passes the new position on to the other player.
            int startX = GameCharacter.getPlayer().x;
            hold(-4, 600);
            assertTrue(GameCharacter.getPlayer().x > startX);
            // read skips every frame until a -42, so other traffic to the peer, such as monster or
            // speech messages, does not disturb the check.
            DataInputStream move = peer.read(-42);
            assertEquals(GameCharacter.getPlayer().id, move.readInt());
            assertTrue(move.readShort() > startX);
            // The other player's moves are walked on this screen.
            int target = other.x + 60;
            int y = other.y;
            // Command 10 carries the peer's new position as two shorts, x then y; it is sent 60 px
            // to the right of where this screen shows the peer.
            peer.send(10, w -> {
                w.writeShort(target);
                w.writeShort(y);
            });
            // Queued steps end on the step grid: within half a tile of the sent position.
            waitFor("the other player walks", () -> Math.abs(other.x - target) <= 12);
        }
        waitFor("the other player leaves", () -> GameScreen.players.size() == 0);
    }
}
