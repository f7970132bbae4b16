/*
 * Static lookup of Skill objects by id, kept in one shared SyncTable. Registering an id a second
 * time replaces the earlier entry.
 */
package unnamed;

public final class StatusRegistry {
    private static SyncTable table = new SyncTable();

    public static void register(Skill status) {
        table.put(status.id, status);
    }

    public static Skill find(short id) {
        return (Skill) table.get(id);
    }
}
