package unnamed;

/** Converts points of a landscape's projection to the coordinates of a display node. */
public abstract class Projector {
    public final Landscape2 landscape;

    public Projector(Landscape2 landscape) {
        this.landscape = landscape;
    }

    public abstract float convertX(float x);

    public abstract float convertY(float y);
}
