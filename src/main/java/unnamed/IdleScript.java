package unnamed;

// The script of a group with nothing to do.
public class IdleScript extends ArenaHost {
    public IdleScript() {
        super("IdleScript");
    }

    // How long (ms) the group idles.
    public long delay;

    /**
     * params is ignored; this only runs the no-argument constructor.
     */
    public IdleScript(Object params) {
        this();
    }
}
