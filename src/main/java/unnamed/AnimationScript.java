package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * Plays one animation on a track of its host's actor and finishes when it completes (a looped one
 * runs until stopped). Its sound, or one of its sounds, plays on "snd" events.
 */
public class AnimationScript extends ActionCallback {
    public final ArenaHost host;
    public final String animationName;
    public final int track;
    public boolean isLooped;
    public SoundAsset sound;
    public SoundAsset[] sounds;
    public float soundVolume = 1.0f;
    public SpineTrackEntry entry;
    // For a looped script: asked at each loop's end whether to stop.
    public ActionTask stopCondition;
    // Told of the animation's named events.
    public EventCallback eventCallback;

    // The track and looping take their defaults (track 0, once) when their bit is set in mask.
    public AnimationScript(String animationName, ArenaHost host, int track, int mask) {
        this.host = host;
        this.animationName = animationName;
        // Bit 4 in the mask forces track 0, so the two-argument constructor always plays on track
        // 0.
        this.track = (mask & 4) != 0 ? 0 : track;
        this.name = "AnimationScript(" + animationName + ")";
        // The actor is read here and read again at start if it was still null.
        this.actor = host.getActor();
    }

    public AnimationScript(ArenaHost host, String animationName) {
        this(animationName, host, 0, 4);
    }

    public ArenaHost getHost() {
        return host;
    }

    @Override
    public void doStart() {
        if (actor == null) actor = host.getActor();
        // Plays once unless isLooped was set before start. The clip replaces the track's current
        // one instead of queuing.
        entry = new AnimationTrackPlayer(host).playAnimation(track, new AnimationParams(animationName, isLooped, false));
        // When the animation can't play, the script finishes at once.
        if (entry == null) finish();
    }

    @Override
    public void doTick(long ms) {
        // A looped script never finishes here. A non-looped one reports complete (type 3), then
        // onComplete, then finishes.
        if (entry != null && !isLooped && entry.isComplete()) {
            onTrackEvent(3, null);
            onComplete();
            finish();
        }
    }

    // An event (spine event type, name) of the animation's track.
    public void onTrackEvent(int type, String name) {
    }

    public void onComplete() {
    }
}
