package unnamed;

/** Plays a sound track as a script: repeatCount times (-1 for ever, until disposed); the listener is told when it starts. */
public class ScriptInstance extends ActionCallback {
    public final SoundTrack track;
    public int repeatCount;
    public EventListener listener;

    public ScriptInstance(SoundTrack track) {
        this.track = track;
        name = track.name;
    }

    @Override
    public void doStart() {
        SoundAsset sound = track.sound;
        // A negative repeatCount such as -1 turns looping on; zero or more leaves it off.
        sound.looping = repeatCount < 0;
        sound.loopCount = repeatCount;
        sound.play();
        // Pausing right after play keeps a script that was paused before it started paused in
        // sound too.
        if (paused) sound.setPaused(true);
        // The listener hears of the start only after the sound has begun.
        if (listener != null) listener.onEvent(this);
    }

    @Override
    public void setPaused(boolean paused) {
        super.setPaused(paused);
        track.sound.setPaused(paused);
    }

    @Override
    public void cleanupLoads() {
        // The sound is stopped when loads are cleaned up.
        track.sound.stop();
    }

    public void dispose() {
        cancel();
    }
}
