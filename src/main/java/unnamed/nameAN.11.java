package unnamed;

public class nameAN extends nameCW {

    /**
     * Giữ lại một loại mục tiêu theo mode, bỏ chọn các loại còn lại
     */
    private void gameAO(int mode) {
        // Each mode keeps one target and clears the rest: 0 keeps gameDP, 1 gameDR, 2 gameDS, 3
        // gameDT. Any other value changes nothing. gameDR is cleared through gameAX, so only while
        // gameCK is set.
        if (mode == 0) {
            gameAX();
            this.gameDS = null;
            this.gameDT = null;
        } else if (mode == 1) {
            this.gameDP = null;
            this.gameDS = null;
            this.gameDT = null;
        } else if (mode == 2) {
            this.gameDP = null;
            gameAX();
            this.gameDT = null;
        } else if (mode == 3) {
            this.gameDP = null;
            gameAX();
            this.gameDS = null;
        }
    }

    public nameAN gameAA;
    public nameAN gameAB;
    public boolean gameAC;
    public boolean gameAD;
    public boolean gameAE;
    public nameFY gameAG;
    public long gameAI;

    /**
     * Vị trí x
     */
    public int gameAJ = 24;

    /**
     * Vị trí y
     */
    public int gameAK = 24;

    public int gameAN;
    public int gameAO = 0x05;
    public int gameAP = 1;
    public int gameAR;
    public int gameAW;
    public int gameAX;
    public int gameAY;
    public int gameBA;
    public long gameBF;
    public int gameBG;
    public int gameBH;
    public int gameBI;
    public int gameBX;
    public boolean gameCK;
    public boolean gameCM = false;
    public boolean gameCN = false;
    public boolean gameCO;
    public nameDO gameCT;
    public nameAD[] gameDA;
    public nameAD[] gameDB;
    public nameAD[] gameDC;
    /**
     * Five slots, indexed by the slot type read in gameAB(nameBX).
     */
    public nameAD gameDD[] = new nameAD[5];
    public byte gameDL;
    public nameAS gameDP;
    public nameDI gameDR;

    /** Mục tiêu char
    */
    public nameAN gameDS;
    public nameAE gameDT;
    /**
     * Reused candidate list, emptied and refilled on each gameAW call that gets past its guard.
     */
    public nameAX gameDU = new nameAX();
    public boolean gameEF;
    private static nameAN gameII;
    public short gameGY;
    public nameDD gameHE = null;
    public nameDV gameHF;

    /**
     * Set true when gameAW selects a target, false when it finds none.
     */
    public static boolean gameHH;

    /**
     * True when ch is inside the visible box with inclusive bounds. That box runs in x from
     * nameBB.gameAI to nameBB.gameAI plus main.nameAA.gameBA, and in y from nameBB.gameAJ plus 10
     * to nameBB.gameAJ plus nameBB.gameAC. ch's gameAO must also not be 0xf, and gameEF must be
     * false.
     */
    public static boolean gameAA(nameAN ch) {
        int minX = nameBB.gameAI;
        int maxX = nameBB.gameAI + main.nameAA.gameBA;
        int minY = nameBB.gameAJ + 10;
        int maxY = nameBB.gameAJ + nameBB.gameAC;
        return ch.gameAO != 0xf && ch.gameEF == false && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK && ch.gameAK <= maxY ? true : false;
    }

