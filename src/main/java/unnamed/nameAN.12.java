package unnamed;

public class nameAN extends nameCW {
    public nameAN gameAA;
    public nameAN gameAB;
    public boolean gameAC;
    public boolean gameAD;
    public boolean gameAE;
    private int gameHP = 0;
    public long gameAF;
    public nameFY gameAG;
    public long gameAH;
    public long gameAI;
    public int gameAJ = 24;
    public int gameAK = 24;
    public int gameAL;
    public int gameAN;
    private int gameHS;
    private int gameHT;
    public int gameAO = 5;
    public int gameAQ;
    public int gameAX;
    public int gameAY;
    public int gameBA;
    public int gameBB;
    public int gameBC;
    public int gameBD;
    public int gameBE;
    public long gameBF;
    public int gameBG;
    public int gameBY;
    public int gameCA;
    public int gameCB;
    public int gameCI = 32;
    private int gameHW = 16;
    public boolean gameCK;
    public nameDY gameCX;
    public nameAD[] gameDA;
    public nameAD[] gameDB;
    public byte gameDL;
    public int gameDY = -9999;
    public int gameEA = -9999;
    public static int gameGE;
    public long gameGF;
    private static nameAN gameII;
    public int gameGH;
    public int gameGI;
    public static boolean gameGN;
    private long gameIM;
    private byte gameJN;
    public short gameHI;
    public short gameHJ;

    public final void gameAA(int damage, int extra, boolean showHit, int code) {
        gameBA -= damage;
        gameAX -= extra;
        // Without gameCK, gameBA is restored to gameBB, so damage does not persist.
        if (!gameCK) gameBA = gameBB;
        if (gameBA < 0) gameBA = 0;
        if (gameAX < 0) gameAX = 0;
        // gameBA can reach 0 only when gameAO is 14 or 5; in every other state it is held at 1 or
        // more.
        if (gameBA <= 0 && gameAO != 14 && gameAO != 5) gameBA = 1;
        // Zero or negative damage shows empty text, using style 7 when gameCK is set and 4
        // otherwise.
        if (damage <= 0) {
            if (gameCK) nameBB.gameAA("", gameAJ, gameAK - gameCI, 7);
            else nameBB.gameAA("", gameAJ, gameAK - gameCI, 4);
        } else nameBB.gameAA("-" + String.valueOf(damage), gameAJ, gameAK - gameCI, 0);
        if (damage > 0) gameJN = 4;
        if (!showHit) gameAN(49);
        else if (code == 114) nameAW.gameAA(32, gameAJ, gameAK - gameHW, 1);
        else if (code == 115) nameAW.gameAA(85, gameAJ, gameAK, 1);
        else if (code == 139) { nameBB.gameFV = 1; nameBB.gameFW = 0; nameAW.gameAA(91, this, 2); }
        else if (code == 144) nameAW.gameAA(91, this, 1);
    }

    private void gameAB(short shiftX, short shiftY) {
        // When gameCK is set, gameEA is cleared on every entry in nameBB.gameBF, not only on this
        // one.
        if (gameCK) { gameGN = true; for (int i = 0; i < nameBB.gameBF.size(); i++) ((nameAN) nameBB.gameBF.elementAt(i)).gameEA = -9999; }
        gameAO = 5; this.gameHS = shiftX; this.gameHT = shiftY; gameAN = 0; gameBA = 0; gameDY = -9999; gameEA = -9999;
    }

    public final void gameAA(short anchorX, short anchorY) { this.gameHI = anchorX; this.gameHJ = anchorY; }

    private void gameBY() { gameHP = 0; gameAO = 1; gameGF = System.currentTimeMillis(); }

    /**
     * gameBY resets gameHP and sets gameAO to 1 before the position offsets are cleared.
     */
    public final void gameBA() { gameBA = gameBC; gameAX = gameAY; gameBY(); gameHT = 0; gameHS = 0; gameAN = 0; nameAW.gameAA(20, this, 2); nameBB.gameAM().gameGY = null; }

    public final boolean gameAE(int id) {
        if (gameDA == null) return false;
        for (int i1 = 0; i1 < gameDA.length; i1++) {
            // Only the first slot that matches and whose gameAF does not exceed gameII.gameAW is
            // used.
            if (gameDA[i1] != null && gameDA[i1].gameAA.gameAB == id && gameDA[i1].gameAA.gameAF <= gameII.gameAW) {
                nameBY.gameAA().gameAE(i1); return true;
            }
        }
        return false;
    }

    private static boolean gameCA() {
        if (nameAV.gameAO != 1 && nameAV.gameAO != 27 && nameAV.gameAO != 72 && nameAV.gameAO != 10 && nameAV.gameAO != 17 && nameAV.gameAO != 22 && nameAV.gameAO != 32 && nameAV.gameAO != 38 && nameAV.gameAO != 43 && nameAV.gameAO != 48) return false; else return true;
    }

