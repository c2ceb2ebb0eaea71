package unnamed;

import java.util.HashMap;

// A walk of a fixed length, by name.
public class WalkScript extends SequenceScript {
    // Walk lengths in world units, by walk name.
    public static final HashMap<String, Float> DISTANCES = new HashMap<>();

    // Where the walk goes.
    public Object target;

    public WalkScript(Object target) {
        super("WalkScript");
        this.target = target;
    }

    public WalkScript() {
        super("WalkScript");
    }

    // Walk cycles play one after another until the actor is maxDistance ahead of startX (NaN: no limit).
    public float maxDistance = Float.NaN;
    public float startX;
    public String cycleAnimation = "walk";

    @Override
    public void onStart() {
        super.onStart();
        // startX is taken at start, not at construction, so maxDistance counts from where the walk
        // actually begins.
        startX = getActor().getWorldX();
        playNext();
    }

    public void playNext() {
        // Each call replaces current with a new tracked play of the cycle animation.
        current = playTracked(cycleAnimation, 10);
    }
}
