package unnamed

import android.media.SoundPool

// A sound-pool job of the player under id; pool is the Android pool it made, if any.
class SoundPoolTask(@JvmField val player: PooledSoundPlayer, @JvmField val id: Int) {
    @JvmField var pool: SoundPool? = null

    /**
     * Throws IllegalStateException while no pool is set.
     */
    fun requirePool(): SoundPool = checkNotNull(pool)
}
