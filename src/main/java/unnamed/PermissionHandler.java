package unnamed;

// Waits for a storage permission; ends with a result.
public class PermissionHandler {
    public boolean pending = true;
    public PermissionResult result;

    public void deny() {
        pending = false;
        complete(PermissionResult.DENIED);
    }

    /**
     * Only records the result; pending stays true unless deny is used.
     */
    public void complete(PermissionResult result) {
        this.result = result;
    }
}
