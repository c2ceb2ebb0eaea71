/*
 * Pairs a walker's building with a depth value that it stores through setPseudoZ.
 */
package unnamed;

// Someone walking through a building's door.
public class DoorWalker {
    public final Building building;
    public float pseudoZ;

    public DoorWalker(Building building) {
        this.building = building;
    }

    public Building getBuilding() {
        return building;
    }

    public void setPseudoZ(float z) {
        pseudoZ = z;
    }
}
