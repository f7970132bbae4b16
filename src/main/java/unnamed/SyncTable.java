/*
 * Hashtable whose put, get, remove and clear are final synchronized overrides that only pass the
 * call to the superclass. As with Hashtable, a null key or value throws NullPointerException.
 */
package unnamed;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {
    public final synchronized Object put(Object key, Object value)
    {
        return super.put(key, value);
    }

    public final synchronized void clear()
    {
        super.clear();
    }

    public final synchronized Object remove(Object key)
    {
        return super.remove(key);
    }

    public final synchronized Object get(Object key)
    {
        return super.get(key);
    }
}
