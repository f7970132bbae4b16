package unnamed;

public class nameAN extends nameCW {
    public int gameAJ = 24;
    public int gameAK = 24;

    public int gameBH;

    public nameAX gameCU = new nameAX();

    public nameAD[] gameDA;

    public nameAD[] gameDB;

    public nameAD[] gameDC;

    public nameAD[] gameDD = new nameAD[5];

    public short gameGW;
    public short gameGX;
    public short gameGY;

    public nameAN gameAA;

    public boolean gameAE;

    public long gameAI;


    // Merges stackable duplicates in the bag, then shifts items toward the front.
    public final void gameAI() {
        try {
            nameAX stackables = new nameAX();
            int i;
            nameAD item;
            // Only items whose gameAA.gameAI is set and gameAO is clear are merge candidates.
            for (i = 0; i < gameDA.length; i++)
                if ((item = gameDA[i]) != null && item.gameAA.gameAI && !item.gameAO) stackables.addElement(item);

            nameAD other;
            for (i = 0; i < stackables.size(); i++) {
                if ((item = (nameAD) stackables.elementAt(i)) == null) continue;
                for (int j = i + 1; j < stackables.size(); j++)
                    if ((other = (nameAD) stackables.elementAt(j)) != null && item.gameAA.equals(other.gameAA) && item.gameAG == other.gameAG) {
                        // The later item's count is added to the earlier one, and its bag slot is
                        // freed through gameAD, which must equal its index in gameDA.
                        item.gameAE += other.gameAE;
                        gameDA[other.gameAD] = null;
                        // Nulling the list entry stops an absorbed item from being merged again or
                        // used as a merge base.
                        stackables.setElementAt(null, j);
                    }

            }

            // Each item moves to the first empty slot at or before its own index, so relative
            // order is kept. gameAD is rewritten to stay equal to the new index.
            for (i = 0; i < gameDA.length; i++)
                if (gameDA[i] != null)
                    for (int j = 0; j <= i; j++)
                        if (gameDA[j] == null) {
                            gameDA[j] = gameDA[i];
                            gameDA[j].gameAD = j;
                            gameDA[i] = null;
                            break;
                        }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.bagSort()");
        }
    }

    // Merges stackable duplicates in the box, then shifts items toward the front.
    public final void gameAJ() {
        try {
            nameAX stackables = new nameAX();
            int i;
            nameAD item;
            for (i = 0; i < gameDB.length; i++)
                if ((item = gameDB[i]) != null && item.gameAA.gameAI && !item.gameAO) stackables.addElement(item);

            nameAD other;
            for (i = 0; i < stackables.size(); i++) {
                if ((item = (nameAD) stackables.elementAt(i)) == null) continue;
                for (int j = i + 1; j < stackables.size(); j++)
                    if ((other = (nameAD) stackables.elementAt(j)) != null && item.gameAA.equals(other.gameAA) && item.gameAG == other.gameAG) {
                        // Same merge as the bag sort, so gameAD must equal the item's index in
                        // gameDB.
                        item.gameAE += other.gameAE;
                        gameDB[other.gameAD] = null;
                        stackables.setElementAt(null, j);
                    }

            }

            // Same order-keeping compaction as the bag sort.
            for (i = 0; i < gameDB.length; i++)
                if (gameDB[i] != null)
                    for (int j = 0; j <= i; j++)
                        if (gameDB[j] == null) {
                            gameDB[j] = gameDB[i];
                            gameDB[j].gameAD = j;
                            gameDB[i] = null;
                            break;
                        }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.boxSort()");
        }
    }

    // Moves a bag item into its equipment or pet slot, swapping any occupant back into the bag.
    public final void gameAA(int invIndex) {
        nameAD item = gameDA[invIndex];

        if (item.gameAB()) {
            item.gameAG = true;
            item.gameAN = 5;

            // Equipment slots in gameDC are indexed by the item's gameAA.gameAB.
            nameAD previous = gameDC[item.gameAA.gameAB];
            // The bag slot is cleared first so a displaced item can drop into the exact slot the
            // equipped item left.
            gameDA[invIndex] = null;

            if (previous != null) {
                previous.gameAN = 3;
                gameDC[item.gameAA.gameAB] = null;
                previous.gameAD = invIndex;
                gameDA[invIndex] = previous;
            }

            item.gameAD = item.gameAA.gameAB;
            gameDC[item.gameAD] = item;
            // gameGY, gameGX and gameGW are refreshed from items in slot types 1, 2 and 6. A type
            // with no item leaves its field unchanged.
            for (int i = 0; i < gameDC.length; i++) {
                nameAD slot;
                if ((slot = gameDC[i]) != null) {
                    if (slot.gameAA.gameAB == 1) {
                        gameGY = slot.gameAA.gameAH;
                    } else if (slot.gameAA.gameAB == 2) {
                        gameGX = slot.gameAA.gameAH;
                    } else if (slot.gameAA.gameAB == 6) {
                        gameGW = slot.gameAA.gameAH;
                    }
                }
            }
        } else if (item.gameAC()) {
            item.gameAG = true;
            item.gameAN = 41;
            gameDA[invIndex] = null;

            for (int j = 0; j < gameDD.length; j++) {

                int petIndex;

                // The pet slot is gameAB minus 29, so 31 maps to gameDD[2].
                if ((petIndex = item.gameAA.gameAB - 29) == j) {
                    nameAD previousPet;
                    if ((previousPet = gameDD[petIndex]) != null) {
                        previousPet.gameAN = 41;
                        gameDD[petIndex] = null;
                        previousPet.gameAD = invIndex;
                        gameDA[invIndex] = previousPet;
                    }
                    item.gameAD = item.gameAA.gameAB;
                    gameDD[petIndex] = item;
                    break;
                }
            }
        }
    }

    /**
     * Linear search that returns the first entry whose key matches, or null.
     */
    public final nameDY gameAA(nameEC key) {
        for (int i = 0; i < gameCU.size(); i++) {
            nameDY entry;
            if ((entry = (nameDY) gameCU.elementAt(i)).gameAA.equals(key)) return entry;
        }
        return null;
    }

    private boolean gameBH() {
        int count = nameAV.gameAU.size();
        for (byte index = 0; index < count; index++) {
            nameCD area = (nameCD) nameAV.gameAU.elementAt(index);
            // Bounds are inclusive. gameAA..gameAC bound gameAJ, and gameAB..gameAD bound gameAK.
            if (gameAJ >= area.gameAA && gameAJ <= area.gameAC && gameAK >= area.gameAB && gameAK <= area.gameAD) return true;
        }

        return false;
    }

    private static int gameAE(int first, int second) {
        return nameCE.gameAE(first - second);
    }
}
