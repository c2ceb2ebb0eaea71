package unnamed;

import java.util.LinkedHashMap;

// A script that keeps looping sounds by name while it runs; they are stopped when its clip completes.
public class SoundLoopScript extends ArenaHost {
    /**
     * The linked map keeps sounds in the order they were added.
     */
    public final LinkedHashMap<String, SoundAsset> sounds = new LinkedHashMap<>();

    public SoundLoopScript() {
        super("SoundLoopScript");
    }
}
