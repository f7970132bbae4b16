package unnamed;

public final class nameFP {
    public int gameAA;
    public nameAS gameAB;
    public nameAN gameAC;
    
    public nameFO gameAD;
    public boolean gameAE;
    
    /**
     * Throws if gameAD is null or gameAA falls outside gameAD.gameAB.
     */
    public final int gameAA() {
        return gameAD.gameAB[gameAA].gameAC;
    }
}
