package unnamed;

import java.util.ArrayList;

/** A debug line that traces where an actor walked, in the container of the arena. */
public class TraceLine extends DisplayObject {
    public final Projector projector;
    public final DisplayObject container;
    public final boolean closed;
    public float lineWidth = 1.0f;
    /**
     * Points in the order they were added.
     */
    public final ArrayList<Vector2F> points = new ArrayList<>();

    public TraceLine(Projector projector, DisplayObject container, boolean closed) {
        this.projector = projector;
        this.container = container;
        this.closed = closed;
    }

    public void addPoint(float x, float y) {
        // Every call adds a point; repeated points are kept.
        points.add(new Vector2F(x, y));
    }
}
