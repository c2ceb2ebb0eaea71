package unnamed;

// A mini scene: grandpa plays the tambourine (plays "tamburin/default" once).
public class TamburinHost extends MiniSceneHost {
    public TamburinHost() {
        // "tamburin" is spelled as the "tamburin/default" path uses it.
        super("tamburin");
    }
}
