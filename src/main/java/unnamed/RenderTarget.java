package unnamed;

import android.util.Size;

// The surface a GL view renders into; size is its size in pixels.
public class RenderTarget {
    /**
     * Starts at 0 by 0 rather than null, so readers need no null check.
     */
    public Size size = new Size(0, 0);
}
