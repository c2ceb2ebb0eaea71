package unnamed;

import java.util.HashMap;

// Loads sounds by path into assets; with the cache on, a path loaded again gives the same asset.
public class SoundLoader {
    public final SoundManager manager;
    public boolean cacheEnabled = true;
    public final HashMap<String, SoundAsset> cache = new HashMap<>();

    public SoundLoader(SoundManager manager) {
        this.manager = manager;
    }

    public SoundAsset load(String path) {
        return loadSound(path);
    }

    public SoundAsset loadSound(String path) {
        // With the cache off, every call gives a new asset.
        SoundAsset asset = cacheEnabled ? cache.get(path) : null;
        if (asset == null) {
            asset = new SoundAsset(path);
            // Assets made while caching is off are never stored.
            if (cacheEnabled) cache.put(path, asset);
        }
        return asset;
    }
}
