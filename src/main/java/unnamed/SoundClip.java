package unnamed;

// A loaded sound clip; its registry entry releases it.
public class SoundClip {
    /**
     * The clip serves as its own registry entry.
     */
    public final Object registryEntry = this;
    public final String name;

    public SoundClip(String name) {
        this.name = name;
    }
}
