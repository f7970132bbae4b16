package unnamed;

/**
 * Anything that advances its state by one step per update call.
 */
public interface Updatable {
    void update();
}
