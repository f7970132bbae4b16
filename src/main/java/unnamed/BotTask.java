package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class BotTask
{
    protected abstract void step()
        throws InterruptedException;
    public String toString()
    {
        return "";
    }

    public final int buildFlags(boolean normal, boolean elite, boolean boss)
    {
        if(roaming)
            return -1;
        int flags = 0;
        if(normal)
            flags |= 1;
        if(elite)
            flags |= 2;
        if(boss)
            flags |= 4;
        return flags;
    }

    public static void queueAttack(Monster monster)
    {
        if(monster.legendaryBoss || monster.state != 0 && monster.rank != 3 && monster.maxHp != monster.getTemplate().baseHp)
        {
            if(!monster.legendaryBoss && monster.rank == 0)
                if(monster.maxHp == 10 * monster.getTemplate().baseHp)
                    monster.rank = 1;
                else
                if(monster.maxHp == 100 * monster.getTemplate().baseHp || monster.templateId == 89)
                    monster.rank = 2;
                else
                    return;
            if(!attackTargets.contains(monster))
                attackTargets.addElement(monster);
        }
    }

    public static void removeAttack(Monster monster)
    {
        attackTargets.removeElement(monster);
    }

    public static void clearAttacks()
    {
        attackTargets.removeAllElements();
    }

    public static void trackAggressor(GameCharacter player)
    {
        if(player == GameCharacter.getPlayer())
            return;
        if(hostilePlayers.contains(player))
        {
            if(player.pkMode != 3 && player.killTargetId != GameCharacter.getPlayer().id)
                hostilePlayers.removeElement(player);
        } else
        if(player.pkMode == 3 || player.killTargetId == GameCharacter.getPlayer().id)
        {
            hostilePlayers.addElement(player);
            if(BotWaits.dodgeHostiles && Util.abs(GameCharacter.getPlayer().x - player.x) <= 300 && Util.abs(GameCharacter.getPlayer().y - player.y) <= 300)
                BotWaits.dodgeToNextZone();
        }
    }

    public static void clearAggressors()
    {
        hostilePlayers.removeAllElements();
    }

    protected static boolean isEnemyOf(GameCharacter player, GameCharacter other)
    {
        if(other.state == 14 || other.state == 5 || other.state == 15)
            return false;
        if(other.pkMode == 3 || player.pkMode == 3 || other.pkMode == 1 && player.pkMode == 1 || other.pkMode == 5 && player.pkMode == 4 || other.pkMode == 4 && player.pkMode == 5 || player.killTargetId >= 0 && player.killTargetId == other.id || player.duelOpponentId >= 0 && player.duelOpponentId == other.id || other.killTargetId >= 0 && other.killTargetId == player.id)
            return true;
        return false;
    }

    public void reset()
    {
        targetMap = -1;
        targetZone = -1;
        roaming = false;
        parent = null;
        waitTime = GameCharacter.getPlayer().otherMoney;
        baseTime = GameCharacter.getPlayer().gameAH;
        startTime = System.currentTimeMillis();
        partyMode = false;
        BotRunner.routeIndex = -1;
        BotRunner.zoneIndex = 0;
        currentSkill = GameCharacter.getPlayer().currentSkill;
        defaultSkill = GameCharacter.getPlayer().currentSkill;
        resetIdle();
    }

    public static void syncSkill()
    {
        if(currentSkill == null || currentSkill.template.id != defaultSkill.template.id)
            currentSkill = defaultSkill;
    }

    protected void resetIdle()
    {
        resting = false;
        BotRunner.idleResetTime = System.currentTimeMillis();
    }

    protected static boolean isDead(GameCharacter player)
    {
        if(player.hp > 0 && player.state != 14 && player.state != 5)
            return false;
        return true;
    }

    protected static boolean isSelfDead()
    {
        return isDead(GameCharacter.getPlayer());
    }

    protected final void goTo(int map, int zone, int x, int y)
    {
        if(map >= 139 && map <= 148 || GameMap.mapId < 139 || GameMap.mapId > 148)
        {
            if(GameMap.isPkBarred(map) && GameCharacter.getPlayer().pkPoints > 0)
            {
                map = 23;
                zone = defaultZone;
                y = x = -1;
                if(GameCharacter.getPlayer().pkMode != 3)
                {
                    pkModeOn = true;
                    RequestSender.getInstance().setPkMode(3);
                }
            }
            if(GameMap.mapId != map)
            {
                if(!GameMap.travelTo(map))
                {
                    if(GameMap.isPkBarred(map))
                        sleepQuietly(2000L);
                    return;
                }
                try
                {
                    Thread.sleep(100L);
                }
                catch(Exception ignored) { }
            }
            if(zone == -1)
            {
                if(BotRunner.fixedZones)
                {
                    int zones[] = BotRunner.zoneList;
                    BotRunner.zoneIndex = 0;
                    targetZone = zones[0];
                    moveToZone(targetZone);
                } else
                {
                    cycleZone(zone);
                }
            } else
            if(zone >= 0)
                moveToZone(zone);
            if(x > 0 && y > 0)
                if(this instanceof WalkTask || this instanceof GoToMapTask)
                    GameCharacter.teleportTo(x, y);
                else
                    tryTarget(findMonsterAt(x, y));
        } else
        {
            avoidTrap();
        }
    }

    private static void sleepQuietly(long millis)
    {
        try{Thread.sleep(millis);}catch(Exception ignored){}
    }

    protected static void avoidTrap()
    {
        GameCharacter self = GameCharacter.getPlayer();
        if(GameCharacter.hasBagItem(37) || GameCharacter.hasBagItem(35))
            GameCharacter.teleportTo(self.x, GameMap.height);
        else
        {
            Npc npc;
            if((npc = GameScreen.findNpc(13)) != null && Math.abs(npc.x - self.x) <= 400 && Math.abs(npc.y - self.y) <= 400)
                GameCharacter.teleportTo(npc.x > 400 ? npc.x - 400 : npc.x + 400, npc.y);
            RequestSender.getInstance().requestZoneList();
        }
        long start = System.currentTimeMillis();
        do
        {
            if(self.hp <= 0 || System.currentTimeMillis() - start >= 5000L)
                break;
            try
            {
                Thread.sleep(100L);
            }
            catch(Exception ignored) { }
        } while(true);
    }

    protected static void returnAfterDeath(boolean waitForRevive)
    {
        GameCharacter self = GameCharacter.getPlayer();
        if(waitForRevive)
        {
            if(respawnWait)
            {
                if(System.currentTimeMillis() - respawnTime < 2000L)
                    return;
                respawnWait = false;
            } else
            if(GameCharacter.partyMode && GameScreen.party.size() > 0)
            {
                for(int index = 0; index < GameScreen.party.size(); index++)
                {
                    PartyMember member;
                    if((member = (PartyMember)GameScreen.party.elementAt(index)).id == self.id || member.character == null || member.character.hp <= 0 || member.character.characterClass.id != 6)
                        continue;
                    GameScreen.showInfo("Chờ hồi sinh!");
                    respawnTime = System.currentTimeMillis();
                    respawnWait = true;
                    return;
                }

            }
        }
        attackTargets.removeAllElements();
        resting = false;
        BotWaits.returning = true;
        RequestSender.getInstance().returnAfterDeath();
        GameMap.waitForMap();
        BotWaits.returning = false;
    }

    protected static void moveToZone(int zone)
    {
        if(GameMap.zoneId == zone)
            return;
        Npc npc = GameScreen.findNpc(13);
        int portal = -1;
        if(npc == null || npc.state == 15)
        {
            if(GameMap.mapId != 99 && GameMap.mapId != 103 && GameMap.mapId != 134 && GameMap.mapId != 135 && GameMap.mapId != 136 && GameMap.mapId != 137)
                return;
            if((portal = GameCharacter.findBagSlot(37)) < 0 && (portal = GameCharacter.findBagSlot(35)) < 0)
                return;
        } else
        if(Math.abs(npc.x - GameCharacter.getPlayer().x) > 22 || Math.abs(npc.y - GameCharacter.getPlayer().y) > 22)
            GameCharacter.teleportTo(npc.x, npc.y);
        RequestSender.getInstance().changeZone(zone, portal);
        GameMap.waitForMap();
        try{Thread.sleep(100L);}catch(Exception ignored){}
    }

    protected final void cycleZone(int zone)
    {
        if(partyMode && BotRunner.leaderName != null && !GameCharacter.getPlayer().name.equals(BotRunner.leaderName))
            return;
        GameScreen game = GameScreen.getInstance();
        Npc npc = GameScreen.findNpc(13);
        int portal = -1;
        if(npc == null || npc.state == 15)
        {
            if(GameMap.mapId != 99 && GameMap.mapId != 103 && GameMap.mapId != 134 && GameMap.mapId != 135 && GameMap.mapId != 136 && GameMap.mapId != 137)
            {
                targetZone = GameMap.zoneId;
                return;
            }
            if((portal = GameCharacter.findBagSlot(37)) < 0 && (portal = GameCharacter.findBagSlot(35)) < 0)
            {
                targetZone = GameMap.zoneId;
                return;
            }
        } else
        if(Math.abs(npc.x - GameCharacter.getPlayer().x) > 22 || Math.abs(npc.y - GameCharacter.getPlayer().y) > 22)
            GameCharacter.teleportTo(npc.x, npc.y);
        RequestSender.getInstance().requestZoneList();
        BotWaits.waitZoneList();
        int target = -1;
        if(zone < 0)
            zone = game.zonePopulation.length - 1;
        else
        if(zone >= game.zonePopulation.length)
            zone = 0;
        if(this instanceof ZoneHopTask)
        {
            target = ((zone / 5) + 1) * 5 % game.zonePopulation.length;
        } else
        if(GameCharacter.attackNormal)
        {
            // pick the least crowded zone
            int lowest = -1;
            for(int index = (zone + 1) % game.zonePopulation.length; index != zone; index = (index + 1) % game.zonePopulation.length)
                if(lowest == -1 || game.zonePopulation[index] < lowest)
                {
                    target = index;
                    lowest = game.zonePopulation[index];
                }

        } else
        {
            target = (zone + 1) % game.zonePopulation.length;
        }
        RequestSender.getInstance().changeZone(target, portal);
        targetZone = target;
        GameMap.waitForMap();
        if(isPartyLeader())
            RequestSender.getInstance().chat((new StringBuffer()).append("khu ").append(target).toString());
        try{Thread.sleep(100L);}catch(Exception ignored){}
    }

    private static boolean matchesTemplate(Monster monster, int templateId)
    {
        if(monster.templateId == 202 && monster.state == 8)
            return false;
        if(templateId >= 0 && monster.templateId != templateId)
            return false;
        return true;
    }

    // bit n of flags allows monsters of level n; negative flags allow all
    private static boolean passesFlags(int level, int flags)
    {
        if(flags < 0)
            return true;
        if(level == 0 && (flags & 1) > 0)
            return true;
        if(level == 1 && (flags & 2) > 0)
            return true;
        if(level == 2 && (flags & 4) > 0)
            return true;
        if(level == 3 && (flags & 8) > 0)
            return true;
        return false;
    }

    private boolean isPartyLeader()
    {
        if(partyMode && GameScreen.party.size() > 0 && ((PartyMember)GameScreen.party.firstElement()).id == GameCharacter.getPlayer().id)
            return true;
        return false;
    }

    protected final boolean isFollowing()
    {
        if(partyMode && GameScreen.party.size() > 0 && ((PartyMember)GameScreen.party.firstElement()).id != GameCharacter.getPlayer().id)
            return true;
        return false;
    }

    private void nextZone()
    {
        if(BotRunner.fixedZones)
        {
            BotRunner.zoneIndex = (BotRunner.zoneIndex + 1) % BotRunner.zoneList.length;
            targetZone = BotRunner.zoneList[BotRunner.zoneIndex];
            moveToZone(targetZone);
            if(isPartyLeader())
                RequestSender.getInstance().chat((new StringBuffer()).append("khu ").append(targetZone).toString());
        } else
        {
            cycleZone(GameMap.zoneId);
        }
    }

    private static boolean isAvoided(Monster monster, int flags)
    {
        if(monster.rank == 3)
            return false;
        if(monster.legendaryBoss && (flags & 6) != 6 || monster.rank == 1 && (flags & 2) == 0 || monster.rank == 2 && (flags & 4) == 0)
            return true;
        return false;
    }

    private boolean isNearAvoided(int flags, int x, int y)
    {
        if(flags >= 4)
            return false;
        if(chiefX != 0 || chiefY != 0)
        {
            for(int index = 0; index < attackTargets.size(); index++)
            {
                Monster monster;
                if((monster = (Monster)attackTargets.elementAt(index)).rank == 0 || monster.hp <= 0 || monster.state == 0)
                {
                    attackTargets.removeElement(monster);
                    index--;
                } else
                if(isAvoided(monster, flags) && monster.homeX == chiefX && monster.homeY == chiefY && monster.rank == 2 && (chiefX != 0 || chiefY != 0))
                {
                    GameMap.takeExit(0);
                    GameMap.waitForMap();
                    try{Thread.sleep(1000L);}catch(Exception ignored){}
                    Images.getInstance().freeMemory();
                    GameScreen.showInfo("Disss thủ lĩnh");
                    try{Thread.sleep(2000L);}catch(Exception ignored){}
                } else
                if((monster.homeX != chiefX || monster.homeY != chiefY) && (chiefX != 0 || chiefY != 0) && monster.rank == 2)
                {
                    chiefX = 0;
                    chiefY = 0;
                }
            }

            if((chiefX != 0 || chiefY != 0) && Util.abs(x - chiefX) <= 100 && Util.abs(y - chiefY) <= 100)
                return true;
            return false;
        }
        for(int index = 0; index < attackTargets.size(); index++)
        {
            Monster monster;
            if((monster = (Monster)attackTargets.elementAt(index)).rank == 0 || monster.hp <= 0 || monster.state == 0)
            {
                attackTargets.removeElement(monster);
                index--;
            } else
            {
                if(!GameCharacter.attackChief && GameCharacter.attackElite && monster.rank == 2)
                {
                    chiefX = monster.homeX;
                    chiefY = monster.homeY;
                    GameScreen.showInfo("Thêm vị trí Thủ lĩnh");
                }
                if(isAvoided(monster, flags) && Util.abs(x - monster.homeX) <= 100 && Util.abs(y - monster.homeY) <= 100)
                    return true;
            }
        }

        return false;
    }

    private static Calendar gmtCalendar()
    {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    private boolean isNearHostile(int x, int y)
    {
        if(!GameCharacter.avoidPk || this instanceof ZoneHopTask)
            return false;
        for(int index = 0; index < hostilePlayers.size(); index++)
        {
            GameCharacter player;
            if(!isDead(player = (GameCharacter)hostilePlayers.elementAt(index)) && Util.abs(x - player.x) <= 300 && Util.abs(y - player.y) <= 300)
                return true;
        }

        return false;
    }

    protected static Monster findMonsterAt(int x, int y)
    {
        Monster best = null;
        int bestDistance = -1;
        GameCharacter self = GameCharacter.getPlayer();
        int left = x - self.getSkillRangeX() - 10;
        int right = x + self.getSkillRangeX() + 10;
        int top = y - self.getSkillRangeY() - (self.characterClass.id == 0 || self.characterClass.id == 1 || self.characterClass.id == 3 || self.characterClass.id == 5 ? 40 : 0);
        int bottom;
        if((bottom = y + self.getSkillRangeY()) > y + 30)
            bottom = y + 30;
        for(int index = 0; index < GameScreen.monsters.size(); index++)
        {
            Monster monster;
            int dx = Math.abs(x - (monster = (Monster)GameScreen.monsters.elementAt(index)).x);
            int dy = Math.abs(y - monster.y);
            int distance = dx <= dy ? dy : dx;
            if(left <= monster.x && monster.x <= right && top <= monster.y && monster.y <= bottom && monster.state != 0 && monster.state != 1 && (bestDistance == -1 || distance < bestDistance))
            {
                best = monster;
                bestDistance = distance;
            }
        }

        return best;
    }

    protected static GameCharacter findNearestEnemy(GameCharacter center)
    {
        int y = center.y;
        int x = center.x;
        GameCharacter best = null;
        GameCharacter self = GameCharacter.getPlayer();
        int left = x - self.getSkillRangeX() - 10;
        int right = x + self.getSkillRangeX() + 10;
        int top = y - self.getSkillRangeY() - (self.characterClass.id == 0 || self.characterClass.id == 1 || self.characterClass.id == 3 || self.characterClass.id == 5 ? 40 : 0);
        int bottom = y + self.getSkillRangeY() + (self.characterClass.id == 0 || self.characterClass.id == 1 || self.characterClass.id == 3 || self.characterClass.id == 5 ? 40 : 0);
        int bestDistance = -1;
        for(int index = 0; index < GameScreen.players.size(); index++)
        {
            GameCharacter player;
            int dx = Math.abs(x - (player = (GameCharacter)GameScreen.players.elementAt(index)).x);
            int dy = Math.abs(y - player.y);
            int distance = dx <= dy ? dy : dx;
            if(player != null && left <= player.x && player.x <= right && top <= player.y && player.y <= bottom && !isDead(player) && isEnemyOf(self, player) && !BotRunner.isAlly(player.name) && (bestDistance == -1 || distance < bestDistance))
            {
                best = player;
                bestDistance = distance;
            }
        }

        center.targetChar = best;
        return best;
    }

    protected final GameCharacter findListedEnemy(GameCharacter self, int flags)
    {
        for(int index = 0; index < GameScreen.players.size(); index++)
        {
            GameCharacter player;
            if((player = (GameCharacter)GameScreen.players.elementAt(index)) != null && !isDead(player) && !isNearAvoided(flags, player.x, player.y) && !isNearHostile(player.x, player.y) && !BotRunner.isAlly(player.name) && EnemyList.isEnemy(player.name) && (player.pkMode == 1 || player.killTargetId == self.id || self.pkPoints < 15))
                return player;
        }

        return null;
    }

    protected Monster findTarget(GameCharacter self, int templateId, int flags, GameCharacter leader, boolean canChangeZone)
    {
        if(BotRunner.routeMode && BotRunner.routeX.size() > 0)
        {
            followRoute(flags, canChangeZone);
            return findMonsterAt(self.x, self.y);
        }
        int selfY = self.y;
        int selfX = self.x;
        Monster best = null;
        int bestPrimary = -1;
        int bestSecondary = -1;
        int bestLevel = -1;
        SyncVector monsters = GameScreen.monsters;
        for(int index = 0; index < monsters.size(); index++)
        {
            Monster candidate;
            if((candidate = (Monster)monsters.elementAt(index)) == null || candidate.hp <= 0 || candidate.state == 0 || candidate.state == 1 || !matchesTemplate(candidate, templateId) || !passesFlags(candidate.rank, flags) || leader != null && leader.id != GameCharacter.getPlayer().id && Util.distance(candidate.homeX, candidate.homeY, leader.x, leader.y) > 1000 || isNearAvoided(flags, candidate.x, candidate.y) || isNearHostile(candidate.x, candidate.y))
                continue;
            if(roaming)
            {
                if(targetMap == 157 || targetMap == 158 || targetMap == 159)
                {
                    if(!candidate.legendaryBoss)
                        continue;
                    best = candidate;
                    break;
                }
                if(bestPrimary == -1 || candidate.rank < bestLevel || candidate.homeY < bestPrimary || candidate.homeY == bestPrimary && candidate.homeX < bestSecondary)
                {
                    best = candidate;
                    bestLevel = candidate.rank;
                    bestPrimary = candidate.homeY;
                    bestSecondary = candidate.homeX;
                }
                continue;
            }
            if(BotRunner.fightRadius == -1 || Util.distance(BotRunner.fightCenterX, BotRunner.fightCenterY, candidate.homeX, candidate.homeY) <= BotRunner.fightRadius)
            {
                int neighbours = 0;
                for(int other = 0; other < monsters.size(); other++)
                {
                    Monster neighbour;
                    if((neighbour = (Monster)monsters.elementAt(other)) == null || neighbour.hp <= 0 || neighbour.state == 0 || neighbour.state == 1 || !matchesTemplate(neighbour, templateId) || !passesFlags(neighbour.rank, flags) || Util.abs(neighbour.x - candidate.x) > 100 || Util.abs(neighbour.y - candidate.y) > 50)
                        continue;
                    neighbours++;
                }

                if(neighbours > currentSkill.maxTargets)
                    neighbours = currentSkill.maxTargets;
                // level in the high bits, reachable neighbours in the low four
                int score = candidate.rank << 4 | neighbours & 0xf;
                int distance = leader == null || leader.id == GameCharacter.getPlayer().id ? Util.distance(selfX, selfY, candidate.homeX, candidate.homeY) : Util.distance(leader.x, leader.y, candidate.homeX, candidate.homeY);
                if(score > bestLevel || score == bestLevel && distance < bestPrimary)
                {
                    best = candidate;
                    bestLevel = score;
                    bestPrimary = distance;
                }
            }
        }

        if(best != null)
        {
            tryTarget(best);
            return best;
        }
        if(System.currentTimeMillis() - lastAttackTime > 1000L && !hasItemToPick())
        {
            if(roaming)
            {
                int zone;
                if((zone = GameMap.neighbourMap(GameMap.mapId)) >= 0)
                    targetMap = zone;
                targetY = -1;
                targetX = -1;
                try{Thread.sleep(500L);}catch(Exception ignored){}
            } else
            if(canChangeZone && GameCharacter.autoChangeZone)
                nextZone();
        }
        return null;
    }

    private void selectSkill(int skillId)
    {
        if(lastSkillId >= -1 && skillId == lastSkillId)
        {
            if(currentSkill != null && skillId == currentSkill.template.id && System.currentTimeMillis() - lastSkillTime > 60000L)
            {
                lastSkillId = skillId;
                RequestSender.getInstance().selectSkill(skillId);
                lastSkillTime = System.currentTimeMillis();
            }
        } else
        {
            lastSkillId = skillId;
            RequestSender.getInstance().selectSkill(skillId);
        }
    }

    protected final void fight(int templateId, int flags)
    {
        GameCharacter self = GameCharacter.getPlayer();
        if(isHealing())
            return;
        GameCharacter leader = partyMode && GameScreen.party.size() > 0 ? ((PartyMember)GameScreen.party.firstElement()).character : null;
        boolean canChangeZone = !partyMode || BotRunner.leaderName == null || self.name.equals(BotRunner.leaderName) && BotWaits.isPartyHere();
        Monster monster = self.targetMonster;
        GameCharacter enemy = self.targetChar;
        if(BotRunner.fightPlayers && (enemy == null || BotRunner.isAlly(enemy.name) || !EnemyList.isEnemy(enemy.name) && !isEnemyOf(self, enemy)))
            if((enemy = findListedEnemy(self, flags)) == null)
                enemy = findNearestEnemy(self);
        boolean markedEnemy = enemy != null && EnemyList.isEnemy(enemy.name);
        if(enemy == null && pkModeOn)
        {
            RequestSender.getInstance().setPkMode(0);
            pkModeOn = false;
        }
        if(BotRunner.fightPlayers && GameCharacter.getPlayer().pkPoints >= 5 && System.currentTimeMillis() - lastPkCureTime > 5000L)
        {
            InventoryItem item;
            if((item = GameCharacter.findBagItem(257)) != null && item.template.id == 257)
                RequestSender.getInstance().useItem(item.slot);
            lastPkCureTime = System.currentTimeMillis();
        }
        Calendar calendar = gmtCalendar();
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        // forget the remembered leader position once during the daily window
        if(hour == 3 && minute >= 15 && minute <= 35 && (chiefX != 0 || chiefY != 0) && System.currentTimeMillis() - chiefForgetTime >= 400000L)
        {
            chiefX = 0;
            chiefY = 0;
            chiefForgetTime = System.currentTimeMillis();
        }
        if(BotRunner.routeMode && BotRunner.routeX.size() > 0 && BotRunner.routeIndex < 0)
        {
            followRoute(flags, canChangeZone);
            return;
        }
        boolean dodged = false;
        if(isNearAvoided(flags, self.x, self.y) || isNearHostile(self.x, self.y) || monster != null && isNearAvoided(flags, monster.x, monster.y))
        {
            GameScreen.showInfo("Né");
            boolean switched = false;
            if(GameCharacter.autoChangeZone && canChangeZone)
            {
                nextZone();
                switched = true;
            }
            if(switched)
                return;
            dodged = true;
            monster = null;
        }
        if(monster == null || monster.state == 0 || !matchesTemplate(monster, templateId) || !passesFlags(monster.rank, flags) || System.currentTimeMillis() - lastAttackTime > 5000L)
            monster = findTarget(self, templateId, flags, leader, canChangeZone);
        if(monster == null && dodged && prevTargetX > 0 && prevTargetY > 0)
            GameCharacter.teleportTo(prevTargetX, prevTargetY);
        if(GameCharacter.partyMode && GameScreen.party.size() > 0 && self.characterClass.id == 6 && self.hp > 0)
        {
            for(int skillIndex = 0; skillIndex < self.taskSkills.size(); skillIndex++)
            {
                Skill reviveSkill;
                if((reviveSkill = (Skill)self.taskSkills.elementAt(skillIndex)) != null && reviveSkill.template.type == 4)
                {
                    if(!reviveSkill.isCoolingDown())
                        for(int memberIndex = 0; memberIndex < GameScreen.party.size(); memberIndex++)
                        {
                            PartyMember member;
                            if((member = (PartyMember)GameScreen.party.elementAt(memberIndex)).id == self.id || member.character == null || member.character.hp > 0)
                                continue;
                            GameCharacter body = member.character;
                            if(Math.abs(self.x - body.x) > 50 || Math.abs(self.y - body.y) > 50)
                                GameCharacter.teleportTo(body.x, body.y);
                            sleepQuietly(500L);
                            RequestSender.getInstance().revive(member.id);
                            reviveSkill.lastUseTime = System.currentTimeMillis();
                            reviveSkill.flashing = true;
                            self.startAction(GameScreen.skillAnims[reviveSkill.template.id], 0);
                            sleepQuietly(1000L);
                            return;
                        }

                    break;
                }
            }

        }
        if(GameCharacter.huntEliteChief && !roaming && (monster == null || monster.rank == 0 && (flags & 6) != 0))
        {
            boolean wantElite = (flags & 2) != 0;
            boolean wantBoss = (flags & 4) != 0;
            for(int index = 0; index < attackTargets.size(); index++)
            {
                Monster queued;
                if((queued = (Monster)attackTargets.elementAt(index)).hp <= 0 || queued.state == 0 || queued.state == 1 || isNearAvoided(flags, queued.x, queued.y) || isNearHostile(queued.x, queued.y) || !matchesTemplate(queued, templateId) || (!wantElite || queued.rank != 1) && (!wantBoss || queued.rank != 2))
                    continue;
                monster = queued;
                tryTarget(queued);
                break;
            }

        }
        if(currentSkill != null)
        {
            Skill skill = currentSkill;
            if(currentSkill.isCoolingDown() && (GameCharacter.autoBuff || this instanceof BuffTask))
            {
                for(int skillIndex = 0; skillIndex < self.taskSkills.size(); skillIndex++)
                {
                    Skill candidate;
                    if((candidate = (Skill)self.taskSkills.elementAt(skillIndex)) != null && System.currentTimeMillis() - candidate.lastUseTime >= candidate.cooldown - 300L)
                    {
                        if(candidate.template.type == 2)
                        {
                            if(!((self.clone == null && GameCharacter.useClone || candidate.template.id < 67 || candidate.template.id > 72) && (GameCharacter.useManaShield || candidate.template.id != 31) && (candidate.template.id != 15 || !GameCharacter.useBurnAndStealth || self.hp < (self.maxHp * GameCharacter.autoHpPercent) / 100 && self.gameAC) && (candidate.template.id != 6 || self.gameAC)))
                                continue;
                            // skip buffs whose effect is still running
                            int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                            boolean buffActive = false;
                            for(int effectIndex = 0; effectIndex < self.activeEffects.size(); effectIndex++)
                            {
                                ActiveEffect effect;
                                if((effect = (ActiveEffect)self.activeEffects.elementAt(effectIndex)) != null && (effect.template.id == candidate.template.effectId || candidate.template.id == 58 && effect.template.type == 7) && effect.duration - (nowSeconds - effect.startTime) >= 2)
                                {
                                    buffActive = true;
                                    break;
                                }
                            }

                            if(buffActive)
                                continue;
                        } else
                        if(candidate.template.type == 3 && monster != null && monster.rank == 0 && monster.hp > monster.maxHp / 2 ? candidate.template.id == 4 && (!GameCharacter.useBurnAndStealth || self.hp >= (self.maxHp * GameCharacter.autoHpPercent) / 100) : candidate.template.id != 7 && candidate.template.id != 16 && candidate.template.id != 25 && candidate.template.id != 34 && candidate.template.id != 43 || monster == null || monster.rank == 0 && monster.hp < monster.maxHp / 2 || (candidate.template.id == 7 || candidate.template.id == 16) && monster.statusFlagA || (candidate.template.id == 25 || candidate.template.id == 34) && !monster.statusFlagB || candidate.template.id == 43 && !monster.statusFlagC)
                            continue;
                        skill = candidate;
                        sleepQuietly(500L);
                        break;
                    }
                }

            }
            if(System.currentTimeMillis() - skill.lastUseTime >= skill.cooldown + 100L)
            {
                if(skill.template.type == 2)
                {
                    selectSkill(skill.template.id);
                    RequestSender.getInstance().castOnSelf();
                } else
                if(!BotRunner.fightPlayers || enemy == null || isDead(enemy) || !markedEnemy && !isEnemyOf(self, enemy))
                {
                    if(monster == null || templateId != -1 && monster.templateId != templateId || !passesFlags(monster.rank, flags))
                        return;
                    if((skill.template.type == 1 || skill.template.type == 3) && (Util.abs(self.x - monster.homeX) > skill.rangeX + 30 || Util.abs(self.y - monster.homeY) > skill.rangeY + 30))
                    {
                        self.targetMonster = null;
                        return;
                    }
                    int rangeX = skill.rangeX;
                    int rangeY = skill.rangeY;
                    selectedMonsters.removeAllElements();
                    selectedPlayers.removeAllElements();
                    selectedMonsters.addElement(monster);
                    for(int index = 0; index < GameScreen.monsters.size() && selectedMonsters.size() + selectedPlayers.size() < skill.maxTargets; index++)
                    {
                        Monster other;
                        if((other = (Monster)GameScreen.monsters.elementAt(index)).state != 0 && other.state != 1 && !other.equals(monster) && monster.homeX - 100 <= other.homeX && other.homeX <= monster.homeX + 100 && monster.homeY - 50 <= other.homeY && other.homeY <= monster.homeY + 50 && passesFlags(other.rank, flags) && (templateId == -1 || other.templateId == templateId))
                            selectedMonsters.addElement(other);
                    }

                    for(int index = 0; index < GameScreen.players.size() && selectedMonsters.size() + selectedPlayers.size() < skill.maxTargets; index++)
                    {
                        GameCharacter player;
                        if((player = (GameCharacter)GameScreen.players.elementAt(index)).hp <= 0 || player.state == 14 || player.state == 5 || player.state == 15 || player.pkMode != 3 && self.pkMode != 3 && (player.pkMode != 1 || self.pkMode != 1) && (self.killTargetId < 0 || self.killTargetId != player.id) && (self.duelOpponentId < 0 || self.duelOpponentId != player.id) && player.killTargetId != self.id || BotRunner.isAlly(player.name) || monster.x - rangeX > player.x || player.x > monster.x + rangeX || monster.y - rangeY > player.y || player.y > monster.y + rangeY)
                            continue;
                        selectedPlayers.addElement(player);
                    }

                    selectSkill(skill.template.id);
                    RequestSender.getInstance().attack(selectedMonsters, selectedPlayers, 1);
                } else
                {
                    if(markedEnemy)
                    {
                        if((skill.template.type == 1 || skill.template.type == 3) && (Util.abs(self.x - enemy.x) > skill.rangeX + 30 || Util.abs(self.y - enemy.y) > skill.rangeY + 30) && System.currentTimeMillis() - lastTeleportTime > 1500L)
                        {
                            moveTo(enemy);
                            lastTeleportTime = System.currentTimeMillis();
                        }
                        if(enemy.killTargetId != self.id && enemy.pkMode != 3)
                        {
                            if(BotRunner.declareKill)
                            {
                                RequestSender.getInstance().declareVendetta(enemy.id);
                                sleepQuietly(500L);
                            } else
                            {
                                RequestSender.getInstance().setPkMode(3);
                            }
                            pkModeOn = true;
                        }
                    }
                    int rangeX = skill.rangeX;
                    int rangeY = skill.rangeY;
                    selectedMonsters.removeAllElements();
                    selectedPlayers.removeAllElements();
                    selectedPlayers.addElement(enemy);
                    for(int index = 0; index < GameScreen.players.size() && selectedMonsters.size() + selectedPlayers.size() < skill.maxTargets; index++)
                    {
                        GameCharacter player;
                        if((player = (GameCharacter)GameScreen.players.elementAt(index)).hp > 0 && player.state != 14 && player.state != 5 && player.state != 15 && !player.equals(enemy) && (player.pkMode == 3 || self.pkMode == 3 || player.pkMode == 1 && self.pkMode == 1 || self.killTargetId >= 0 && self.killTargetId == player.id || self.duelOpponentId >= 0 && self.duelOpponentId == player.id || player.killTargetId == self.id) && !BotRunner.isAlly(player.name) && enemy.x - rangeX <= player.x && player.x <= enemy.x + rangeX && enemy.y - rangeY <= player.y && player.y <= enemy.y + rangeY)
                            selectedPlayers.addElement(player);
                    }

                    for(int index = 0; index < GameScreen.monsters.size() && selectedMonsters.size() + selectedPlayers.size() < skill.maxTargets; index++)
                    {
                        Monster other;
                        if((other = (Monster)GameScreen.monsters.elementAt(index)).state != 0 && other.state != 1 && enemy.x - rangeX <= other.x && other.x <= enemy.x + rangeX && enemy.y - rangeY <= other.y && other.y <= enemy.y + rangeY && passesFlags(other.rank, flags) && (templateId == -1 || other.templateId == templateId))
                            selectedMonsters.addElement(other);
                    }

                    selectSkill(skill.template.id);
                    RequestSender.getInstance().attack(selectedMonsters, selectedPlayers, 2);
                }
                skill.lastUseTime = System.currentTimeMillis();
                skill.flashing = true;
                self.mp -= skill.mpCost;
                if(self.mp < 0)
                    self.mp = 0;
                if(!BotRunner.noSkillAnimation)
                    self.startAction(GameScreen.skillAnims[skill.template.id], 0);
                lastAttackTime = System.currentTimeMillis();
            }
        }
    }

    protected final void followRoute(int flags, boolean canChangeZone)
    {
        if(BotRunner.routeIndex < 0 || BotRunner.routeIndex >= BotRunner.routeX.size())
            BotRunner.routeIndex = 0;
        do
        {
            int x = ((Integer)BotRunner.routeX.elementAt(BotRunner.routeIndex)).intValue();
            int y = ((Integer)BotRunner.routeY.elementAt(BotRunner.routeIndex)).intValue();
            Monster monster = findMonsterAt(x, y);
            if(!isNearAvoided(flags, x, y) && !isNearHostile(x, y) && monster != null && !isNearAvoided(flags, monster.x, monster.y))
            {
                prevTargetX = GameCharacter.getPlayer().x;
                prevTargetY = GameCharacter.getPlayer().y;
                GameCharacter.teleportTo(x, y);
                GameCharacter.getPlayer().targetMonster = monster;
                RequestSender.getInstance().focusMonster(monster.id);
                try
                {
                    Thread.sleep(100L);
                }
                catch(Exception ignored) { }
                return;
            }
            if(++BotRunner.routeIndex == BotRunner.routeX.size())
            {
                BotRunner.routeIndex = 0;
                if(GameCharacter.autoChangeZone && canChangeZone)
                    nextZone();
                return;
            }
        } while(true);
    }

    protected static void moveTo(GameCharacter target)
    {
        if(target == null)
        {
            return;
        } else
        {
            GameCharacter self = GameCharacter.getPlayer();
            GameCharacter.teleportTo(target.x, GameMap.groundBelow(target.x, target.y));
            self.targetChar = target;
            try{Thread.sleep(100L);}catch(Exception ignored){}
            return;
        }
    }

    protected final void tryTarget(Monster monster)
    {
        if(monster == null)
        {
            return;
        } else
        {
            GameCharacter self = GameCharacter.getPlayer();
            if(GameCharacter.teleportToGround(monster.homeX, monster.homeY))
            {
                prevTargetX = targetX;
                prevTargetY = targetY;
                targetX = self.x;
                targetY = self.y;
                self.targetMonster = monster;
                sleepQuietly(200L);
                return;
            } else
            {
                self.targetMonster = null;
                return;
            }
        }
    }

    protected boolean hasItemToPick()
    {
        if(this instanceof ZoneHopTask || BotRunner.noPickUp)
            return false;
        GameCharacter self = GameCharacter.getPlayer();
        int maxDistance = BotRunner.pickUpRadius < 0 ? -1 : BotRunner.pickUpRadius;
        for(int index = 0; index < GameScreen.groundItems.size(); index++)
        {
            GroundItem item;
            if(!(item = (GroundItem)GameScreen.groundItems.elementAt(index)).pickUpTried && (self.characterClass.id == 1 && item.template.id == 218 || item.template.type == 19 || BotRunner.isWanted(item.template) && (GameCharacter.countFreeBagSlots() > 2 || item.template.stackable && GameCharacter.hasBagItem(item.template.id))) && (maxDistance < 0 || Util.distance(self.x, self.y, item.x, item.y) < maxDistance) && !isNearHostile(item.drawX, item.drawY))
                return true;
        }

        return false;
    }

    protected final void pickUpItems(int itemId)
    {
        if(BotRunner.noPickUp)
            return;
        GameCharacter self = GameCharacter.getPlayer();
        if(isHealing())
            return;
        pickupCandidates.removeAllElements();
        int flags = buildFlags(GameCharacter.attackNormal, GameCharacter.attackElite, GameCharacter.attackChief);
        for(int index = 0; index < GameScreen.groundItems.size(); index++)
        {
            GroundItem item;
            if(!(item = (GroundItem)GameScreen.groundItems.elementAt(index)).pickUpTried && (self.characterClass.id == 1 && item.template.id == 218 || (BotRunner.isWanted(item.template) || item.template.id == itemId) && (GameCharacter.countFreeBagSlots() > 2 || item.template.type == 19 || item.template.stackable && GameCharacter.hasBagItem(item.template.id))) && !isNearAvoided(flags, item.x, item.y) && !isNearHostile(item.x, item.y) && (BotRunner.pickUpRadius < 0 || Util.distance(self.x, self.y, item.x, item.y) < BotRunner.pickUpRadius))
                pickupCandidates.addElement(item);
        }

        if(pickupCandidates.size() <= 0)
            return;
        int startX = self.x;
        int startY = self.y;
        Monster previousTarget = self.targetMonster;
pickLoop:
        for(int index = 0; index < pickupCandidates.size(); index++)
        {
            GroundItem item = (GroundItem)pickupCandidates.elementAt(index);
            GameCharacter.teleportTo(item.x, GameMap.groundBelow(item.x, item.y));
            self.targetItem = item;
            for(int attempt = 0; attempt < 4 && item.state != 2 && !item.pickUpTried; attempt++)
            {
                RequestSender.getInstance().pickUp(item.id);
                if(BotWaits.waitPickedUp())
                    break;
                // stop picking when others are close or we died
                if(isNearHostile(self.x, self.y) || self.hp <= 0)
                    break pickLoop;
            }

            item.pickUpTried = true;
            item.lastPickUpTime = System.currentTimeMillis();
        }

        GameCharacter.teleportTo(startX, startY);
        self.targetMonster = previousTarget;
    }

    protected final void loginCharacter()
    {
        try
        {
            if(GameMap.mapId != 22)
            {
                goTo(22, -2, -1, -1);
                return;
            }
            Skill skill = GameCharacter.getPlayer().findSkill(GameCharacter.getPlayer().characterClass.skillTemplates[11]);
            Object args[];
            (args = new Object[2])[0] = skill;
            args[1] = "0";
            GameScreen.getInstance().showMenuDialog(11120, args);
            GameCharacter.getPlayer().currentSkill = GameScreen.skillSlots[0];
            RequestSender.getInstance().selectSkill(GameCharacter.getPlayer().currentSkill.template.id);
            RequestSender.getInstance().castOnSelf();
            try{Thread.sleep(2000L);}catch(Exception ignored){}
            GameScreen.npcMenuAction(12, 3, 0);
            BotWaits.waitAction();
            return;
        }
        catch(Exception ignored)
        {
            return;
        }
    }

    protected static boolean isHealing()
    {
        GameCharacter self;
        if((self = GameCharacter.getPlayer()).gameAC && self.hp < self.maxHp)
        {
            for(int index = 0; index < self.activeEffects.size(); index++)
            {
                ActiveEffect effect;
                if((effect = (ActiveEffect)self.activeEffects.elementAt(index)) != null && effect.template.type == 12)
                    return true;
            }

            return false;
        } else
        {
            return false;
        }
    }

    // while a task runs, the own skill animation hits the targets the task attacked
    public static void setHitTargets(FrameSet action)
    {
        SkillHit hits[] = new SkillHit[selectedMonsters.size() + selectedPlayers.size()];
        for(int index = 0; index < hits.length; index++)
        {
            hits[index] = new SkillHit();
            hits[index].animation = GameScreen.effectAnims[action.hitEffect - 1];
            if(index < selectedMonsters.size())
                hits[index].monster = (Monster)selectedMonsters.elementAt(index);
            else
                hits[index].player = (GameCharacter)selectedPlayers.elementAt(index - selectedMonsters.size());
        }

        GameCharacter.getPlayer().hits = hits;
    }

    public static Skill currentSkill;
    private static Skill defaultSkill;
    public static boolean resting;
    public static SyncVector attackTargets = new SyncVector();
    private static SyncVector hostilePlayers = new SyncVector();
    public static int defaultZone = 0;
    private static boolean respawnWait = false;
    private static long respawnTime = -1L;
    public static SyncVector selectedMonsters = new SyncVector();
    public static SyncVector selectedPlayers = new SyncVector();
    private static SyncVector pickupCandidates = new SyncVector();
    protected long lastAttackTime = 0L;
    protected long lastTeleportTime = 0L;
    private long lastPkCureTime = 0L;
    protected boolean pkModeOn = false;
    private int lastSkillId = -1;
    private long lastSkillTime = 0L;
    private long lastResetTime;
    private long chiefForgetTime = 0L;
    public boolean partyMode;
    public int targetMap;
    public int targetZone;
    public boolean roaming;
    public int targetX;
    public int targetY;
    public int waitTime;
    public long baseTime;
    public long startTime;
    public BotTask parent;
    private static boolean pathBlocked = false;
    private int prevTargetX;
    private int prevTargetY;
    // remembered position of the leader monster
    private int chiefX = 0;
    private int chiefY = 0;

}
