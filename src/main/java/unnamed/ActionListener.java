package unnamed;

/**
 * Receives the id and object of a fired command (nameBN).
 */
public interface ActionListener
{
    void actionPerformed(int id, Object obj);
}
