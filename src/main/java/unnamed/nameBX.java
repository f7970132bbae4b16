package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One message: a command byte and its payload. An outgoing message is written through gameAC(),
 * an incoming one is read through gameAB().
 */
public final class nameBX
{
    public byte gameAA;
    private ByteArrayOutputStream outBytes;
    private DataOutputStream out;
    private DataInputStream in;

    public nameBX(byte cmd)
    {
        gameAA = cmd;
        outBytes = new ByteArrayOutputStream();
        out = new DataOutputStream(outBytes);
    }

    public nameBX(byte cmd, byte[] data)
    {
        gameAA = cmd;
        in = new DataInputStream(new ByteArrayInputStream(data));
    }

    /** The payload written so far. */
    public final byte[] gameAA()
    {
        return outBytes == null ? new byte[0] : outBytes.toByteArray();
    }

    public final DataInputStream gameAB()
    {
        return in;
    }

    public final DataOutputStream gameAC()
    {
        return out;
    }

    public final void gameAD()
    {
        try
        {
            if (out != null)
            {
                out.close();
            }
            if (in != null)
            {
                in.close();
            }
        }
        catch (Exception e)
        {
        }
        out = null;
        outBytes = null;
        in = null;
    }
}
