package unnamed;

/** The landscape's optional extras: on when enabled. */
public class ContextOptions {
    public boolean enabled;
    // The names the landscape's characters get (Latin or local spelling).
    public static class Names {
        /**
         * Defaults to the Latin spelling.
         */
        public boolean isLatin = true;
    }

    public final Names names = new Names();
}
