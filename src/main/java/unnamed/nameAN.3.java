package unnamed;

public class nameAN extends nameCW {
    public nameAN gameAA;
    public nameAN gameAB;
    public boolean gameAC;
    public boolean gameAD;
    public boolean gameAE;
    private int gameHO = 0;
    private int gameHP = 0;
    public long gameAF;
    public nameFY gameAG;
    public long gameAH;
    public long gameAI;
    private int gameHQ;
    private int gameHR;
    public int gameAJ = 24;
    public int gameAK = 24;
    public int gameAL;
    public int gameAM;
    public int gameAN;
    private int gameHS;
    private int gameHT;
    public int gameAO = 5;
    public int gameAP = 1;
    public int gameAQ;
    public int gameAR;
    public int gameAS;
    public int gameAU;
    public int gameAW;
    public int gameAX;
    public int gameAY;
    public int gameBA;
    public int gameBC;
    private int gameHU;
    public int gameBD;
    public int gameBE;
    public long gameBF;
    public int gameBH;
    public int gameBI;
    public int gameBJ;
    public int gameBK;
    public int gameBL;
    public int gameBM;
    public int gameBN;
    public int gameBW;
    public int gameBX;
    public int gameBY;
    public int gameCI = 32;
    private int gameHV = 11;
    private int gameHW = 16;
    public boolean gameCJ = true;
    private boolean gameHX;
    public boolean gameCK;
    public int gameCL;
    private int gameIA;
    public boolean gameCM = false;
    public boolean gameCN = false;
    public boolean gameCO;
    private boolean gameIB;
    public nameDO gameCT;
    public nameAX gameCU = new nameAX();
    public nameAX gameCW = new nameAX();
    private nameAX gameIC = new nameAX();
    public nameDY gameCX;
    private boolean gameID = true;
    public nameAD[] gameDA;
    public nameAD[] gameDD = new nameAD[5];
    public short gameDM;
    public nameAS gameDQ;
    public nameAN gameDS;
    public short[] gameDX;
    public byte gameEB;
    public static boolean gameEG;
    public static boolean gameEH;
    public static boolean gameEI;
    public static boolean gameEJ;
    public static boolean gameFR;
    public static boolean gameFS;
    public static int gameFT;
    public static int gameFU;
    public static int gameFV;
    public static int gameFX;
    public static int gameGB;
    private long gameIG = 0L;
    private long gameIH;
    public long gameGF;
    private int gameIJ;
    public int gameGH;
    public int gameGI;
    public int gameGJ;
    public int gameGK;
    public nameAX gameGL = new nameAX();
    public static boolean gameGM;
    public static boolean gameGN;
    public boolean gameGO;
    public boolean gameGQ;
    public nameDN gameGR;
    private int gameIK = 0;
    private boolean gameIL;
    public long gameGS = System.currentTimeMillis();
    public int gameGT = 0;
    private long gameIM;
    /**
     * gameIN is static, so every instance shares one flag. Whichever instance with gameCK set and
     * gameBA above zero runs next consumes it and sends its own position. Line 132 sets it when
     * movement is detected, and lines 453 and 1028 set it as well.
     */
    private static boolean gameIN;
    private int gameIO;
    private int gameIP;
    private long gameIR = 0L;
    private boolean gameIS = false;
    private long gameIU;
    private static short gameIV;
    private int gameJD;
    private int gameJG;
    public nameDD gameHE = null;
    private byte gameJN;
    private int gameJS = 0;
    private int[] gameJT = {1715, 1737, 1714, 1738};
    public short gameHI;
    public short gameHJ;
    private int gameJU;
    private int gameJV;
    private int gameJW;
    private int gameJX;

