package yo.lib.mp.gl.landscape.arena;

/** A state an arena passes to its listeners when it changes (its arena and whether it is active). */
public class ArenaState {
    public final Arena arena;
    public final boolean active;

    /**
     * Both fields are final, so a state never changes after it is sent.
     */
    public ArenaState(Arena arena, boolean active) {
        this.arena = arena;
        this.active = active;
    }
}
