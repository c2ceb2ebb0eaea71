package unnamed;

// One setting of a font request.
public class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        // Final int with no equals, so comparison is by identity.
        this.value = value;
    }
}