    /**
     * Chọn mục tiêu kế tiếp trong vùng nhìn thấy
     */
    public final void gameAW() {
        // A selected char whose gameAD is set is dropped first, so it is not matched below and
        // cycling restarts from the first candidate.
        if (gameDS != null && gameDS.gameAD)
            gameDS = null;

        // Selection is skipped entirely while gameHF or gameHE is set, and gameDU then keeps the
        // candidates from the previous call.
        if (gameAG().gameHF == null && gameAG().gameHE == null) {
            gameDU.removeAllElements();
            int idx = 0;
            // Candidates lie inside a box inset by 10 on the left, right and top. The static
            // visibility check insets only the top.
            int minX = nameBB.gameAI + 10;
            int maxX = (nameBB.gameAI + main.nameAA.gameBA) - 10;
            int minY = nameBB.gameAJ + 10;
            int maxY = nameBB.gameAJ + nameBB.gameAC;
            // The scan order sets the cycling order. Here it is items, objects, NPCs, then chars;
            // in the other branches chars come first.
            if (nameAV.gameAN != 3 && nameAV.gameAO != 111) {
                int k = 0;
                while (k < nameBB.gameBG.size()) {
                    nameAE item = (nameAE) nameBB.gameBG.elementAt(k);
                    if (minX <= item.gameAA && item.gameAA <= maxX && minY <= item.gameAB && item.gameAB <= maxY) {
                        gameDU.addElement(item);
                        // idx becomes the list size right after the current target is added, so it
                        // points at the entry after it. With the target at position 1 of 3
                        // entries, idx is 2 and the third entry is chosen.
                        if (gameDT != null && item.equals(gameDT)) idx = gameDU.size();
                    }
                    k++;
                }

                k = 0;
                while (k < nameBB.gameBH.size()) {
                    nameAS obj = (nameAS) nameBB.gameBH.elementAt(k);
                    // Objects with gameAR 97, 98 or 167 are left out when the player's gameDL is
                    // 4, and those with 96, 99 or 166 when it is 5. gameAR 202 with gameAG 8
                    // counts only when gameAD() is true. gameAG 0 or 1 is always left out.
                    if ((obj.gameAR != 97 || gameAG().gameDL != 4) &&
                            (obj.gameAR != 96 || gameAG().gameDL != 5) &&
                            (obj.gameAR != 98 || gameAG().gameDL != 4) &&
                            (obj.gameAR != 167 || gameAG().gameDL != 4) &&
                            (obj.gameAR != 99 || gameAG().gameDL != 5) &&
                            (obj.gameAR != 166 || gameAG().gameDL != 5) &&
                            (obj.gameAR != 202 || obj.gameAG != 8 || obj.gameAD()) &&
                            obj.gameAG != 1 &&
                            obj.gameAG != 0 &&
                            minX <= obj.gameAD && obj.gameAD <= maxX && minY <= obj.gameAE && obj.gameAE <= maxY) {
                        gameDU.addElement(obj);
                        if (gameDP != null && obj.equals(gameDP)) idx = gameDU.size();
                    }
                    k++;
                }

                k = 0;
                while (k < nameBB.gameBI.size()) {
                    nameDI ch = (nameDI) nameBB.gameBI.elementAt(k);
                    if (ch.gameAO != 0xf && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK && ch.gameAK <= maxY) {
                        gameDU.addElement(ch);
                        if (gameDR != null && ch.equals(gameDR)) idx = gameDU.size();
                    }
                    k++;
                }

                k = 0;
                while (k < nameBB.gameBF.size()) {
                    nameAN ch = (nameAN) nameBB.gameBF.elementAt(k);
                    if (!ch.gameAD && ch.gameAO != 0xf && !ch.gameEF && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK &&
                            ch.gameAK <= maxY) {
                        gameDU.addElement(ch);
                        if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                    }
                    k++;
                }

                if (gameDU.size() > 0) {
                    // When the current target was the last entry, idx wraps to 0. When there was
                    // no current target, idx stays 0. Either way the first entry is chosen.
                    if (idx >= gameDU.size()) idx = 0;

                    if (gameDU.elementAt(idx) instanceof nameAS) {
                        gameDP = (nameAS) gameDU.elementAt(idx);
                        gameAX();
                        gameDS = null;
                        gameDT = null;
                        gameHH = true;
                    } else if (gameDU.elementAt(idx) instanceof nameDI) {
                        gameDP = null;
                        gameAX();
                        gameDR = (nameDI) gameDU.elementAt(idx);
                        gameDS = null;
                        gameDT = null;
                        gameHH = true;
                    } else if (gameDU.elementAt(idx) instanceof nameAN) {
                        gameDP = null;
                        gameAX();
                        gameDS = (nameAN) gameDU.elementAt(idx);
                        gameDT = null;
                        gameHH = true;
                    } else if (gameDU.elementAt(idx) instanceof nameAE) {
                        gameDP = null;
                        gameAX();
                        gameDS = null;
                        gameDT = (nameAE) gameDU.elementAt(idx);
                        gameHH = true;
                    }
                } else {
                    gameDP = null;
                    gameAX();
                    gameDS = null;
                    gameDT = null;
                    // gameHH is false only when no candidate was found at all.
                    gameHH = false;
                }
                return;
            } else if (nameAV.gameAO == 98 || nameAV.gameAO == 104) {
                int k = 0;
                while (k < nameBB.gameBF.size()) {
                    nameAN ch = (nameAN) nameBB.gameBF.elementAt(k);
                    if (!ch.gameAD && ch.gameAO != 0xf && !ch.gameEF && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK &&
                            ch.gameAK <= maxY) {
                        gameDU.addElement(ch);
                        if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                    }
                    k++;
                }
            } else {
                int k = 0;
                while (k < nameBB.gameBF.size()) {
                    nameAN ch = (nameAN) nameBB.gameBF.elementAt(k);
                    if (!ch.gameAD && ch.gameAO != 0xf && !ch.gameEF && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK &&
                            ch.gameAK <= maxY) {
                        // Outside nameAV.gameAO 111, only chars whose gameDL differs from the
                        // player's and whose gameAO is neither 14 nor 5 are candidates.
                        if (nameAV.gameAO != 111) {
                            if (ch.gameDL != gameAG().gameDL && ch.gameAO != 14 && ch.gameAO != 5) {
                                gameDU.addElement(ch);
                                if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                            }
                        } else if (gameII.gameDL == 0) {
                            gameDU.addElement(ch);
                            if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                        } else if (gameII.gameCT.gameAA == 6) {
                            // With gameCT.gameAA 6, chars sharing gameII's gameDL qualify only
                            // when their gameAO is 14 or 5.
                            if (gameII.gameDL == ch.gameDL) {
                                if (ch.gameAO == 14 || ch.gameAO == 5) {
                                    gameDU.addElement(ch);
                                    if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                                }
                            } else if ((gameII.gameDL != 4 || ch.gameDL == 5) &&
                                    (gameII.gameDL != 5 || ch.gameDL == 4) &&
                                    ch.gameAO != 14 &&
                                    ch.gameAO != 5) {
                                gameDU.addElement(ch);
                                if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                            }
                        } else if ((gameII.gameDL != 4 || ch.gameDL == 5) &&
                                (gameII.gameDL != 5 || ch.gameDL == 4) &&
                                ch.gameAO != 14 &&
                                ch.gameAO != 5) {
                            gameDU.addElement(ch);
                            if (gameDS != null && ch.equals(gameDS)) idx = gameDU.size();
                        }
                    }
                    k++;
                }
            }

            int k = 0;
            while (k < nameBB.gameBG.size()) {
                nameAE item = (nameAE) nameBB.gameBG.elementAt(k);
                if (minX <= item.gameAA && item.gameAA <= maxX && minY <= item.gameAB && item.gameAB <= maxY) {
                    gameDU.addElement(item);
                    if (gameDT != null && item.equals(gameDT)) idx = gameDU.size();
                }
                k++;
            }

            k = 0;
            while (k < nameBB.gameBH.size()) {
                nameAS obj = (nameAS) nameBB.gameBH.elementAt(k);
                if ((obj.gameAR != 97 || gameAG().gameDL != 4) &&
                        (obj.gameAR != 96 || gameAG().gameDL != 5) &&
                        (obj.gameAR != 98 || gameAG().gameDL != 4) &&
                        (obj.gameAR != 167 || gameAG().gameDL != 4) &&
                        (obj.gameAR != 99 || gameAG().gameDL != 5) &&
                        (obj.gameAR != 166 || gameAG().gameDL != 5) &&
                        obj.gameAG != 1 &&
                        obj.gameAG != 0 &&
                        minX <= obj.gameAD && obj.gameAD <= maxX && minY <= obj.gameAE && obj.gameAE <= maxY) {
                    gameDU.addElement(obj);
                    if (gameDP != null && obj.equals(gameDP)) idx = gameDU.size();
                }
                k++;
            }

            k = 0;
            while (k < nameBB.gameBI.size()) {
                nameDI ch = (nameDI) nameBB.gameBI.elementAt(k);
                if (ch.gameAO != 0xf && minX <= ch.gameAJ && ch.gameAJ <= maxX && minY <= ch.gameAK && ch.gameAK <= maxY) {
                    gameDU.addElement(ch);
                    if (gameDR != null && ch.equals(gameDR)) idx = gameDU.size();
                }
                k++;
            }

            if (gameDU.size() > 0) {
                if (idx >= gameDU.size()) idx = 0;

                if (gameDU.elementAt(idx) instanceof nameAN) {
                    gameDP = null;
                    gameAX();
                    gameDS = (nameAN) gameDU.elementAt(idx);
                    gameDT = null;
                    gameHH = true;
                } else if (gameDU.elementAt(idx) instanceof nameDI) {
                    gameDP = null;
                    gameAX();
                    gameDR = (nameDI) gameDU.elementAt(idx);
                    gameDS = null;
                    gameDT = null;
                    gameHH = true;
                } else if (gameDU.elementAt(idx) instanceof nameAS) {
                    gameDP = (nameAS) gameDU.elementAt(idx);
                    gameAX();
                    gameDS = null;
                    gameDT = null;
                    gameHH = true;
                } else if (gameDU.elementAt(idx) instanceof nameAE) {
                    gameDP = null;
                    gameAX();
                    gameDS = null;
                    gameDT = (nameAE) gameDU.elementAt(idx);
                    gameHH = true;
                }
            } else {
                gameDP = null;
                gameAX();
                gameDS = null;
                gameDT = null;
                gameHH = false;
            }
        }
    }

