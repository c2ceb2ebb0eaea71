package unnamed;

// Grandpa's scripted scene.
public class GrandpaScript extends ModeScript {
    public GrandpaScript() {
        // The mode name "grandpa" identifies this script among mode scripts.
        super("grandpa");
    }
}
