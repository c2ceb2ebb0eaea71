package unnamed;

// The single "no value" result that callbacks return.
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        // Prints the way Kotlin's Unit does.
        return "kotlin.Unit";
    }
}
