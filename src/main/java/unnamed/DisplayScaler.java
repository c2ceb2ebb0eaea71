package unnamed;

import java.util.HashMap;

// The stage's display scale, its assets and the theme colours by key.
public class DisplayScaler {
    public final Assets assets;
    /**
     * Not final: the scale may change after construction.
     */
    public float scale;
    /**
     * A key mapped to null also reads as white.
     */
    public final HashMap<String, Integer> colors = new HashMap<>();

    public DisplayScaler(Assets assets, float scale) {
        this.assets = assets;
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    // A theme colour (0xRRGGBB); an unknown key gives white.
    public int getColor(String key) {
        Integer c = colors.get(key);
        return c != null ? c : 0xFFFFFF;
    }
}
