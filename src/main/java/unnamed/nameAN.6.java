package unnamed;

public class nameAN extends nameCW {
    public nameAN gameAB;
    public boolean gameAC;
    public boolean gameAD;
    /**
     * gameAD multiplies this by 3 to get the source y of the nameBB.gameEX region.
     */
    private int gameHO = 0;
    public long gameAF;
    private int gameHQ;
    private int gameHR;
    /**
     * gameAJ and gameAK are the anchor that every sprite in gameAD is offset from.
     */
    public int gameAJ = 24;
    public int gameAK = 24;
    /**
     * The default 5 matches none of the animated cases, so bob stays 0 and gameEE does not
     * advance.
     */
    public int gameAO = 5;
    /**
     * 1 draws unmirrored; any other value takes the mirrored branches.
     */
    public int gameAP = 1;
    public int gameAR;
    public int gameAS;
    public int gameAU;
    public int gameBP;
    public int gameBQ;
    public int gameBR;
    public int gameBS;
    public int gameBT;
    public int gameBU;
    public boolean gameCK;
    public int gameCL;
    public boolean gameCM = false;
    public boolean gameCN = false;
    public boolean gameCO;
    private boolean gameIB;
    public nameAD[] gameDC;
    /**
     * gameAD reads index 4. Its gameAA.gameAA id (485, 524, 523 or 443) and its gameAH select the
     * sprites drawn.
     */
    public nameAD[] gameDD = new nameAD[5];
    public int gameEE;
    private int gameIE;
    private int gameIF;
    public boolean gameEF;
    /**
     * Indexed as [gameCL][row][i], where row 0 to 3 is hat, body, legs and gloves, and i is 0 for
     * the frame index, 1 for the x offset and 2 for the y offset.
     */
    public static final int[][][] gameGG;
    public boolean gameGP;
    public short gameGV;
    public short gameGW;
    public short gameGX;
    public short gameGY;
    /**
     * gameJO to gameJR are added to the gameBU() and gameBT() parts, and the x ones are multiplied
     * by gameAP.
     */
    private int gameJO = 0;
    private int gameJP = 0;
    private int gameJQ = 0;
    private int gameJR = 0;
    /**
     * gameJS is the phase from 0 to 3 that indexes the four-entry sprite and offset arrays, and it
     * persists between calls.
     */
    private int gameJS = 0;
    /**
     * Indexed by gameJS and used for id 443 below gameAH 3 under gameAO 2 and 10.
     */
    private int[] gameJT = {1715, 1737, 1714, 1738};

