/*
 * Shared description of a skill kind: its icon, name, type, effect id and description lines.
 */
package unnamed;

/**
 * Plain holder. skills may be null and has no set size.
 */
public final class SkillTemplate {
    public byte id;
    public int iconId;
    public String name;
    public int type;
    public int effectId;
    public String[] descriptionLines;
    public Skill[] skills;
}
