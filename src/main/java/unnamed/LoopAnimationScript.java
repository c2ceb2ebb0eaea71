package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

// Plays an animation a number of times (maxLoops -1: for ever).
public class LoopAnimationScript {
    public SpineTrackEntry track;
    public int loopCount;
    /**
     * -1 means no limit.
     */
    public int maxLoops = -1;
    public boolean finished;
    public boolean disposed;
    public int startedLoops;

    public void startNextLoop() {
        // Counts starts only; loopCount is kept separately.
        startedLoops++;
    }

    public void onLoopsFinished() {
        finished = true;
    }

    public void dispose() {
        disposed = true;
    }
}
