package unnamed;

import android.media.SoundPool;

// Plays short sounds through an Android sound pool of a stream type.
public class PooledSoundPlayer {
    public final Object poolEntry = this;
    public int streamType = android.media.AudioManager.STREAM_MUSIC;
    public SoundPool soundPool;
    public final SoundPool.OnLoadCompleteListener loadCompleteListener = (pool, id, status) -> { };

    public SoundPool getSoundPool() {
        return soundPool;
    }
}
