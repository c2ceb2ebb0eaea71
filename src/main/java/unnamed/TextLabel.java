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
}
