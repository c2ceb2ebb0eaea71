package unnamed;

// Runtime permissions the app asks for, with their Android names.
public enum Permission {
    /**
     * androidName is the manifest permission string passed to the runtime check.
     */
    STORAGE(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

    public final String androidName;

    Permission(String androidName) {
        this.androidName = androidName;
    }
}
