package unnamed;

public class nameAN extends nameCW {

    public nameAN gameAA;
    public nameAN gameAB;
    public boolean gameAE;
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
    public int gameAX;
    public int gameBA;
    private int gameHU;
    public int gameBI;
    public int gameBJ;
    public int gameBK;
    public int gameBL;
    public int gameBM;
    public int gameBN;
    public int gameBO;
    public int gameBY;
    public int gameCI = 32;
    private int gameHV = 11;
    private int gameHW = 16;
    public boolean gameCK;
    public int gameCL;
    public boolean gameCM = false;
    public boolean gameCN = false;
    public nameDY gameCX;
    public nameAS gameDP;
    public nameAN gameDS;
    public int gameGJ;
    public int gameGK;
    public nameAX gameGL = new nameAX();
    public nameDN gameGR;
    private int gameIO;
    private int gameIP;
    private int gameIQ;
    private long gameIT;
    public short gameGW;
    public short gameGX;
    public short gameGY;
    private int gameIY;
    private int gameJA;
    private int gameJB;
    private int gameJC;
    private int gameJD;
    private int gameJE;
    private int gameJF;
    private int gameJG;
    private int gameJH;
    private int gameJI;
    private nameFO gameJJ = null;
    private nameFO gameJK = null;
    private nameFO gameJL = null;
    public nameDD gameHE = null;
    public nameDV gameHF;
    public nameFP gameHG[];
    private int gameJM;
    public nameDY gameHL;
    public boolean gameHM;

    private void gameBI() {
        if (!gameCK) {
            if (gameCL == 12 && gameIO == gameAJ && gameIP == gameAK) {
                gameIQ++;
            } else
            if (gameCL == 0 && (nameAV.gameAA(gameAJ, gameAK) & 2) != 2) {
                gameIQ++;
            } else {
                gameIQ = 0;
            }
            if (gameIQ > 1) {
                // Two ticks in a row without progress trigger a downward scan of up to seven
                // 24-pixel cells (gameAK to gameAK+144), skipping cells whose flag bit 2 is set.
                for (int y = gameAK; y < gameAK + 150; y += 24) {
                    if ((nameAV.gameAA(gameAJ, y) & 2) == 2) {
                        continue;
                    }
                    // Only the first cell without bit 2 is used: both branches below return, so
                    // the loop never looks further.
                    int fix = nameAV.gameAB(y) + 24;
                    // A gap of more than 24 closes by half per call; e.g. gameAK 100 and fix 160
                    // give 130.
                    if (fix - gameAK > 24) {
                        gameAK = gameAK + (fix - gameAK) / 2;
                        if (!gameCM && !gameCN) {
                            gameCL = 12;
                        }
                        gameGL.removeAllElements();
                        gameGR = null;
                    } else {
                        // A gap of 24 or less snaps straight to fix and clears all motion and
                        // counters.
                        gameAO = 1;
                        gameGL.removeAllElements();
                        gameGR = null;
                        gameAL = 0;
                        gameAM = 0;
                        gameAN = 0;
                        gameHS = 0;
                        gameHT = 0;
                        gameIQ = 0;
                        gameGJ = 0;
                        gameGK = 0;
                        gameAK = fix;
                    }
                    gameHR = gameAK;
                    return;
                }

                return;
            }
        }
    }

