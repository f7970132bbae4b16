package unnamed;

public final class nameFU {
    /**
     * Public and mutable; true until some code sets it otherwise.
     */
    public static boolean gameAA = true;
}
