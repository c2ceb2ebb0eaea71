package unnamed;

import java.util.HashMap;

/** The sounds (and pictures) an actor's assets hold, by name; each made once. */
public class AssetAtlas {
    public final HashMap<String, SoundAsset> sounds = new HashMap<>();

    public SoundAsset getSoundAsset(String name) {
        // The name is both the key and the constructor argument; a repeated name returns the same
        // asset.
        return sounds.computeIfAbsent(name, SoundAsset::new);
    }
}
