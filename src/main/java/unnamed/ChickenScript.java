package unnamed;

/** Grandpa tends the chickens. */
public class ChickenScript extends PastimeScript {
    public ChickenScript() {
        // Only "chicken/default" is given, with no start or end clip as the chase has.
        super("grandpa_chicken", "chicken/default");
    }
}
