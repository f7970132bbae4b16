/*
 * Carries one message in either direction. The first constructor buffers an outgoing payload and
 * the second wraps received bytes, so only one of writer() and reader() is non-null. After
 * release() both return null and payload() is empty.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One message: a command byte and its payload. An outgoing message is written through writer(),
 * an incoming one is read through reader().
 */
public final class Message
{
    public byte command;
    private ByteArrayOutputStream outBytes;
    private DataOutputStream out;
    private DataInputStream in;

    public Message(byte cmd)
    {
        command = cmd;
        outBytes = new ByteArrayOutputStream();
        out = new DataOutputStream(outBytes);
    }

    public Message(byte cmd, byte[] data)
    {
        command = cmd;
        in = new DataInputStream(new ByteArrayInputStream(data));
    }

    /** The payload written so far. */
    public final byte[] payload()
    {
        // An incoming or released message has no buffer and gives an empty array.
        return outBytes == null ? new byte[0] : outBytes.toByteArray();
    }

    public final DataInputStream reader()
    {
        return in;
    }

    public final DataOutputStream writer()
    {
        return out;
    }

    public final void release()
    {
        // Errors on closing are ignored, so the fields are always cleared.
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
