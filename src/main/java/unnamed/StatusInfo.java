package unnamed;

/**
 * Plain holder. statuses may be null and has no set size.
 */
public final class StatusInfo {
    public byte kind;
    public int iconId;
    public String name;
    public String[] descriptionLines;
    public Status[] statuses;
    public int sizeA;
    public int sizeB;
}
