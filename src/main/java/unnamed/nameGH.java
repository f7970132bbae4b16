package unnamed;

/**
 * An element of an effect layer. gameAC holds what is drawn over the map (map coordinates),
 * gameAE what is drawn over the screen (screen coordinates). The game screen calls gameAA() on
 * each element once a tick and gameAA(nameEY) once a frame; an element removes itself when done.
 */
public abstract class nameGH
{
    public static nameAX gameAC = new nameAX();
    public static nameAX gameAE = new nameAX();

    public abstract void gameAA();

    public abstract void gameAA(nameEY g);
}
