package unnamed;

/** The landscape's optional extras: on when enabled. */
public class ContextOptions {
    public boolean enabled;
}
