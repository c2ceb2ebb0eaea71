package unnamed;

/** Grandpa's skates for the ice skating scene: their asset (loaded on first use) and his skating pose. */
public class SkatesHolder {
    public final BaseActor script;
    /**
     * The provider is made on first use only, then reused.
     */
    public final LazyValue resource = new LazyValue(() -> new ResourceProvider("skates"));

    public SkatesHolder(BaseActor script) {
        this.script = script;
    }

    // Back to the standing pose on skates: the main track is emptied.
    public void reset() {
        ArenaActions actor = script.getPerson();
        // The track is emptied only if it holds an entry; the animation name is cleared either
        // way.
        if (actor.trackEntries[0] != null) actor.setEmptyTrack(0.0f, 0);
        actor.currentAnimation[0] = "";
    }
}
