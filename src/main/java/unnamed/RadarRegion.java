package unnamed;

// Region a radar source covers.
public enum RadarRegion {
    /**
     * The fragment picks USA only for the "region" argument "USA".
     */
    WORLD, USA
}
