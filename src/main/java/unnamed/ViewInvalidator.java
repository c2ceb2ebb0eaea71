package unnamed;

// Marks a view for redrawing.
public class ViewInvalidator {
    public int invalidations;

    public void invalidate() {
        // Only counts; this class redraws no view itself.
        invalidations++;
    }
}
