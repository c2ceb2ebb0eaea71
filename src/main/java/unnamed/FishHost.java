package unnamed;

// A mini scene: grandpa fishes at the pond; with mermaid set a mermaid comes up.
public class FishHost extends MiniSceneHost {
    public boolean mermaid;

    public FishHost() {
        super("fish");
    }

    @Override
    public String getAnimation() {
        // Read on each call, so a change to mermaid applies to the next request.
        return mermaid ? "fish/mermaid" : "fish/default";
    }
}
