/*
 * Callback0 that runs one of three account actions on an AccountFragment, chosen by kind, and
 * always returns Unit. Kind 0 cancels the account view model's pending task and clears its
 * progress and error. Kind 1 creates a sign-in client for the fragment's activity and starts
 * sign-in. Any other kind signs out. Each branch stops through throwUninitialized when the view
 * model or sign-in service it needs is null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class SignInActions implements Callback0 {
    public final int kind;
    public final AccountFragment fragment;

    public SignInActions(AccountFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AccountFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                AccountViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    KotlinUtils.throwUninitialized("viewModel");
                    // The throw null makes the branch end even if the call above were to return.
                    throw null;
                }
                // The task is cancelled first, then progress is set to false and error to null, so
                // no progress or error state remains after the cancel.
                viewModel.pendingTask.cancel();
                viewModel.progress.setValue(Boolean.FALSE);
                viewModel.error.setValue(null);
                return unit;
            }
            case 1: {
                SignInViewModel signInViewModel = fragment.signInViewModel;
                if (signInViewModel == null) {
                    KotlinUtils.throwUninitialized("signInViewModel");
                    throw null;
                }
                // This fails early when the static signInClientAccess has not been set.
                if (SignInServices.signInClientAccess == null) {
                    KotlinUtils.throwUninitialized("signInClientAccess");
                    throw null;
                }
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                FragmentActivity activity = fragment.requireActivity();
                signInViewModel.signInClient = SignInClients.create(activity);
                // signInViewModel is read and null-checked again before sign-in starts.
                SignInViewModel signInViewModel2 = fragment.signInViewModel;
                if (signInViewModel2 == null) {
                    KotlinUtils.throwUninitialized("signInViewModel");
                    throw null;
                }
                Fragment parentFragment = fragment.getParentFragment();
                // Sign-in runs against the parent fragment, or the account fragment itself when it
                // has none.
                signInViewModel2.signIn(parentFragment != null ? parentFragment : fragment);
                return unit;
            }
            default: {
                SignInViewModel signInViewModel = fragment.signInViewModel;
                if (signInViewModel == null) {
                    KotlinUtils.throwUninitialized("signInViewModel");
                    throw null;
                }
                signInViewModel.signOut();
                return unit;
            }
        }
    }
}
