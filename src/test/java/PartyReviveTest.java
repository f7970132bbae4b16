/*
 * Runs the healer as a TradePeer process whose start commands take it to map 3 with partyMode on
 * and autoChangeZone off. The test drives it only through the lines it prints and the commands
 * written to its input. The fighter seeds both accounts, the healer with class 6, then enters the
 * game and travels to the same map. It invites the healer through the targeted player's action and
 * waits for a two-member party before both sides start the task.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.GameCharacter;
import unnamed.GameMap;
import unnamed.GameScreen;
import unnamed.GameText;
import unnamed.PartyMember;
import unnamed.TuDanh;

/**
 * J16 party play: the fighter (this MIDlet) invites the healer (a second MIDlet in its own process,
 * TradePeer, class 6) from the game menu and the healer accepts; with "Đánh theo nhóm" on both run
 * Tự đánh in the Cave, the fighter beside a monster, the healer only casting its buff. The fighter dies, shows "Chờ hồi sinh!" and
 * the healer's bot revives it where it lies, though it sent a potion when dead; the death dialog closes.
 */
public class PartyReviveTest extends NetBaseTest
{
    @Test
    public void healersBotRevivesTheDeadMember() throws Exception
    {
        start("fighter2", "secret");
        seedAccount("fighter2", "secret", "Fighter");
        seedAccount("healer2", "secret", "Healer", 6);
        TradePeer healer = new TradePeer(port, "healer2", "secret", "map 3", "GameCharacter.partyMode=true", "GameCharacter.autoChangeZone=false");
        try
        {
            // The peer prints its first state only after logging in, entering the game and running
            // its start commands, so this line means it is ready.
            healer.waitFor("dialog closed", 60000);
            TradePeer.continueIntoGame();
            GameMap.travelTo(3);
            // The healer is the only other character on the map, so the single entry in players is
            // taken as the mate.
            waitFor("the healer in the Cave", () -> GameScreen.players.size() == 1);
            GameCharacter mate = (GameCharacter) GameScreen.players.elementAt(0);
            TradePeer.targetOther();
            key(-6);
            choose(GameText.playerActionLabels[4]);
            // The invitation appears as a dialog on the healer's side, and -6 sent to its input
            // answers it.
            healer.waitFor("dialog open", 10000);
            healer.input.println("-6"); // yes
            waitFor("one party", () -> GameScreen.party.size() == 2);
            // The inviter comes first in the party with its own id, and the healer follows as the
            // same character object seen on the map.
            assertEquals(GameCharacter.getPlayer().id, ((PartyMember) GameScreen.party.elementAt(0)).id);
            assertEquals(mate, ((PartyMember) GameScreen.party.elementAt(1)).character);
            healer.input.println("56"); // '8': the buff, the healer's only skill in the fight
            // A bare class name as a peer command starts that task from the healer's task list.
            healer.input.println("TuDanh");
            // The fighter sets the same two statics that the healer received as start commands, so
            // both bots follow the same party and zone rules.
            GameCharacter.partyMode = true;
            GameCharacter.autoChangeZone = false;
            TradePeer.besideMonster();
            TradePeer.startTask(new TuDanh().toString());
            GameCharacter self = GameCharacter.getPlayer();
            waitFor("dead", () -> self.state == 14);
            // The potion count in bag slot 4 is taken once the fighter is dead, so a potion used
            // after death would show as a difference in the last assertion.
            int potions = self.bag[4].quantity;
            GameScreen.drinkHpPotion(); // the HP potion, as the auto HP sends it just after the killing hit
            waitFor("waiting for the healer", () -> "Chờ hồi sinh!".equals(TradePeer.info()) && main.MainCanvas.dialog == main.MainCanvas.messageBox);
            waitFor("revived where it lies, the death dialog closed",
                    () -> self.hp == self.maxHp && GameScreen.players.contains(mate) && main.MainCanvas.dialog == null);
            assertEquals("the dead one used no potion", potions, self.bag[4].quantity);
        }
        finally
        {
            // Stopping the peer in finally ends the second process even when a wait throws.
            healer.stop();
        }
    }
}
