package unnamed;

import android.content.DialogInterface;
import android.view.View;

// Moves the focus into a shown dialog's view, so a TV remote reaches it.
public final class ShowFocusListener implements DialogInterface.OnShowListener {
    public final View view;
    public final DialogPresenter presenter;

    public ShowFocusListener(View view, DialogPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Made focusable first, since requestFocus has no effect on a view that cannot take focus.
        view.setFocusable(true);
        view.requestFocus();
    }
}
