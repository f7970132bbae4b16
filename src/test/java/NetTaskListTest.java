import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.TuDanh;
import unnamed.nameEQ;

public class NetTaskListTest extends NetBotBase
{
    @Test
    public void taskListStartsTuDanhAndStopStopsIt() throws Exception
    {
        enterGame("Hiro");
        menu(0, 0);
        waitFor("Tự đánh running", () -> nameEQ.gameAB instanceof TuDanh);
        menu(0, 3);
        waitFor("stopped", () -> nameEQ.gameAB == null);
    }
}
