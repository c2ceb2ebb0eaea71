package unnamed

// A visiting character that goes idle by itself (autoIdle) when it has no script.
open class IdleCharacter(arena: VillageArena) : SpineCharacter(arena) {
    /**
     * Starts true, so a new character idles by itself unless cleared.
     */
    @JvmField var autoIdle = true
}
