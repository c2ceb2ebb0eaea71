package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

// Plays one animation over and over, counting the loops, until the script is finished.
public class LoopScript extends SequenceScript {
    public final String animation;
    public int loopCount;

    public LoopScript(String animation) {
        super("LoopScript");
        this.animation = animation;
    }

    @Override
    public void onStart() {
        // The first pass starts with the script; startNext plays each following pass.
        current = startNext();
    }

    @Override
    public SpineTrackEntry startNext() {
        // Every pass replays the same animation.
        return playTracked(animation, 1);
    }
}
