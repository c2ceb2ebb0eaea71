package unnamed;

// The script of a flying actor of a scene.
public abstract class FlyingHost extends ArenaHost {
    public FlyingHost(String name) {
        // Abstract, so a flying actor's script is always a subclass.
        super(name);
    }
}
