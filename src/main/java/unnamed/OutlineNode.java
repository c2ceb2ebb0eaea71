package unnamed;

// A node whose outline follows its shape at the drawing's size.
public class OutlineNode {
    // A shape that builds its outline for a size (packed floats) and direction.
    public interface Shape {
        /**
         * Builds the outline for this size and layout direction.
         */
        Object buildOutline(long size, int layoutDirection, DrawScopeImpl scope);
    }

    public Shape shape;
    public Object outline;
}
