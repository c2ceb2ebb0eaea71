package unnamed;

/** A scene part that puts grandpa on the stage. */
public interface GrandpaSpawn {
    /**
     * Called to place grandpa on the stage; each implementation decides how.
     */
    void spawn();
}
