/*
 * Holds the global switch that TextAndSound.playCue checks before playing.
 */
package unnamed;

public final class Sound {
    /**
     * Public and mutable; true until some code sets it otherwise.
     */
    public static boolean enabled = true;
}
