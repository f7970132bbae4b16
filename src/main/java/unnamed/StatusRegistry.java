package unnamed;

public final class StatusRegistry {
    /**
     * Keys are boxed Shorts, so find(short) matches register. A status registered again with the
     * same id replaces the earlier one.
     */
    private static SyncTable table = new SyncTable();

    public static void register(Status status) {
        table.put(status.id, status);
    }

    public static Status find(short id) {
        return (Status) table.get(id);
    }
}
