package unnamed;

public class nameFB
        extends nameFA {

    public nameFB() {
        super.gameAA();

    }
    
    /**
     * The default check is true when gameAS is zero or above. gameAB below is final and empty, so
     * subclasses cannot change it.
     */
    public boolean gameAA(final GameCharacter player) {
        if (player.level >= 0) {
            return true;
        }
        return false;
    }
    
    public void gameAD() {

    }
    
    @Override
    public final void gameAB() {

    }
    
    @Override
    public String toString() {
        return "";
    }

}
