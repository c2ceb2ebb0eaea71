package unnamed;

import java.util.ArrayList;

// The tile overlay of one radar frame on the map: its loaded tiles and whether it is shown.
public final class MapTileOverlay {
    public final RadarFrame frame;
    public final int index;
    public boolean visible;
    public final ArrayList<TileValue> tiles = new ArrayList<>();

    public MapTileOverlay(RadarFrame frame, int index) {
        this.frame = frame;
        this.index = index;
    }

    public boolean isVisible() {
        return visible;
    }
}
