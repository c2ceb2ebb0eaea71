package unnamed

// Loads a sound into the player's pool; the player keeps it under id until it ends.
class SoundLoadTask(@JvmField val player: PooledSoundPlayer, @JvmField val id: Int)
