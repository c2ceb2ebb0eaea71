package unnamed;

/** A sound by name that can be played, looped (loopCount -1 = forever), paused, muted and stopped. */
public class SoundAsset {
    public final String name;
    public int loopCount;
    public boolean looping;
    public boolean autoPlay;
    public boolean playing;
    public boolean paused;
    public boolean muted;
    public boolean disposed;
    public float volume = 1.0f;

    public SoundAsset(String name) {
        this.name = name;
    }

    public void play() {
        // Once disposed, a sound never plays again.
        if (disposed) return;
        playing = true;
        paused = false;
        // A muted sound still counts as playing, only at volume 0.
        AudioOutput.record("play", name, muted ? 0.0f : volume);
    }

    // A prepared sound is ready to play; an enabled one plays, a disabled one is stopped.
    public boolean prepared;
    public boolean enabled;

    public void prepare() {
        prepared = true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) play();
        else stop();
    }

    public void stop() {
        // Stopping a sound that isn't playing does nothing and records nothing.
        if (!playing) return;
        playing = false;
        AudioOutput.record("stop", name, volume);
    }

    public void setPaused(boolean paused) {
        // Does nothing when the state is unchanged or the sound isn't playing, so pause and resume
        // never repeat.
        if (this.paused == paused || !playing) return;
        this.paused = paused;
        AudioOutput.record(paused ? "pause" : "resume", name, volume);
    }

    public void setMuted(boolean muted) {
        // Only read by play, so it takes effect on the next play.
        this.muted = muted;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void dispose() {
        // Stops before it is marked disposed, so a playing sound still records its stop.
        stop();
        disposed = true;
    }
}
