package unnamed;

/** The depths (z) that bound the village arena's ground: front, back, far and the house's home line. */
public class ArenaLayout {
    /**
     * Depths grow from front to far: 100 < 1100 < 1220 < 1400.
     */
    public final Edge frontEdge = new Edge(100.0f);
    public final Edge backEdge = new Edge(1100.0f);
    public final Edge homeEdge = new Edge(1220.0f);
    public final Edge farEdge = new Edge(1400.0f);

    // The places of the arena (nodes with ground positions), which targets may name by index.
    public final Layout nodes = new Layout();
    // The numbered points of the arena's path its people walk to (2: the house door), laid out by the arena.
    public final ArenaPoints path = new ArenaPoints();

    // The cow's pasture (where it is milked) and the yard, which one game at a time takes (occupant, null when free).
    public final CowArea cowArea = new CowArea();
    public final Yard yard = new Yard();

    public static class CowArea {
        /**
         * The backyard spot is used until this field is changed.
         */
        public ActivitySpot milkingSpot = ActivitySpot.BACKYARD;
    }

    public static class Yard {
        public Object occupant;
    }

    /**
     * Returns the same nodes instance, not a copy.
     */
    public Layout get() {
        return nodes;
    }

    /** A depth line of the arena. */
    public static class Edge {
        /**
         * Mutable, so an edge can be moved after the layout is made.
         */
        public float z;

        public Edge(float z) {
            this.z = z;
        }
    }
}
