package unnamed;

/** Grandpa sniffs the air. */
public class SniffScript extends PastimeScript {
    public SniffScript() {
        // Only one animation name here, unlike the nap's three.
        super("grandpa_sniff", "sniff/default");
    }
}
