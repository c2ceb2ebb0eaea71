package unnamed;

// The map camera moved to position at zoom.
public final class CameraChangeEvent {
    /**
     * Position and zoom arrive together, so listeners see one camera state.
     */
    public final MapPosition position;
    public final float zoom;

    public CameraChangeEvent(MapPosition position, float zoom) {
        this.position = position;
        this.zoom = zoom;
    }
}
