package unnamed;

public final class ComposerSlots {
    // What a slot reads before anything was remembered in it.
    public static final SlotValue EMPTY = new SlotValue() {
        // Gives the marker a readable name in logs instead of an anonymous class name.
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
