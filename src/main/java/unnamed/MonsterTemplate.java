/*
 * Keeps monster templates in one static table keyed by id; register() adds or replaces one, and
 * find() returns null for an id never registered.
 */
package unnamed;

import java.util.Hashtable;

/**
 * A kind of monster, sent by the server with the other tables; Monster.getTemplate() finds it by the
 * monster's template id (templateId).
 */
public final class MonsterTemplate
{
    private static final Hashtable table = new Hashtable();

    public int id;
    /** Movement kind: 1 flies (such a pet hovers over its owner), anything else walks. */
    public int moveKind;
    /** Base HP; an elite has 10 times, a chief 100 times as much. */
    public int baseHp;

    public static void register(MonsterTemplate template)
    {
        table.put(Integer.valueOf(template.id), template);
    }

    public static MonsterTemplate find(int id)
    {
        return (MonsterTemplate) table.get(Integer.valueOf(id));
    }
}
