package yo.lib.mp.gl.landscape.arena;

// An event of the arena, of a type.
public class ArenaEvent {
    public final String type;

    public ArenaEvent(String type) {
        // Kept as given; not checked.
        this.type = type;
    }
}
