/*
 * Sets up a sky landscape. For context type 4 it gives the painter a fixed three-colour gradient,
 * and on every init it installs a SkyInitializer for this landscape.
 */
package unnamed;

public final class SkyLandscape extends Landscape {
    @Override
    public final void doInit() {
        if (getContext().type == 4) {
            Gradient gradient = new Gradient(-13604416, -11235634, -7816993);
            SkyPainter skyPainter = this.painter;
            skyPainter.getClass();
            skyPainter.setGradient(gradient);
        }
        setInitializer(new SkyInitializer(this));
    }

    @Override
    public final int getPriority() {
        return priority;
    }

    @Override
    public final String toString() {
        return "SkyLandscape";
    }
}
