/*
 * Sets up the game on the phone and picks the server address before anything connects. The static
 * initializer fills the seven-entry server table from System properties alone, so the arrays exist
 * as soon as the class loads. startApp fills the table again with the MIDlet at hand, so JAD or
 * manifest attributes also count. It then loads the stored language, shows a splash screen, and
 * after 1.5 s a worker thread installs MainCanvas, which takes over the game loop.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameText;
import unnamed.SplashCanvas;
import unnamed.StoredSettings;

/**
 * The MIDlet. Server table: hosts serverHosts, ports serverPorts, server numbers serverNumbers and the index each
 * entry stores as "indServer" serverNameIndexes (into the login screen's two server names); chosenHost, chosenPort,
 * chosenServerNumber are the chosen entry's values. Every entry is the host and port of the setting game.host
 * / game.port (System property, else the JAD/manifest attribute), default 127.0.0.1:14444.
 */
public final class GameMidlet extends MIDlet
{
    public static String[] serverHosts;
    public static int[] serverPorts;
    /**
     * Both arrays below have seven entries, index for index with serverHosts and serverPorts, so
     * any new server entry must be added to all four arrays.
     */
    public static int[] serverNumbers = {1, 2, 1, 1, 1, 1, 1};
    public static int[] serverNameIndexes = {0, 1, 0, 0, 0, 0, 0};
    /** 1: downloaded data is not cached in the record store. */
    public static int noDataCache;
    public static int chosenPort;
    public static String chosenHost;
    public static GameMidlet instance;
    public static int chosenServerNumber;
    private boolean started;

    static
    {
        // With no MIDlet, only System properties or the defaults are read; startApp reads the
        // table again later with the JAD attributes.
        servers(null);
    }

    private static void servers(final MIDlet midlet)
    {
        String host = setting(midlet, "game.host", "127.0.0.1");
        // A port setting that is not a number makes parseInt throw NumberFormatException; when
        // that happens in the static initializer, class loading fails.
        int port = Integer.parseInt(setting(midlet, "game.port", "14444").trim());
        serverHosts = new String[] {host, host, host, host, host, host, host};
        serverPorts = new int[] {port, port, port, port, port, port, port};
        chosenHost = host;
        chosenPort = port;
        // The chosen server always starts as entry 0, so chosenServerNumber is 1 until the login
        // screen changes it.
        chosenServerNumber = serverNumbers[0];
    }

    private static String setting(final MIDlet midlet, final String key, final String fallback)
    {
        // A System property wins over the MIDlet attribute; the attribute is read only when the
        // property is absent and a MIDlet is given.
        String value = System.getProperty(key);
        if (value == null && midlet != null)
        {
            value = midlet.getAppProperty(key);
        }
        // A value that is blank after trimming counts as unset, so "  " gives the fallback, while
        // " 8080 " gives "8080".
        return value == null || value.trim().length() == 0 ? fallback : value.trim();
    }

    protected final void startApp()
    {
        // The platform may call startApp again after pauseApp; the flag keeps a resume from
        // building a second canvas and loop thread.
        if (this.started)
        {
            return;
        }
        this.started = true;
        instance = this;
        // This runs again with the MIDlet, because only now can getAppProperty supply the
        // JAD/manifest host and port.
        servers(this);
        // Any stored value other than 1, including the negative "not chosen yet" value, loads
        // language 0, so the splash and the language popup have strings.
        GameText.language = StoredSettings.loadInt("indLanguage") == 1 ? 1 : 0;
        GameText.loadStrings();
        final Display display = Display.getDisplay(this);
        // The splash stays up while the sleeping thread below waits; MainCanvas is built on that
        // thread, so its image and settings loading happens off the startApp call.
        display.setCurrent(new SplashCanvas());
        new Thread()
        {
            public void run()
            {
                try
                {
                    Thread.sleep(1500);
                }
                catch (InterruptedException e)
                {
                    // Show the game at once.
                }
                display.setCurrent(new MainCanvas());
            }
        }.start();
    }

    protected final void pauseApp()
    {
    }

    protected final void destroyApp(final boolean unconditional)
    {
    }

    /** Opens a web address in the phone's browser. */
    public static void openUrl(final String url)
    {
        try
        {
            // If startApp has not run yet, instance is null; the NullPointerException is then
            // caught and printed like any failure of platformRequest.
            instance.platformRequest(url);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
