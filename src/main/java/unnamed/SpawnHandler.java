package unnamed;

// Hands the spawns of a place to its door.
public class SpawnHandler {
    /**
     * Fixed at construction, so one handler always serves the same door.
     */
    public final DoorController controller;

    public SpawnHandler(DoorController controller) {
        this.controller = controller;
    }
}
