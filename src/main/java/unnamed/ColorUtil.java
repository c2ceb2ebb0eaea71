package unnamed;

// Works out a widget's colours: apply() puts the model's colour into current, at half opacity when disabled.
public final class ColorUtil {
    public static final ColorSet current = new ColorSet();

    public static void apply(ColorModel model, boolean enabled) {
        current.color = model.color;
        // Disabled halves the opacity, e.g. 0.8 becomes 0.4; current is shared, so read it before
        // the next apply.
        current.alpha = enabled ? model.alpha : model.alpha * 0.5f;
    }
}
