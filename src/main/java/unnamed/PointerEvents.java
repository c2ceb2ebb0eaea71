package unnamed;

// Press and release of a pointer change.
public final class PointerEvents {
    public static boolean isPressStart(PointerChange c) {
        // True only on the change where the press begins; held presses give false.
        return c.pressed && !c.previousPressed;
    }

    public static boolean isRelease(PointerChange c) {
        return !c.pressed && c.previousPressed;
    }
}
