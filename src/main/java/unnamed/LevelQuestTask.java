/*
 * A bot task that counts as done for any character whose level is zero or more, and that has no
 * step work and no done action.
 */
package unnamed;

public class LevelQuestTask
        extends BotTask {

    public LevelQuestTask() {
        super.reset();

    }
    
    /**
     * The default check is true when the level is zero or above. step() below is final and empty, so
     * subclasses cannot change it.
     */
    public boolean isDone(final GameCharacter player) {
        if (player.level >= 0) {
            return true;
        }
        return false;
    }
    
    public void onDone() {

    }
    
    @Override
    public final void step() {

    }
    
    @Override
    public String toString() {
        return "";
    }

}
