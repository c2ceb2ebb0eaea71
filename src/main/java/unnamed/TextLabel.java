package unnamed;

import android.content.Context;

// A text of the overlay in a font; alignment 0 is left.
public class TextLabel extends ListAdapter {
    public final Context context;
    public int alignment;

    public TextLabel(Context context, FontStyle fontStyle) {
        super("sans-serif", fontStyle);
        this.context = context;
    }

    // A label on a panel host (no Android context), in the default font until its size is set.
    public PanelHost host;
    public float fontSize;

    public TextLabel(PanelHost host) {
        // A label built this way has a null context field and a fresh default font style.
        this(null, new FontStyle());
        this.host = host;
    }

    public void setFontSize(float size) {
        fontSize = size;
        // The font style keeps whole sizes: 12.5 becomes 13, while fontSize keeps 12.5.
        fontStyle.size = Math.round(size);
    }

    // Measures the text again in the current font and lays the label out.
    public void update() {
        setText(text);
        // Must follow setText so the layout uses the new measurements.
        validate();
    }
}
