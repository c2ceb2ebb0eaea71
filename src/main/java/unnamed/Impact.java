package unnamed;

/**
 * Where a planned step of the mushroom gatherer meets an obstacle: mu is the share of the step
 * walked before it, delta the part of the step that is left to walk. A hard impact replaces the
 * step with what apply() does.
 */
public abstract class Impact {
    public final GrandpaMushrooms scene;
    public final float mu;
    public final Vector2F delta;
    public boolean isHard;

    /**
     * isHard starts false, so an impact stays soft until something sets it.
     */
    public Impact(GrandpaMushrooms scene, float mu, Vector2F delta) {
        this.scene = scene;
        this.mu = mu;
        this.delta = delta;
    }

    /**
     * Runs in place of the step only when the impact is hard.
     */
    public abstract void apply();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(mu=" + mu + ", delta=" + delta + ")";
    }
}
