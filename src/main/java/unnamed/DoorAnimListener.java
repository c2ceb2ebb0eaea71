package unnamed;

// Follows a door's animation: kind 0 opening (the door counts as open), kind 1 closing (closed once done).
public final class DoorAnimListener implements AnimationStateListener {
    public final DoorPart door;
    public final int kind;

    public DoorAnimListener(DoorPart door, int kind) {
        this.door = door;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object eventType, Object entry, Object data) {
        // Any event while opening marks the door open at once, whatever its type.
        if (kind == 0) door.closed = false;
        else if (((Integer) eventType).intValue() == 3) door.closed = true;
        return Unit.INSTANCE;
    }
}
