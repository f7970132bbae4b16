/*
 * Sends the forgotten-password request three times and checks each outcome. An empty name is
 * stopped on the client with its own message. A name the server lacks brings back its error text.
 * Once that account is seeded, the same name brings the confirmation.
 */
import org.junit.Test;

import unnamed.GameText;

public class NetForgotPasswordTest extends NetBaseTest
{
    @Test
    public void emptyNameGetsClientMessageUnknownNameErrorKnownNameConfirmation() throws Exception
    {
        start(null, null);
        key(-6);
        key(-2);
        key(-5); // forgotten password
        key(-5); // OK with no name
        waitFor("client message", () -> GameText.accountNameMissingMsg.equals(dialogText()));
        key(-5);
        ask("yuki12");
        waitFor("error for an unknown name", () -> String.valueOf(dialogText()).contains("no account \"yuki12\""));
        key(-5);
        // Seeding between the two requests for the same name is the only thing that changes the
        // server's answer from the error to the confirmation.
        seedAccount("yuki12", "secret", "Yuki");
        ask("yuki12");
        waitFor("confirmation", () -> String.valueOf(dialogText()).contains("\"yuki12\" has been requested"));
    }

    /** Menu, forgotten password, the name, yes: sends -122. */
    private static void ask(String name) throws Exception
    {
        key(-6);
        key(-2);
        key(-5);
        type(name);
        key(-5);
        key(-6);
    }
}
