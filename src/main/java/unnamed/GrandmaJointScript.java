package unnamed;

// Grandma's part of a scene she plays with grandpa.
public class GrandmaJointScript extends PlayOnceScript {
    public GrandmaJointScript() {
        // The clip name is fixed, so every instance plays the same clip.
        super("joint/grandma");
    }
}
