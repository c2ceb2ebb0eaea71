package unnamed;

/**
 * What keeps a scene from starting or going on: bad weather outside (blocked), another scene
 * holding the arena (busy), and the actor's own state (active, level: his energy from 0 to 1).
 */
public class SceneEnvironment {
    public LandscapeContext context;
    public boolean busy;
    public boolean active = true;
    /**
     * Starts at full energy, 1.
     */
    public float level = 1.0f;

    public SceneEnvironment(LandscapeContext context) {
        this.context = context;
    }

    // Rain or snow falling keeps outdoor scenes away.
    public boolean isBlocked() {
        // Without a context this never blocks.
        return context != null && context.model.weather.isRaining();
    }

    public boolean isBlocking() {
        // Same answer as isBlocked.
        return isBlocked();
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean isActive() {
        return active;
    }

    public float getLevel() {
        return level;
    }
}
