package unnamed;

public class nameFB
        extends BotTask {

    public nameFB() {
        super.reset();

    }
    
    /**
     * The default check is true when targetY is zero or above. gameAB below is final and empty, so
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
    public final void step() {

    }
    
    @Override
    public String toString() {
        return "";
    }

}
