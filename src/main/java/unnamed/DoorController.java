package unnamed;

/** A door of the scene: busy while it opens and closes for a creature. */
public class DoorController {
    public boolean isBusy;
    public DoorSpawnController spawnController;
    public final SpawnArea landscapePart;
    /**
     * Milliseconds the door stays open: 1500 ms by default.
     */
    public long openDuration = 1500L;

    public DoorController(SpawnArea landscapePart) {
        this.landscapePart = landscapePart;
    }
}
