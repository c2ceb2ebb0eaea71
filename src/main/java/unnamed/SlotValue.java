package unnamed;

// A value held in a composition slot.
public interface SlotValue {
}
