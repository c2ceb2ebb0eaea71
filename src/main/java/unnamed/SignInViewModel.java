/*
 * Drives sign-in and sign-out through the sign-in client and writes the outcome into the shared
 * account state. A sign-in sets progress on, then the client's callback turns it off and stores
 * either the user name or the error.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.vk.id.VKID;

// Signs the user in and out through the sign-in client, keeping the account state up to date.
public final class SignInViewModel extends androidx.lifecycle.ViewModel {
    public AccountViewModel account;
    public VKID signInClient;

    /**
     * Both account and signInClient must be set before calling.
     */
    public final void signIn(Fragment host) {
        AccountViewModel account = this.account;
        // Drops any earlier attempt's answer, so its callback cannot overwrite this one's state.
        account.pendingTask.cancel();
        account.error.setValue(null);
        account.progress.setValue(Boolean.TRUE);
        account.pendingTask.auth = signInClient.authorize(new VKID.AuthCallback() {
            @Override
            public void onAuth(String userId, String userName) {
                // The task is cleared before the state changes, so a later cancel has nothing left
                // to drop.
                account.pendingTask.auth = null;
                account.progress.setValue(Boolean.FALSE);
                account.userName.setValue(userName);
            }

            @Override
            public void onFail(String error) {
                account.pendingTask.auth = null;
                account.progress.setValue(Boolean.FALSE);
                account.error.setValue(error);
            }
        });
    }

    public final void signOut() {
        // The stored user name is cleared even when there is no client.
        if (signInClient != null) signInClient.logout();
        account.userName.setValue(null);
    }
}
