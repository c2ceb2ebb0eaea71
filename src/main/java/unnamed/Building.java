package unnamed;

// A building with a door.
public class Building {
    public final DoorPart door;

    public Building(DoorPart door) {
        // The door is final, fixed for the building's life.
        this.door = door;
    }
}
