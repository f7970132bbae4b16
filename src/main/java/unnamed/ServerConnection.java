/*
 * Holds the one socket to the game server and the GameSession that handles it. connect() opens
 * both streams, opens the session and starts a thread running run(), which loops reading frames
 * (command byte, big-endian int length, payload) and passes each one, wrapped in a Message, to
 * session.receive. send() frames outgoing messages on the same socket under this object's lock,
 * connecting first if needed. Read and write failures both end in disconnect(), which closes the
 * streams and then the session.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import main.GameMidlet;

/**
 * The connection to the game server: socket://GameMidlet.chosenHost:GameMidlet.chosenPort. Every message,
 * both ways, is a command byte, an int length and that many payload bytes. A reading thread hands
 * each incoming message to the session.
 */
public final class ServerConnection implements Runnable
{
    /** Connected. */
    public boolean connected;
    /** Server text, shown by the account screen once a login is under way. */
    public String serverText = "";
    private static ServerConnection instance;
    private final Session session = new GameSession();
    private StreamConnection connection;
    private DataInputStream in;
    private DataOutputStream out;

    public static ServerConnection getInstance()
    {
        if (instance == null)
        {
            instance = new ServerConnection();
        }
        return instance;
    }

    /**
     * Opens the connection and starts the reading thread, unless already connected. A failure is
     * shown; the result tells whether the connection is open.
     */
    public final synchronized boolean connect()
    {
        // Does nothing when already connected, so repeated calls, such as the one made by every
        // send, open only one socket.
        if (!connected)
        {
            try
            {
                connection = (StreamConnection) Connector.open("socket://" + GameMidlet.chosenHost + ":" + GameMidlet.chosenPort);
                in = connection.openDataInputStream();
                out = connection.openDataOutputStream();
                // connected is set only after both streams have opened; if either open throws, the
                // flag stays false and the failure text is shown instead.
                connected = true;
                session.open();
                new Thread(this).start();
            }
            catch (IOException e)
            {
                main.MainCanvas.showMessage("Connection failed: " + GameMidlet.chosenHost + ":" + GameMidlet.chosenPort);
            }
        }
        return connected;
    }

    /** Sends one message, connecting first when needed. A failed write closes the connection. */
    public final void send(Message message)
    {
        if (!connect())
        {
            return;
        }
        try
        {
            // The payload is built outside the lock and only the frame writes are locked, so
            // frames from different threads never interleave. For example, a 3-byte payload goes
            // out as 8 bytes: the command byte, 4 length bytes, then the payload.
            byte[] data = message.payload();
            synchronized (this)
            {
                out.writeByte(message.command);
                out.writeInt(data.length);
                out.write(data);
                session.flush();
            }
        }
        catch (IOException e)
        {
            disconnect();
        }
    }

    final void flush() throws IOException
    {
        out.flush();
    }

    /** Closes the connection; the reading thread then ends. */
    public final void disconnect()
    {
        StreamConnection old;
        synchronized (this)
        {
            // Only the first caller gets past this check. connection is swapped out under the
            // lock, and the streams are closed after the lock is released.
            if (!connected)
            {
                return;
            }
            connected = false;
            old = connection;
            connection = null;
        }
        try
        {
            in.close();
            out.close();
            old.close();
        }
        catch (IOException e)
        {
        }
        session.close();
    }

    public final void run()
    {
        // The stream is captured once. When a read fails, disconnect is called only if in is still
        // this stream, so a thread left over from an earlier connection does not close a newer one
        // that connect() has opened since.
        DataInputStream input = in;
        try
        {
            while (true)
            {
                byte cmd = input.readByte();
                byte[] data = new byte[input.readInt()];
                input.readFully(data);
                Message message = new Message(cmd, data);
                session.receive(message);
                message.release();
            }
        }
        catch (IOException e)
        {
            if (input == in)
            {
                disconnect();
            }
        }
    }
}
