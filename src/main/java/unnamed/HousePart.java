package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** The house of the village arena: where it stands (depth z, from startX to endX) and its door. */
public class HousePart extends Partition {
    public final float z;
    /**
     * Start and end of the span along x; both are 0 until set.
     */
    public float startX;
    public float endX;
    /**
     * Null until a door is assigned.
     */
    public ArenaActor door;

    public HousePart(String partId, float z) {
        super(partId);
        this.z = z;
    }

    public void setStartX(float x) {
        startX = x;
    }

    public void setEndX(float x) {
        endX = x;
    }

    public ArenaActor getDoor() {
        return door;
    }
}