    private void gameBJ() {
        if (gameAO == 14 || gameAO == 5) {
            return;
        }
        if (gameHF != null && gameDP != null && gameDP.gameAG == 0) {
            if (!gameCK) {
                if ((nameAV.gameAA(gameAJ, gameAK) & 2) == 2) {
                    gameBY();
                } else {
                    gameAO = 6;
                }
            }
            gameIY = 0;
            gameHF = null;
            gameJL = null;
            gameJK = null;
            gameJJ = null;
            gameJC = 0;
            gameJB = 0;
            gameJA = 0;
            gameDP = null;
            gameHG = null;
            gameHE = null;
        }
        // gameHF is checked first, so gameBO() cannot return null in the length check.
        if (gameHF != null && gameHE == null && gameIY >= gameBO().length) {
            if (!gameCK) {
                if ((nameAV.gameAA(gameAJ, gameAK) & 2) == 2) {
                    gameBY();
                } else {
                    gameAO = 6;
                }
            }
            gameIY = 0;
            gameHF = null;
            gameJL = null;
            gameJK = null;
            gameJJ = null;
            gameJC = 0;
            gameJB = 0;
            gameJA = 0;
            gameHE = null;
        }
        nameEA frames[];
        if ((frames = gameBO()) == null) {
            return;
        }
        if (gameCK && gameCX.gameAA.gameAD == 2) {
            // The action fires once, at the frame two thirds through; e.g. 9 frames trigger at
            // index 9 - 3 = 6. gameIY is not advanced here.
            if (gameIY == frames.length - frames.length / 3) {
                nameBY.gameAA().gameAQ();
                gameAL();
            }
        } else if (((gameDP != null) || (!gameCK && gameDS != null) || (gameCK && gameDS != null && gameAB(gameDS))) && gameHE == null && gameIY == frames.length - frames.length / 3) {
            gameAQ();
            if (gameCK) {
                gameAL();
            }
        }
    }

    public final void gameAL() {
        // The body runs at most once per 500 ms; gameIT is only updated when it does run.
        if (System.currentTimeMillis() - gameIT > 500L) {
            if (gameHL != null && gameCX.gameAA.gameAD != 1 && gameHL != null) {
                gameCX = gameHL;
                nameBY.gameAA().gameAG(gameCX.gameAA.gameAA);
            }
            if (gameHM) {
                if (gameHL != null) {
                    gameCX = gameHL;
                    nameBY.gameAA().gameAG(gameCX.gameAA.gameAA);
                }
            } else if (nameBB.gameFX != 1) {
                gameHL = gameCX;
            }
            gameIT = System.currentTimeMillis();
        }
    }

    private void gameBK() {
        gameAN++;
        if (gameAP == 1) {
            if ((nameAV.gameAA(gameAJ + gameHV, gameAK - gameHW) & 4) == 4) {
                gameAL = 0;
            }
        } else
        if ((nameAV.gameAA(gameAJ - gameHV, gameAK - gameHW) & 8) == 8) {
            gameAL = 0;
        }
        if (gameAK > gameCI && nameAV.gameAA(gameAJ, gameAK - gameCI, 8192)) {
            if (!nameAV.gameAA(gameAJ, gameAK, 2)) {
                gameAO = 4;
                gameAN = 0;
                gameHS = 0;
                gameAM = 1;
            } else {
                gameAK = nameAV.gameAB(gameAK);
            }
        }
        gameAJ += gameAL;
        gameAK += gameAM;
        if (gameAK < 0) {
            gameAK = gameAM = 0;
        }
        if (gameAM == 0) {
            if ((nameAV.gameAA(gameAJ, gameAK) & 2) != 2) {
                gameAO = 4;
                gameAL = (gameAE() >> 1) * gameAP;
                gameHS = 0;
                gameAN = 0;
            }
        } else
        if (gameAM < 0) {
            // Rising speed counts up toward zero but jumps from 0 to 1, so a rise turns straight
            // into a fall without reaching the gameAM == 0 branch.
            gameAM++;
            if (gameAM == 0) {
                gameAM = 1;
            }
        } else {
            // Falling speed grows by 1 every fifth tick of gameAN, capped at 3.
            if (gameAM < 20 && gameAN % 5 == 0) {
                gameAM = gameAM + 1;
            }
            if (gameAM > 3) {
                gameAM = 3;
            }
            if ((nameAV.gameAA(gameAJ, gameAK + 3) & 2) == 2 && gameAK <= nameAV.gameAC(gameAK + 3)) {
                gameAM = 0;
                gameAL = 0;
                gameAK = nameAV.gameAC(gameAK + 3);
            }
            if (nameAV.gameAA(gameAJ, gameAK, 64) && gameAK % nameAV.gameAI > 8) {
                gameAO = 10;
                gameAL = gameAP << 1;
                gameAM >>= 2;
                gameAK = nameAV.gameAB(gameAK) + 12;
                gameAO = 11;
                return;
            }
            if (nameAV.gameAA(gameAJ, gameAK, 2048)) {
                gameAO = 11;
                return;
            }
        }
        // Horizontal speed decays by 1 per tick toward zero.
        if (gameAL > 0) {
            gameAL -= 1;
            return;
        }
        if (gameAL < 0) {
            gameAL += 1;
            return;
        }
    }

