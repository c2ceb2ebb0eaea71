package unnamed;

// The dog's kennel scene: it drops what it holds, lies down in the kennel, comes out and goes home.
public class KennelScript extends ActorScriptBase {
    public KennelScript() {
        // The script's name for the base is the class name.
        super("KennelScript");
    }
}
