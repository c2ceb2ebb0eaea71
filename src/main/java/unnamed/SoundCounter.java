package unnamed;

// Counts down to the next random sound of a landscape while it plays.
public class SoundCounter {
    public boolean play;
    public boolean disposed;
    public long nextTime;

    public void setPlay(boolean play) {
        this.play = play;
    }

    public void dispose() {
        disposed = true;
        // Disposing also turns play off, so a disposed counter stays quiet.
        play = false;
    }
}
