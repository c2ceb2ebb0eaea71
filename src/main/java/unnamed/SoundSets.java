package unnamed;

/** Names of sound groups actors pick from. */
public final class SoundSets {
    // The sounds an actor makes now and then while idle.
    public static final String[] idleSounds = {"village/idle_1.ogg", "village/idle_2.ogg", "village/idle_3.ogg"};
}
