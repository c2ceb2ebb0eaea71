package unnamed;

import java.util.HashMap;
import java.util.Map;

// Plays the coin-drop effect animation; its named events play the mapped sounds.
public class DropCoinFxRunner extends OneShotActor {
    /**
     * Shared by all instances; keys must match the animation's event names.
     */
    public static final Map<String, String> eventSounds = new HashMap<>();

    static {
        eventSounds.put("drop", "core/coin_drop.ogg");
        eventSounds.put("ring", "core/coin_ring.ogg");
    }

    public DropCoinFxRunner(String animation) {
        super(animation, 20);
    }
}
