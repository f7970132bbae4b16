import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.nameCB;

public class NetLoginErrorTest extends NetBaseTest
{
    @Test
    public void wrongPasswordShowsServerErrorText() throws Exception
    {
        start(null, null);
        seedAccount("taro12", "right", "Taro");
        key(-2); // "change account"
        key(-5);
        waitFor("account screen", () -> main.nameAA.gameBE instanceof nameCB);
        type("taro12");
        key(-2);
        type("wrong");
        key(-5); // OK puts the account on the login menu's continue row
        waitFor("login screen", () -> main.nameAA.gameBE == main.nameAA.gameBG);
        key(-5);
        waitFor("error text", () -> dialogText() != null && dialogText().startsWith("Wrong"));
        assertEquals("Wrong account name or password.", dialogText());
    }
}
