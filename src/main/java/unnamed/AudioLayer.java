package unnamed;

/** The sounds of the arena as a whole, played through its sound player. */
public class AudioLayer {
    public final VillageArena arena;
    /**
     * Each layer owns its own player, made together with it.
     */
    public final SoundPlayer player = new SoundPlayer();

    public AudioLayer(VillageArena arena) {
        this.arena = arena;
    }
}
