package unnamed;

public final class nameFP {
    public int gameAA;
    public nameAS gameAB;
    public nameAN gameAC;
    
    public SpriteAnimation gameAD;
    public boolean gameAE;
    
    /**
     * Throws if gameAD is null or gameAA falls outside gameAD.frames.
     */
    public final int gameAA() {
        return gameAD.frames[gameAA].gameAC;
    }
}