    public static boolean gameAB(nameAN an) {
        if (an != null && an.gameAD) return false;
        // The result is false for null, for gameAD, and for targets whose gameAO is 14 or 5.
        if (an != null && gameAG().gameCX != null && gameAG().gameCX.gameAA.gameAD != 2 && gameAG().gameCX.gameAA.gameAD != 3 && (gameAG().gameCX.gameAA.gameAD != 4 || an.gameAO == 14 || an.gameAO == 5)) {
            if ((gameAG().gameDL == 4 && an.gameDL == 5 || gameAG().gameDL == 5 && an.gameDL == 4) && !gameAC(an) && !gameCA() || an.gameDL == 3 && !gameAC(an) && !gameCA() || gameAG().gameDL == 3 && !gameAC(an) && !gameCA() || gameAG().gameDL == 1 && an.gameDL == 1 && !gameAC(an) && !gameCA() || gameAG().gameDY >= 0 && gameAG().gameDY == an.gameAQ || gameAG().gameEA >= 0 && gameAG().gameEA == an.gameAQ && !gameCA() || an.gameEA >= 0 && an.gameEA == gameAG().gameAQ && !gameCA()) {
                if (an.gameAO != 14 && an.gameAO != 5) return true; else return false;
            } else return false;
        } else return false;
    }

    private static boolean gameAC(nameAN an) {
        for (int i = 0; i < nameBB.gameAY.size(); i++) {
            nameFC fc = (nameFC) nameBB.gameAY.elementAt(i);
            if (an.gameAQ == fc.gameAA) return true;
        }
        return false;
    }

    public static void gameBB() {
        gameAG().gameAC(21); gameAG().gameCY = null;
        for (int i = 0; i < gameAG().gameDA.length; i++) {
            // After gameAC(21), entries with gameAB 23, 24 or 25 are removed from the inventory.
            if (gameAG().gameDA[i] != null && (gameAG().gameDA[i].gameAA.gameAB == 25 || gameAG().gameDA[i].gameAA.gameAB == 23 || gameAG().gameDA[i].gameAA.gameAB == 24)) gameAG().gameDA[i] = null;
        }
        nameDI.gameBH();
    }

    /**
     * Thresholds on gameGE: 4000 or more gives 4, 1500 gives 3, 600 gives 2, 200 gives 1, and 199
     * gives 0.
     */
    public static int gameBC() {
        if (gameGE >= 4000) return 4; else if (gameGE >= 1500) return 3; else if (gameGE >= 600) return 2; else if (gameGE >= 200) return 1; else return 0;
    }

    public final boolean gameBD() { return gameAC; }

    public final boolean gameBE() { return gameAD; }

    private static int gameCB() {
        nameAD[] inventory = gameAG().gameDA; int i = 0;
        for (int i1 = 0; i1 < inventory.length; i1++) {
            nameAD ad;
            // Only gameAA values up to 4 index nameBB.gameDR; higher values add nothing.
            if ((ad = inventory[i1]) != null && ad.gameAA.gameAB == 26 && ad.gameAA.gameAA <= 4) i += nameBB.gameDR[ad.gameAA.gameAA];
        }
        return i;
    }

    private static nameAD gameAF(int i, int i1) {
        nameAD[] inventory = gameAG().gameDA;
        for (int i2 = 0; i2 < inventory.length; i2++) {
            nameAD ad;
            if ((ad = inventory[i2]) != null && ad.gameAA.gameAA == i && ad.gameAE == i1) return ad;
        }
        return null;
    }

    public static nameAD gameAF(int i) {
        nameAD[] inventory = gameAG().gameDA;
        for (int i1 = 0; i1 < inventory.length; i1++) {
            nameAD ad;
            if ((ad = inventory[i1]) != null && ad.gameAA.gameAA == i) return ad;
        }
        return null;
    }

    public static nameAD gameAG(int i) {
        nameAD[] inventory = gameAG().gameDA;
        for (int i1 = 0; i1 < inventory.length; i1++) {
            nameAD ad;
            if ((ad = inventory[i1]) != null && ad.gameAA.gameAA == i && !ad.gameAG) return ad;
        }
        return null;
    }

    public static nameAX gameAH(int i) {
        nameAD[] inventory = gameAG().gameDA;
        nameAX ax = new nameAX();
        for (int i1 = 0; i1 < inventory.length; i1++) {
            nameAD ad;
            if ((ad = inventory[i1]) != null && ad.gameAA.gameAA == i) ax.addElement(ad);
        }
        return ax;
    }

    /**
     * Returns -1 when no slot matches.
     */
    public static int gameAI(int i) {
        nameAD[] inventory = gameAG().gameDA;
        for (int i1 = 0; i1 < inventory.length; i1++) { if (inventory[i1] != null && inventory[i1].gameAA.gameAA == i) return i1; }
        return -1;
    }

    public static boolean gameAJ(int i) {
        nameAD[] inventory = gameAG().gameDA;
        for (int i1 = 0; i1 < inventory.length; i1++) { if (inventory[i1] != null && inventory[i1].gameAA.gameAA == i) return true; }
        return false;
    }

