package unnamed;

/** An asset an actor uses for a while (a spine part, its textures); dispose lets it go. */
public class ResourceProvider {
    public final String name;
    public boolean disposed;

    public ResourceProvider(String name) {
        this.name = name;
    }

    public void dispose() {
        // Only sets the flag; repeated calls change nothing further.
        disposed = true;
    }
}
