package yo.lib.mp.model.landscape.eggHunt;

/** An egg hidden in a landscape for the egg hunt: its id, place and whether it was found. */
public class Egg {
    public final String id;
    public float x;
    public float y;
    /**
     * False until set; the constructor never marks an egg found.
     */
    public boolean found;

    public Egg(String id, float x, float y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
