/*
 * Presses the 0 key until the zone NPC is the target, then presses once more and checks that the
 * NPC's bubble and the Next soft key go away. With a peer in the zone, it then cycles the target
 * key and records each target until one repeats. The cycle must restart at its first target and
 * must have included the NPC, the other player, a monster and the ground item.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.EffectElement;
import unnamed.GameCharacter;
import unnamed.GameScreen;
import unnamed.GroundItem;
import unnamed.Monster;
import unnamed.SpeechBubble;

/**
 * The target key (0, as # is) selects each visible target in turn, then starts over; leaving the
 * NPC ends its speech's bubble and the Next soft key.
 */
public class WorldTargetTest extends WorldBaseTest
{
    @Test
    public void targetKeyCyclesThroughVisibleTargets() throws Exception
    {
        enterGame("Rin");
        waitFor("the NPC's greeting offers Next", () -> SpeechBubble.current != null && GameScreen.getInstance().rightButton != null);
        // The loop stops after 10 presses, so a missing NPC fails at the wait below instead of
        // looping forever.
        for (int i = 0; i < 10 && target() != GameScreen.findNpc(13); i++)
        {
            key('0');
        }
        key('0'); // on from the NPC
        waitFor("its bubble gone with the NPC's target, and Next with it",
                () -> !EffectElement.mapLayer.contains(SpeechBubble.current) && GameScreen.getInstance().rightButton == null);
        try (Peer peer = new Peer("Sora"))
        {
            waitFor("the other player and the item on the ground", () -> GameScreen.players.size() == 1 && GameScreen.groundItems.size() == 1);
            List<Object> seen = new ArrayList<>();
            for (int i = 0; i < 10; i++)
            {
                key('0');
                Object target = target();
                // The first repeat must be the first target seen, which shows the cycle starts
                // over from the beginning and not from some later target.
                if (seen.contains(target))
                {
                    assertEquals("starts over with the first", seen.get(0), target);
                    break;
                }
                seen.add(target);
            }
            assertTrue(seen.contains(GameScreen.findNpc(13)));
            assertTrue(seen.contains(GameScreen.players.elementAt(0)));
            assertTrue(seen.stream().anyMatch(t -> t instanceof Monster));
            assertTrue(seen.stream().anyMatch(t -> t instanceof GroundItem));
        }
    }

    private static Object target()
    {
        GameCharacter self = GameCharacter.getPlayer();
        // Gives the first non-null of the four target fields, checked in the order monster, NPC,
        // character, item; it gives null when nothing is targeted.
        return self.targetMonster != null ? self.targetMonster : self.targetNpc != null ? self.targetNpc : self.targetChar != null ? self.targetChar : self.targetItem;
    }
}
