package unnamed;

/** A part of the arena's ground, bounded by a rectangle in x and z. */
public class ArenaArea {
    /**
     * Final, so getBounds always returns the same object; changes go to its fields.
     */
    public final AreaBounds bounds = new AreaBounds();

    public AreaBounds getBounds() {
        return bounds;
    }
}