    public static int gameAK(int i) {
        nameAD[] inventory = gameAG().gameDA; int i1 = 0;
        for (int i2 = 0; i2 < inventory.length; i2++) {
            if (inventory[i2] != null && inventory[i2].gameAA.gameAA == i) {
                // Entries whose gameAA.gameAI is set add their gameAE amount; any other entry
                // counts as 1 per slot.
                if (inventory[i2].gameAA.gameAI) i1 += inventory[i2].gameAE; else i1++;
            }
        }
        return i1;
    }

    public static int gameBF() {
        nameAD[] inventory = gameAG().gameDA; int i = 0;
        for (int i1 = 0; i1 < inventory.length; i1++) { if (inventory[i1] == null) i++; }
        return i;
    }

    public static int gameBG() {
        nameAD[] bank = gameAG().gameDB; int i = 0;
        // A null bank counts as 0 free slots.
        if (bank != null) {
            for (int i1 = 0; i1 < bank.length; i1++) { if (bank[i1] == null) i++; }
            return i;
        } else return i;
    }

    public static nameCT gameAL(int i) {
        for (int i1 = 0; i1 < gameAG().gameGC.size(); i1++) {
            nameCT ct;
            if ((ct = (nameCT) gameAG().gameGC.elementAt(i1)) != null && ct.gameAA == i) return ct;
        }
        return null;
    }

    // Sends a waypoint every 50 units towards the destination, pausing once more than 50 were sent.
    public static boolean gameAB(int destX, int destY) {
        nameAN an = gameAG();
        if (destX == -1) destX = an.gameAJ;
        if (destY == -1) destY = an.gameAK;
        if (destX == an.gameAJ && destY == an.gameAK) return false;
        // If nameAV.gameAA accepts the point 12 above the target, intermediate points use
        // nameAV.gameAB(destY) - 24 as their base y; otherwise they use destY.
        int i = 0, posX = an.gameAJ, i1 = nameAV.gameAA(destX, destY - 12, 64) ? nameAV.gameAB(destY) - 24 : destY;
        if (destX > posX) {
            // The loop breaks before sending a point at or past destX, so the exact destination is
            // sent only once, below. For example, going from 100 to 230 sends 150, 200, then 230.
            while (true) { posX += 50; if (posX >= destX) break; int stepY = nameAV.gameAE(posX, i1); nameBY.gameAA().gameAB(posX, stepY); if (++i > 50) try { Thread.sleep(200L); } catch (InterruptedException e) { e.printStackTrace(); } }
        } else {
            while (true) { posX -= 50; if (posX <= destX) break; int stepY = nameAV.gameAE(posX, i1); nameBY.gameAA().gameAB(posX, stepY); if (++i > 50) try { Thread.sleep(200L); } catch (InterruptedException e) { e.printStackTrace(); } }
        }
        nameBY.gameAA().gameAB(destX, destY);
        an.gameIM = System.currentTimeMillis(); an.gameGH = destX; an.gameAJ = destX; an.gameGI = destY; an.gameAK = destY;
        return true;
    }

    public static boolean gameAC(int i, int i1) {
        if (i == -1) i = gameII.gameAJ;
        if (i1 == -1) i1 = gameII.gameAK;
        int[] is = new int[2];
        if (!nameAV.gameAA(i, i1, is)) return false;
        return gameAB(is[0], is[1]);
    }

    public static void gameAD(int destX, int destY) {
        // Horizontal steps are 50 units and vertical steps 10. For example, a move of 130 across
        // and 25 down gives 2 and 2 steps. When fewer than 3 vertical steps result, a point 60
        // above destY is sent first and the count is raised to 3.
        int i = nameCE.gameAE(destX - nameAN.gameII.gameAJ) / 50; int i1 = nameCE.gameAE(destY - nameAN.gameII.gameAK) / 10;
        int posX = nameAN.gameII.gameAJ, posY = nameAN.gameII.gameAK;
        if (i1 < 3) { nameBY.gameAA().gameAB(nameAN.gameII.gameAJ, posY = destY - 60); i1 = 3; }
        for (int i2 = 0; i2 < i; i2++) { if (destX > nameAN.gameII.gameAJ) posX += 50; else posX -= 50; nameBY.gameAA().gameAB(posX, posY); }
        nameBY.gameAA().gameAB(destX, posY);
        // Step direction compares destY with the player's stored position, not with posY, so it
        // stays fixed even after posY was moved to destY - 60.
        for (int i2 = 0; i2 < i1; i2++) { if (destY > nameAN.gameII.gameAK) posY += 10; else posY -= 10; nameBY.gameAA().gameAB(destX, posY); }
        nameBY.gameAA().gameAB(destX, destY);
        // The player position is written only after all points are sent, because both loops read
        // gameII's coordinates to pick their direction.
        nameAN.gameII.gameIM = System.currentTimeMillis();
        nameAN player = nameAN.gameII; player.gameGH = destX; player.gameAJ = destX;
        nameAN player1 = nameAN.gameII; player1.gameGI = destY; player1.gameAK = destY;
    }
}
