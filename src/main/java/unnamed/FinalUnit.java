/*
 * A Unit variant whose isDone passes for any player with a level of zero or above, and whose
 * onDone does nothing.
 */
package unnamed;

public final class FinalUnit extends Unit {
    private String label;
    private boolean enabled;

    private FinalUnit() {
        LoginScreen.isGuestOrEmpty();

    }

    public final boolean isDone(final GameCharacter player) {
        if (player.level >= 0) {
            return true;
        }
        return false;
    }

    public final void onDone() {

    }

    public final String toString() {
        return "";
    }
}
