package unnamed;

public final class BodyPart {
    public Entry[] frames;
    /**
     * Any kind outside 0 to 3 leaves frames null. The slots themselves always start null.
     */
    public BodyPart(int kind) {
        if (kind == 0) frames = new Entry[8];
        if (kind == 1) frames = new Entry[18];
        if (kind == 2) frames = new Entry[10];
        if (kind == 3) frames = new Entry[2];
    }
}
