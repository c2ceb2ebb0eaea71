package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.ad.RewardedVideoOwner;

/**
 * The paid-feature dialog on a context. A button closes it with its result; when it is gone the
 * result goes to observable, to extra and then the host callback runs; "buy" first runs purchaseHandler.
 * It unlocks nothing itself.
 */
public class PaidFeatureDialogImpl extends PaidFeatureDialog {
    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_BUY = 1;
    public static final int RESULT_TRY = 2;
    public static final int RESULT_WATCH_VIDEO = 3;

    public final Context context;
    public AlertDialog dialog;
    /**
     * Stays RESULT_CANCEL unless a button sets another result before dismissing.
     */
    public int result = RESULT_CANCEL;
    /**
     * Back or an outside touch resets the result to cancel before the dismissal reports it.
     */
    public final DialogInterface.OnCancelListener cancelListener = d -> result = RESULT_CANCEL;
    public final DialogInterface.OnDismissListener dismissListener = d -> onClosed();

    public PaidFeatureDialogImpl(Context context, String title, String summary) {
        super(title, summary);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isRewardedAvailable() {
        RewardedVideoOwner owner = YoModel.ad.getRewardedVideoOwner();
        // A rewarded video counts only when an owner exists and its ad is loaded.
        return owner != null && owner.isLoaded();
    }

    public void close(int result) {
        // Set before dismiss(), since the dismiss listener reports this result.
        this.result = result;
        dialog.dismiss();
    }

    private void onClosed() {
        // "Buy" starts the store's purchase; what the store sells is read back through the licence.
        if (result == RESULT_BUY && purchaseHandler != null) purchaseHandler.invoke();
        observable.dispatch(result);
        if (extra != null) extra.onResult(result);
        if (host != null) host.invoke();
    }
}
