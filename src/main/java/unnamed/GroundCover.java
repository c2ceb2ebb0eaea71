package unnamed;

// The ground cover around a part of the village (at depth z).
public class GroundCover extends ActorGroup {
    /**
     * Fixed at construction; the depth the cover is drawn at.
     */
    public final float z;

    public GroundCover(String name, float z) {
        this.name = name;
        this.z = z;
    }
}
