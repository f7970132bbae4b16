package unnamed;

/**
 * The enemy list (GameText.friendTypes "Thù Địch"): names the bot may fight first.
 */
public final class EnemyList
{
    private static SyncVector enemies = new SyncVector();

    public static boolean isEnemy(String name)
    {
        return enemies.contains(name);
    }
}
