package unnamed;

// A touch on the stage: action 0 down, 1 up, 2 move.
public class TouchEvent {
    public int action;
    public float x;
    public float y;
    public int pointerCount = 1;
    public boolean moved;
    public boolean consumed;
    public boolean cancelled;
    // What the touch hit, once resolved.
    public Object result;

    public int getPointerCount() {
        return pointerCount;
    }

    public boolean isMoved() {
        return moved;
    }
}
