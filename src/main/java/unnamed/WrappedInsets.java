/*
 * Holds a platform WindowInsets so it can be passed around as a value; equals and hashCode
 * delegate to the wrapped insets, which may be null.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets as a value: equal when the platform insets are equal.
 */
public final class WrappedInsets {
    public final WindowInsets insets;

    public WrappedInsets(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * The view argument is ignored, so the result depends on the insets alone.
     */
    public static WrappedInsets wrap(View view, WindowInsets insets) {
        return new WrappedInsets(insets);
    }

    public final WindowInsets unwrap() {
        return insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WrappedInsets && java.util.Objects.equals(insets, ((WrappedInsets) o).insets);
    }

    @Override
    public int hashCode() {
        // Null insets hash to 0, which matches equals treating two null wraps as equal.
        return insets == null ? 0 : insets.hashCode();
    }
}
