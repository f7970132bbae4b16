/*
 * Stores each setting in its own record store, named by the key, always as record 1. Strings are
 * saved as writeUTF bytes and ints as four big-endian bytes, both through saveBytes. The loaders
 * read record 1 back and decode it, returning null or -1 when nothing is stored or it cannot be
 * read. Errors on save are printed, never thrown.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Settings kept in the record store, one record store per key holding one record.
 */
public final class StoredSettings
{
    public static void saveBytes(final String key, final byte[] data)
    {
        try
        {
            try
            {
                // Deleting the whole store first means the new store's first record gets id 1, the
                // only id loadBytes reads. A missing store throws here, and that is ignored.
                RecordStore.deleteRecordStore(key);
            }
            catch (Exception e)
            {
                // Nothing stored yet.
            }
            RecordStore store = RecordStore.openRecordStore(key, true);
            store.addRecord(data, 0, data.length);
            store.closeRecordStore();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void saveString(final String key, final String value)
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new DataOutputStream(bytes).writeUTF(value);
            saveBytes(key, bytes.toByteArray());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void saveInt(final String key, final int value)
    {
        // Stored big-endian: 258 is saved as 0, 0, 1, 2.
        saveBytes(key, new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }

    /**
     * The bytes stored under key, or null.
     */
    public static byte[] loadBytes(final String key)
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore(key, false);
            // Any failure, including a missing store, lands in the catch and gives null.
            byte[] data = store.getRecord(1);
            store.closeRecordStore();
            return data;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * The string stored under key, or null.
     */
    public static String loadString(final String key)
    {
        byte[] data = loadBytes(key);
        try
        {
            return data == null ? null : new DataInputStream(new ByteArrayInputStream(data)).readUTF();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * The int stored under key, or -1.
     */
    public static int loadInt(final String key)
    {
        byte[] data = loadBytes(key);
        // A stored -1 and a missing key read the same. Data of any length other than 4, such as a
        // string saved under the same key, also gives -1.
        if (data == null || data.length != 4)
        {
            return -1;
        }
        return (data[0] & 255) << 24 | (data[1] & 255) << 16 | (data[2] & 255) << 8 | data[3] & 255;
    }

    /**
     * Deletes every stored key.
     */
    public static void deleteAll()
    {
        String[] names = RecordStore.listRecordStores();
        // listRecordStores gives null when the suite has no stores. Each store is deleted on its
        // own, so one failure does not stop the rest; this removes every record store of the
        // suite, not only keys saved here.
        for (int i = 0; names != null && i < names.length; i++)
        {
            try
            {
                RecordStore.deleteRecordStore(names[i]);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
