package unnamed;

// The clapping scene: the claps so far and how many make one step of the speed-up.
public class ClapScene {
    public int clapCount;
    /**
     * Starts at one clap a step.
     */
    public float clapsPerStep = 1f;
}
