package yo.lib.mp.gl.landscape.arena;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;
import unnamed.Partition;
import unnamed.WalkingActor;

/** A walking actor of an arena drawn by its own spine object; tracks is its track entries (the same array as trackEntries). */
public abstract class ArenaSpineActor extends WalkingActor {
    // The frame clock that ticks the actor.
    public unnamed.Frame ticker;

    public void setTicker(unnamed.Frame ticker) {
        this.ticker = ticker;
    }

    // Whether it was set up on its first show (its landscape is LandscapeActor's).
    public boolean initialized;
    public final unnamed.Signal onReady = new unnamed.Signal();
    public boolean spineReady;

    // Adds the actor to a container.
    public void attach(unnamed.DisplayContainer container) {
        container.addChild(this);
    }

    public void onSpineReady() {
        // Only sets the flag; onReady is not dispatched here.
        spineReady = true;
    }

    public String getSkinName() {
        // Fails if the skin value is not a String.
        return (String) skin.value;
    }

    // The actor's bounds: its size around its position.
    public unnamed.HitRect computeBounds() {
        unnamed.HitRect r = new unnamed.HitRect();
        // The position is the bottom centre. Example: x 100, y 50, size 20×40 gives a rect at (90,
        // 10).
        r.set(getX() - getWidth() / 2f, getY() - getHeight(), getWidth(), getHeight());
        return r;
    }

    public final SpineTrackEntry[] tracks;

    public ArenaSpineActor(Partition partition, SpineObject spine) {
        super(partition, spine);
        // The same array as trackEntries, not a copy.
        this.tracks = trackEntries;
    }

    // The animation names of the tracks (the same array as trackAnimNames).
    public String[] getTrackAnimationNames() {
        return trackAnimNames;
    }

    // The pose the actor is in as an animation folder ("idle", "sit", "lie", ...).
    public String getPose() {
        String main = trackAnimNames[0];
        // Example: "sit/loop" gives "sit". A null name, no slash, or a slash at index 0 gives
        // "idle".
        int slash = main == null ? -1 : main.indexOf('/');
        return slash > 0 ? main.substring(0, slash) : "idle";
    }
}
