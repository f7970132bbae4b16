package unnamed;

/**
 * Plain holder. statuses may be null and has no set size.
 */
public final class nameEC {
    public byte gameAA;
    public int iconId;
    public String name;
    public int gameAD;
    public int gameAE;
    public String[] descriptionLines;
    public Skill[] statuses;
}
