/*
 * Runs a whole Tự đánh cycle in map 1, with route waypoints at the monsters' spawn points. A
 * second client, "Kuma", kills all three monsters of zone 0 to force a zone change. In the new
 * zone the test expects a kill, a stone and a type-19 item picked up, a death, and a return to
 * that same zone still fighting. After the stop, no monster may lose HP. stones and killed are
 * fresh snapshots read inside the waits.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import unnamed.BotRunner;
import unnamed.GameCharacter;
import unnamed.GameMap;
import unnamed.GameScreen;
import unnamed.GameText;
import unnamed.GroundItem;
import unnamed.InventoryItem;
import unnamed.Monster;
import unnamed.TuDanh;

/**
 * "Tự đánh" in the field, in route mode: changes zone once another player has killed every monster
 * of its zone, kills the new zone's monsters and picks up their stones and, with "Nhặt yên" on, their
 * yen, comes back after dying and goes on; "Tắt" stops it.
 */
public class BotTuDanhTest extends WorldBaseTest
{
    @Test
    public void tuDanhFightsPicksUpChangesZoneReturnsAfterDeathAndStops() throws Exception
    {
        enterGame("Taro");
        GameCharacter self = GameCharacter.getPlayer();
        GameCharacter.pickStones = true; // pick up stones
        GameCharacter.pickYen = true; // and yen ("Nhặt yên")
        assertTrue(GameMap.travelTo(1));
        // Three monsters and NPC 13 mean the zone is loaded before its spawn points are copied
        // into the route.
        waitFor("the field's monsters", () -> GameScreen.monsters.size() == 3 && GameScreen.findNpc(13) != null);
        // Route mode on, through the monsters' spawn points: the zone changes as soon as none is left there.
        for (Object o : GameScreen.monsters)
        {
            BotRunner.routeX.addElement(((Monster) o).homeX);
            BotRunner.routeY.addElement(((Monster) o).homeY);
        }
        BotRunner.routeMode = true;
        key(-6);
        choose(GameText.partyMenuItems[7]);
        choose(new TuDanh().toString());
        waitFor("Tự đánh running", () -> BotRunner.currentTask instanceof TuDanh);
        try (Peer peer = new Peer("Kuma"))
        {
            peer.send(11, w -> { }); // through the village's exit into the field, zone 0
            for (Object o : GameScreen.monsters.toArray())
            {
                Monster monster = (Monster) o;
                peer.send(10, w -> {
                    w.writeShort(monster.x);
                    w.writeShort(monster.y);
                });
                // Six attack messages per monster, each carrying the monster's id, sent after
                // moving the peer onto the monster's position.
                for (int i = 0; i < 6; i++)
                {
                    peer.send(17, w -> {
                        w.writeByte(1);
                        w.writeByte(1);
                        w.writeInt(monster.id);
                        w.writeByte(0);
                    });
                }
            }
            // The try block closes the peer only after this wait, before the new zone's checks
            // start.
            waitFor("another zone of the field", () -> GameMap.mapId == 1 && GameMap.zoneId != 0);
        }
        // The zone and stone count are recorded now. The return after death must land in this
        // zone, and the count must grow past this value.
        int zone = GameMap.zoneId;
        int stones = stones();
        waitFor("a kill there", () -> killed());
        waitFor("its stone picked up", () -> stones() > stones);
        // References to every type-19 ground item seen across polls are kept, so the state-2 check
        // still works on an item that is no longer listed in GameScreen.groundItems.
        List<GroundItem> yen = new ArrayList<>();
        waitFor("a yen picked up", () -> {
            for (Object o : GameScreen.groundItems.toArray())
            {
                if (((GroundItem) o).template.type == 19 && !yen.contains(o))
                {
                    yen.add((GroundItem) o);
                }
            }
            return yen.stream().anyMatch(y -> y.state == 2);
        });
        waitFor("death", () -> self.hp <= 0);
        waitFor("back in the field after dying", () -> GameMap.mapId == 1 && GameMap.zoneId == zone && self.hp > 0);
        // HP below maximum after the return shows the task fights again rather than standing idle.
        waitFor("fighting again", () -> self.hp < self.maxHp);
        assertTrue(BotRunner.currentTask instanceof TuDanh);

        TradePeer.stopTask();
        // After 1.5 s for attacks already sent to land, each monster's HP is recorded and compared
        // 3 s later. A monster missing from the first snapshot is compared with 0, so it always
        // passes.
        Thread.sleep(1500);
        Map<Integer, Integer> hp = new HashMap<>();
        for (Object o : GameScreen.monsters)
        {
            hp.put(((Monster) o).id, ((Monster) o).hp);
        }
        Thread.sleep(3000);
        for (Object o : GameScreen.monsters)
        {
            Monster monster = (Monster) o;
            assertTrue("no attack after stop", monster.hp >= hp.getOrDefault(monster.id, 0));
        }
        assertEquals(1, GameMap.mapId);
    }

    /**
     * Sums the quantities of all bag slots holding template type 26, skipping empty slots.
     */
    private static int stones()
    {
        int count = 0;
        for (InventoryItem item : GameCharacter.getPlayer().bag)
        {
            count += item != null && item.template.type == 26 ? item.quantity : 0;
        }
        return count;
    }

    private static boolean killed()
    {
        for (Object o : GameScreen.monsters)
        {
            if (((Monster) o).state == 0)
            {
                return true;
            }
        }
        return false;
    }
}
