package unnamed;

// Where the dog's bone lies: x on a level of the arena.
public final class BoneLocation {
    public final float x;
    public final TrackSurface level;

    /**
     * Both fields are final; to move the bone, make a new location.
     */
    public BoneLocation(float x, TrackSurface level) {
        this.x = x;
        this.level = level;
    }
}
