package unnamed;

import android.app.Dialog;

// Shows the trial offer dialog until the user picks a landscape.
public class TrialOfferController {
    public Dialog dialog;
    public boolean closed;

    public void close() {
        closed = true;
        // The dialog may never have been shown; closed is set either way.
        if (dialog != null) dialog.dismiss();
    }
}
