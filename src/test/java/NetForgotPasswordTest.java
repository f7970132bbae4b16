import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.nameFW;

public class NetForgotPasswordTest extends NetBaseTest
{
    @Test
    public void emptyNameGetsClientMessageNameGetsServerAnswer() throws Exception
    {
        start(null, null);
        key(-6);
        key(-2);
        key(-5); // forgotten password
        key(-5); // OK with no name
        waitFor("client message", () -> nameFW.gameDU.equals(dialogText()));
        key(-5);
        key(-6);
        key(-2);
        key(-5);
        type("yuki12");
        key(-5);
        key(-6); // yes: sends -122
        waitFor("server answer", () -> String.valueOf(dialogText()).contains("\"yuki12\" has been requested"));
    }
}
