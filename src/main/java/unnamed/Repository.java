package unnamed;

// The app's repository and its store.
public class Repository {
    public static final Repository instance = new Repository();
    /**
     * Declared as Object but starts as a Storage.
     */
    public Object store = new Storage();

    public static Repository getDefault() {
        // Always the same eagerly created instance.
        return instance;
    }
}
