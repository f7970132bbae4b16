package unnamed;

/**
 * An element of an effect layer. mapLayer holds what is drawn over the map (map coordinates),
 * screenLayer what is drawn over the screen (screen coordinates). The game screen calls update() on
 * each element once a tick and paint(ScaledGraphics) once a frame; an element removes itself when done.
 */
public abstract class EffectElement
{
    public static SyncVector mapLayer = new SyncVector();
    public static SyncVector screenLayer = new SyncVector();

    public abstract void update();

    public abstract void paint(ScaledGraphics g);
}
