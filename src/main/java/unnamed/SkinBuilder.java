package unnamed;

import java.util.EnumSet;

// A node showing a nine-patch stretched to its size; corners can be drawn square instead of round.
public class SkinBuilder extends SkinImage {
    public final CollectionHost patch;
    public final EnumSet<Direction> squareCorners = EnumSet.noneOf(Direction.class);

    public SkinBuilder(CollectionHost patch) {
        this.patch = patch;
    }

    // square: whether the corner is drawn square.
    public void setCorner(Direction corner, boolean square) {
        // A set, so repeated calls leave a single entry.
        if (square) squareCorners.add(corner);
        else squareCorners.remove(corner);
    }

    // enabled: whether the corner keeps its rounding.
    public void enableCorner(Direction corner, boolean enabled) {
        // Inverts the flag: an enabled corner is rounded, so it is not square.
        setCorner(corner, !enabled);
    }
}
