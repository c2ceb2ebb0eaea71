package unnamed;

// Where an actor's label text comes from.
public class LabelSource {
    /**
     * Untyped, so any object can serve as the label's source.
     */
    public Object value;
}
