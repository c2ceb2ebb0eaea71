package unnamed;

// Timeline listener of the radar fragment (c): a user's change seeks, the end of a drag lets the tiles update.
public final class RadarProgressHandler implements ProgressChangeListener {
    public final Object c;

    public RadarProgressHandler(RadarFragment fragment) {
        this.c = fragment;
    }

    public void f(int progress, boolean fromUser) {
        if (fromUser) new RadarControlAction((RadarFragment) c, 0).invoke();
    }

    public void g() {
        TileOverlayController controller = ((RadarFragment) c).tileOverlayController;
        if (controller == null) return;
        controller.isDragging = false;
        controller.scheduleUpdate();
    }
}
