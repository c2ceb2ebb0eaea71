package unnamed;

import java.util.ArrayList;

// The sound clips and players that are alive, released together.
public class SoundRegistry {
    /**
     * Untyped, so it holds clips and players alike.
     */
    public final ArrayList<Object> entries = new ArrayList<>();
}
