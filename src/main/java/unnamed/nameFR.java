package unnamed;

/**
 * The enemy list (GameText.friendTypes "Thù Địch"): names the bot may fight first.
 */
public final class nameFR
{
    private static SyncVector enemies = new SyncVector();

    public static boolean gameAC(String name)
    {
        return enemies.contains(name);
    }
}
