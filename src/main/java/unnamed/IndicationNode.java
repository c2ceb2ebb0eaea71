package unnamed;

// A node that shows presses as ripples.
public interface IndicationNode {
    /**
     * Implementers supply these hooks; the interface holds no ripple state of its own.
     */
    void releaseRipple();

    // A press at position (a packed compose Offset) with the ripple's radius in px.
    void startRipple(InteractionSource source, long position, float radius);

    void drawRipple(DrawScope scope);

    void pauseRipple(InteractionSource source);

    void clearRipple();
}
