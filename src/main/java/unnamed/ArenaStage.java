package unnamed;

// The ground an arena's actors stand on, placed at position in the world.
public class ArenaStage {
    /**
     * Final: move the stage by changing this vector, not by replacing it.
     */
    public final Vector2F position = new Vector2F();
}
