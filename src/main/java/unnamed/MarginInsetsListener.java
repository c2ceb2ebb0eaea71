package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Turns the system bar and cutout insets into the view's margins and consumes them.
public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets i = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        mlp.topMargin = i.top;
        mlp.leftMargin = i.left;
        mlp.bottomMargin = i.bottom;
        mlp.rightMargin = i.right;
        v.setLayoutParams(mlp);
        return WindowInsetsCompat.CONSUMED;
    }
}
