package unnamed;

/**
 * The format is expected to contain "#", which is replaced with the value's text.
 */
public final class ParamType {
    public int id;
    public String format;
}
