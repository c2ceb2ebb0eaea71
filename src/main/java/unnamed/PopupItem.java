package unnamed;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

// An action-mode bar shown over a container, with its running fade animator and optional window.
public class PopupItem {
    public ModeBarView view;
    public ViewPropertyAnimatorCompat animatorHolder;
    /**
     * Optional, so check for null before use.
     */
    public PopupWindow popupWindow;
    public ViewGroup container;
}
