package unnamed;

// The horse walks; its steps are added as children.
public class HorseWalkScript extends ModeScript {
    public HorseWalkScript() {
        // Mode name "horse_walk"; steps are added as children after construction.
        super("horse_walk");
    }
}
