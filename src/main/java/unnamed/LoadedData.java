package unnamed;

// Data a repository loaded.
public class LoadedData {
    /**
     * The data is held as is, and its type depends on the repository that loaded it.
     */
    public final Object data;

    public LoadedData(Object data) {
        this.data = data;
    }
}
