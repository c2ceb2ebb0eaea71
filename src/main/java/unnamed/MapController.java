package unnamed;

import android.view.View;

import java.util.ArrayList;

// The app's map: holds its camera, tile overlays and markers over a view. The map SDK's renderer is not here, so the view draws nothing.
public final class MapController {
    public final View view;
    public MapPosition position = new MapPosition(0, 0);
    public float zoom = 3;
    public float minZoom = 3;
    public boolean supportsSettingMinMaxZoom;
    public EventListener onCameraChangeListener;
    public final ArrayList<MapTileOverlay> overlays = new ArrayList<>();
    public final ArrayList<MapMarker> markers = new ArrayList<>();

    public MapController(View view) {
        this.view = view;
    }

    public boolean getSupportsSettingMinMaxZoom() {
        return supportsSettingMinMaxZoom;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public void setOnCameraChangeListener(EventListener listener) {
        onCameraChangeListener = listener;
    }

    // Moves the camera and tells the camera listener.
    public void moveCamera(MapPosition position, float zoom) {
        this.position = position;
        this.zoom = zoom;
        if (onCameraChangeListener != null) onCameraChangeListener.onEvent(new CameraChangeEvent(position, zoom));
    }

    public void addTileOverlay(MapTileOverlay overlay) {
        if (!overlays.contains(overlay)) overlays.add(overlay);
    }

    public void removeTileOverlay(MapTileOverlay overlay) {
        overlays.remove(overlay);
    }

    public MapMarker addMarker(MapPosition position, String title) {
        MapMarker marker = new MapMarker(position, title);
        markers.add(marker);
        return marker;
    }
}
