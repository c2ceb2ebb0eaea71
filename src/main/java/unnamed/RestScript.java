package unnamed;

/** Grandpa sits down for a rest. */
public class RestScript extends PastimeScript {
    public RestScript() {
        // Both names are fixed, so every instance plays the same rest.
        super("grandpa_rest", "rest/default");
    }
}
