package unnamed;

// An enum serializer's constants (kotlinx's EnumSerializer keeps its own private): its descriptor lists them by name.
public class EnumValues {
    public final Enum[] values;

    public EnumValues(Enum[] values) {
        // Keeps the given array itself, so later changes to it show here.
        this.values = values;
    }
}
