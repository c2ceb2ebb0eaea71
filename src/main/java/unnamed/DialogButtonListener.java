package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

// The trial buttons of the paid-feature dialog: 0 "Try", 1 the video button ("Try" when no video is ready).
public final class DialogButtonListener implements View.OnClickListener {
    public final PaidFeatureDialogImpl owner;
    public final AlertDialog dialog;
    public final int kind;

    public DialogButtonListener(PaidFeatureDialogImpl owner, AlertDialog dialog, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 1 falls back to a plain try when no rewarded video is ready; any other kind always
        // tries.
        boolean video = kind == 1 && owner.isRewardedAvailable();
        owner.close(video ? PaidFeatureDialogImpl.RESULT_WATCH_VIDEO : PaidFeatureDialogImpl.RESULT_TRY);
    }
}
