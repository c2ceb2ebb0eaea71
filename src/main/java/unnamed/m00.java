package unnamed;

// Box layout helpers.
public final class m00 {
    // Places a child in a width by height box with the child's own alignment, else the box's.
    public static void d(br3 scope, cr3 placeable, x23 measurable, qm2 direction, int width, int height, sx boxAlignment) {
        sx alignment = measurable.alignment != null ? measurable.alignment : boxAlignment;
        long pos = alignment.a(placeable.a, placeable.b, width, height, direction);
        // The packed offset holds x in the high 32 bits and y in the low ones; the int casts
        // unpack them.
        scope.place(placeable, (int) (pos >> 32), (int) pos);
    }
}
