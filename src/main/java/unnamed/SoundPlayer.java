package unnamed;

import java.util.ArrayList;

/**
 * Plays the sounds of a landscape by name under a master volume; nothing plays while muted. In
 * the static helpers, bit 4 of mask leaves the volume at its default (1).
 */
public class SoundPlayer {
    public float volume = 1.0f;
    public boolean muted;
    public final ArrayList<SoundAsset> playing = new ArrayList<>();

    public SoundAsset start(String name, float volume) {
        SoundAsset sound = new SoundAsset(name);
        // Muted is copied at start, so later changes on the player don't reach this sound.
        sound.muted = muted;
        // The master volume scales each sound: a master of 0.5 and a volume of 0.8 give 0.4.
        sound.setVolume(volume * this.volume);
        sound.play();
        // Kept so that stopAll can reach it.
        playing.add(sound);
        return sound;
    }

    public void setVolume(SoundAsset sound, float volume) {
        sound.setVolume(volume * this.volume);
    }

    public void stopAll() {
        for (SoundAsset s : playing) s.stop();
        // Cleared after stopping, so stopped sounds are not held.
        playing.clear();
    }

    public static SoundAsset startSound(SoundPlayer player, String name, float volume, int mask) {
        // Mask bit 4 replaces the volume with 1, which the master volume still scales.
        return player.start(name, (mask & 4) != 0 ? 1.0f : volume);
    }

    public static void play(SoundPlayer player, String name, float volume, int mask) {
        startSound(player, name, volume, mask);
    }

    public static void playPath(SoundPlayer player, String path, float volume, int mask) {
        startSound(player, path, volume, mask);
    }

    public static void playByName(SoundPlayer player, String name, float volume, int mask) {
        startSound(player, name, volume, mask);
    }

    // Plays the sound of that name; with no name (no sound configured) nothing plays.
    public static void playNamed(SoundPlayer player, String name, float volume, int mask) {
        if (name != null) startSound(player, name, volume, mask);
    }

    public static void playDefault(SoundPlayer player, String name, float volume, int mask) {
        startSound(player, name, volume, mask);
    }

    public static void playAsset(SoundPlayer player, SoundAsset sound, float volume, int mask) {
        // Same as play with an asset.
        play(player, sound, volume, mask);
    }

    // Plays an already made sound again at the given volume.
    public static void play(SoundPlayer player, SoundAsset sound, float volume, int mask) {
        // Muted is taken from the player again, so a replay follows the player's current state.
        sound.muted = player.muted;
        player.setVolume(sound, (mask & 4) != 0 ? 1.0f : volume);
        sound.play();
    }
}
