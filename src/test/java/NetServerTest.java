/*
 * Opens the login menu's server row, whose popup lists two servers, and chooses the second by its
 * label. The popup must then close, keep 1 as its selected index, and store 1 under indServer for
 * later starts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import unnamed.Action;
import unnamed.StoredSettings;

public class NetServerTest extends NetBaseTest
{
    @Test
    public void serverRowChoosesSecondServerShowsAndStoresIt() throws Exception
    {
        start(null, null);
        key(-2);
        key(-2);
        key(-5); // the server row
        waitFor("server list", () -> main.MainCanvas.popup.isOpen);
        assertEquals(2, main.MainCanvas.popup.commands.size());
        choose(((Action) main.MainCanvas.popup.commands.elementAt(1)).label);
        assertFalse(main.MainCanvas.popup.isOpen);
        assertEquals(1, main.MainCanvas.popup.selected); // the server row draws the name of this index
        assertEquals(1, StoredSettings.loadInt("indServer"));
    }
}
