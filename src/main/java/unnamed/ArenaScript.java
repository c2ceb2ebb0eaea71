package unnamed;

// A script of an arena scene.
public class ArenaScript extends ArenaHost {
    public ArenaScript(String name) {
        // Only passes the name on; the behavior comes from ArenaHost.
        super(name);
    }
}