    /**
     * Everything sits in one try. Any exception ends the call silently: a null frame, or an index
     * past the end of gameDC, gameDD, gameGG, a frame list or a sprite array. Parts already drawn
     * stay on the canvas, and the rest is skipped for this call, including the final 290 overlay.
     */
    private void gameAD(nameEY canvas) {
        try {
            nameDR hatSD = nameBB.gameAU[gameGV];
            nameDR bodySD = nameBB.gameAU[gameGW];
            nameDR legsSD = nameBB.gameAU[gameGX];
            nameDR glovesSD = nameBB.gameAU[gameGY];
            // A non-null gameDC[11] overrides the hat set and writes its id back into gameGV, so
            // later calls keep using it even after the slot is cleared. gameDC needs at least 12
            // entries here, otherwise the catch ends the draw.
            if (gameDC != null && gameDC[11] != null) {
                hatSD = nameBB.gameAU[gameDC[11].gameAA.gameAH];
                gameGV = gameDC[11].gameAA.gameAH;
            }
            // fall back to the default set when the set is incomplete or a frame is not loaded
            if (hatSD.gameAA != null && hatSD.gameAA.length >= 8) {
                // Only the hat set gets this check and fallback. The body, legs and gloves sets
                // are used as looked up, so a missing frame there ends the draw through the catch.
                for (int index = 0; index < hatSD.gameAA.length; index++) {
                    if (hatSD.gameAA[index] == null || !nameCF.gameAA(hatSD.gameAA[index].gameAA)) {
                        hatSD = gameAB(gameAR);
                        break;
                    }
                }
            } else {
                hatSD = gameAB(gameAR);
            }
            // effectFrames is non-null only when the gameAA of the hat frame chosen by
            // gameGG[gameCL][0][0] is above 4. At 4 or less no effect frame is drawn and gameEE
            // does not advance.
            int[] effectFrames = hatSD.gameAA[gameGG[gameCL][0][0]].gameAA <= 4 ? null
                    : hatSD.gameAA[gameGG[gameCL][0][0]].gameAA <= 4 ? null : gameAU();
            // gameEE advances at a rate set by gameAO: on every 10th counter value for 1 and 6,
            // every 2nd for 2 and 10, and every 3rd for 3 and 4. Other gameAO values never advance
            // it. Example: with gameAO 2 and counter values 40, 41 and 42, gameEE steps on 40 and
            // on 42.
            if (((gameAO == 1 || gameAO == 6) && main.nameAA.gameAU % 10 == 0
                    || (gameAO == 2 || gameAO == 10) && main.nameAA.gameAU % 2 == 0
                    || main.nameAA.gameAU % 3 == 0 && (gameAO == 4 || gameAO == 3)) && effectFrames != null) {
                gameEE++;
                if (gameEE >= effectFrames.length) {
                    gameEE = 0;
                }
            }
            // gameAO 14 skips the pose drawing. It draws only 1040 at gameAJ, gameAK and, when
            // gameAS() holds, a sprite at gameHQ, gameHR chosen by the gameDD[4] id (485 or 524)
            // and by whether gameAH is below 2.
            if (gameAO == 14) {
                if (gameAS()) {
                    if (gameDD[4].gameAA.gameAA == 485) {
                        if (gameDD[4].gameAH < 2) {
                            nameCF.gameAA(canvas, 1800, gameHQ, gameHR, 2, 33);
                        } else {
                            nameCF.gameAA(canvas, 2063, gameHQ, gameHR, 2, 33);
                        }
                    } else if (gameDD[4].gameAA.gameAA == 524) {
                        if (gameDD[4].gameAH < 2) {
                            nameCF.gameAA(canvas, 2064, gameHQ, gameHR, 2, 33);
                        } else {
                            nameCF.gameAA(canvas, 2068, gameHQ, gameHR, 2, 33);
                        }
                    }
                }
                nameCF.gameAA(canvas, 1040, gameAJ, gameAK, 0, 33);
            } else if (gameEF) {
                // With gameEF set, nothing is drawn except the 1195/1196 sprite at gameAK - 18,
                // and that only if gameCK is set.
                if (gameCK) {
                    // 1196 replaces 1195 for one counter value in every 50, the remainder 48.
                    if (main.nameAA.gameAU % 50 != 48 && main.nameAA.gameAU % 50 != 90) {
                        nameCF.gameAA(canvas, 1195, gameAJ, gameAK - 18, 0, 3);
                    } else {
                        nameCF.gameAA(canvas, 1196, gameAJ, gameAK - 18, 0, 3);
                    }
                }
            } else {
                // These offsets are locals reset on each call, so none of them carry over between
                // draws. gameJS does carry over, because it is a field.
                int bob = 0;
                int rideY = 0;
                int shiftX = 0;
                int extraY = 0;
                int[] capeFrames;
                // gameIE advances on every call while gameBP() returns frames, with no counter
                // throttle, and wraps to 0 at that list's length. The same field is advanced again
                // by the gameBQ() list in the 524 branches, and each list wraps it against its own
                // length.
                if ((capeFrames = gameBP()) != null) {
                    gameIE++;
                    if (gameIE >= capeFrames.length) {
                        gameIE = 0;
                    }
                }
                if (gameCM) {
                    if (gameDD[4].gameAA.gameAA == 485) {
                        if (gameDD[4].gameAH < 2) {
                            if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    // bob is 1 for 2 of every 6 counter values (remainders 4 and
                                    // 5) under gameAO 2 and 10. Under 1 and 6 it is 1 for 7 of
                                    // every 20 (remainders 13 to 19), and otherwise it stays 0.
                                    // The same value picks the second base sprite and is added to
                                    // the head parts' y, so both change on the same step.
                                    bob = main.nameAA.gameAU % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.nameAA.gameAU % 20 > 12 ? 1 : 0;
                            }
                            if (gameAO == 3) {
                                // gameAP acts as a sign on every x offset. For example, for gameAO
                                // 3 with gameAP -1, shiftX is +5 instead of -5. Any gameAP other
                                // than 1 takes the mirrored branches, which pass 2 where these
                                // pass 0.
                                shiftX = -5 * gameAP;
                            }
                            if (gameAP == 1) {
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 1711, gameAJ, gameAK + 2, 0, 33);
                                } else {
                                    nameCF.gameAA(canvas, bob == 0 ? 1709 : 1710, gameAJ, gameAK, 0, 33);
                                }
                                // The gameBU() part is placed from row 0 of gameGG and the hat
                                // frame at gameGG[0][0][0], not from gameCL, so its height does
                                // not change with the pose gameCL selects. bob and gameJP are
                                // added on top. Example: gameAK 24, gameGG[0][0][2] 10, frame
                                // gameAC 2, bob 1 and gameJP 0 give y = 24 - 10 + 2 - 12 + 1 = 5.
                                nameCF.gameAA(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        0, 17);
                                // The y of the gameBT() part is gameAK minus
                                // nameCF.gameAB(gameBS()) minus 8, so it follows the sprite that
                                // gameBS() picks from gameGW. bob and gameJR are added as for the
                                // gameBU() part, so the two move together.
                                nameCF.gameAA(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - nameCF.gameAB(gameBS()) - 8 + bob + gameJR, 0, 33);
                            } else {
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 1711, gameAJ, gameAK + 2, 2, 33);
                                } else {
                                    nameCF.gameAA(canvas, bob == 0 ? 1709 : 1710, gameAJ, gameAK, 2, 33);
                                }
                                nameCF.gameAA(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        2, 17);
                                nameCF.gameAA(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - nameCF.gameAB(gameBS()) - 8 + bob + gameJR, 2, 33);
                            }
                        } else {
                            if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    bob = main.nameAA.gameAU % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.nameAA.gameAU % 20 > 12 ? 1 : 0;
                            }
                            if (gameAO == 3) {
                                shiftX = -5 * gameAP;
                            }
                            if (gameAP == 1) {
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 2057, gameAJ, gameAK + 2, 0, 33);
                                } else if (!gameIB) {
                                    nameCF.gameAA(canvas, bob == 0 ? 2056 : 2055, gameAJ, gameAK, 0, 33);
                                } else {
                                    nameCF.gameAA(canvas, 2057, gameAJ, gameAK, 0, 33);
                                }
                                // The gameBP() frame is drawn only for gameAO 2, at gameAJ - 25
                                // here and at gameAJ + 25 in the mirrored branch.
                                if (gameAO == 2 && capeFrames != null) {
                                    nameCF.gameAA(canvas, capeFrames[gameIE], gameAJ - 25, gameAK - 2, 0, 33);
                                }
                                if (!gameIB) {
                                    nameCF.gameAA(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                            gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 + bob
                                            + gameJP, 0, 17);
                                    nameCF.gameAA(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                            gameAK - nameCF.gameAB(gameBS()) - 8 + bob + gameJR, 0, 33);
                                } else {
                                    nameCF.gameAA(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP - 3,
                                            gameAK - 1 - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 + bob
                                            + gameJP, 0, 17);
                                    nameCF.gameAA(canvas, gameBT(), gameAJ - 3 + gameJQ * gameAP,
                                            gameAK - 1 - nameCF.gameAB(gameBS()) - 8 + bob + gameJR, 0, 33);
                                }
                            } else {
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 2057, gameAJ, gameAK + 2, 2, 33);
                                } else if (!gameIB) {
                                    nameCF.gameAA(canvas, bob == 0 ? 2056 : 2055, gameAJ, gameAK, 2, 33);
                                } else {
                                    nameCF.gameAA(canvas, 2057, gameAJ, gameAK, 2, 33);
                                }
                                if (gameAO == 2 && capeFrames != null) {
                                    nameCF.gameAA(canvas, capeFrames[gameIE], gameAJ + 25, gameAK - 2, 2, 33);
                                }
                                nameCF.gameAA(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        2, 17);
                                nameCF.gameAA(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - nameCF.gameAB(gameBS()) - 8 + bob + gameJR, 2, 33);
                            }
                        }
                    } else if (gameDD[4].gameAA.gameAA == 524) {
                        if (gameDD[4].gameAH < 2) {
                            if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    bob = main.nameAA.gameAU % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.nameAA.gameAU % 20 > 12 ? 1 : 0;
                            }
                            if (gameAO == 3) {
                                shiftX = -5 * gameAP;
                            }
                            if (gameAP == 1) {
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 2066, gameAJ, gameAK + 2, 0, 33);
                                } else {
                                    nameCF.gameAA(canvas, bob == 0 ? 2064 : 2065, gameAJ, gameAK, 0, 33);
                                }
                                nameCF.gameAA(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        0, 17);
                                nameCF.gameAA(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - nameCF.gameAB(gameBS()) - 8 + bob + gameJR, 0, 33);
                            } else {
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 2066, gameAJ, gameAK + 2, 2, 33);
                                } else {
                                    nameCF.gameAA(canvas, bob == 0 ? 2064 : 2065, gameAJ, gameAK, 2, 33);
                                }
                                nameCF.gameAA(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        2, 17);
                                nameCF.gameAA(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - nameCF.gameAB(gameBS()) - 8 + bob + gameJR, 2, 33);
                            }
                        } else if (gameDD[4].gameAH >= 2 && gameDD[4].gameAH < 4) {
                            // In this gameAH range the gameBQ() list only advances gameIE; none of
                            // its frames are drawn. For gameAO values other than 1, 2, 3, 4, 6 and
                            // 10, no base sprite is drawn, only the head parts.
                            int[] frames;
                            if ((frames = gameBQ()) != null) {
                                gameIE++;
                                if (gameIE >= frames.length) {
                                    gameIE = 0;
                                }
                            }
                            if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    bob = main.nameAA.gameAU % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.nameAA.gameAU % 20 > 12 ? 1 : 0;
                            }
                            if (gameAO == 3) {
                                shiftX = -5 * gameAP;
                            }
                            if (gameAP == 1) {
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 2070, gameAJ, gameAK + 2, 0, 33);
                                } else if (gameAO == 4) {
                                    nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                } else if (gameAO != 2 && gameAO != 10) {
                                    if (gameAO == 1 || gameAO == 6) {
                                        nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                    }
                                } else {
                                    nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                }
                                nameCF.gameAA(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        0, 17);
                                nameCF.gameAA(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - nameCF.gameAB(gameBS()) - 8 + bob + gameJR, 0, 33);
                            } else {
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 2070, gameAJ, gameAK + 2, 2, 33);
                                }
                                if (gameAO == 4) {
                                    nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                } else if (gameAO != 2 && gameAO != 10) {
                                    if (gameAO == 1 || gameAO == 6) {
                                        nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                    }
                                } else {
                                    nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                }
                                nameCF.gameAA(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        2, 17);
                                nameCF.gameAA(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - nameCF.gameAB(gameBS()) - 8 + bob + gameJR, 2, 33);
                            }
                        } else {
                            // From gameAH 4 up, the gameBQ() frame at gameIE is drawn twice beside
                            // the base sprite. It is read without a null check, so a null list
                            // here ends the draw through the catch.
                            int[] flames;
                            if ((flames = gameBQ()) != null) {
                                gameIE++;
                                if (gameIE >= flames.length) {
                                    gameIE = 0;
                                }
                            }
                            if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    bob = main.nameAA.gameAU % 6 > 3 ? 1 : 0;
                                }
                            } else {
                                bob = main.nameAA.gameAU % 20 > 12 ? 1 : 0;
                            }
                            if (gameAO == 3) {
                                shiftX = -5 * gameAP;
                            }
                            if (gameAP == 1) {
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 2070, gameAJ, gameAK + 2, 0, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ + 13, gameAK - 17, 0, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ - 24, gameAK + 2, 0, 33);
                                } else if (gameAO == 4) {
                                    nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ + 15, gameAK, 0, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ - 27, gameAK, 0, 33);
                                } else if (gameAO != 2 && gameAO != 10) {
                                    if (gameAO == 1 || gameAO == 6) {
                                        nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                        nameCF.gameAA(canvas, flames[gameIE], gameAJ + 15, gameAK, 0, 33);
                                        nameCF.gameAA(canvas, flames[gameIE], gameAJ - 27, gameAK, 0, 33);
                                    }
                                } else {
                                    nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 0, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ + 15, gameAK, 0, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ - 27, gameAK, 0, 33);
                                }
                                nameCF.gameAA(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        0, 17);
                                nameCF.gameAA(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - nameCF.gameAB(gameBS()) - 8 + bob + gameJR, 0, 33);
                            } else {
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 2070, gameAJ, gameAK + 2, 2, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ - 12, gameAK - 17, 2, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ + 25, gameAK + 3, 2, 33);
                                }
                                if (gameAO == 4) {
                                    nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ - 15, gameAK, 2, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ + 27, gameAK, 2, 33);
                                } else if (gameAO != 2 && gameAO != 10) {
                                    if (gameAO == 1 || gameAO == 6) {
                                        nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                        nameCF.gameAA(canvas, flames[gameIE], gameAJ - 15, gameAK, 2, 33);
                                        nameCF.gameAA(canvas, flames[gameIE], gameAJ + 27, gameAK, 2, 33);
                                    }
                                } else {
                                    nameCF.gameAA(canvas, bob == 0 ? 2068 : 2069, gameAJ, gameAK, 2, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ - 15, gameAK, 2, 33);
                                    nameCF.gameAA(canvas, flames[gameIE], gameAJ + 27, gameAK, 2, 33);
                                }
                                nameCF.gameAA(canvas, gameBU(), gameAJ + shiftX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 + bob + gameJP,
                                        2, 17);
                                nameCF.gameAA(canvas, gameBT(), gameAJ + gameJQ * gameAP,
                                        gameAK - nameCF.gameAB(gameBS()) - 8 + bob + gameJR, 2, 33);
                            }
                        }
                    }
                } else if (gameCN) {
                    // gameIF advances once per call over the gameBR() list and wraps at its
                    // length. Those frames are not drawn in this method.
                    int[] manSprites;
                    if ((manSprites = gameBR()) != null) {
                        gameIF++;
                        if (gameIF >= manSprites.length) {
                            gameIF = 0;
                        }
                    }
                    // gameJS and rideY follow the counter. For gameAO 2 and 10, the remainders of
                    // 12 in the ranges 0-3, 4-6, 7-9 and 10-11 give gameJS 0 to 3 with rideY 0, 2,
                    // 4 and 2. For 1 and 6, gameJS is 0 or 1 and rideY is its negative. Example:
                    // counter 20 leaves remainder 8, so gameJS is 2 and rideY is 4. For other
                    // gameAO values gameJS keeps its value from the previous call, and it must
                    // stay within 0 to 3 for the four-entry arrays below.
                    if (gameAO != 1 && gameAO != 6) {
                        if (gameAO == 2 || gameAO == 10) {
                            if (main.nameAA.gameAU % 12 <= 3) {
                                gameJS = 0;
                            } else if (main.nameAA.gameAU % 12 <= 6) {
                                gameJS = 1;
                                rideY = 2;
                            } else if (main.nameAA.gameAU % 12 <= 9) {
                                gameJS = 2;
                                rideY = 4;
                            } else {
                                gameJS = 3;
                                rideY = 2;
                            }
                        }
                    } else {
                        gameJS = main.nameAA.gameAU % 20 > 12 ? 1 : 0;
                        rideY = -gameJS;
                    }
                    // These arrays, like gameJT, are indexed by gameJS, so each needs exactly one
                    // entry for each phase 0 to 3.
                    int[] glowSprites = {2050, 2053, 2049, 2052};
                    int[] darkSprites = {2075, 2078, 2074, 2079};
                    int[] glowOffsetsY = {gameAK - 22, gameAK - 23, gameAK - 22, gameAK - 23};
                    int[] darkOffsetsY = {gameAK - 22, gameAK - 23, gameAK - 22, gameAK - 22};
                    // pickX and extraY shift the head parts in this branch. For gameAO 3 the shift
                    // is -5 times gameAP and extraY becomes 5; otherwise it is -3 times gameAP.
                    int pickX;
                    if (gameAO == 3) {
                        pickX = -5 * gameAP;
                        extraY = 5;
                    } else {
                        pickX = -3 * gameAP;
                    }
                    if (gameDD[4].gameAA.gameAA == 523) {
                        if (gameAP == 1) {
                            // The gloves frame is drawn first, 10 lower in y than in the default
                            // branch, so the base sprite and the head parts are drawn over it.
                            nameCF.gameAA(canvas, glovesSD.gameAA[gameGG[gameCL][3][0]].gameAA,
                                    gameAJ + gameGG[gameCL][3][1] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAB,
                                    gameAK - gameGG[gameCL][3][2] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAC - 10, 0, 0);
                            nameEY target;
                            int spriteId;
                            if (gameAO == 3) {
                                target = canvas;
                                spriteId = 2051;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 0, 33);
                            } else if (gameAO == 4) {
                                target = canvas;
                                spriteId = 2052;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 0, 33);
                            } else if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    nameCF.gameAA(canvas, glowSprites[gameJS], gameAJ, gameAK - rideY, 0, 33);
                                }
                            } else {
                                target = canvas;
                                spriteId = gameJS == 0 ? 2047 : 2048;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 0, 33);
                            }
                            // rideY and extraY are subtracted from the head parts' y, matching the
                            // gameAK - rideY used for the base sprite under gameAO 2 and 10. Under
                            // 1 and 6 the base stays at gameAK while the parts move by +gameJS.
                            nameCF.gameAA(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                    gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 - extraY - rideY + gameJP,
                                    0, 17);
                            nameCF.gameAA(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                    gameAK - nameCF.gameAB(gameBS()) - 9 - extraY - rideY + gameJR, 0, 33);
                        } else {
                            nameCF.gameAA(canvas, glovesSD.gameAA[gameGG[gameCL][3][0]].gameAA,
                                    gameAJ - gameGG[gameCL][3][1] - glovesSD.gameAA[gameGG[gameCL][3][0]].gameAB,
                                    gameAK - gameGG[gameCL][3][2] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAC - 10, 2, 24);
                            nameEY target;
                            int spriteId;
                            if (gameAO == 3) {
                                target = canvas;
                                spriteId = 2051;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 2, 33);
                            } else if (gameAO == 4) {
                                target = canvas;
                                spriteId = 2052;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 2, 33);
                            } else if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    nameCF.gameAA(canvas, glowSprites[gameJS], gameAJ, gameAK - rideY, 2, 33);
                                }
                            } else {
                                target = canvas;
                                spriteId = gameJS == 0 ? 2047 : 2048;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 2, 33);
                            }
                            nameCF.gameAA(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                    gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 - extraY - rideY + gameJP,
                                    2, 17);
                            nameCF.gameAA(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                    gameAK - nameCF.gameAB(gameBS()) - 9 - extraY - rideY + gameJR, 2, 33);
                        }
                    } else if (gameDD[4].gameAA.gameAA == 443) {
                        // From gameAH 3 up, the base sprites come from the 2072-2079 range, and
                        // each one adds a region of nameBB.gameEX whose source y is gameHO * 3.
                        if (gameDD[4].gameAH >= 3) {
                            if (gameAP == 1) {
                                nameCF.gameAA(canvas, glovesSD.gameAA[gameGG[gameCL][3][0]].gameAA,
                                        gameAJ + gameGG[gameCL][3][1] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAB,
                                        gameAK - gameGG[gameCL][3][2] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAC - 10, 0,
                                        0);
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 2077, gameAJ, gameAK, 0, 33);
                                    canvas.gameAA(nameBB.gameEX, 0, gameHO * 3, 3, 3, 0, gameAJ + 21, gameAK - 30, 0);
                                } else {
                                    nameEY target;
                                    int spriteId;
                                    if (gameAO == 4) {
                                        target = canvas;
                                        spriteId = 2076;
                                        nameCF.gameAA(target, spriteId, gameAJ, gameAK, 0, 33);
                                        canvas.gameAA(nameBB.gameEX, 0, gameHO * 3, 3, 3, 0, gameAJ + 21, gameAK - 19, 0);
                                    } else if (gameAO != 1 && gameAO != 6) {
                                        if (gameAO == 2 || gameAO == 10) {
                                            nameCF.gameAA(canvas, darkSprites[gameJS], gameAJ, gameAK - rideY, 0, 33);
                                            canvas.gameAA(nameBB.gameEX, 0, gameHO * 3, 3, 3, 0, gameAJ + 21,
                                                    glowOffsetsY[gameJS], 0);
                                        }
                                    } else {
                                        target = canvas;
                                        spriteId = gameJS == 0 ? 2073 : 2072;
                                        nameCF.gameAA(target, spriteId, gameAJ, gameAK, 0, 33);
                                        canvas.gameAA(nameBB.gameEX, 0, gameHO * 3, 3, 3, 0, gameAJ + 21, gameAK - 19, 0);
                                    }
                                }
                                nameCF.gameAA(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 - extraY - rideY
                                        + gameJP, 0, 17);
                                nameCF.gameAA(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                        gameAK - nameCF.gameAB(gameBS()) - 9 - extraY - rideY + gameJR, 0, 33);
                            } else {
                                nameCF.gameAA(canvas, glovesSD.gameAA[gameGG[gameCL][3][0]].gameAA,
                                        gameAJ - gameGG[gameCL][3][1] - glovesSD.gameAA[gameGG[gameCL][3][0]].gameAB,
                                        gameAK - gameGG[gameCL][3][2] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAC - 10, 2,
                                        24);
                                if (gameAO == 3) {
                                    nameCF.gameAA(canvas, 2077, gameAJ, gameAK, 2, 33);
                                    canvas.gameAA(nameBB.gameEX, 0, gameHO * 3, 3, 3, 0, gameAJ - 23, gameAK - 30, 0);
                                } else {
                                    nameEY target;
                                    int spriteId;
                                    if (gameAO == 4) {
                                        target = canvas;
                                        spriteId = 2076;
                                        nameCF.gameAA(target, spriteId, gameAJ, gameAK, 2, 33);
                                        canvas.gameAA(nameBB.gameEX, 0, gameHO * 3, 3, 3, 0, gameAJ - 24, gameAK - 20, 0);
                                    } else if (gameAO != 1 && gameAO != 6) {
                                        if (gameAO == 2 || gameAO == 10) {
                                            nameCF.gameAA(canvas, darkSprites[gameJS], gameAJ, gameAK - rideY, 2, 33);
                                            canvas.gameAA(nameBB.gameEX, 0, gameHO * 3, 3, 3, 0, gameAJ - 24,
                                                    darkOffsetsY[gameJS], 0);
                                        }
                                    } else {
                                        target = canvas;
                                        spriteId = gameJS == 0 ? 2073 : 2072;
                                        nameCF.gameAA(target, spriteId, gameAJ, gameAK, 2, 33);
                                        canvas.gameAA(nameBB.gameEX, 0, gameHO * 3, 3, 3, 0, gameAJ - 24, gameAK - 20, 0);
                                    }
                                }
                                nameCF.gameAA(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                        gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 - extraY - rideY
                                        + gameJP, 2, 17);
                                nameCF.gameAA(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                        gameAK - nameCF.gameAB(gameBS()) - 9 - extraY - rideY + gameJR, 2, 33);
                            }
                        } else if (gameAP == 1) {
                            nameCF.gameAA(canvas, glovesSD.gameAA[gameGG[gameCL][3][0]].gameAA,
                                    gameAJ + gameGG[gameCL][3][1] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAB,
                                    gameAK - gameGG[gameCL][3][2] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAC - 10, 0, 0);
                            nameEY target;
                            int spriteId;
                            if (gameAO == 3) {
                                target = canvas;
                                spriteId = 1716;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 0, 33);
                            } else if (gameAO == 4) {
                                target = canvas;
                                spriteId = 1717;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 0, 33);
                            } else if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    nameCF.gameAA(canvas, gameJT[gameJS], gameAJ, gameAK - rideY, 0, 33);
                                }
                            } else {
                                target = canvas;
                                spriteId = gameJS == 0 ? 1712 : 1713;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 0, 33);
                            }
                            nameCF.gameAA(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                    gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 - extraY - rideY + gameJP,
                                    0, 17);
                            nameCF.gameAA(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                    gameAK - nameCF.gameAB(gameBS()) - 9 - extraY - rideY + gameJR, 0, 33);
                        } else {
                            nameCF.gameAA(canvas, glovesSD.gameAA[gameGG[gameCL][3][0]].gameAA,
                                    gameAJ - gameGG[gameCL][3][1] - glovesSD.gameAA[gameGG[gameCL][3][0]].gameAB,
                                    gameAK - gameGG[gameCL][3][2] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAC - 10, 2, 24);
                            nameEY target;
                            int spriteId;
                            if (gameAO == 3) {
                                target = canvas;
                                spriteId = 1716;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 2, 33);
                            } else if (gameAO == 4) {
                                target = canvas;
                                spriteId = 1717;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 2, 33);
                            } else if (gameAO != 1 && gameAO != 6) {
                                if (gameAO == 2 || gameAO == 10) {
                                    nameCF.gameAA(canvas, gameJT[gameJS], gameAJ, gameAK - rideY, 2, 33);
                                }
                            } else {
                                target = canvas;
                                spriteId = gameJS == 0 ? 1712 : 1713;
                                nameCF.gameAA(target, spriteId, gameAJ, gameAK, 2, 33);
                            }
                            nameCF.gameAA(canvas, gameBU(), gameAJ + pickX + gameJO * gameAP,
                                    gameAK - gameGG[0][0][2] + hatSD.gameAA[gameGG[0][0][0]].gameAC - 12 - extraY - rideY + gameJP,
                                    2, 17);
                            nameCF.gameAA(canvas, gameBT(), gameAJ + pickX + gameJQ * gameAP,
                                    gameAK - nameCF.gameAB(gameBS()) - 9 - extraY - rideY + gameJR, 2, 33);
                        }
                    }
                } else if (gameAP == 1) {
                    // The sprite at gameHQ, gameHR switches once gameAH is above 1 here, but above
                    // 0 in the mirrored branch below.
                    if (gameCO && !gameCM && !gameCN) {
                        if (gameDD[4].gameAA.gameAA == 485) {
                            if (gameDD[4].gameAH <= 1) {
                                nameCF.gameAA(canvas, 1800, gameHQ, gameHR, 2, 33);
                            } else {
                                nameCF.gameAA(canvas, 2063, gameHQ, gameHR, 2, 33);
                            }
                        } else if (gameDD[4].gameAA.gameAA == 524) {
                            if (gameDD[4].gameAH <= 1) {
                                nameCF.gameAA(canvas, 2067, gameHQ, gameHR, 2, 33);
                            } else {
                                nameCF.gameAA(canvas, 2071, gameHQ, gameHR, 2, 33);
                            }
                        }
                    }
                    // Unmirrored, the effect's x offset depends on gameEE: -14 at 0, -25 at 2 and
                    // -22 at any other index. The mirrored branch uses -7 for every index.
                    if (effectFrames != null) {
                        if (gameEE == 0) {
                            nameCF.gameAA(canvas, effectFrames[gameEE], gameAJ - 14, gameAK - 18, 0, 20);
                        } else if (gameEE != 1 && gameEE == 2) {
                            nameCF.gameAA(canvas, effectFrames[gameEE], gameAJ - 25, gameAK - 18, 0, 20);
                        } else {
                            nameCF.gameAA(canvas, effectFrames[gameEE], gameAJ - 22, gameAK - 18, 0, 20);
                        }
                    }
                    // The layering is gloves, then body, then gameAB (unless gameAO is 2), then
                    // hat, then legs, then the pair after them. Each later draw covers earlier
                    // ones, so reordering changes which part shows on top. Each part sits at
                    // gameAJ + gameGG[gameCL][row][1] + the frame's gameAB, and at gameAK -
                    // gameGG[gameCL][row][2] + the frame's gameAC. Row 0 is the hat, 1 the body, 2
                    // the legs and 3 the gloves; index 0 of a row is the frame index.
                    nameCF.gameAA(canvas, glovesSD.gameAA[gameGG[gameCL][3][0]].gameAA,
                            gameAJ + gameGG[gameCL][3][1] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAB,
                            gameAK - gameGG[gameCL][3][2] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAC, 0, 0);
                    nameCF.gameAA(canvas, bodySD.gameAA[gameGG[gameCL][1][0]].gameAA,
                            gameAJ + gameGG[gameCL][1][1] + bodySD.gameAA[gameGG[gameCL][1][0]].gameAB,
                            gameAK - gameGG[gameCL][1][2] + bodySD.gameAA[gameGG[gameCL][1][0]].gameAC, 0, 0);
                    // With gameAO other than 2, gameAB is called twice per draw: at gameAJ + 7
                    // before the hat and at gameAJ - 7 after the legs. gameAO 2 calls gameAF
                    // instead.
                    if (gameAO != 2) {
                        gameAB(canvas, gameAJ + 7, gameAK - 2);
                    }
                    nameCF.gameAA(canvas, hatSD.gameAA[gameGG[gameCL][0][0]].gameAA,
                            gameAJ + gameGG[gameCL][0][1] + hatSD.gameAA[gameGG[gameCL][0][0]].gameAB,
                            gameAK - gameGG[gameCL][0][2] + hatSD.gameAA[gameGG[gameCL][0][0]].gameAC, 0, 0);
                    nameCF.gameAA(canvas, legsSD.gameAA[gameGG[gameCL][2][0]].gameAA,
                            gameAJ + gameGG[gameCL][2][1] + legsSD.gameAA[gameGG[gameCL][2][0]].gameAB,
                            gameAK - gameGG[gameCL][2][2] + legsSD.gameAA[gameGG[gameCL][2][0]].gameAC, 0, 0);
                    if (gameAO == 2) {
                        gameAF(canvas, gameAJ - 14, gameAK - 2);
                        gameAC(canvas, gameAJ + 7, gameAK - 1);
                    } else {
                        gameAB(canvas, gameAJ - 7, gameAK - 2);
                        gameAC(canvas, gameAJ + 11, gameAK - 2);
                    }
                } else {
                    if (gameCO && !gameCM && !gameCN) {
                        if (gameDD[4].gameAA.gameAA == 485) {
                            if (gameDD[4].gameAH <= 0) {
                                nameCF.gameAA(canvas, 1800, gameHQ, gameHR, 2, 33);
                            } else {
                                nameCF.gameAA(canvas, 2063, gameHQ, gameHR, 2, 33);
                            }
                        } else if (gameDD[4].gameAA.gameAA == 524) {
                            if (gameDD[4].gameAH <= 0) {
                                nameCF.gameAA(canvas, 2067, gameHQ, gameHR, 2, 33);
                            } else {
                                nameCF.gameAA(canvas, 2071, gameHQ, gameHR, 2, 33);
                            }
                        }
                    }
                    if (effectFrames != null) {
                        nameCF.gameAA(canvas, effectFrames[gameEE], gameAJ - 7, gameAK - 18, 2, 20);
                    }
                    // Mirrored parts subtract both the gameGG x and the frame's gameAB from gameAJ
                    // and use 24 where the unmirrored ones use 0, so the x offsets reflect around
                    // gameAJ.
                    nameCF.gameAA(canvas, glovesSD.gameAA[gameGG[gameCL][3][0]].gameAA,
                            gameAJ - gameGG[gameCL][3][1] - glovesSD.gameAA[gameGG[gameCL][3][0]].gameAB,
                            gameAK - gameGG[gameCL][3][2] + glovesSD.gameAA[gameGG[gameCL][3][0]].gameAC, 2, 24);
                    nameCF.gameAA(canvas, bodySD.gameAA[gameGG[gameCL][1][0]].gameAA,
                            gameAJ - gameGG[gameCL][1][1] - bodySD.gameAA[gameGG[gameCL][1][0]].gameAB,
                            gameAK - gameGG[gameCL][1][2] + bodySD.gameAA[gameGG[gameCL][1][0]].gameAC, 2, 24);
                    if (gameAO != 2) {
                        gameAB(canvas, gameAJ - 7, gameAK - 2);
                    }
                    nameCF.gameAA(canvas, hatSD.gameAA[gameGG[gameCL][0][0]].gameAA,
                            gameAJ - gameGG[gameCL][0][1] - hatSD.gameAA[gameGG[gameCL][0][0]].gameAB,
                            gameAK - gameGG[gameCL][0][2] + hatSD.gameAA[gameGG[gameCL][0][0]].gameAC, 2, 24);
                    nameCF.gameAA(canvas, legsSD.gameAA[gameGG[gameCL][2][0]].gameAA,
                            gameAJ - gameGG[gameCL][2][1] - legsSD.gameAA[gameGG[gameCL][2][0]].gameAB,
                            gameAK - gameGG[gameCL][2][2] + legsSD.gameAA[gameGG[gameCL][2][0]].gameAC, 2, 24);
                    if (gameAO == 2) {
                        gameAF(canvas, gameAJ + 14, gameAK - 2);
                        gameAC(canvas, gameAJ - 3, gameAK - 2);
                    } else {
                        gameAB(canvas, gameAJ + 5, gameAK - 2);
                        gameAC(canvas, gameAJ - 7, gameAK - 2);
                    }
                }
            }
            // The 290 overlay is drawn last, over every branch including gameAO 14 and gameEF, and
            // only when gameGP is set.
            if (!gameGP) {
                return;
            }
            nameCF.gameAA(canvas, 290, gameAJ, gameAK, 0, 33);
            return;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Maps gameGW to the sprite id whose nameCF.gameAB value sets the gameBT() part's y. Unlisted
     * values, including negative ones, give 26, the same as 0. Example: gameGW 17 gives 353.
     */
    private int gameBS() {
        int spriteId = 26;
        switch (gameGW) {
            case 0:
                spriteId = 26;
                break;
            case 4:
                spriteId = 58;
                break;
            case 6:
                spriteId = 86;
                break;
            case 8:
                spriteId = 114;
                break;
            case 9:
                spriteId = 123;
                break;
            case 17:
                spriteId = 353;
                break;
            case 19:
                spriteId = 379;
                break;
            case 21:
                spriteId = 405;
                break;
            case 30:
                spriteId = 484;
                break;
            case 33:
                spriteId = 518;
                break;
            case 35:
                spriteId = 544;
                break;
            case 37:
                spriteId = 571;
                break;
            case 39:
                spriteId = 810;
                break;
            case 43:
                spriteId = 982;
                break;
            case 95:
                spriteId = 1156;
                break;
            case 142:
                spriteId = 1360;
                break;
            case 155:
                spriteId = 1494;
                break;
            case 157:
                spriteId = 1519;
                break;
            default:
        }

        return spriteId;
    }
}
