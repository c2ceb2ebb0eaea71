package unnamed;

// A touch on the stage: action 0 down, 1 up, 2 move.
public class TouchEvent {
    public int action;
    public float x;
    public float y;
    /**
     * One pointer unless set otherwise.
     */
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

    // A tap: down and up without moving.
    public boolean isClick() {
        // An up after any move is not a click, however short the move.
        return action == 1 && !moved;
    }

    public boolean isMove() {
        return action == 2;
    }

    public boolean isUp() {
        return action == 1;
    }

    public boolean isDown() {
        return action == 0;
    }

    // The first finger of the touch.
    public boolean isPrimary() {
        // Tests only pointerCount: true while a single pointer is down.
        return pointerCount == 1;
    }
}
