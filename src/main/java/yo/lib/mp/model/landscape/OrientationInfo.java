package yo.lib.mp.model.landscape;

// What a landscape keeps for one screen orientation: the view transform the user saved (null: none).
public class OrientationInfo {
    /**
     * Readers must handle null; nothing here sets a default.
     */
    public LandscapeTransform transform;
}
