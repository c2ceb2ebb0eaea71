package unnamed;

// Sets up a sky landscape: its painter goes to the bottom of its display tree.
public class SkyInitializer implements Runnable {
    public final Landscape landscape;

    public SkyInitializer(Landscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void run() {
        // Skipped when the painter already has a parent, so a second run never adds it again.
        if (landscape.painter.parent == null) landscape.addChildAt(landscape.painter, 0);
    }
}
