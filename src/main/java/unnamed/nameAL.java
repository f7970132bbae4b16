package unnamed;

/**
 * Receives the id and object of a fired command (nameBN).
 */
public interface nameAL
{
    void gameAA(int id, Object obj);
}
