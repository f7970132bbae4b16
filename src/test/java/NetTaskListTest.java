import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.GameText;
import unnamed.TuDanh;
import unnamed.nameEQ;

public class NetTaskListTest extends NetBotBase
{
    @Test
    public void taskListStartsTuDanhAndStopStopsIt() throws Exception
    {
        enterGame("Hiro");
        menu(GameText.partyMenuItems[7], "Tự đánh");
        waitFor("Tự đánh running", () -> nameEQ.gameAB instanceof TuDanh);
        menu(GameText.partyMenuItems[7], GameText.offLabel);
        waitFor("stopped", () -> nameEQ.gameAB == null);
    }
}