    private void gameBL() {
        gameAO = 6;
        gameAL = 0;
        gameAM = 0;
        gameHS = 0;
        gameAN = 0;
    }

    private static int gameAM(int i) {
        // Integer.MIN_VALUE comes back negative, because its negation overflows to itself.
        if (i > 0) {
            return i;
        } else {
            return -i;
        }
    }

    private void gameBM() {
        // Reaching within 4 pixels of nameAV.gameAD ends the fall, with speed zeroed.
        if (gameAK + 4 >= nameAV.gameAD) {
            gameBY();
            gameAM = 0;
            gameAL = 0;
            return;
        }
        // Landing only counts when gameAK sits exactly on a 24-pixel row boundary.
        if (gameAK % 24 == 0 && (nameAV.gameAA(gameAJ, gameAK) & 2) == 2) {
            if (gameCK) {
                gameAL = gameAM = 0;
                gameHS = 0;
                gameAN = 0;
                gameBY();
                return;
            }
            gameBL();
            gameCL = 0;
            // gameAJ - -8 is gameAJ + 8, so the two calls sit 8 pixels either side of gameAJ.
            main.nameAA.gameAB().gameAA(-1, gameAJ - -8, gameAK);
            main.nameAA.gameAB().gameAA(1, gameAJ - 8, gameAK);
        }
        gameCL = 12;
        gameAJ += gameAL;
        if (!gameCK && gameGR != null) {
            int i;
            // The clamp applies to the next tick, because gameAJ has already moved. E.g. target
            // 100, gameAJ 95 and gameAL 8 give gameAL 5. It never moves away from the target, and
            // it is 0 once the target is reached.
            if ((i = gameGR.gameAA - gameAJ) > 0) {
                if (gameAL > i) {
                    gameAL = i;
                }
                if (gameAL < 0) {
                    gameAL = i;
                }
            } else if (i < 0) {
                if (gameAL < i) {
                    gameAL = i;
                }
                if (gameAL > 0) {
                    gameAL = i;
                }
            } else {
                gameAL = i;
            }
        }
        gameAK += gameAM;
        // Fall speed grows by 1 per tick up to 20.
        if (gameAM < 20) {
            gameAM = gameAM + 1;
        }
        if (gameAP == 1) {
            // gameHV is the horizontal offset probed toward the facing side. Bit 4 marks a
            // right-hand blocker and bit 8 a left-hand one.
            if ((nameAV.gameAA(gameAJ + gameHV, gameAK - 1) & 4) == 4 && gameAJ <= nameAV.gameAC(gameAJ + gameHV) + 12) {
                gameAJ = nameAV.gameAC(gameAJ + gameHV) - gameHV;
                gameAL = 0;
            }
        } else if ((nameAV.gameAA(gameAJ - gameHV, gameAK - 1) & 8) == 8 && gameAJ >= nameAV.gameAC(gameAJ - gameHV) + 12) {
            gameAJ = nameAV.gameAC(gameAJ + 24 - gameHV) + gameHV;
            gameAL = 0;
        }
        // Landing here needs a fall speed above 4, so slow drops pass through to the checks below.
        if (gameAM > 4 && (gameHU == 0 || gameHU <= nameAV.gameAB(gameAK + 3)) && (nameAV.gameAA(gameAJ, gameAK + 3) & 2) == 2) {
            if (gameCK) {
                gameAL = gameAM = 0;
                gameAN = 0;
                gameHS = 0;
                gameHU = 0;
                gameAK = nameAV.gameAC(gameAK + 3);
                gameBY();
                main.nameAA.gameAB().gameAA(-1, gameAJ - -8, gameAK);
                main.nameAA.gameAB().gameAA(1, gameAJ - 8, gameAK);
            } else {
                gameBL();
                gameAK = nameAV.gameAC(gameAK + 3);
                gameCL = 0;
                main.nameAA.gameAB().gameAA(-1, gameAJ - -8, gameAK);
                main.nameAA.gameAB().gameAA(1, gameAJ - 8, gameAK);
            }
            return;
        }
        // With gameHS at 1, gameCL follows fall speed: 3 gives 11, 2 gives 8, 1 gives 9 and 0
        // gives 10.
        if (gameHS == 1) {
            if (gameAM == 3) {
                gameCL = 11;
            } else if (gameAM == 2) {
                gameCL = 8;
            } else if (gameAM == 1) {
                gameCL = 9;
            } else if (gameAM == 0) {
                gameCL = 10;
            }
        } else {
            gameCL = 12;
        }
        if (gameAM > 6 && nameAV.gameAA(gameAJ, gameAK, 64) && gameAK % nameAV.gameAI > 8) {
            gameAK = nameAV.gameAB(gameAK) + 8;
            gameAO = 10;
            gameAL = gameAP << 1;
            gameAM >>= 2;
            gameAK = nameAV.gameAB(gameAK) + 12;
        }
        if (!gameCK) {
            if ((nameAV.gameAA(gameAJ, gameAK + 1) & 2) == 2) {
                gameCL = 0;
            }
            if (gameGR != null && gameAK > gameGR.gameAB) {
                gameBL();
            }
        }
    }

