package unnamed;

/** Grandpa feeds a bird. */
public class BirdScript extends PastimeScript {
    public BirdScript() {
        // Fixed name and clip; unlike the bowl script nothing varies between instances.
        super("grandpa_bird", "bird/default");
    }
}
