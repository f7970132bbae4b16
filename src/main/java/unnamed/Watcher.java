/*
 * Hops through zones 15 to 29 in order, looking for a live legendary boss. For each zone that is
 * not already current, it teleports near the NPC returned by findNpc(13) if that NPC is more than
 * 22 units away on either axis, then asks to change zone and waits for the map. The scan ends as
 * soon as the monster list holds a legendary boss with hp above zero and a nonzero state.
 */
package unnamed;

final class Watcher implements Runnable {
    public final void run() {
        for (int zone = 15; zone < 30; ++zone) {
            if (GameMap.zoneId != zone) {
                final GameCharacter zoneNpc = GameScreen.findNpc(13);
                // Without that NPC the zone change is skipped, but the boss check still runs on
                // the current zone.
                if (zoneNpc != null) {
                    // Move closer to the zone NPC when too far away
                    if (Math.abs(zoneNpc.x - GameCharacter.getPlayer().x) > 22 || Math.abs(zoneNpc.y - GameCharacter.getPlayer().y) > 22) {
                        GameCharacter.teleportTo(zoneNpc.x, zoneNpc.y);
                    }
                    RequestSender.getInstance().changeZone(zone, -1);
                    GameMap.waitForMap();
                    try {
                        Thread.sleep(100L);
                    }
                    catch (InterruptedException ex) {}
                }
            }
            for (int j = 0; j < GameScreen.monsters.size(); ++j) {
                final Monster monster;
                if ((monster = (Monster) GameScreen.monsters.elementAt(j)).legendaryBoss && monster.hp > 0 && monster.state != 0) {
                    return;
                }
            }
        }
    }
}
