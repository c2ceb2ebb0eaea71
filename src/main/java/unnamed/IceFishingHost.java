package unnamed;

// A mini scene: grandpa fishes through the ice (plays "ice_fishing/default" once).
public class IceFishingHost extends MiniSceneHost {
    public IceFishingHost() {
        // The scene name "ice_fishing" selects the clip this mini scene plays.
        super("ice_fishing");
    }
}
