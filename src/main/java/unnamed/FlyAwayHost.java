package unnamed;

// A script whose actor flies away.
public class FlyAwayHost extends ArenaHost {
    public FlyAwayHost(String name) {
        // Adds nothing to ArenaHost; the name is handed straight up.
        super(name);
    }
}
