package unnamed;

import android.view.View;

// Clicks in the paid-feature dialog: 0 the buy button, 1 the image (buy as well), 2 "not now".
public final class PaidDialogClickListener implements View.OnClickListener {
    public final PaidFeatureDialogImpl dialog;
    public final int kind;

    public PaidDialogClickListener(PaidFeatureDialogImpl dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 2 cancels; every other kind, 0 and 1 included, buys.
        dialog.close(kind == 2 ? PaidFeatureDialogImpl.RESULT_CANCEL : PaidFeatureDialogImpl.RESULT_BUY);
    }
}