    // Per-frame update: position sync, companion, effects, automatic actions, movement states
    public void gameAK() {
        // gameIO and gameIP capture the position from before any movement this tick.
        gameIO = gameAJ;
        gameIP = this.gameAK;
        // Positions are sent only for an instance with gameCK set and gameBA above zero. A
        // detected move raises the flag at most once per 250 ms, but a flag raised elsewhere is
        // sent at once. gameGH and gameGI then hold the last sent spot, and later moves are
        // measured against it.
        if (gameCK && gameBA > 0) {
            int movedX = gameAE(gameGH, gameAJ);
            int movedY = gameAE(gameGI, this.gameAK);
            if ((movedX > 0 || movedY > 0) && System.currentTimeMillis() - gameIM >= 250L) {
                gameIN = true;
            }
            if (gameIN) {
                // The flag is cleared even while gameGM is set. In that case nothing is sent, but
                // the last-sent position still advances.
                gameIN = false;
                if (!gameGM) {
                    nameBY.gameAA().gameAB(gameAJ, this.gameAK);
                }
                gameIM = System.currentTimeMillis();
                gameGH = gameAJ;
                gameGI = this.gameAK;
            }
        }
        if (gameDQ != null) {
            // Outside ids 122 and 70, the companion aims 20 to the side behind the facing
            // direction, taken from gameAP. Its gameAE is reset to 20 less than gameAK every tick.
            // A horizontal gap of up to 50 is closed at once; a larger one closes a tenth per
            // tick, so a gap of 200 moves 20.
            if (gameDQ.gameAR != 122 && gameDQ.gameAR != 70 && (gameDQ.gameAC() == null || gameDQ.gameAC().gameAD != 1)) {
                if (gameDQ.gameAG != 3) {
                    if (gameAP == -1) {
                        gameDQ.gameAH = gameAJ + 20;
                        gameDQ.gameAI = this.gameAK;
                        gameDQ.gameAF = gameAP;
                        gameDQ.gameAE = this.gameAK - 20;
                    } else {
                        gameDQ.gameAH = gameAJ - 20;
                        gameDQ.gameAI = this.gameAK;
                        gameDQ.gameAF = gameAP;
                        gameDQ.gameAE = this.gameAK - 20;
                    }
                    int dx = gameDQ.gameAH - gameDQ.gameAD;
                    int dy = gameDQ.gameAI - gameDQ.gameAE;
                    if (dx <= 50 && dx >= -50) {
                        gameDQ.gameAD += dx;
                    } else {
                        gameDQ.gameAD += dx / 10;
                    }
                    if (dy > 50 || dy < -50) {
                        gameDQ.gameAE += dy / 10;
                    }
                }
                gameDQ.gameAA();
            } else {
                if (gameDQ.gameAG != 3) {
                    // (3 - gameAU % 6) * 6 sweeps the target through offsets 18, 12, 6, 0, -6 and
                    // -12 as the frame counter advances. The companion only moves while it is more
                    // than 50 away on an axis.
                    gameDQ.gameAH = gameAJ + (3 - main.nameAA.gameAU % 6) * 6;
                    gameDQ.gameAI = this.gameAK - 60;
                    int dx = gameDQ.gameAH - gameDQ.gameAD;
                    int dy = gameDQ.gameAI - gameDQ.gameAE;
                    if (dx > 50 || dx < -50) {
                        gameDQ.gameAD += dx / 10;
                    }
                    if (dy > 50 || dy < -50) {
                        gameDQ.gameAE += dy / 10;
                    }
                }
                gameDQ.gameAA();
            }
        }
        gameIL = false;
        // gameEB decreases on even frames, and reaching 30 or 60 drops it straight to 0. A start
        // of 75 therefore clears after 15 decrements, about 30 frames. A start between 31 and 60
        // stops at 30, and a start of 30 or less runs down to 0.
        if (gameEB > 0 && main.nameAA.gameAU % 2 == 0) {
            gameEB--;
            if (gameEB == 30 || gameEB == 60) {
                gameEB = 0;
            }
        }
        // When gameCX's id is 77 or 73, gameBJ runs twice this tick; otherwise it runs once.
        if (gameCX != null && (gameCX.gameAA.gameAA == 77 || gameCX.gameAA.gameAA == 73)) {
            gameBJ();
        }
        gameBJ();
        if (gameDQ != null) {
            gameDQ.gameAA();
        }
        if (gameHE != null) {
            gameHE.gameAA();
        }
        if (gameDD[4] != null && gameDD[4].gameAB != null) {
            // The last option with id 66 wins. If none is present, gameGT keeps its previous
            // value.
            for (int i = 0; i < gameDD[4].gameAB.size(); i++) {
                nameAG option;
                if ((option = (nameAG) gameDD[4].gameAB.elementAt(i)).gameAC.gameAA == 66) {
                    gameGT = option.gameAA;
                }
            }
        }
        // 500 is the same gameGT threshold that lines 591, 643 and 751 require before setting
        // gameCN.
        if (gameCN && gameGT < 500) {
            gameCN = false;
        }
        if (gameCN) {
            // gameDD[4] is read without a null check whenever gameCN is set, here and at 797.
            // Likewise gameCM relies on it at 242 and 658. Either flag must only be set while slot
            // 4 holds an item.
            if (gameDD[4].gameAA.gameAA == 443 && gameDD[4].gameAH >= 2) {
                // gameJU and gameJV still hold the values the switch below wrote on the previous
                // tick, so the shift by 5 only affects the trails created here.
                if (gameJT[1] == 1737) {
                    gameJV -= 5;
                }
                nameCX trail;
                nameCX trail2;
                if (gameAP != 1) {
                    trail = new nameCX(gameJU - 4, gameJV, 0);
                    trail2 = new nameCX(gameJU - 1, gameJV, 0);
                } else {
                    trail = new nameCX(gameJU + 4, gameJV, 0);
                    trail2 = new nameCX(gameJU + 1, gameJV, 0);
                }
                if (gameAO != 1 && gameAO != 6) {
                    gameIC.addElement(trail);
                    gameIC.addElement(trail2);
                }
            }
            // Trails are dropped once their age gameAA reaches 6. After a removal, the element
            // that moves into slot i is not advanced until the next pass.
            for (int i = 0; i < gameIC.size(); i++) {
                nameCX trail;
                (trail = (nameCX) gameIC.elementAt(i)).gameAA();
                if (trail.gameAA >= 6) {
                    gameIC.removeElementAt(i);
                }
            }
        } else if (gameCM) {
            if (gameDD[4].gameAA.gameAA == 524 && gameDD[4].gameAH >= 2) {
                nameCX trail;
                nameCX trail2;
                if (gameAP != 1) {
                    trail = new nameCX(gameJU, gameJV, 1);
                    trail2 = new nameCX(gameJW, gameJX, 1);
                } else {
                    trail = new nameCX(gameJU, gameJV, 1);
                    trail2 = new nameCX(gameJW, gameJX, 1);
                }
                // Both gameAP branches build the same pair. Trails are added only in states 2 and
                // 10, and only on every third frame.
                if ((gameAO == 2 || gameAO == 10) && main.nameAA.gameAU % 3 == 0) {
                    gameIC.addElement(trail);
                    gameIC.addElement(trail2);
                }
            }
            for (int i = 0; i < gameIC.size(); i++) {
                nameCX trail;
                (trail = (nameCX) gameIC.elementAt(i)).gameAA();
                if (trail.gameAA >= 6) {
                    gameIC.removeElementAt(i);
                }
            }
        }
        // Automatic healing when health drops below the configured percentage
        if (gameCK && gameEG && nameEQ.gameAB == null && gameBA < gameBC * gameFT / 100
                && System.currentTimeMillis() - gameGS > 3000L && gameAO != 14 && gameAO != 5 && gameBA > 0) {
            // With no entries in gameCW, nameBB.gameAY runs only if gameDA holds an item of type
            // 16 whose gameAF does not exceed gameAW.
            if (gameCW.size() == 0) {
                for (int i = 0; i < gameDA.length; i++) {
                    nameAD item;
                    if ((item = gameDA[i]) != null && item.gameAA.gameAB == 16 && item.gameAA.gameAF <= gameAW) {
                        nameBB.gameAY();
                        gameGS = System.currentTimeMillis();
                        break;
                    }
                }
            } else {
                // The loop stops at the first entry of type 17. The call therefore runs only when
                // the last index is reached, which means no entry in gameCW has type 17.
                for (int i = 0; i < gameCW.size() && ((nameCV) gameAG().gameCW.elementAt(i)).gameAE.gameAB != 17; i++) {
                    if (i == gameCW.size() - 1) {
                        nameBB.gameAY();
                        gameGS = System.currentTimeMillis();
                    }
                }
            }
        }
        if (gameCK && (gameEI || nameEQ.gameAB instanceof nameFB) && main.nameAA.gameAU % 10 == 0 && !nameBB.gameDM
                && gameAO != 14 && gameAO != 5 && gameBA > 0) {
            // Under nameFB the required gameAF is 10 when gameAS is 9 or more, and 1 otherwise. In
            // all other cases it is gameFV. The first slot with type 18 and that gameAF is used.
            int level = nameEQ.gameAB instanceof nameFB ? gameAS >= 9 ? 10 : 1 : gameFV;
            if (gameCW.size() == 0) {
                for (int slot = 0; slot < gameDA.length; slot++) {
                    nameAD item;
                    if ((item = gameDA[slot]) != null && item.gameAA.gameAB == 18 && item.gameAA.gameAF == level) {
                        nameBY.gameAA().gameAE(slot);
                        break;
                    }
                }
            } else {
                // This branch acts only when no entry in gameCW has type 0, following the same
                // reach-the-last-index pattern as line 278.
                for (int j = 0; j < gameCW.size() && ((nameCV) gameAG().gameCW.elementAt(j)).gameAE.gameAB != 0; j++) {
                    if (j == gameCW.size() - 1) {
                        for (int slot = 0; slot < gameDA.length; slot++) {
                            nameAD item;
                            if ((item = gameDA[slot]) != null && item.gameAA.gameAB == 18 && item.gameAA.gameAF == level) {
                                nameBY.gameAA().gameAE(slot);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // At most one skill is used per 500 ms, tracked through gameIG. Ids 67 to 72 are never
        // picked.
        if (gameCK && gameEJ && nameEQ.gameAB == null && !nameAV.gameBH && gameAG().gameAO != 14 && gameAG().gameAO != 5
                && gameBA > 0 && System.currentTimeMillis() - gameIG > 500L) {
            for (int i = 0; i < gameCU.size(); i++) {
                int active = 0;
                nameDY skill;
                if (((skill = (nameDY) gameCU.elementAt(i)).gameAA.gameAA < 67 || skill.gameAA.gameAA > 72) && skill != null
                        && skill.gameAA.gameAD == 2 && !skill.gameAA()) {
                    for (int j = 0; j < gameCW.size(); j++) {
                        nameCV effect;
                        // A skill is skipped while an entry in gameCW has a gameAC equal to the
                        // skill's gameAE.
                        if ((effect = (nameCV) gameCW.elementAt(j)) != null && effect.gameAE.gameAC == skill.gameAA.gameAE) {
                            active = 1;
                            break;
                        }
                    }
                    if (active == 0) {
                        nameBB.gameAM().gameAA(skill, true);
                        nameBY.gameAA().gameAQ();
                        gameAL();
                        gameIG = System.currentTimeMillis();
                        break;
                    }
                }
            }
        }
        if (gameCK && gameEH && nameEQ.gameAB == null && gameAX < gameAY * gameFU / 100 && main.nameAA.gameAU % 4 == 0
                && gameAO != 14 && gameAO != 5 && gameBA > 0) {
            nameBB.gameAX();
        }
        nameAN target;
        if (gameCK && gameFR && gameCT.gameAA == 6 && gameGB > 0 && gameAG().gameAO != 14 && gameAG().gameAO != 5
                && (target = nameBB.gameAE(gameGB)) != null
                && (target.gameBA <= 0 || target.gameAO == 14 || target.gameAO == 5 || gameFS)) {
            // Only the first skill with gameAD 4 is considered. If the target is out of range on
            // either axis, a message is shown and the search stops instead of trying other skills.
            for (int i = 0; i < gameCU.size(); i++) {
                nameDY skill;
                if ((skill = (nameDY) gameAG().gameCU.elementAt(i)) != null && skill.gameAA.gameAD == 4) {
                    // Both distances must be strictly less than the skill's gameAB() and gameAC().
                    if (nameCE.gameAE(gameAJ - target.gameAJ) < skill.gameAB()
                            && nameCE.gameAE(this.gameAK - target.gameAK) < skill.gameAC()) {
                        gameAG().gameCX = skill;
                        nameBB.gameAM().gameAG(gameGB);
                        gameFS = false;
                        gameAL();
                        break;
                    }
                    nameBW.gameAA(nameFW.gameSY, 20, nameEX.gameAK);
                    break;
                }
            }
        }
        if (gameBA > 0) {
            for (int i = 0; i < gameCW.size(); i++) {
                nameCV effect;
                // Types 0 and 12 add gameAD to both gameBA and gameAX. Types 4 and 17 add it to
                // gameBA only. Type 13 removes 3% of gameBC, for example 30 out of 1000, and type
                // 7 only marks gameIL.
                if ((effect = (nameCV) gameCW.elementAt(i)).gameAE.gameAB != 0 && effect.gameAE.gameAB != 12) {
                    if (effect.gameAE.gameAB != 4 && effect.gameAE.gameAB != 17) {
                        if (effect.gameAE.gameAB == 13) {
                            if (main.nameAA.gameAW) {
                                gameBA -= gameBC * 3 / 100;
                                // The type 13 drain never takes gameBA below 1 on its own.
                                if (gameBA <= 0) {
                                    gameBA = 1;
                                }
                            }
                        } else if (effect.gameAE.gameAB == 7) {
                            gameIL = true;
                        }
                    } else if (main.nameAA.gameAW) {
                        gameBA += effect.gameAD;
                    }
                } else if (main.nameAA.gameAW) {
                    gameBA += effect.gameAD;
                    gameAX += effect.gameAD;
                }
            }
            // gameIK counts consecutive ticks with a type 7 effect and resets to 0 on the first
            // tick without one.
            if (gameIL) {
                gameIK++;
            } else {
                gameIK = 0;
            }
            if (gameBD > 0 && main.nameAA.gameAX) {
                gameBA += gameBD;
            }
            if (gameBE > 0 && main.nameAA.gameAX) {
                gameAX += gameBE;
            }
            // Both values are capped only after every addition this tick, and only while gameBA is
            // above zero.
            if (gameBA > gameBC) {
                gameBA = gameBC;
            }
            if (gameAX > gameAY) {
                gameAX = gameAY;
            }
        }
        if (gameHX) {
            nameBB.gameAK = gameAJ - nameBB.gameAD + nameBB.gameAH * gameAP;
            nameBB.gameAL = this.gameAK - nameBB.gameAE;
        }
        // gameIA cycles through 0 to 99.
        gameIA = (gameIA + 1) % 100;
        if (gameCK) {
            // gameDS is cleared once its gameBE() is true or it is no longer in nameBB.gameBF.
            if (gameDS != null && (gameDS.gameBE() || !nameBB.gameBF.contains(gameDS))) {
                gameDS = null;
            }
            // gameAJ is kept between 10 and nameAV.gameAC - 10, and hitting either edge zeroes
            // gameAL.
            if (gameAJ < 10) {
                gameAL = 0;
                gameAJ = 10;
            } else if (gameAJ > nameAV.gameAC - 10) {
                gameAJ = nameAV.gameAC - 10;
                gameAL = 0;
            }
            if (!gameGM && gameBH()) {
                gameGN = true;
                gameGM = true;
                nameBY.gameAA().gameAC();
                main.nameAA.gameAK();
                main.nameAA.gameAJ();
                // This returns from the whole method, so the state switch, the pending teleport,
                // gameBI and the super call are all skipped this tick. Because gameGM is now true,
                // it happens once, and line 137 stops sending positions from then on.
                return;
            }
            if (gameGQ) {
                // gameGQ switches itself off 2000 ms after gameIH.
                gameGQ = System.currentTimeMillis() - gameIH < 2000L;
            }
            if (gameGO) {
                gameGR = null;
            }
            if (gameGR != null && (gameAO == 1 || gameAO == 2)) {
                gameAO = 2;
                // Arriving within 10 clears gameGR. Until then, gameAL is set to gameAE() in the
                // direction of gameAP.
                if (gameAJ - gameGR.gameAA > 0) {
                    gameAP = -1;
                    if (gameAJ - gameGR.gameAA <= 10) {
                        gameGR = null;
                    }
                } else {
                    gameAP = 1;
                    if (gameAJ - gameGR.gameAA >= -10) {
                        gameGR = null;
                    }
                }
                if (gameGR != null) {
                    gameAL = gameAE() * gameAP;
                    gameAM = 0;
                }
            }
            // Any state other than 1 or 6 keeps renewing gameIR. Once the instance has stayed in 1
            // or 6 for more than 500 ms, one send is requested through gameIN. gameIS stops it
            // repeating until the state changes again.
            gameBW();
            if (gameAO != 1 && gameAO != 6) {
                gameIR = System.currentTimeMillis();
                gameIS = true;
            } else if (System.currentTimeMillis() - gameIR > 500L && gameIS) {
                gameIN = true;
                gameIS = false;
                gameIR = System.currentTimeMillis();
            }
        } else {
            // Every 20 frames, gameID turns false if another instance has the same gameAK within
            // 35, or a gameAK 1 to 31 below this one within 24. && binds tighter than ||, which
            // gives that grouping.
            if (main.nameAA.gameAU % 20 == 0 && gameAQ >= 0) {
                gameID = true;
                for (int i = 0; i < nameBB.gameBF.size(); i++) {
                    nameAN other = null;
                    try {
                        other = (nameAN) nameBB.gameBF.elementAt(i);
                    } catch (Exception e) {}
                    if (other != null && !other.equals(this) && (other.gameAK == this.gameAK
                            && nameCE.gameAE(other.gameAJ - gameAJ) < 35 || this.gameAK - other.gameAK < 32
                            && this.gameAK - other.gameAK > 0 && nameCE.gameAE(other.gameAJ - gameAJ) < 24)) {
                        gameID = false;
                    }
                }
            }
            if (gameAO == 1 || gameAO == 6) {
                int reached = 0;
                if (gameGR != null) {
                    // Within 4 on both axes, the waypoint is snapped to. Bit 2 at the new spot
                    // decides between gameBY with two effects at 8 either side, and state 4 with
                    // gameAM reset.
                    if (gameAM(gameGR.gameAA - gameAJ) < 4 && gameAM(gameGR.gameAB - this.gameAK) < 4) {
                        gameAJ = gameGR.gameAA;
                        this.gameAK = gameGR.gameAB;
                        gameGR = null;
                        if ((nameAV.gameAA(gameAJ, this.gameAK) & 2) == 2) {
                            gameBY();
                            main.nameAA.gameAB().gameAA(-1, gameAJ - -8, this.gameAK);
                            main.nameAA.gameAB().gameAA(1, gameAJ - 8, this.gameAK);
                        } else {
                            gameAO = 4;
                            gameAM = 0;
                        }
                        reached = 1;
                    } else if (this.gameAK == gameGR.gameAB) {
                        if (gameAJ != gameGR.gameAA) {
                            // On the same row, each tick halves the remaining horizontal gap with
                            // integer division: 100, 50, 25, 12 and so on.
                            gameAJ = (gameAJ + gameGR.gameAA) / 2;
                            gameCL = main.nameAA.gameAU % 5 + 2;
                        }
                    } else if (this.gameAK < gameGR.gameAB) {
                        // gameAM is the per-tick vertical step and grows by one per tick. After 16
                        // ticks, the vertical gap is also halved each tick.
                        gameCL = 12;
                        gameAJ = (gameAJ + gameGR.gameAA) / 2;
                        if (gameAM < 0) {
                            gameAM = 0;
                        }
                        this.gameAK += gameAM;
                        if ((nameAV.gameAA(gameAJ, this.gameAK) & 2) == 2) {
                            main.nameAA.gameAB().gameAA(-1, gameAJ - -8, this.gameAK);
                            main.nameAA.gameAB().gameAA(1, gameAJ - 8, this.gameAK);
                        }
                        gameAM++;
                        if (gameAM > 16) {
                            this.gameAK = (this.gameAK + gameGR.gameAB) / 2;
                        }
                    } else {
                        gameCL = 7;
                        gameAJ = (gameAJ + gameGR.gameAA) / 2;
                        this.gameAK = (this.gameAK + gameGR.gameAB) / 2;
                    }
                } else {
                    reached = 1;
                }
                if (reached != 0 && gameGL.size() > 0) {
                    // Too many queued waypoints: jump straight to the last one
                    if (gameGL.size() > 5) {
                        gameGR = (nameDN) gameGL.lastElement();
                        gameGL.removeElementAt(0);
                        gameAJ = gameGR.gameAA;
                        this.gameAK = gameGR.gameAB;
                        gameGL.removeAllElements();
                        gameAO = 6;
                        gameGR = null;
                        return;
                    }
                    gameGR = (nameDN) gameGL.firstElement();
                    gameGL.removeElementAt(0);
                    if (gameGR.gameAC == 2) {
                        gameAO = 2;
                        // When gameAJ already equals the target, gameAP keeps its old value, and
                        // so does the sign of the step.
                        if (gameAJ - gameGR.gameAA > 0) {
                            gameAP = -1;
                        } else if (gameAJ - gameGR.gameAA < 0) {
                            gameAP = 1;
                        }
                        gameAL = 5 * gameAP;
                        gameAM = 0;
                    } else if (gameGR.gameAC == 3) {
                        gameAO = 3;
                        main.nameAA.gameAB().gameAA(-1, gameAJ - -8, this.gameAK);
                        main.nameAA.gameAB().gameAA(1, gameAJ - 8, this.gameAK);
                        if (gameAJ - gameGR.gameAA > 0) {
                            gameAP = -1;
                        } else if (gameAJ - gameGR.gameAA < 0) {
                            gameAP = 1;
                        }
                        // The horizontal step spreads the distance over nine ticks: 90 gives 10
                        // per tick. gameAM -10 is the starting vertical step for state 3.
                        gameAL = gameAM(gameAJ - gameGR.gameAA) / 9 * gameAP;
                        gameAM = -10;
                    } else if (gameGR.gameAC == 4) {
                        gameAO = 4;
                        if (gameAJ - gameGR.gameAA > 0) {
                            gameAP = -1;
                        } else if (gameAJ - gameGR.gameAA < 0) {
                            gameAP = 1;
                        }
                        gameAL = gameAM(gameAJ - gameGR.gameAA) / 9 * gameAP;
                        gameAM = 0;
                    } else {
                        gameAJ = gameGR.gameAA;
                        this.gameAK = gameGR.gameAB;
                        gameGR = null;
                    }
                }
                if (gameAO == 6) {
                    // gameCL cycles 8 to 11 until gameAN passes 5, then drops to 0.
                    if (gameCL >= 8 && gameCL <= 11) {
                        gameCL++;
                        gameAN++;
                        if (gameCL > 11) {
                            gameCL = 8;
                        }
                        if (gameAN > 5) {
                            gameCL = 0;
                        }
                    }
                    if (gameCL <= 1) {
                        gameAN++;
                        if (gameAN > 6) {
                            gameCL = 0;
                        } else {
                            gameCL = 1;
                        }
                        if (gameAN > 10) {
                            gameAN = 0;
                        }
                    }
                }
                gameHQ = gameAJ;
                gameHR = this.gameAK;
                // These triggers wait until 7000 ms after gameGF. Case 1 repeats the same check.
                if (System.currentTimeMillis() - gameGF > 7000L) {
                    if (!gameCN && gameAR() && gameGT >= 500) {
                        gameCN = true;
                        nameAW.gameAA(60, this, 1);
                    }
                    if (gameCM && gameAS()) {
                        gameCM = false;
                        gameCO = true;
                    }
                }
            }
        }
        // While gameJN is positive, the whole state switch is skipped. gameCL is held at 21 and
        // gameJN counts down by one per tick.
        if (gameJN > 0) {
            gameCL = 21;
            gameJN--;
        } else {
            switch (gameAO) {
                case 1:
                    {
                        gameIB = false;
                        gameHP = 0;
                        if (gameCN) {
                            if (gameAP == 1) {
                                gameJU = gameAJ + 21 + 4;
                                gameJV = this.gameAK - 15;
                            } else {
                                gameJU = gameAJ - 24 - 4;
                                gameJV = this.gameAK - 15;
                            }
                        }
                        nameAN self = this;
                        for (int i = 0; i < self.gameIC.size(); i++) {
                            nameCX trail;
                            (trail = (nameCX) self.gameIC.elementAt(i)).gameAA();
                            if (trail.gameAA >= 6) {
                                self.gameIC.removeElementAt(i);
                            }
                        }
                        self.gameAL = 0;
                        self.gameAM = 0;
                        // gameAN cycles 0 to 30. gameCL is 0 when gameAN % 15 is below 5, so for 0
                        // to 4, 15 to 19 and 30, and 1 otherwise.
                        self.gameAN++;
                        self.gameHQ = self.gameAJ;
                        self.gameHR = self.gameAK;
                        if (self.gameAN > 30) {
                            self.gameAN = 0;
                        }
                        if (self.gameAN % 15 < 5) {
                            self.gameCL = 0;
                        } else {
                            self.gameCL = 1;
                        }
                        self.gameBX();
                        if (System.currentTimeMillis() - self.gameGF > 7000L) {
                            if (!self.gameCN && self.gameAR() && self.gameGT >= 500) {
                                self.gameCN = true;
                                nameAW.gameAA(60, self, 1);
                            }
                            if (self.gameCM && self.gameAS()) {
                                self.gameCM = false;
                                self.gameCO = true;
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        if (gameCM) {
                            gameHP++;
                            // gameHP counts ticks in state 2 and is zeroed by every other state.
                            // gameIB can therefore stay true for at most the first 20 ticks of a
                            // walk.
                            if (gameDD[4].gameAA.gameAA == 485 && gameDD[4].gameAH >= 4) {
                                gameIB = true;
                            }
                            if (gameHP > 20) {
                                gameIB = false;
                            }
                        }
                        if (gameCN) {
                            if (gameAP == 1) {
                                // gameJS indexes gameJT and must stay between 0 and 3.
                                if (gameJT[gameJS] == 1737) {
                                    gameJU = gameAJ + 21 + 4;
                                    gameJV = this.gameAK - 19;
                                } else {
                                    gameJU = gameAJ + 21 + 4;
                                    gameJV = this.gameAK - 16;
                                }
                            } else if (gameJT[gameJS] == 1737) {
                                gameJU = gameAJ - 24 - 4;
                                gameJV = this.gameAK - 19;
                            } else {
                                gameJU = gameAJ - 24 - 4;
                                gameJV = this.gameAK - 16;
                            }
                        } else if (gameCM) {
                            if (gameAP == 1) {
                                gameJU = gameAJ + 15;
                                gameJW = gameAJ - 25;
                                gameJV = this.gameAK;
                                gameJX = this.gameAK;
                            } else {
                                gameJU = gameAJ - 18;
                                gameJW = gameAJ + 25;
                                gameJV = this.gameAK;
                                gameJX = this.gameAK;
                            }
                        }
                        int startDistance = 0;
                        if (!gameCK && gameGR != null) {
                            startDistance = gameAM(gameAJ - gameGR.gameAA);
                        }
                        gameAN++;
                        if (gameAN >= 10) {
                            gameAN = 0;
                        }
                        // gameAN runs 0 to 9, so gameCL steps through 2 to 6, changing every two
                        // ticks.
                        gameCL = (gameAN >> 1) + 2;
                        // With bit 0x40 under the feet, the step is halved by an arithmetic shift,
                        // which rounds toward minus infinity: 5 gives 2 and -5 gives -3.
                        if ((nameAV.gameAA(gameAJ, this.gameAK - 1) & 0x40) == 64) {
                            gameAJ += gameAL >> 1;
                        } else {
                            gameAJ += gameAL;
                        }
                        if (gameAP == 1) {
                            // Blocked by flag 4 on the right or flag 8 on the left, an instance
                            // with gameCK stops and is pushed back to the edge nameAV.gameAC
                            // returns. If nameBB.gameFX is 1, it jumps instead, entering state 3
                            // with gameAM lowered by 10. Without gameCK, gameBL runs.
                            if (nameBB.gameFX != 1) {
                                if (nameAV.gameAA(gameAJ + gameHV, this.gameAK - gameHW, 4)) {
                                    if (gameCK) {
                                        gameAL = 0;
                                        gameAJ = nameAV.gameAC(gameAJ + gameHV) - gameHV;
                                    } else {
                                        gameBL();
                                    }
                                }
                            } else if (nameAV.gameAA(gameAJ + gameHV, this.gameAK - gameHW, 4)) {
                                if (gameCK) {
                                    gameAO = 3;
                                    if (gameAO == 3) {
                                        gameAM -= 10;
                                    }
                                } else {
                                    gameBL();
                                }
                            }
                        } else if (nameBB.gameFX != 1) {
                            if (nameAV.gameAA(gameAJ - gameHV - 1, this.gameAK - gameHW, 8)) {
                                if (gameCK) {
                                    gameAL = 0;
                                    gameAJ = nameAV.gameAC(gameAJ - gameHV - 1) + nameAV.gameAI + gameHV;
                                } else {
                                    gameBL();
                                }
                            }
                        } else if (nameAV.gameAA(gameAJ - gameHV - 1, this.gameAK - gameHW, 8)) {
                            if (gameCK) {
                                gameAO = 3;
                                if (gameAO == 3) {
                                    gameAM -= 10;
                                }
                            } else {
                                gameBL();
                            }
                        }
                        if (!gameCM && gameAS()) {
                            gameCM = true;
                            gameCO = false;
                        }
                        if (!gameCN && gameAR() && gameGT >= 500) {
                            // The larger of the two axis distances from gameHQ and gameHR, the
                            // spot recorded while standing, is compared. The threshold is 150 with
                            // gameCK set and 40 without it.
                            gameJD = nameCE.gameAE(gameAJ - gameHQ);
                            gameJG = nameCE.gameAE(this.gameAK - gameHR);
                            gameJD = gameJD > gameJG ? gameJD : gameJG;
                            if (gameCK && gameJD > 150 || !gameCK && gameJD > 40) {
                                gameCN = true;
                                nameAW.gameAA(60, this, 1);
                            }
                            gameJG = 0;
                            gameJD = 0;
                        }
                        // With gameCK set, speed decays by 1 per tick toward zero, and gameBY runs
                        // once it reaches zero.
                        if (gameCK) {
                            if (gameAL > 0) {
                                gameAL--;
                            } else if (gameAL < 0) {
                                gameAL++;
                            } else {
                                gameBY();
                            }
                        }
                        // Leaving ground without bit 2 sends an instance with gameCK into state 4
                        // at speed 3, but only if it has moved since the last send.
                        if ((nameAV.gameAA(gameAJ, this.gameAK) & 2) != 2) {
                            if (gameCK) {
                                if ((gameAJ - gameGH != 0 || this.gameAK - gameGI != 0) && gameCK) {
                                    gameCL = 7;
                                    gameAO = 4;
                                    gameAL = 3 * gameAP;
                                    gameHS = 0;
                                }
                            } else {
                                gameBL();
                            }
                        }
                        // Without gameCK, gameBL runs if a step increased the distance to the
                        // target compared with the start of the tick.
                        if (!gameCK && gameGR != null && gameAM(gameAJ - gameGR.gameAA) > startDistance) {
                            gameBL();
                        }
                        if (gameCM) {
                            if (main.nameAA.gameAU % 5 == 0) {
                                nameAW.gameAA(120, gameAJ - (gameAP << 5), this.gameAK, 0, (byte) gameAP);
                            }
                        } else {
                            main.nameAA.gameAB().gameAA(gameAP, gameAJ - (gameAP << 3), this.gameAK);
                        }
                        gameBX();
                        // gameAP << 4 is 16 with the sign of gameAP, so the effect sits 16 behind
                        // the facing side. A break below leaves the switch and skips the later
                        // checks.
                        int backX = gameAJ - (gameAP << 4);
                        int y = this.gameAK;
                        int effectX = backX;
                        if (gameCN && gameDD[4].gameAH >= 4 && gameAD() > 0 && main.nameAA.gameAU % 8 == 0) {
                            if (gameAD() == 1) {
                                nameAW.gameAA(116, effectX, y, 2);
                                break;
                            }
                            if (gameAD() == 2) {
                                nameAW.gameAA(117, effectX, y, 2);
                                break;
                            }
                            if (gameAD() == 3) {
                                nameAW.gameAA(118, effectX, y, 2);
                            }
                        }
                        break;
                    }
                case 3:
                    gameIB = false;
                    gameHP = 0;
                    if (gameCN) {
                        if (gameAP == 1) {
                            gameJU = gameAJ + 21 + 4;
                            gameJV = this.gameAK - 30;
                        } else {
                            gameJU = gameAJ - 23 - 4;
                            gameJV = this.gameAK - 30;
                        }
                    }
                    // With nameBB.gameFX equal to 1, the horizontal speed is fixed at 5 in the
                    // facing direction.
                    if (nameBB.gameFX == 1) {
                        if (gameAP == 1) {
                            gameAL = 5;
                        } else {
                            gameAL = -5;
                        }
                    }
                    if (gameAS()) {
                        gameCM = true;
                        gameCO = false;
                    }
                    gameAJ += gameAL;
                    this.gameAK += gameAM;
                    // gameAK never goes below 0. Hitting 0 sets gameAM to -1, so the next tick
                    // starts from 0.
                    if (this.gameAK < 0) {
                        this.gameAK = 0;
                        gameAM = -1;
                    }
                    gameAM++;
                    if (!gameCK && gameGR != null) {
                        int dx;
                        // Without gameCK, gameAL is clamped so one step cannot pass gameGR. With
                        // dx 3 and gameAL 10 it becomes 3, and a step of the wrong sign is
                        // replaced by dx.
                        if ((dx = gameGR.gameAA - gameAJ) > 0) {
                            if (gameAL > dx) {
                                gameAL = dx;
                            }
                            if (gameAL < 0) {
                                gameAL = dx;
                            }
                        } else if (dx < 0) {
                            if (gameAL < dx) {
                                gameAL = dx;
                            }
                            if (gameAL > 0) {
                                gameAL = dx;
                            }
                        } else {
                            gameAL = dx;
                        }
                    }
                    if (gameAN == 0) {
                        gameCL = 7;
                    } else {
                        gameCL = 23;
                    }
                    if (gameCJ) {
                        // With gameCJ set, gameAM values -3 to 0 select frames 8 to 11.
                        if (gameAM == -3) {
                            gameCL = 8;
                        } else if (gameAM == -2) {
                            gameCL = 9;
                        } else if (gameAM == -1) {
                            gameCL = 10;
                        } else if (gameAM == 0) {
                            gameCL = 11;
                        }
                    }
                    if (gameAP == 1) {
                        if ((nameAV.gameAA(gameAJ + gameHV, this.gameAK - 1) & 4) == 4
                                && gameAJ <= nameAV.gameAC(gameAJ + gameHV) + 12) {
                            gameAJ = nameAV.gameAC(gameAJ + gameHV) - gameHV;
                            gameAL = 0;
                        }
                    } else if ((nameAV.gameAA(gameAJ - gameHV, this.gameAK - 1) & 8) == 8
                            && gameAJ >= nameAV.gameAC(gameAJ - gameHV) + 12) {
                        gameAJ = nameAV.gameAC(gameAJ + 24 - gameHV) + gameHV;
                        gameAL = 0;
                    }
                    // gameAM reaching 0 marks the change from rising to falling. With gameCK set,
                    // gameHU keeps the height and the instance moves to state 4. gameHS records
                    // gameCJ as 1 or 0.
                    if (gameAM == 0) {
                        if (gameCK) {
                            gameHU = this.gameAK;
                            gameAO = 4;
                            gameAN = 0;
                            if (gameCJ) {
                                gameHS = 1;
                            } else {
                                gameHS = 0;
                            }
                            gameAM = 1;
                        } else {
                            gameBL();
                        }
                    }
                    if (gameCK && !gameGM && gameBH()) {
                        gameGM = true;
                        gameGN = true;
                        nameBY.gameAA().gameAC();
                        main.nameAA.gameAK();
                        main.nameAA.gameAJ();
                        // Unlike the return at 422, this break only leaves the switch, so the
                        // offset, the teleport, gameBI and the super call still run this tick.
                        break;
                    }
                    if (gameHT < 0) {
                        gameHT++;
                    }
                    // Flag 8192 found gameCI above the current point ends the rise, but only when
                    // gameAK exceeds gameCI.
                    if (this.gameAK > gameCI && nameAV.gameAA(gameAJ, this.gameAK - gameCI, 8192)) {
                        if (gameCK) {
                            gameAO = 4;
                            gameAN = 0;
                            gameHS = 0;
                            gameAM = 1;
                        } else {
                            gameBL();
                        }
                    }
                    if (!gameCK && gameGR != null && this.gameAK < gameGR.gameAB) {
                        gameBL();
                    }
                    break;
                case 4:
                    gameIB = false;
                    gameHP = 0;
                    if (gameCN) {
                        if (gameAP == 1) {
                            gameJU = gameAJ + 21 + 4;
                            gameJV = this.gameAK - 19;
                        } else {
                            gameJU = gameAJ - 24;
                            gameJV = this.gameAK - 20;
                        }
                    }
                    gameBM();
                    break;
                case 5:
                    gameIB = false;
                    gameHP = 0;
                    gameAN++;
                    // gameHS and gameHT are the target here, and each tick closes a quarter of the
                    // gap: a gap of 40 moves 10. For the first seven ticks, gameAK instead changes
                    // by gameAN - 10, from -9 to -3.
                    gameAJ += (gameHS - gameAJ) / 4;
                    if (gameAN > 7) {
                        this.gameAK += (gameHT - this.gameAK) / 4;
                    } else {
                        this.gameAK += gameAN - 10;
                    }
                    // Arrival means within 4 horizontally and 10 vertically, after which the
                    // instance ends in state 14.
                    if (nameCE.gameAE(gameHS - gameAJ) < 4 && nameCE.gameAE(gameHT - this.gameAK) < 10) {
                        gameAJ = gameHS;
                        this.gameAK = gameHT;
                        gameAO = 14;
                        gameAN(60);
                        if (gameCK) {
                            nameBB.gameAM().gameAW();
                        }
                    }
                    gameCL = 21;
                    break;
                case 6:
                    gameIB = false;
                    gameHP = 0;
                    if (gameCL == 21 && gameJN <= 0) {
                        gameCL = 0;
                    }
                    break;
                case 9:
                    gameIB = false;
                    gameHP = 0;
                    gameAJ += gameAL * gameAP;
                    this.gameAK += gameIJ;
                    // gameIJ must enter state 9 negative to ever reach 0 here. Starting at -5 it
                    // hits 0 after five ticks; starting at 0 or above it only grows, and the state
                    // never ends.
                    gameIJ++;
                    if (gameAN == 0) {
                        gameCL = 7;
                    } else {
                        gameCL = 23;
                    }
                    if (gameCJ) {
                        if (gameIJ == -3) {
                            gameCL = 8;
                        } else if (gameIJ == -2) {
                            gameCL = 9;
                        } else if (gameIJ == -1) {
                            gameCL = 10;
                        } else if (gameIJ == 0) {
                            gameCL = 11;
                        }
                    }
                    if (gameIJ == 0) {
                        gameAO = 6;
                        ((nameDN) gameGL.firstElement()).gameAC = 4;
                        gameAN = 0;
                        gameAM = 1;
                    }
                    break;
                case 10:
                    {
                        gameIB = false;
                        gameHP = 0;
                        // State 10 lasts only while flag 64 is present at the current point.
                        if (!nameAV.gameAA(gameAJ, this.gameAK, 64)) {
                            gameAO = 4;
                        }
                        gameAN++;
                        if (gameAN >= 5) {
                            gameAN = 0;
                        }
                        gameCL = gameAN + 2;
                        if (gameAP == 1) {
                            if (nameAV.gameAA(gameAJ + gameHV, this.gameAK - 1, 4)) {
                                gameAL = 0;
                                gameAJ = nameAV.gameAC(gameAJ + gameHV) - gameHV;
                            }
                        } else if (nameAV.gameAA(gameAJ - gameHV - 1, this.gameAK - 1, 8)) {
                            gameAL = 0;
                            gameAJ = nameAV.gameAC(gameAJ - gameHV - 1) + nameAV.gameAI + gameHV;
                        }
                        gameAJ += gameAL;
                        if (gameAL > 0) {
                            gameAL--;
                        } else if (gameAL < 0) {
                            gameAL++;
                        } else if (gameAJ - gameGH != 0) {
                            if (gameCK && System.currentTimeMillis() - (gameIU + gameIV) >= 0L) {
                                gameIN = true;
                            }
                            gameAO = 11;
                        }
                        main.nameAA.gameAB();
                        main.nameAA.gameAD(gameAJ, this.gameAK);
                        main.nameAA.gameAB().gameAA(gameAP, gameAJ - (gameAP << 3), this.gameAK);
                        break;
                    }
                case 11:
                    gameIB = false;
                    gameHP = 0;
                    gameBN();
                    break;
                case 12:
                    gameIB = false;
                    gameHP = 0;
                    gameBK();
                    break;
                case 13:
                    gameIB = false;
                    gameHP = 0;
                    break;
                case 14:
                    gameIB = false;
                    gameHP = 0;
                    break;
                default:
                    break;
            }
        }
        // gameHI and gameHJ are a one-shot offset applied once and then cleared.
        if (gameHI != 0 || gameHJ != 0) {
            gameAB(gameHI, gameHJ);
            gameHI = 0;
            gameHJ = 0;
        }
        // Pending teleport: {tick counter, target x, target y}
        if (gameDX != null) {
            if (gameDX[0] == 0) {
                gameDX[0]++;
                nameAW.gameAA(60, this, 1);
            } else if (gameDX[0] < 10) {
                gameDX[0]++;
            } else {
                gameAJ = gameDX[1];
                this.gameAK = gameDX[2];
                gameDX = null;
                nameAW.gameAA(60, this, 1);
                if (gameCK) {
                    // After the move, an instance with gameCK falls into state 4 unless bit 2 is
                    // set at the destination.
                    if ((nameAV.gameAA(gameAJ, this.gameAK) & 2) != 2) {
                        gameAO = 4;
                        gameAG().gameAB(nameBB.gameAS[38], 1);
                    } else {
                        gameAG().gameAB(nameBB.gameAS[38], 0);
                    }
                }
            }
        }
        // The snap needs both gameGJ and gameGK to be non-zero, so a stored 0 on either axis is
        // ignored. Only an instance with gameBA above zero is set to state 6.
        if (!gameCK && gameGL.size() == 0 && gameGJ != 0 && gameGK != 0 && gameGR == null) {
            if (gameGJ != gameAJ) {
                gameAJ = gameGJ;
            }
            if (gameGK != this.gameAK) {
                this.gameAK = gameGK;
            }
            if (gameBA > 0) {
                gameAO = 6;
            }
        }
        gameHO++;
        // gameHO cycles 0 to 5.
        if (gameHO > 5) {
            gameHO = 0;
        }
        gameBI();
        // The super call receives the state as it stands after this tick's transitions.
        super.gameAA((byte) 0, gameAO);
    }
}
