package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Image helper: images made from bytes; gameAD() frees what the map just left held.
 */
public final class nameCN
{
    private static nameCN instance;

    public static nameCN gameAA()
    {
        if(instance == null)
            instance = new nameCN();
        return instance;
    }

    /** The image in data (PNG bytes), or null when there is none. */
    public static Image gameAA(byte data[])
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

    public final void gameAD()
    {
        System.gc();
    }
}
