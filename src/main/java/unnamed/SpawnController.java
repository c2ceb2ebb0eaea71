package unnamed;

/** Brings creatures into a scene at one place (a door): spawn starts it, attach takes one that is already out. */
public abstract class SpawnController {
    public String name;
    public String entranceName;
    public DisplayNode exitObject;
    /**
     * Changed only through setSpawned here; spawn and attach do not set it in this class.
     */
    public boolean spawned;

    public boolean isSpawned() {
        return spawned;
    }

    public void setSpawned(boolean spawned) {
        this.spawned = spawned;
    }

    public abstract void attach(Creature creature);

    public abstract void spawn(Creature creature);
}
