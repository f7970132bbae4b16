package unnamed;

/**
 * Connection lifecycle: open, close, flush, and per-message receive callbacks.
 */
public interface Session {
    void receive(Message message);

    void open();

    void close();

    void flush();
}
