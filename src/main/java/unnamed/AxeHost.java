package unnamed;

// A mini scene: grandpa chops wood (plays "axe/default" once).
public class AxeHost extends MiniSceneHost {
    public AxeHost() {
        // The scene name is fixed; there are no variants.
        super("axe");
    }
}
