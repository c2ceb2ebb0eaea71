package unnamed;

// Work for a view run later; kind 29 plays a sound scene once it may.
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target must be a SoundScene for this cast to succeed.
        SoundScene scene = (SoundScene) target;
        // Plays only when not paused and the volume is at least 0.01.
        if (!scene.isPaused() && !(SoundSettings.instance.getVolume() < 0.01F)) scene.play();
    }
}