    private void gameBN() {
        gameAK += gameAM;
        // Speed grows only on even values of main.nameAA.gameAU, half as fast as in gameBM.
        if (gameAM < 20 && (main.nameAA.gameAU % 2 == 0)) {
            gameAM = gameAM + 1;
        }
        gameCL = 7;
        // Reaching nameAV.gameAD or a tile with flag 2048 ends this state with gameAO = 5 and
        // gameBA = 0.
        if (gameAK >= nameAV.gameAD) {
            gameBA = 0;
            gameAO = 5;
            return;
        }
        if (nameAV.gameAA(gameAJ, gameAK, 2)) {
            gameBY();
            gameAL = gameAM = 0;
            gameHS = 0;
            gameAN = 0;
            gameAK = nameAV.gameAC(gameAK);
        } else if (nameAV.gameAA(gameAJ, gameAK, 2048)) {
            gameBA = 0;
            gameAO = 5;
        }
    }

    public final void gameAM() {
        gameGY = 15;
        gameAO();
        gameAP();
    }

    public final void gameAN() {
        gameGY = 15;
    }

    public static nameDR gameAB(int i) {
        // Any exception, such as a null or too short nameBB.gameAU, gives null.
        try {
            if (i == 0) {
                return nameBB.gameAU[27];
            } else {
                return nameBB.gameAU[2];
            }
        } catch (Exception e) {

            return null;
        }
    }

    public final void gameAO() {
        if (gameAR == 0) {
            gameGX = 10;
        } else {
            gameGX = 1;
        }
    }

    public final void gameAP() {
        if (gameAR == 0) {
            gameGW = 9;
        } else {
            gameGW = 0;
        }
    }

    public final void gameAA(nameDV tool, int type) {
        long current = System.currentTimeMillis();
        // With gameCK set, a use inside gameCX.gameAE ms of the last one is refused and only sets
        // gameCX.gameAL. Otherwise the cost gameCX.gameAJ is taken from gameAX, floored at 0.
        if (gameCK) {
            if (current - gameCX.gameAF < gameCX.gameAE) {
                gameCX.gameAL = true;
                return;
            }
            gameCX.gameAF = current;
            gameAX -= gameCX.gameAJ;
            if (gameAX < 0) {
                gameAX = 0;
            }
        }
        gameAB(tool, type);
    }

    public final void gameAB(nameDV tool, int type) {
        // Resets every per-action counter and reference, so a new action never carries over frames
        // from the previous one.
        gameHF = tool;
        gameJM = type;
        gameIY = 0;
        gameJI = 0;
        gameJH = 0;
        gameJG = 0;
        gameJF = 0;
        gameJE = 0;
        gameJD = 0;
        gameJC = 0;
        gameJB = 0;
        gameJA = 0;
        gameJJ = null;
        gameJK = null;
        gameJL = null;
    }

    private nameEA[] gameBO() {
        if (gameHF == null) {
            return null;
        }
        // gameJM 0 selects frame set gameAB, any other value gameAC.
        if (gameJM == 0) {
            return gameHF.gameAB;
        } else {
            return gameHF.gameAC;
        }
    }

}
