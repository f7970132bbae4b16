package unnamed;

/**
 * Plain data holder. The fields start at zero and have no range checks.
 */
public final class Entry {
    public short id;
    public byte indexA;
    public byte indexB;
}
