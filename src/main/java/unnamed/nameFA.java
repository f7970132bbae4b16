package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class nameFA
{
    protected abstract void gameAB()
        throws InterruptedException;
    public String toString()
    {
        return "";
    }

    public final int buildFlags(boolean normal, boolean elite, boolean boss)
    {
        if(gameAQ)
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

    public static void queueAttack(nameAS monster)
    {
        if(monster.gameAX || monster.gameAG != 0 && monster.gameAV != 3 && monster.gameAC != monster.gameAC().gameAF)
        {
            if(!monster.gameAX && monster.gameAV == 0)
                if(monster.gameAC == 10 * monster.gameAC().gameAF)
                    monster.gameAV = 1;
                else
                if(monster.gameAC == 100 * monster.gameAC().gameAF || monster.gameAR == 89)
                    monster.gameAV = 2;
                else
                    return;
            if(!attackTargets.contains(monster))
                attackTargets.addElement(monster);
        }
    }

    public static void removeAttack(nameAS monster)
    {
        attackTargets.removeElement(monster);
    }

    public static void clearAttacks()
    {
        attackTargets.removeAllElements();
    }

    public static void trackAggressor(nameAN player)
    {
        if(player == nameAN.gameAG())
            return;
        if(nearbyPlayers.contains(player))
        {
            if(player.gameDL != 3 && player.gameEA != nameAN.gameAG().gameAQ)
                nearbyPlayers.removeElement(player);
        } else
        if(player.gameDL == 3 || player.gameEA == nameAN.gameAG().gameAQ)
        {
            nearbyPlayers.addElement(player);
            if(nameFM.gameAB && Util.abs(nameAN.gameAG().gameAJ - player.gameAJ) <= 300 && Util.abs(nameAN.gameAG().gameAK - player.gameAK) <= 300)
                nameFM.gameAD();
        }
    }

    public static void clearAggressors()
    {
        nearbyPlayers.removeAllElements();
    }

    protected static boolean isEnemyOf(nameAN player, nameAN other)
    {
        if(other.gameAO == 14 || other.gameAO == 5 || other.gameAO == 15)
            return false;
        if(other.gameDL == 3 || player.gameDL == 3 || other.gameDL == 1 && player.gameDL == 1 || other.gameDL == 5 && player.gameDL == 4 || other.gameDL == 4 && player.gameDL == 5 || player.gameEA >= 0 && player.gameEA == other.gameAQ || player.gameDY >= 0 && player.gameDY == other.gameAQ || other.gameEA >= 0 && other.gameEA == player.gameAQ)
            return true;
        return false;
    }

    public void gameAA()
    {
        gameAO = -1;
        gameAP = -1;
        gameAQ = false;
        parent = null;
        waitTime = nameAN.gameAG().gameCR;
        baseTime = nameAN.gameAG().gameAH;
        startTime = System.currentTimeMillis();
        engaged = false;
        nameEQ.gameAQ = -1;
        nameEQ.gameAU = 0;
        currentSkill = nameAN.gameAG().gameCX;
        defaultSkill = nameAN.gameAG().gameCX;
        gameAC();
    }

    public static void syncSkill()
    {
        if(currentSkill == null || currentSkill.gameAA.gameAA != defaultSkill.gameAA.gameAA)
            currentSkill = defaultSkill;
    }

    protected void gameAC()
    {
        resting = false;
        nameEQ.gameBC = System.currentTimeMillis();
    }

    protected static boolean isBusy(nameAN player)
    {
        if(player.gameBA > 0 && player.gameAO != 14 && player.gameAO != 5)
            return false;
        return true;
    }

    protected static boolean gameAH()
    {
        return isBusy(nameAN.gameAG());
    }

    protected final void gameAA(int map, int zone, int x, int y)
    {
        if(map >= 139 && map <= 148 || GameMap.mapId < 139 || GameMap.mapId > 148)
        {
            if(GameMap.isPkBarred(map) && nameAN.gameAG().gameDK > 0)
            {
                map = 23;
                zone = defaultSlot;
                y = x = -1;
                if(nameAN.gameAG().gameDL != 3)
                {
                    pickingUp = true;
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
                if(nameEQ.gameAT)
                {
                    int zones[] = nameEQ.gameAW;
                    nameEQ.gameAU = 0;
                    gameAP = zones[0];
                    moveToZone(gameAP);
                } else
                {
                    cycleZone(zone);
                }
            } else
            if(zone >= 0)
                moveToZone(zone);
            if(x > 0 && y > 0)
                if(this instanceof nameGB || this instanceof nameFL)
                    nameAN.gameAB(x, y);
                else
                    tryTarget(gameAA(x, y));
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
        nameAN self = nameAN.gameAG();
        if(nameAN.gameAJ(37) || nameAN.gameAJ(35))
            nameAN.gameAB(self.gameAJ, GameMap.height);
        else
        {
            nameDI npc;
            if((npc = GameScreen.findNpc(13)) != null && Math.abs(npc.gameAJ - self.gameAJ) <= 400 && Math.abs(npc.gameAK - self.gameAK) <= 400)
                nameAN.gameAB(npc.gameAJ > 400 ? npc.gameAJ - 400 : npc.gameAJ + 400, npc.gameAK);
            RequestSender.getInstance().requestZoneList();
        }
        long start = System.currentTimeMillis();
        do
        {
            if(self.gameBA <= 0 || System.currentTimeMillis() - start >= 5000L)
                break;
            try
            {
                Thread.sleep(100L);
            }
            catch(Exception ignored) { }
        } while(true);
    }

    protected static void gameAA(boolean waitForRevive)
    {
        nameAN self = nameAN.gameAG();
        if(waitForRevive)
        {
            if(respawnWait)
            {
                if(System.currentTimeMillis() - respawnTime < 2000L)
                    return;
                respawnWait = false;
            } else
            if(nameAN.gameFN && GameScreen.party.size() > 0)
            {
                for(int index = 0; index < GameScreen.party.size(); index++)
                {
                    PartyMember member;
                    if((member = (PartyMember)GameScreen.party.elementAt(index)).id == self.gameAQ || member.character == null || member.character.gameBA <= 0 || member.character.gameCT.gameAA != 6)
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
        nameFM.gameAA = true;
        RequestSender.getInstance().returnAfterDeath();
        GameMap.waitForMap();
        nameFM.gameAA = false;
    }

    protected static void moveToZone(int zone)
    {
        if(GameMap.zoneId == zone)
            return;
        nameDI npc = GameScreen.findNpc(13);
        int portal = -1;
        if(npc == null || npc.gameAO == 15)
        {
            if(GameMap.mapId != 99 && GameMap.mapId != 103 && GameMap.mapId != 134 && GameMap.mapId != 135 && GameMap.mapId != 136 && GameMap.mapId != 137)
                return;
            if((portal = nameAN.gameAI(37)) < 0 && (portal = nameAN.gameAI(35)) < 0)
                return;
        } else
        if(Math.abs(npc.gameAJ - nameAN.gameAG().gameAJ) > 22 || Math.abs(npc.gameAK - nameAN.gameAG().gameAK) > 22)
            nameAN.gameAB(npc.gameAJ, npc.gameAK);
        RequestSender.getInstance().changeZone(zone, portal);
        GameMap.waitForMap();
        try{Thread.sleep(100L);}catch(Exception ignored){}
    }

    protected final void cycleZone(int zone)
    {
        if(engaged && nameEQ.gameAF != null && !nameAN.gameAG().gameCD.equals(nameEQ.gameAF))
            return;
        GameScreen game = GameScreen.getInstance();
        nameDI npc = GameScreen.findNpc(13);
        int portal = -1;
        if(npc == null || npc.gameAO == 15)
        {
            if(GameMap.mapId != 99 && GameMap.mapId != 103 && GameMap.mapId != 134 && GameMap.mapId != 135 && GameMap.mapId != 136 && GameMap.mapId != 137)
            {
                gameAP = GameMap.zoneId;
                return;
            }
            if((portal = nameAN.gameAI(37)) < 0 && (portal = nameAN.gameAI(35)) < 0)
            {
                gameAP = GameMap.zoneId;
                return;
            }
        } else
        if(Math.abs(npc.gameAJ - nameAN.gameAG().gameAJ) > 22 || Math.abs(npc.gameAK - nameAN.gameAG().gameAK) > 22)
            nameAN.gameAB(npc.gameAJ, npc.gameAK);
        RequestSender.getInstance().requestZoneList();
        nameFM.gameAE();
        int target = -1;
        if(zone < 0)
            zone = game.zonePopulation.length - 1;
        else
        if(zone >= game.zonePopulation.length)
            zone = 0;
        if(this instanceof nameFI)
        {
            target = ((zone / 5) + 1) * 5 % game.zonePopulation.length;
        } else
        if(nameAN.gameFI)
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
        gameAP = target;
        GameMap.waitForMap();
        if(isLeaderNear())
            RequestSender.getInstance().chat((new StringBuffer()).append("khu ").append(target).toString());
        try{Thread.sleep(100L);}catch(Exception ignored){}
    }

    private static boolean matchesRoute(nameAS monster, int templateId)
    {
        if(monster.gameAR == 202 && monster.gameAG == 8)
            return false;
        if(templateId >= 0 && monster.gameAR != templateId)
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

    private boolean isLeaderNear()
    {
        if(engaged && GameScreen.party.size() > 0 && ((PartyMember)GameScreen.party.firstElement()).id == nameAN.gameAG().gameAQ)
            return true;
        return false;
    }

    protected final boolean isFollowing()
    {
        if(engaged && GameScreen.party.size() > 0 && ((PartyMember)GameScreen.party.firstElement()).id != nameAN.gameAG().gameAQ)
            return true;
        return false;
    }

    private void nextZone()
    {
        if(nameEQ.gameAT)
        {
            nameEQ.gameAU = (nameEQ.gameAU + 1) % nameEQ.gameAW.length;
            gameAP = nameEQ.gameAW[nameEQ.gameAU];
            moveToZone(gameAP);
            if(isLeaderNear())
                RequestSender.getInstance().chat((new StringBuffer()).append("khu ").append(gameAP).toString());
        } else
        {
            cycleZone(GameMap.zoneId);
        }
    }

    private static boolean isAttackable(nameAS monster, int flags)
    {
        if(monster.gameAV == 3)
            return false;
        if(monster.gameAX && (flags & 6) != 6 || monster.gameAV == 1 && (flags & 2) == 0 || monster.gameAV == 2 && (flags & 4) == 0)
            return true;
        return false;
    }

    private boolean checkWaypoint(int flags, int x, int y)
    {
        if(flags >= 4)
            return false;
        if(stepCount != 0 || retryCount != 0)
        {
            for(int index = 0; index < attackTargets.size(); index++)
            {
                nameAS monster;
                if((monster = (nameAS)attackTargets.elementAt(index)).gameAV == 0 || monster.gameAB <= 0 || monster.gameAG == 0)
                {
                    attackTargets.removeElement(monster);
                    index--;
                } else
                if(isAttackable(monster, flags) && monster.gameAH == stepCount && monster.gameAI == retryCount && monster.gameAV == 2 && (stepCount != 0 || retryCount != 0))
                {
                    GameMap.takeExit(0);
                    GameMap.waitForMap();
                    try{Thread.sleep(1000L);}catch(Exception ignored){}
                    Images.getInstance().freeMemory();
                    GameScreen.showInfo("Disss thủ lĩnh");
                    try{Thread.sleep(2000L);}catch(Exception ignored){}
                } else
                if((monster.gameAH != stepCount || monster.gameAI != retryCount) && (stepCount != 0 || retryCount != 0) && monster.gameAV == 2)
                {
                    stepCount = 0;
                    retryCount = 0;
                }
            }

            if((stepCount != 0 || retryCount != 0) && Util.abs(x - stepCount) <= 100 && Util.abs(y - retryCount) <= 100)
                return true;
            return false;
        }
        for(int index = 0; index < attackTargets.size(); index++)
        {
            nameAS monster;
            if((monster = (nameAS)attackTargets.elementAt(index)).gameAV == 0 || monster.gameAB <= 0 || monster.gameAG == 0)
            {
                attackTargets.removeElement(monster);
                index--;
            } else
            {
                if(!nameAN.gameFK && nameAN.gameFJ && monster.gameAV == 2)
                {
                    stepCount = monster.gameAH;
                    retryCount = monster.gameAI;
                    GameScreen.showInfo("Thêm vị trí Thủ lĩnh");
                }
                if(isAttackable(monster, flags) && Util.abs(x - monster.gameAH) <= 100 && Util.abs(y - monster.gameAI) <= 100)
                    return true;
            }
        }

        return false;
    }

    private static Calendar gmtCalendar()
    {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    private boolean isNearGroup(int x, int y)
    {
        if(!nameAN.gameFO || this instanceof nameFI)
            return false;
        for(int index = 0; index < nearbyPlayers.size(); index++)
        {
            nameAN player;
            if(!isBusy(player = (nameAN)nearbyPlayers.elementAt(index)) && Util.abs(x - player.gameAJ) <= 300 && Util.abs(y - player.gameAK) <= 300)
                return true;
        }

        return false;
    }

    protected static nameAS gameAA(int x, int y)
    {
        nameAS best = null;
        int bestDistance = -1;
        nameAN self = nameAN.gameAG();
        int left = x - self.gameAB() - 10;
        int right = x + self.gameAB() + 10;
        int top = y - self.gameAC() - (self.gameCT.gameAA == 0 || self.gameCT.gameAA == 1 || self.gameCT.gameAA == 3 || self.gameCT.gameAA == 5 ? 40 : 0);
        int bottom;
        if((bottom = y + self.gameAC()) > y + 30)
            bottom = y + 30;
        for(int index = 0; index < GameScreen.monsters.size(); index++)
        {
            nameAS monster;
            int dx = Math.abs(x - (monster = (nameAS)GameScreen.monsters.elementAt(index)).gameAD);
            int dy = Math.abs(y - monster.gameAE);
            int distance = dx <= dy ? dy : dx;
            if(left <= monster.gameAD && monster.gameAD <= right && top <= monster.gameAE && monster.gameAE <= bottom && monster.gameAG != 0 && monster.gameAG != 1 && (bestDistance == -1 || distance < bestDistance))
            {
                best = monster;
                bestDistance = distance;
            }
        }

        return best;
    }

    protected static nameAN findNearestMonster(nameAN center)
    {
        nameAN owner = center;
        int y = center.gameAK;
        int x = center.gameAJ;
        nameAN best = null;
        nameAN self = nameAN.gameAG();
        int left = x - self.gameAB() - 10;
        int right = x + self.gameAB() + 10;
        int top = y - self.gameAC() - (self.gameCT.gameAA == 0 || self.gameCT.gameAA == 1 || self.gameCT.gameAA == 3 || self.gameCT.gameAA == 5 ? 40 : 0);
        int bottom = y + self.gameAC() + (self.gameCT.gameAA == 0 || self.gameCT.gameAA == 1 || self.gameCT.gameAA == 3 || self.gameCT.gameAA == 5 ? 40 : 0);
        int bestDistance = -1;
        for(int index = 0; index < GameScreen.players.size(); index++)
        {
            nameAN player;
            int dx = Math.abs(x - (player = (nameAN)GameScreen.players.elementAt(index)).gameAJ);
            int dy = Math.abs(y - player.gameAK);
            int distance = dx <= dy ? dy : dx;
            if(player != null && left <= player.gameAJ && player.gameAJ <= right && top <= player.gameAK && player.gameAK <= bottom && !isBusy(player) && isEnemyOf(self, player) && !nameEQ.gameAD(player.gameCD) && (bestDistance == -1 || distance < bestDistance))
            {
                best = player;
                bestDistance = distance;
            }
        }

        owner.gameDS = best;
        return best;
    }

    protected final nameAN findNearbyMonster(nameAN self, int flags)
    {
        for(int index = 0; index < GameScreen.players.size(); index++)
        {
            nameAN player;
            if((player = (nameAN)GameScreen.players.elementAt(index)) != null && !isBusy(player) && !checkWaypoint(flags, player.gameAJ, player.gameAK) && !isNearGroup(player.gameAJ, player.gameAK) && !nameEQ.gameAD(player.gameCD) && nameFR.gameAC(player.gameCD) && (player.gameDL == 1 || player.gameEA == self.gameAQ || self.gameDK < 15))
                return player;
        }

        return null;
    }

    protected nameAS gameAA(nameAN self, int templateId, int flags, nameAN leader, boolean canChangeZone)
    {
        if(nameEQ.gameAP && nameEQ.gameAR.size() > 0)
        {
            gameAA(flags, canChangeZone);
            return gameAA(self.gameAJ, self.gameAK);
        }
        int flagMask = flags;
        int route = templateId;
        int selfY = self.gameAK;
        int selfX = self.gameAJ;
        nameAS best = null;
        int bestPrimary = -1;
        int bestSecondary = -1;
        int bestLevel = -1;
        SyncVector monsters = GameScreen.monsters;
        for(int index = 0; index < monsters.size(); index++)
        {
            nameAS candidate;
            if((candidate = (nameAS)monsters.elementAt(index)) == null || candidate.gameAB <= 0 || candidate.gameAG == 0 || candidate.gameAG == 1 || !matchesRoute(candidate, route) || !passesFlags(candidate.gameAV, flagMask) || leader != null && leader.gameAQ != nameAN.gameAG().gameAQ && Util.distance(candidate.gameAH, candidate.gameAI, leader.gameAJ, leader.gameAK) > 1000 || checkWaypoint(flagMask, candidate.gameAD, candidate.gameAE) || isNearGroup(candidate.gameAD, candidate.gameAE))
                continue;
            if(gameAQ)
            {
                if(gameAO == 157 || gameAO == 158 || gameAO == 159)
                {
                    if(!candidate.gameAX)
                        continue;
                    best = candidate;
                    break;
                }
                if(bestPrimary == -1 || candidate.gameAV < bestLevel || candidate.gameAI < bestPrimary || candidate.gameAI == bestPrimary && candidate.gameAH < bestSecondary)
                {
                    best = candidate;
                    bestLevel = candidate.gameAV;
                    bestPrimary = candidate.gameAI;
                    bestSecondary = candidate.gameAH;
                }
                continue;
            }
            if(nameEQ.gameAL == -1 || Util.distance(nameEQ.gameAM, nameEQ.gameAN, candidate.gameAH, candidate.gameAI) <= nameEQ.gameAL)
            {
                int groupFlags = flagMask;
                int groupRoute = route;
                SyncVector group = monsters;
                nameAS center = candidate;
                int neighbours = 0;
                for(int other = 0; other < group.size(); other++)
                {
                    nameAS neighbour;
                    if((neighbour = (nameAS)group.elementAt(other)) == null || neighbour.gameAB <= 0 || neighbour.gameAG == 0 || neighbour.gameAG == 1 || !matchesRoute(neighbour, groupRoute) || !passesFlags(neighbour.gameAV, groupFlags) || Util.abs(neighbour.gameAD - center.gameAD) > 100 || Util.abs(neighbour.gameAE - center.gameAE) > 50)
                        continue;
                    neighbours++;
                }

                if(neighbours > currentSkill.gameAI)
                    neighbours = currentSkill.gameAI;
                // level in the high bits, reachable neighbours in the low four
                int score = center.gameAV << 4 | neighbours & 0xf;
                int distance = leader == null || leader.gameAQ == nameAN.gameAG().gameAQ ? Util.distance(selfX, selfY, candidate.gameAH, candidate.gameAI) : Util.distance(leader.gameAJ, leader.gameAK, candidate.gameAH, candidate.gameAI);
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
        if(System.currentTimeMillis() - lastMoveTime > 1000L && !hasAggro())
        {
            if(gameAQ)
            {
                int zone;
                if((zone = GameMap.neighbourMap(GameMap.mapId)) >= 0)
                    gameAO = zone;
                gameAS = -1;
                gameAR = -1;
                try{Thread.sleep(500L);}catch(Exception ignored){}
            } else
            if(canChangeZone && nameAN.gameFG)
                nextZone();
        }
        return null;
    }

    private void setFloor(int skillId)
    {
        if(lastFloor >= -1 && skillId == lastFloor)
        {
            if(currentSkill != null && skillId == currentSkill.gameAA.gameAA && System.currentTimeMillis() - lastFloorTime > 60000L)
            {
                lastFloor = skillId;
                RequestSender.getInstance().selectSkill(skillId);
                lastFloorTime = System.currentTimeMillis();
            }
        } else
        {
            lastFloor = skillId;
            RequestSender.getInstance().selectSkill(skillId);
        }
    }

    protected final void gameAB(int templateId, int flags)
    {
        nameAN self = nameAN.gameAG();
        if(isHealing())
            return;
        nameAN leader = engaged && GameScreen.party.size() > 0 ? ((PartyMember)GameScreen.party.firstElement()).character : null;
        boolean canChangeZone = !engaged || nameEQ.gameAF == null || self.gameCD.equals(nameEQ.gameAF) && nameFM.gameBB();
        nameAS monster = self.gameDP;
        nameAN enemy = self.gameDS;
        if(nameEQ.gameBU && (enemy == null || nameEQ.gameAD(enemy.gameCD) || !nameFR.gameAC(enemy.gameCD) && !isEnemyOf(self, enemy)))
            if((enemy = findNearbyMonster(self, flags)) == null)
                enemy = findNearestMonster(self);
        boolean markedEnemy = enemy != null && nameFR.gameAC(enemy.gameCD);
        if(enemy == null && pickingUp)
        {
            RequestSender.getInstance().setPkMode(0);
            pickingUp = false;
        }
        if(nameEQ.gameBU && nameAN.gameAG().gameDK >= 5 && System.currentTimeMillis() - lastGoldTime > 5000L)
        {
            nameAD item;
            if((item = nameAN.gameAF(257)) != null && item.gameAA.gameAA == 257)
                RequestSender.getInstance().useItem(item.gameAD);
            lastGoldTime = System.currentTimeMillis();
        }
        Calendar calendar = gmtCalendar();
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        // forget the remembered leader position once during the daily window
        if(hour == 3 && minute >= 15 && minute <= 35 && (stepCount != 0 || retryCount != 0) && System.currentTimeMillis() - sessionTime >= 400000L)
        {
            stepCount = 0;
            retryCount = 0;
            sessionTime = System.currentTimeMillis();
        }
        if(nameEQ.gameAP && nameEQ.gameAR.size() > 0 && nameEQ.gameAQ < 0)
        {
            gameAA(flags, canChangeZone);
            return;
        }
        boolean dodged = false;
        if(checkWaypoint(flags, self.gameAJ, self.gameAK) || isNearGroup(self.gameAJ, self.gameAK) || monster != null && checkWaypoint(flags, monster.gameAD, monster.gameAE))
        {
            GameScreen.showInfo("Né");
            boolean switched = false;
            if(nameAN.gameFG && canChangeZone)
            {
                nextZone();
                switched = true;
            }
            if(switched)
                return;
            dodged = true;
            monster = null;
        }
        if(monster == null || monster.gameAG == 0 || !matchesRoute(monster, templateId) || !passesFlags(monster.gameAV, flags) || System.currentTimeMillis() - lastMoveTime > 5000L)
            monster = gameAA(self, templateId, flags, leader, canChangeZone);
        if(monster == null && dodged && prevTargetX > 0 && prevTargetY > 0)
            nameAN.gameAB(prevTargetX, prevTargetY);
        if(nameAN.gameFN && GameScreen.party.size() > 0 && self.gameCT.gameAA == 6 && self.gameBA > 0)
        {
            for(int skillIndex = 0; skillIndex < self.gameCV.size(); skillIndex++)
            {
                nameDY reviveSkill;
                if((reviveSkill = (nameDY)self.gameCV.elementAt(skillIndex)) != null && reviveSkill.gameAA.gameAD == 4)
                {
                    if(!reviveSkill.gameAA())
                        for(int memberIndex = 0; memberIndex < GameScreen.party.size(); memberIndex++)
                        {
                            PartyMember member;
                            if((member = (PartyMember)GameScreen.party.elementAt(memberIndex)).id == self.gameAQ || member.character == null || member.character.gameBA > 0)
                                continue;
                            nameAN body = member.character;
                            if(Math.abs(self.gameAJ - body.gameAJ) > 50 || Math.abs(self.gameAK - body.gameAK) > 50)
                                nameAN.gameAB(body.gameAJ, body.gameAK);
                            sleepQuietly(500L);
                            RequestSender.getInstance().revive(member.id);
                            reviveSkill.gameAF = System.currentTimeMillis();
                            reviveSkill.gameAL = true;
                            self.gameAB(GameScreen.skillAnims[reviveSkill.gameAA.gameAA], 0);
                            sleepQuietly(1000L);
                            return;
                        }

                    break;
                }
            }

        }
        if(nameAN.gameFH && !gameAQ && (monster == null || monster.gameAV == 0 && (flags & 6) != 0))
        {
            boolean wantElite = (flags & 2) != 0;
            boolean wantBoss = (flags & 4) != 0;
            for(int index = 0; index < attackTargets.size(); index++)
            {
                nameAS queued;
                if((queued = (nameAS)attackTargets.elementAt(index)).gameAB <= 0 || queued.gameAG == 0 || queued.gameAG == 1 || checkWaypoint(flags, queued.gameAD, queued.gameAE) || isNearGroup(queued.gameAD, queued.gameAE) || !matchesRoute(queued, templateId) || (!wantElite || queued.gameAV != 1) && (!wantBoss || queued.gameAV != 2))
                    continue;
                monster = queued;
                tryTarget(queued);
                break;
            }

        }
        if(currentSkill != null)
        {
            nameDY skill = currentSkill;
            if(currentSkill.gameAA() && (nameAN.gameEJ || this instanceof nameEO))
            {
                for(int skillIndex = 0; skillIndex < self.gameCV.size(); skillIndex++)
                {
                    nameDY candidate;
                    if((candidate = (nameDY)self.gameCV.elementAt(skillIndex)) != null && System.currentTimeMillis() - candidate.gameAF >= candidate.gameAE - 300L)
                    {
                        if(candidate.gameAA.gameAD == 2)
                        {
                            if(!((self.gameAA == null && nameAN.gameEK || candidate.gameAA.gameAA < 67 || candidate.gameAA.gameAA > 72) && (nameAN.gameEL || candidate.gameAA.gameAA != 31) && (candidate.gameAA.gameAA != 15 || !nameAN.gameEM || self.gameBA < (self.gameBC * nameAN.gameFT) / 100 && self.gameAC) && (candidate.gameAA.gameAA != 6 || self.gameAC)))
                                continue;
                            // skip buffs whose effect is still running
                            int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                            boolean buffActive = false;
                            for(int effectIndex = 0; effectIndex < self.gameCW.size(); effectIndex++)
                            {
                                nameCV effect;
                                if((effect = (nameCV)self.gameCW.elementAt(effectIndex)) != null && (effect.gameAE.id == candidate.gameAA.gameAE || candidate.gameAA.gameAA == 58 && effect.gameAE.type == 7) && effect.gameAC - (nowSeconds - effect.gameAB) >= 2)
                                {
                                    buffActive = true;
                                    break;
                                }
                            }

                            if(buffActive)
                                continue;
                        } else
                        if(candidate.gameAA.gameAD == 3 && monster != null && monster.gameAV == 0 && monster.gameAB > monster.gameAC / 2 ? candidate.gameAA.gameAA == 4 && (!nameAN.gameEM || self.gameBA >= (self.gameBC * nameAN.gameFT) / 100) : candidate.gameAA.gameAA != 7 && candidate.gameAA.gameAA != 16 && candidate.gameAA.gameAA != 25 && candidate.gameAA.gameAA != 34 && candidate.gameAA.gameAA != 43 || monster == null || monster.gameAV == 0 && monster.gameAB < monster.gameAC / 2 || (candidate.gameAA.gameAA == 7 || candidate.gameAA.gameAA == 16) && monster.gameAO || (candidate.gameAA.gameAA == 25 || candidate.gameAA.gameAA == 34) && !monster.gameAP || candidate.gameAA.gameAA == 43 && !monster.gameAQ)
                            continue;
                        skill = candidate;
                        sleepQuietly(500L);
                        break;
                    }
                }

            }
            if(System.currentTimeMillis() - skill.gameAF >= skill.gameAE + 100L)
            {
                if(skill.gameAA.gameAD == 2)
                {
                    setFloor(skill.gameAA.gameAA);
                    RequestSender.getInstance().castOnSelf();
                } else
                if(!nameEQ.gameBU || enemy == null || isBusy(enemy) || !markedEnemy && !isEnemyOf(self, enemy))
                {
                    if(monster == null || templateId != -1 && monster.gameAR != templateId || !passesFlags(monster.gameAV, flags))
                        return;
                    if((skill.gameAA.gameAD == 1 || skill.gameAA.gameAD == 3) && (Util.abs(self.gameAJ - monster.gameAH) > skill.gameAG + 30 || Util.abs(self.gameAK - monster.gameAI) > skill.gameAH + 30))
                    {
                        self.gameDP = null;
                        return;
                    }
                    int rangeX = skill.gameAG;
                    int rangeY = skill.gameAH;
                    selectedMonsters.removeAllElements();
                    selectedPlayers.removeAllElements();
                    selectedMonsters.addElement(monster);
                    for(int index = 0; index < GameScreen.monsters.size() && selectedMonsters.size() + selectedPlayers.size() < skill.gameAI; index++)
                    {
                        nameAS other;
                        if((other = (nameAS)GameScreen.monsters.elementAt(index)).gameAG != 0 && other.gameAG != 1 && !other.equals(monster) && monster.gameAH - 100 <= other.gameAH && other.gameAH <= monster.gameAH + 100 && monster.gameAI - 50 <= other.gameAI && other.gameAI <= monster.gameAI + 50 && passesFlags(other.gameAV, flags) && (templateId == -1 || other.gameAR == templateId))
                            selectedMonsters.addElement(other);
                    }

                    for(int index = 0; index < GameScreen.players.size() && selectedMonsters.size() + selectedPlayers.size() < skill.gameAI; index++)
                    {
                        nameAN player;
                        if((player = (nameAN)GameScreen.players.elementAt(index)).gameBA <= 0 || player.gameAO == 14 || player.gameAO == 5 || player.gameAO == 15 || player.gameDL != 3 && self.gameDL != 3 && (player.gameDL != 1 || self.gameDL != 1) && (self.gameEA < 0 || self.gameEA != player.gameAQ) && (self.gameDY < 0 || self.gameDY != player.gameAQ) && player.gameEA != self.gameAQ || nameEQ.gameAD(player.gameCD) || monster.gameAD - rangeX > player.gameAJ || player.gameAJ > monster.gameAD + rangeX || monster.gameAE - rangeY > player.gameAK || player.gameAK > monster.gameAE + rangeY)
                            continue;
                        selectedPlayers.addElement(player);
                    }

                    setFloor(skill.gameAA.gameAA);
                    RequestSender.getInstance().attack(selectedMonsters, selectedPlayers, 1);
                } else
                {
                    if(markedEnemy)
                    {
                        if((skill.gameAA.gameAD == 1 || skill.gameAA.gameAD == 3) && (Util.abs(self.gameAJ - enemy.gameAJ) > skill.gameAG + 30 || Util.abs(self.gameAK - enemy.gameAK) > skill.gameAH + 30) && System.currentTimeMillis() - lastTeleportTime > 1500L)
                        {
                            moveTo(enemy);
                            lastTeleportTime = System.currentTimeMillis();
                        }
                        if(enemy.gameEA != self.gameAQ && enemy.gameDL != 3)
                        {
                            if(nameEQ.gameBS)
                            {
                                RequestSender.getInstance().declareVendetta(enemy.gameAQ);
                                sleepQuietly(500L);
                            } else
                            {
                                RequestSender.getInstance().setPkMode(3);
                            }
                            pickingUp = true;
                        }
                    }
                    int rangeX = skill.gameAG;
                    int rangeY = skill.gameAH;
                    selectedMonsters.removeAllElements();
                    selectedPlayers.removeAllElements();
                    selectedPlayers.addElement(enemy);
                    for(int index = 0; index < GameScreen.players.size() && selectedMonsters.size() + selectedPlayers.size() < skill.gameAI; index++)
                    {
                        nameAN player;
                        if((player = (nameAN)GameScreen.players.elementAt(index)).gameBA > 0 && player.gameAO != 14 && player.gameAO != 5 && player.gameAO != 15 && !player.equals(enemy) && (player.gameDL == 3 || self.gameDL == 3 || player.gameDL == 1 && self.gameDL == 1 || self.gameEA >= 0 && self.gameEA == player.gameAQ || self.gameDY >= 0 && self.gameDY == player.gameAQ || player.gameEA == self.gameAQ) && !nameEQ.gameAD(player.gameCD) && enemy.gameAJ - rangeX <= player.gameAJ && player.gameAJ <= enemy.gameAJ + rangeX && enemy.gameAK - rangeY <= player.gameAK && player.gameAK <= enemy.gameAK + rangeY)
                            selectedPlayers.addElement(player);
                    }

                    for(int index = 0; index < GameScreen.monsters.size() && selectedMonsters.size() + selectedPlayers.size() < skill.gameAI; index++)
                    {
                        nameAS other;
                        if((other = (nameAS)GameScreen.monsters.elementAt(index)).gameAG != 0 && other.gameAG != 1 && enemy.gameAJ - rangeX <= other.gameAD && other.gameAD <= enemy.gameAJ + rangeX && enemy.gameAK - rangeY <= other.gameAE && other.gameAE <= enemy.gameAK + rangeY && passesFlags(other.gameAV, flags) && (templateId == -1 || other.gameAR == templateId))
                            selectedMonsters.addElement(other);
                    }

                    setFloor(skill.gameAA.gameAA);
                    RequestSender.getInstance().attack(selectedMonsters, selectedPlayers, 2);
                }
                skill.gameAF = System.currentTimeMillis();
                skill.gameAL = true;
                self.gameAX -= skill.gameAJ;
                if(self.gameAX < 0)
                    self.gameAX = 0;
                if(!nameEQ.gameBF)
                    self.gameAB(GameScreen.skillAnims[skill.gameAA.gameAA], 0);
                lastMoveTime = System.currentTimeMillis();
            }
        }
    }

    protected final void gameAA(int flags, boolean canChangeZone)
    {
        if(nameEQ.gameAQ < 0 || nameEQ.gameAQ >= nameEQ.gameAR.size())
            nameEQ.gameAQ = 0;
        do
        {
            int x = ((Integer)nameEQ.gameAR.elementAt(nameEQ.gameAQ)).intValue();
            int y = ((Integer)nameEQ.gameAS.elementAt(nameEQ.gameAQ)).intValue();
            nameAS monster = gameAA(x, y);
            if(!checkWaypoint(flags, x, y) && !isNearGroup(x, y) && monster != null && !checkWaypoint(flags, monster.gameAD, monster.gameAE))
            {
                prevTargetX = nameAN.gameAG().gameAJ;
                prevTargetY = nameAN.gameAG().gameAK;
                nameAN.gameAB(x, y);
                nameAN.gameAG().gameDP = monster;
                RequestSender.getInstance().focusMonster(monster.gameAL);
                try
                {
                    Thread.sleep(100L);
                }
                catch(Exception ignored) { }
                return;
            }
            if(++nameEQ.gameAQ == nameEQ.gameAR.size())
            {
                nameEQ.gameAQ = 0;
                if(nameAN.gameFG && canChangeZone)
                    nextZone();
                return;
            }
        } while(true);
    }

    protected static void moveTo(nameAN target)
    {
        if(target == null)
        {
            return;
        } else
        {
            nameAN self = nameAN.gameAG();
            nameAN.gameAB(target.gameAJ, GameMap.groundBelow(target.gameAJ, target.gameAK));
            self.gameDS = target;
            try{Thread.sleep(100L);}catch(Exception ignored){}
            return;
        }
    }

    protected final void tryTarget(nameAS monster)
    {
        if(monster == null)
        {
            return;
        } else
        {
            nameAN self = nameAN.gameAG();
            if(nameAN.gameAC(monster.gameAH, monster.gameAI))
            {
                prevTargetX = gameAR;
                prevTargetY = gameAS;
                gameAR = self.gameAJ;
                gameAS = self.gameAK;
                self.gameDP = monster;
                sleepQuietly(200L);
                return;
            } else
            {
                self.gameDP = null;
                return;
            }
        }
    }

    protected boolean hasAggro()
    {
        if(this instanceof nameFI || nameEQ.gameAO)
            return false;
        nameAN self = nameAN.gameAG();
        int maxDistance = nameEQ.gameAK < 0 ? -1 : nameEQ.gameAK;
        for(int index = 0; index < GameScreen.groundItems.size(); index++)
        {
            nameAE item;
            if(!(item = (nameAE)GameScreen.groundItems.elementAt(index)).gameAK && (self.gameCT.gameAA == 1 && item.gameAH.gameAA == 218 || item.gameAH.gameAB == 19 || nameEQ.gameAA(item.gameAH) && (nameAN.gameBF() > 2 || item.gameAH.gameAI && nameAN.gameAJ(item.gameAH.gameAA))) && (maxDistance < 0 || Util.distance(self.gameAJ, self.gameAK, item.gameAC, item.gameAD) < maxDistance) && !isNearGroup(item.gameAA, item.gameAB))
                return true;
        }

        return false;
    }

    protected final void gameAF(int itemId)
    {
        if(nameEQ.gameAO)
            return;
        nameAN self = nameAN.gameAG();
        if(isHealing())
            return;
        pickupCandidates.removeAllElements();
        int flags = buildFlags(nameAN.gameFI, nameAN.gameFJ, nameAN.gameFK);
        for(int index = 0; index < GameScreen.groundItems.size(); index++)
        {
            nameAE item;
            if(!(item = (nameAE)GameScreen.groundItems.elementAt(index)).gameAK && (self.gameCT.gameAA == 1 && item.gameAH.gameAA == 218 || (nameEQ.gameAA(item.gameAH) || item.gameAH.gameAA == itemId) && (nameAN.gameBF() > 2 || item.gameAH.gameAB == 19 || item.gameAH.gameAI && nameAN.gameAJ(item.gameAH.gameAA))) && !checkWaypoint(flags, item.gameAC, item.gameAD) && !isNearGroup(item.gameAC, item.gameAD) && (nameEQ.gameAK < 0 || Util.distance(self.gameAJ, self.gameAK, item.gameAC, item.gameAD) < nameEQ.gameAK))
                pickupCandidates.addElement(item);
        }

        if(pickupCandidates.size() <= 0)
            return;
        int startX = self.gameAJ;
        int startY = self.gameAK;
        nameAS previousTarget = self.gameDP;
pickLoop:
        for(int index = 0; index < pickupCandidates.size(); index++)
        {
            nameAE item = (nameAE)pickupCandidates.elementAt(index);
            nameAN.gameAB(item.gameAC, GameMap.groundBelow(item.gameAC, item.gameAD));
            self.gameDT = item;
            for(int attempt = 0; attempt < 4 && item.gameAI != 2 && !item.gameAK; attempt++)
            {
                RequestSender.getInstance().pickUp(item.gameAG);
                if(nameFM.gameAC())
                    break;
                // stop picking when others are close or we died
                if(isNearGroup(self.gameAJ, self.gameAK) || self.gameBA <= 0)
                    break pickLoop;
            }

            item.gameAK = true;
            item.gameAL = System.currentTimeMillis();
        }

        nameAN.gameAB(startX, startY);
        self.gameDP = previousTarget;
    }

    protected final void loginCharacter()
    {
        try
        {
            if(GameMap.mapId != 22)
            {
                gameAA(22, -2, -1, -1);
                return;
            }
            nameDY skill = nameAN.gameAG().gameAA(nameAN.gameAG().gameCT.gameAC[11]);
            Object args[];
            (args = new Object[2])[0] = skill;
            args[1] = "0";
            GameScreen.getInstance().showMenuDialog(11120, args);
            nameAN.gameAG().gameCX = GameScreen.skillSlots[0];
            RequestSender.getInstance().selectSkill(nameAN.gameAG().gameCX.gameAA.gameAA);
            RequestSender.getInstance().castOnSelf();
            try{Thread.sleep(2000L);}catch(Exception ignored){}
            GameScreen.npcMenuAction(12, 3, 0);
            nameFM.gameAX();
            return;
        }
        catch(Exception ignored)
        {
            return;
        }
    }

    protected static boolean isHealing()
    {
        nameAN self;
        if((self = nameAN.gameAG()).gameAC && self.gameBA < self.gameBC)
        {
            for(int index = 0; index < self.gameCW.size(); index++)
            {
                nameCV effect;
                if((effect = (nameCV)self.gameCW.elementAt(index)) != null && effect.gameAE.type == 12)
                    return true;
            }

            return false;
        } else
        {
            return false;
        }
    }

    // while a task runs, the own skill animation hits the targets the task attacked
    public static void gameAA(FrameSet action)
    {
        SkillHit hits[] = new SkillHit[selectedMonsters.size() + selectedPlayers.size()];
        for(int index = 0; index < hits.length; index++)
        {
            hits[index] = new SkillHit();
            hits[index].animation = GameScreen.effectAnims[action.hitEffect - 1];
            if(index < selectedMonsters.size())
                hits[index].monster = (nameAS)selectedMonsters.elementAt(index);
            else
                hits[index].player = (nameAN)selectedPlayers.elementAt(index - selectedMonsters.size());
        }

        nameAN.gameAG().gameHG = hits;
    }

    public static nameDY currentSkill;
    private static nameDY defaultSkill;
    public static boolean resting;
    public static SyncVector attackTargets = new SyncVector();
    private static SyncVector nearbyPlayers = new SyncVector();
    public static int defaultSlot = 0;
    private static boolean respawnWait = false;
    private static long respawnTime = -1L;
    public static SyncVector selectedMonsters = new SyncVector();
    public static SyncVector selectedPlayers = new SyncVector();
    private static SyncVector pickupCandidates = new SyncVector();
    protected long lastMoveTime = 0L;
    protected long lastTeleportTime = 0L;
    private long lastGoldTime = 0L;
    protected boolean pickingUp = false;
    private int lastFloor = -1;
    private long lastFloorTime = 0L;
    private long lastResetTime;
    private long sessionTime = 0L;
    public boolean engaged;
    public int gameAO;
    public int gameAP;
    public boolean gameAQ;
    public int gameAR;
    public int gameAS;
    public int waitTime;
    public long baseTime;
    public long startTime;
    public nameFA parent;
    private static boolean pathBlocked = false;
    private int prevTargetX;
    private int prevTargetY;
    // remembered position of the leader monster
    private int stepCount = 0;
    private int retryCount = 0;

}
