package unnamed;

import android.view.View;

// Told of the window insets a view receives; returns what is left.
public interface vh3 {
    b66 onApplyWindowInsets(View v, b66 insets);
}
