package unnamed;

// Where a creature spawns (its path), the creature that spawned there and whether it is out.
public class SpawnInfo {
    public final SpawnPath path;
    public Creature creature;
    /**
     * Starts false; setCreature leaves it unchanged, so the two are kept apart.
     */
    public boolean isSpawned;

    public SpawnInfo(SpawnPath path) {
        this.path = path;
    }

    public SpawnPath getPath() {
        return path;
    }

    public void setCreature(Creature creature) {
        this.creature = creature;
    }
}
