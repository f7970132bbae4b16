package unnamed;

/**
 * Holds one item definition's descriptive fields, filled through the constructor; createdTime
 * stamps when the instance was built.
 */
public final class ItemDef {
    public String name = "";
    public byte type;
    public short width;
    public short height;
    public int id = -1;
    public String text = "";
    public SyncVector data = new SyncVector();
    public int level = -1;
    public int code = -1;
    public long createdTime;

    public ItemDef(String name, byte type, short width, short height, int id, String text, SyncVector data, int level, int code) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.id = id;
        this.text = text;
        this.data = data;
        this.level = level;
        this.code = code;
        this.createdTime = System.currentTimeMillis();
        this.type = type;
    }
}
