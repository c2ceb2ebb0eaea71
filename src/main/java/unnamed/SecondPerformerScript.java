package unnamed;

// The part of the stork's baby in the stork show: it plays its show clip once.
public class SecondPerformerScript extends PlayOnceScript {
    public final StorkShow scene;

    public SecondPerformerScript(StorkShow scene) {
        // The clip name handed to PlayOnceScript.
        super("baby/show");
        this.scene = scene;
    }
}
