package unnamed;

/** Where the chickens run about. */
public class ChickenYard {
    /**
     * Made with the yard and never replaced.
     */
    public final ArenaArea area = new ArenaArea();
}