    /**
     * Bỏ chọn npc
     */
    public final void gameAX() {
        // The NPC target and its gameAG back reference are cleared only while gameCK is set.
        // Otherwise gameDR is left as it is.
        if (gameCK && gameDR != null) {
            gameDR.gameAG = null;
            gameDR = null;
        }
    }

    /**
     * Runs only when main.nameAA.gameAA is false. The cell below the position is tested with 1024,
     * and the cells nameAV.gameAI to either side with 512. Each hit also updates the same column
     * at gameAK - 2.
     */
    private void gameBX() {
        if (!main.nameAA.gameAA) {
            if (nameAV.gameAA(gameAJ, gameAK + 1, 1024)) {
                nameAV.gameAB(gameAJ, gameAK + 1);
                nameAV.gameAB(gameAJ, gameAK - 2);
            }

            if (nameAV.gameAA(gameAJ - nameAV.gameAI, gameAK + 1, 512)) {
                nameAV.gameAC(gameAJ - nameAV.gameAI, gameAK + 1);
                nameAV.gameAC(gameAJ - nameAV.gameAI, gameAK - 2);
            }

            if (nameAV.gameAA(gameAJ + nameAV.gameAI, gameAK + 1, 512)) {
                nameAV.gameAC(gameAJ + nameAV.gameAI, gameAK + 1);
                nameAV.gameAC(gameAJ + nameAV.gameAI, gameAK - 2);
            }
        }
    }

