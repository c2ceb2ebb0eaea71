/*
 * Handles a dialog button click: sets the owner's okClicked flag, invokes the owner's leftIcon
 * callback when it is not null, then dismisses the dialog. Both branches of the kind switch run
 * these same steps.
 */
package unnamed;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final StatusOwner owner;
    public final DialogFragmentHost dialog;

    public DialogClickListener(final StatusOwner owner, final DialogFragmentHost dialogFragmentHost, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialogFragmentHost;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                // The flag is set first, so the callback already sees okClicked as true.
                owner.okClicked = true;
                final Callback0 callback = owner.leftIcon;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return;
            }
            default: {
                owner.okClicked = true;
                final Callback0 callback = owner.leftIcon;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
            }
        }
    }
}
