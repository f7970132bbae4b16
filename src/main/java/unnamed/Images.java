/*
 * Builds images from encoded bytes, turning null input or any decoding failure into a null result,
 * and asks the garbage collector to run.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Image helper: images made from bytes; freeMemory() frees what the map just left held.
 */
public final class Images
{
    private static Images instance;

    public static Images getInstance()
    {
        if(instance == null)
            instance = new Images();
        return instance;
    }

    /** The image in data (PNG bytes), or null when there is none. */
    public static Image createImage(byte data[])
    {
        if(data == null)
            return null;
        try
        {
            return Image.createImage(data, 0, data.length);
        }
        catch(Exception e)
        {
            return null;
        }
    }

    /**
     * Only calls System.gc(); nothing is reclaimed unless callers have already dropped their
     * references.
     */
    public final void freeMemory()
    {
        System.gc();
    }
}
