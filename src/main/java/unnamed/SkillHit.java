/*
 * One hit of a skill on a monster or a character, holding the animation frame reached and whether
 * the hit has been applied.
 */
package unnamed;

public final class SkillHit {
    public int frame;
    public Monster monster;
    public GameCharacter player;
    
    public SpriteAnimation animation;
    public boolean applied;
    
    /**
     * Throws if animation is null or frame falls outside animation.frames.
     */
    public final int currentSpriteId() {
        return animation.frames[frame].spriteId;
    }
}
