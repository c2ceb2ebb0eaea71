package unnamed;

import java.util.ArrayList;

// A village actor with the sounds it plays.
public class VillageActor {
    public final ArrayList<SoundAsset> sounds = new ArrayList<>();

    public void stopSounds() {
        // Only empties the list; nothing here calls into the sounds themselves.
        sounds.clear();
    }
}
