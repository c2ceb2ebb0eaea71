package unnamed;

// Holds a landscape's arena once it is started.
public class ArenaHolder {
    /**
     * Null until the scene starts the arena; typed Object, so readers cast it.
     */
    public Object arena;
}
