package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

// Reads the insets of given types from window insets.
public final class InsetsSource {
    public final WindowInsetsCompat insets;

    public InsetsSource(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    // The insets of the types in typeMask (WindowInsetsCompat.Type bits).
    public InsetValues f(int typeMask) {
        Insets i = insets.getInsets(typeMask);
        return new InsetValues(i.left, i.top, i.right, i.bottom);
    }
}
