package unnamed;

// The model of a landscape with an arena.
public class ArenaModel {
    /**
     * One holder for the model's whole life; only its arena changes.
     */
    public final ArenaHolder arenaHolder = new ArenaHolder();
}
