package unnamed;

// Gusts of wind over a landscape: their length ranges from minRange to maxRange with the wind.
public class WindLayer extends ChainOwner {
    /**
     * Both ranges are null until set.
     */
    public Range minRange;
    public Range maxRange;

    public WindLayer() {
        super("wind", 0);
    }
}
