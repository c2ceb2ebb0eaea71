package unnamed;

// A landscape that can hold an arena.
public class ArenaLandscape {
    public final ArenaModel model = new ArenaModel();
}
