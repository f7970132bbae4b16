/*
 * A Vector whose add, get, insert and remove calls each run under the object's lock. The lock
 * covers only one call, so a loop of size() then elementAt(i) can still see the vector change
 * between calls.
 */
package unnamed;

import java.util.Vector;

/**
 * Each override only wraps the Vector call in this object's monitor. Methods not overridden, such
 * as size, keep Vector's own behaviour.
 */
public final class SyncVector
        extends Vector
{
    public final synchronized void addElement(final Object obj)
    {
        super.addElement(obj);
    }

    public final synchronized Object elementAt(final int index)
    {
        return super.elementAt(index);
    }

    public final synchronized void removeAllElements()
    {
        super.removeAllElements();
    }

    public final synchronized boolean removeElement(final Object obj)
    {
        return super.removeElement(obj);
    }

    public final synchronized void insertElementAt(final Object obj, final int index)
    {
        super.insertElementAt(obj, index);
    }

    public final synchronized void removeElementAt(final int index)
    {
        super.removeElementAt(index);
    }
}
