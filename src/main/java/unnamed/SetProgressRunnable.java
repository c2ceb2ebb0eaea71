/*
 * Holds a progress value, a kind and an untyped target for a later run.
 */
package unnamed;

import yo.radar.view.TimeLineSeekBar;

// Posted progress change; kind 4 sets the timeline's seek bar progress.
public final class SetProgressRunnable implements Runnable {
    public final int progress;
    public final int kind;
    public final Object target;

    public SetProgressRunnable(int progress, int kind, Object target) {
        this.progress = progress;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any other kind does nothing; with kind 4 the target must be a TimeLineSeekBar, or the
        // cast throws ClassCastException.
        if (kind == 4) ((TimeLineSeekBar) target).getSeekBarWithLabel().setProgress(progress);
    }
}