    /**
     * Fields are read in a fixed order: header, two shorts, slot type, new bag index. The item
     * moves from gameDD[type] to gameDA with gameAN 3. A type outside 0 to 4, or an empty slot,
     * throws after gameBD and gameBE are already written, and the exception is only printed.
     */
    public final void gameAB(nameBX packet) {
        try {
            gameAA(packet);
            gameAG().gameBD = packet.gameAB().readShort();
            gameAG().gameBE = packet.gameAB().readShort();
            int type = packet.gameAB().readUnsignedByte();
            nameAD item = gameDD[type];
            item.gameAN = 3;
            gameDD[type] = null;
            item.gameAD = packet.gameAB().readUnsignedByte();
            gameDA[item.gameAD] = item;
            // Taking off the slot 4 item also resets gameCO, gameCM and gameCN.
            if (type == 4) {
                gameCO = false;
                gameCM = false;
                gameCN = false;
            }
            nameBB.gameDJ = false;
            nameBB.gameAM().gameBM();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void gameAC(nameBX packet) {
        try {
            gameAA(packet);
            gameAG().gameBD = packet.gameAB().readShort();
            gameAG().gameBE = packet.gameAB().readShort();
            int index = packet.gameAB().readUnsignedByte();
            // The item is found by the read index, but its slot is cleared by its own gameAD. That
            // clearing must happen before gameAD is overwritten with the new bag index.
            nameAD temp = gameDC[index];
            temp.gameAN = 3;
            // The old slot triggers extra work: 1 sets gameGY to 15, 2 calls gameAO(), and 6 calls
            // gameAP().
            if (temp.gameAD == 1) {
                gameGY = 15;
            } else if (temp.gameAD == 2) {
                gameAO();
            } else if (temp.gameAD == 6) {
                gameAP();
            }
            gameDC[temp.gameAD] = null;
            temp.gameAD = packet.gameAB().readUnsignedByte();
            gameAG().gameGV = packet.gameAB().readShort();
            gameDA[temp.gameAD] = temp;
            nameCQ c2 = nameBB.gameAM();
            nameBB.gameAM().gameGY = null;
            c2.gameGX = null;
            nameBB.gameAM().gameBM();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBodyToBag()");
        }

    }

    /**
     * Moves a bag item into box slot position, where it gets gameAN 4. Types 16 and 17 subtract
     * their quantity gameAE from nameBB.gameAR and nameBB.gameAQ. If the box slot is taken, the
     * quantity is merged into that entry. A missing bag item moves nothing, but the dialog is
     * still refreshed.
     */
    public final void gameAD(nameBX packet) {
        try {
            int itemIndex = packet.gameAB().readUnsignedByte();
            int position = packet.gameAB().readUnsignedByte();
            nameAD item = gameDA[itemIndex];
            if (item != null) {
                if (item.gameAA.gameAB == 16) {
                    nameBB.gameAR -= item.gameAE;
                }
                if (item.gameAA.gameAB == 17) {
                    nameBB.gameAQ -= item.gameAE;
                }
                gameDA[itemIndex] = null;
                if (gameDB[position] == null) {
                    item.gameAD = position;
                    item.gameAN = 4;
                    gameDB[position] = item;
                } else {
                    gameDB[position].gameAE += item.gameAE;
                }
            }
            nameCQ c2 = nameBB.gameAM();
            nameBB.gameAM().gameGY = null;
            c2.gameGX = null;
            nameBB.gameAM().gameBE();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }

    }

    /**
     * Reverse of the bag to box move. Types 16 and 17 add their quantity back to nameBB.gameAR and
     * nameBB.gameAQ, and a placed item gets gameAN 3.
     */
    public final void gameAE(nameBX packet) {
        int index;
        int position;
        nameAD item;
        try {
            index = packet.gameAB().readUnsignedByte();
            position = packet.gameAB().readUnsignedByte();
            item = gameDB[index];
            if (item != null) {
                if (item.gameAA.gameAB == 16) {
                    nameBB.gameAR += item.gameAE;
                }
                if (item.gameAA.gameAB == 17) {
                    nameBB.gameAQ += item.gameAE;
                }
                gameDB[index] = null;
                if (gameDA[position] == null) {
                    item.gameAD = position;
                    item.gameAN = 3;
                    gameDA[position] = item;
                } else {
                    gameDA[position].gameAE += item.gameAE;
                }
            }
            nameCQ c2 = nameBB.gameAM();
            nameBB.gameAM().gameGY = null;
            c2.gameGX = null;
            nameBB.gameAM().gameBE();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBoxToBag()");
        }

    }

    /**
     * Clears nameBB.gameCR, then reads a result byte, a slot byte, a template id, two flags and
     * one or two ints. The new item's quantity is always 1.
     */
    public static void gameAA(nameBX packet, boolean append) {
        try {
            for (int i = 0; i < nameBB.gameCR.length; i++) {
                nameBB.gameCR[i] = null;
            }

            byte result = packet.gameAB().readByte();
            nameAD skillItem = new nameAD();
            skillItem.gameAN = 3;
            skillItem.gameAD = packet.gameAB().readByte();
            skillItem.gameAA = nameAI.gameAA(packet.gameAB().readShort());
            skillItem.gameAG = packet.gameAB().readBoolean();
            skillItem.gameAO = packet.gameAB().readBoolean();
            skillItem.gameAE = 1;
            if (append) {
                gameAG().gameCP = packet.gameAB().readInt();
            } else {
                gameAG().gameCR = packet.gameAB().readInt();
                // Any exception from this second int is swallowed, so gameCP keeps its old value
                // when the read fails.
                try {
                    gameAG().gameCP = packet.gameAB().readInt();
                } catch (Exception ex) {
                }
            }

            nameBB.gameCR[0] = skillItem;
            nameBB.gameGL = nameBB.gameAV[0x35];
            nameBB.gameGK = 0;
            nameCQ dialog = nameBB.gameAM();
            nameBB.gameAM().gameGY = null;
            dialog.gameGX = null;
            nameBB.gameAM().gameBF();
            main.nameAA.gameAL();

            // Only result 1 puts the item into the bag at its own gameAD. Otherwise the message
            // names the template with id gameAA + 1.
            if (result == 1) {
                gameAG().gameDA[skillItem.gameAD] = skillItem;
                nameBW.gameAA(nameFW.gameGB + " " + skillItem.gameAA.gameAD);
            } else {
                nameBW.gameAA(nameFW.gameGA + " " + nameAI.gameAA((short) (skillItem.gameAA.gameAA + 1)).gameAD + " " + nameFW.gameGD + " " + skillItem.gameAA.gameAD, 25, nameEX.gameAN);
                nameBB.gameCR[0] = skillItem;
            }

            nameFM.gameAB();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }

    }

    /**
     * Resets every skill's gameAB to 0, then turns skills on. gameAC 2 skills are enabled up to
     * limit per call, in list order. gameAC 3 to 7 need item.gameAI of at least 4, 8, 12, 14 and
     * 16 respectively. A null item or list changes nothing. With limit 1 and two gameAC 2 skills,
     * only the first is enabled.
     */
    private static void gameAA(nameAD item, int limit) {
        int flag = 0;
        if (item != null && item.gameAB != null) {
            for (int i = 0; i < item.gameAB.size(); i++) {
                nameAG skill = (nameAG) item.gameAB.elementAt(i);
                skill.gameAB = 0;
                if (skill.gameAC.gameAC == 2) {
                    if (flag < limit) {
                        skill.gameAB = 1;
                        flag++;
                    }
                } else if (skill.gameAC.gameAC == 3 && item.gameAI >= 4) {
                    skill.gameAB = 1;
                } else if (skill.gameAC.gameAC == 4 && item.gameAI >= 8) {
                    skill.gameAB = 1;
                } else if (skill.gameAC.gameAC == 5 && item.gameAI >= 12) {
                    skill.gameAB = 1;
                } else if (skill.gameAC.gameAC == 6 && item.gameAI >= 14) {
                    skill.gameAB = 1;
                } else if (skill.gameAC.gameAC == 7 && item.gameAI >= 16) {
                    skill.gameAB = 1;
                }
            }
        }
    }

    /**
     * Cập nhật cờ của nhánh skill khi thay đổi trang bị
     */
    public final void gameAY() {
        int slotA = 2;
        int slotB = 2;
        int slotC = 2;

        if (gameDC[0] == null) {
            slotA--;
        }
        if (gameDC[6] == null) {
            slotA--;
        }
        if (gameDC[5] == null) {
            slotA--;
        }

        gameAA(gameDC[0], slotA);
        gameAA(gameDC[6], slotA);
        gameAA(gameDC[5], slotA);
        if (gameDC[2] == null) {
            slotB--;
        }

        if (gameDC[8] == null) {
            slotB--;
        }

        if (gameDC[7] == null) {
            slotB--;
        }

        gameAA(gameDC[2], slotB);
        gameAA(gameDC[8], slotB);
        gameAA(gameDC[7], slotB);
        if (gameDC[4] == null) {
            slotC--;
        }

        if (gameDC[3] == null) {
            slotC--;
        }

        if (gameDC[9] == null) {
            slotC--;
        }

        // Slot 1 uses no limit. Its gameAC 2 skills are all on when its gameAH equals gameAD(),
        // otherwise all off. Its other skills keep their flags.
        if (gameDC[1] != null) {
            if (gameDC[1].gameAH == gameAD()) {
                if (gameDC[1].gameAB != null) {
                    for (int i = 0; i < gameDC[1].gameAB.size(); i++) {
                        nameAG skill = (nameAG) gameDC[1].gameAB.elementAt(i);
                        if (skill.gameAC.gameAC == 2) {
                            skill.gameAB = 1;
                        }
                    }
                }
            } else if (gameDC[1].gameAB != null) {
                for (int i = 0; i < gameDC[1].gameAB.size(); i++) {
                    nameAG skill = (nameAG) gameDC[1].gameAB.elementAt(i);
                    if (skill.gameAC.gameAC == 2) {
                        skill.gameAB = 0;
                    }
                }
            }
        }

        gameAA(gameDC[4], slotC);
        gameAA(gameDC[3], slotC);
        gameAA(gameDC[9], slotC);
    }
}
