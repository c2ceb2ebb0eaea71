package unnamed;

import android.media.SoundPool;

// Plays short sounds through an Android sound pool of a stream type.
public class PooledSoundPlayer {
    public final Object poolEntry = this;
    /**
     * Music stream by default, so volume follows the media volume control.
     */
    public int streamType = android.media.AudioManager.STREAM_MUSIC;
    public SoundPool soundPool;
    // Its sound load/pool jobs by id.
    public final java.util.HashMap<Integer, Object> tasks = new java.util.HashMap<>();
    /**
     * Load results are ignored; the listener does nothing.
     */
    public final SoundPool.OnLoadCompleteListener loadCompleteListener = (pool, id, status) -> { };

    public SoundPool getSoundPool() {
        return soundPool;
    }
}
