package unnamed;

// The cat's behaviour on the roof: it climbs up and sits (variant 0), or, in boots (variants 1, 2), walks the roof.
public class RoofBehaviour {
    public final VillageArena arena;
    public final int variant;

    public RoofBehaviour(VillageArena arena) {
        this.arena = arena;
        this.variant = 0;
    }

    /**
     * Built without an arena, so arena stays null here.
     */
    public RoofBehaviour(int variant) {
        this.arena = null;
        this.variant = variant;
    }

    public String getAnimation() {
        // Variant 2 gives "roof/boots_2"; any nonzero variant yields a boots name.
        return variant == 0 ? "roof/default" : "roof/boots_" + variant;
    }
}
