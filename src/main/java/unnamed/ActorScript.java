package unnamed;

// A script of an actor (see ArenaHost).
public abstract class ActorScript extends ArenaHost {
    /**
     * StartMode stays 0 unless it is set, so scripts start at once by default.
     */
    public ActorScript(String name) {
        super(name);
    }

    // How the script is started (0: at once).
    public int startMode;
}
