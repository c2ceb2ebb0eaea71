package unnamed;

// Plays its sound on the animation's "hit" event.
public class HitScript extends ActorScriptBase {
    /**
     * Each script gets its own asset, named "hit" like the event it plays on.
     */
    public SoundAsset sound = new SoundAsset("hit");

    public HitScript() {
        super("HitScript");
    }
}
