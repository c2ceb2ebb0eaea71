package unnamed;

import java.util.LinkedHashMap;

/** The sounds of a scene by name, made on first use from the scene's folder ("village/graze_left.ogg"). */
public class TrackStack {
    public final String folder;
    public final LinkedHashMap<String, SoundTrack> tracks = new LinkedHashMap<>();
    public boolean disposed;

    public TrackStack(String folder) {
        this.folder = folder;
    }

    public SoundTrack getTrack(String name) {
        // Made once per name and kept: with folder "village", "graze_left" loads
        // "village/graze_left.ogg".
        return tracks.computeIfAbsent(name, n -> new SoundTrack(n, new SoundAsset(folder + "/" + n + ".ogg")));
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        // Each sound is disposed before the map is cleared.
        for (SoundTrack t : tracks.values()) t.sound.dispose();
        tracks.clear();
        disposed = true;
    }
}
