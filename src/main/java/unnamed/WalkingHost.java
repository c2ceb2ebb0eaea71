package unnamed;

// The script of a walking actor of a scene.
public abstract class WalkingHost extends ArenaHost {
    /**
     * Abstract: only subclasses are made; the name goes on to ArenaHost.
     */
    public WalkingHost(String name) {
        super(name);
    }
}
