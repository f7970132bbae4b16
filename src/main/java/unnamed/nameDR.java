package unnamed;

public final class nameDR {
    public Entry[] gameAA;
    /**
     * Any kind outside 0 to 3 leaves gameAA null. The slots themselves always start null.
     */
    public nameDR(int kind) {
        if (kind == 0) gameAA = new Entry[8];
        if (kind == 1) gameAA = new Entry[18];
        if (kind == 2) gameAA = new Entry[10];
        if (kind == 3) gameAA = new Entry[2];
    }
}
