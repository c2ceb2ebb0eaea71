package unnamed;

// The region a landscape is shown for (american: the American clothes and holidays).
public class Region {
    /**
     * False by default.
     */
    public boolean american;
}
