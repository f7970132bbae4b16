package unnamed;

/**
 * The kind of an active effect (ActiveEffect.template), sent by the server with the effect.
 */
public final class EffectTemplate
{
    /** Type: 0 food, 4, 7, 12 healing, 13, 17 ... as GameCharacter's per-tick update applies them. */
    public int type;
    /** Effect id, matched against a skill template's effect id (SkillTemplate.effectId). */
    public int id;
}
