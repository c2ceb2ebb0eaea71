package unnamed;

/** Grandpa strolls about the yard. */
public class StrollScript extends PastimeScript {
    public StrollScript() {
        // Passes one animation path, where SunbathScript passes three.
        super("grandpa_stroll", "stroll/default");
    }
}
