package unnamed;

// Told when the share chooser returns; kind 1 ends the landscape share.
public class ShareCallback {
    public final LandscapeShareController controller;
    public final int kind;

    public ShareCallback(LandscapeShareController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public void onResult(int resultCode) {
        // Marks the share done whatever the result code, a cancelled share included, and whatever
        // the kind.
        controller.shared = true;
    }
}
