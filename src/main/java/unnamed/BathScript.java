package unnamed;

// The bath scene script; step tells how far the washing got.
public class BathScript extends ArenaHost {
    /**
     * A new bath starts at the sponge step.
     */
    public BathStep step = BathStep.SPONGE;

    public BathScript() {
        super("bath");
    }
}
