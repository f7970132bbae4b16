package unnamed;

/**
 * A bot task kind BotTask tells apart by type (instanceof); no task of it exists here.
 */
public abstract class WalkTask extends BotTask
{
}
