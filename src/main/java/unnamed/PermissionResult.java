package unnamed;

// How a permission request ended.
public enum PermissionResult {
    /**
     * DENIED is the result PermissionHandler.deny records.
     */
    OK, DENIED
}
