package unnamed;

// The inspector folder's listeners: 0 the folder moved, 1 its state changed, 2 its view resized.
public final class FolderListener implements EventListener {
    public final InspectorFolder folder;
    public final int kind;

    public FolderListener(InspectorFolder folder, int kind) {
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 0:
                folder.updateWorldTransform();
                return;
            case 1:
                // The event is passed on unchanged.
                folder.onStateChange.dispatch(event);
                return;
            // Any kind other than 0 and 1 invalidates, so 2 and unknown kinds act alike.
            default:
                folder.invalidate();
        }
    }
}
