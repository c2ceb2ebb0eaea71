/*
 * Forwards any Android dialog dismissal to the presenter's onDismissed, which clears its showing
 * flag and lets the host drop it if it is still current.
 */
package unnamed;

import android.content.DialogInterface;

// Tells a presenter that its dialog is gone.
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final DialogPresenter presenter;
    public final int kind;

    public DismissHandler(DialogPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        presenter.onDismissed();
    }
}
