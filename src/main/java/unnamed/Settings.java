package unnamed;

public final class Settings {
    /**
     * Public and mutable; true until some code sets it otherwise.
     */
    public static boolean enabled = true;
}
