package unnamed;

import java.util.HashMap;

// Sounds loaded by name.
public class SoundBank {
    /**
     * Keyed by name, so there is one asset per name.
     */
    public final HashMap<String, SoundAsset> sounds = new HashMap<>();
}
