package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// Sound names of the spine listeners. The first commit names none, so the lists stay empty.
// As an actor, its step events play the sound of the ground it walks on.
public class SoundConfig extends ArenaActor {
    public SoundConfig(VillageArena arena) {
        super(arena);
    }

    /**
     * An empty array, never null, so loops over it need no null check.
     */
    public static final String[] idleMooSounds = new String[0];
    /**
     * Null until set.
     */
    public static String defaultSound;
}
