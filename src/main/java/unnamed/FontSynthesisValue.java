package unnamed;

// One setting of a font request.
public class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        // Final int with no equals, so comparison is by identity.
        this.value = value;
    }
}
