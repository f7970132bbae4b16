/*
 * The single callback that Action.fire calls, with the command's id and payload.
 */
package unnamed;

/**
 * Receives the id and object of a fired command (Action).
 */
public interface ActionListener
{
    void actionPerformed(int id, Object obj);
}
