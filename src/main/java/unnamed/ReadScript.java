package unnamed;

/** Grandma reads on the bench. */
public class ReadScript extends PastimeScript {
    public ReadScript() {
        // The scene name, then the start, default and end animations, all under read/.
        super("grandma_read", "read/start", "read/default", "read/end");
    }
}
