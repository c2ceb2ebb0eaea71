package unnamed;

// A place of the arena and the depth (z) actors stand at there.
public class LocationEntry {
    public final BoneFrame location;
    /**
     * This is the depth on the ground plane, fixed for this place.
     */
    public final float z;

    public LocationEntry(BoneFrame location, float z) {
        this.location = location;
        this.z = z;
    }
}
