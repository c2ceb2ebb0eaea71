package unnamed;

// How radar tiles are loaded: the loader and whether each tile is redrawn through the radar paint.
public class TileLoadParams {
    /**
     * Set by the TileLoader constructor; typed Object, so users cast it.
     */
    public Object tileLoader;
    public boolean filterEnabled;
}
