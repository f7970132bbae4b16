package unnamed;

/**
 * Field holder. startTime is taken at construction, while lastTime starts at 0.
 */
public final class ChunkData
{
    public short[] vertices;

    public nameBK[] frames;

    public nameBJ[] parts;
    public long lastTime = 0L;
    public long startTime = System.currentTimeMillis();
}
