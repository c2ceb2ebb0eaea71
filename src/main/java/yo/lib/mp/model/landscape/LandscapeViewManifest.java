package yo.lib.mp.model.landscape;

// The manifest part of one view of a landscape: the horizon level set in the editor (px from the top, -1 none).
public class LandscapeViewManifest {
    /**
     * Starts at -1, so a manifest never given a level reads as none.
     */
    public int horizonLevel = -1;
}
