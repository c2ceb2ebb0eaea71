package unnamed;

// Timeline listener of the radar fragment: a user's change seeks, the end of a drag lets the tiles update.
public final class RadarProgressHandler implements ProgressChangeListener {
    public final Object fragment;

    public RadarProgressHandler(RadarFragment fragment) {
        this.fragment = fragment;
    }

    public void onProgressChanged(int progress, boolean fromUser) {
        // Only user changes seek; setProgress called from code, as after loading, is ignored.
        if (fromUser) new RadarControlAction((RadarFragment) fragment, 0).invoke();
    }

    public void onDragEnd() {
        TileOverlayController controller = ((RadarFragment) fragment).tileOverlayController;
        // The fragment may not have an overlay controller yet.
        if (controller == null) return;
        // Cleared first, so the update scheduled next is made with the drag over.
        controller.isDragging = false;
        controller.scheduleUpdate();
    }
}
