package unnamed;

/** Grandpa dances a few steps. */
public class DanceScript extends PastimeScript {
    public DanceScript() {
        // The second name has the same form as a clip path such as "walk/default".
        super("grandpa_dance", "dance/default");
    }
}
