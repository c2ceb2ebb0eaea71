package unnamed;

// Draws frames when asked.
public class RenderLoop {
    public int requestedFrames;

    public void requestFrame() {
        // Only counts; repeated calls add up instead of being merged into one.
        requestedFrames++;
    }
}
