package unnamed;

// The garland on the house; alwaysOn keeps it lit whatever the season.
public class GarlandActor extends ActorGroup {
    public float z;
    public boolean alwaysOn;

    public GarlandActor(String name) {
        this.name = name;
    }

    /**
     * Only stores the value; nothing is invalidated here.
     */
    public void setZ(float z) {
        this.z = z;
    }
}
