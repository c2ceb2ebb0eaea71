package unnamed;

// Lets someone out through a door, showing the doorway as it opens.
public class DoorExitScript {
    public final Building building;
    public final DisplayObject doorway;
    public boolean disposed;

    public DoorExitScript(Building building, DisplayObject doorway) {
        this.building = building;
        this.doorway = doorway;
    }

    public Building getBuilding() {
        return building;
    }

    public DisplayObject getDoorway() {
        return doorway;
    }

    public void dispose() {
        // Only sets the flag; nothing is released here, so callers check disposed.
        disposed = true;
    }
}
