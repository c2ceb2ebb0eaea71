package unnamed;

import rs.lib.mp.spine.SpineObject;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// An actor drawn by a spine skeleton: it is prepared once, plays named animations and stands or sits; steps are
// counted (onStep).
public class SpineActor extends LandscapeActor {
    public final SpineObject spine;
    public boolean isActive;
    public boolean isPrepared;
    public String animationName;
    public SpriteStandState standState = SpriteStandState.STAND;
    public int steps;

    public SpineActor(Partition partition, SpineObject spine) {
        super(partition, spine);
        this.spine = spine;
    }

    public void prepare() {
        // Only sets the flag; nothing is loaded here.
        isPrepared = true;
    }

    public void setAnimation(String name) {
        animationName = name;
        // Always plays on track 0 with the same flags; animationName records the last name asked
        // for.
        spine.setAnimation(0, name, true, false);
    }

    public void setStandState(SpriteStandState state) {
        standState = state;
    }

    public void onStep() {
        steps++;
    }
}
