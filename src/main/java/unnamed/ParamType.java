package unnamed;

/**
 * The format is expected to contain "#", which is replaced with the value's text. Also the
 * template of an item option (ItemOption.type): id is the option id, tier its tier (2 to 7),
 * which decides when GameCharacter turns the option on.
 */
public final class ParamType {
    public int id;
    public String format;
    public int tier;
}
