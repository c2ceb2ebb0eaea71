package unnamed;

// A scene that plays its sound; while paused the play waits in runLater.
public class SoundScene extends DisplayObject {
    public boolean paused;
    public int playCount;

    public boolean isPaused() {
        return paused;
    }

    public void play() {
        playCount++;
    }

    public void runLater(Runnable r) {
        // Posted to the thread controller, so it runs later rather than now.
        getThreadController().post(r);
    }
}
