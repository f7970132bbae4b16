package unnamed;

public final class EntryTable {
    public Entry[] entries;
    /**
     * Any kind outside 0 to 3 leaves entries null. The slots themselves always start null.
     */
    public EntryTable(int kind) {
        if (kind == 0) entries = new Entry[8];
        if (kind == 1) entries = new Entry[18];
        if (kind == 2) entries = new Entry[10];
        if (kind == 3) entries = new Entry[2];
    }
}
