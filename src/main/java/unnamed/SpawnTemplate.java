package unnamed;

// A creature about to spawn and the path it will follow.
public class SpawnTemplate {
    /**
     * Both fields are final, so a template always means one creature on one path.
     */
    public final Creature creature;
    public final SpawnPath path;

    public SpawnTemplate(Creature creature, SpawnPath path) {
        this.creature = creature;
        this.path = path;
    }
}
