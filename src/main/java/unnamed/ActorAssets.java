package unnamed;

/** The asset sets an actor has loaded, each from its spine folder. */
public class ActorAssets {
    public final java.util.LinkedHashMap<String, String> loaded = new java.util.LinkedHashMap<>();

    public final AssetAtlas atlas = new AssetAtlas();

    public AssetAtlas getAtlas() {
        return atlas;
    }

    /**
     * A second load of the same key replaces its folder but keeps the key's first place in the
     * order.
     */
    public void load(String key, String dir) {
        loaded.put(key, dir);
    }

    public boolean isLoaded(String key) {
        return loaded.containsKey(key);
    }
}
