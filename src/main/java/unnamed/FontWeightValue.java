package unnamed;

// One setting of a font request.
public class FontWeightValue {
    public final int value;

    public FontWeightValue(int value) {
        // Final int with no equals, so comparison is by identity.
        this.value = value;
    }
}
