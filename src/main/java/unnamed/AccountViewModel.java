package unnamed;

import androidx.lifecycle.ViewModel;

// State of the account screen: the signed-in user, a sign-in in progress and its last error.
public final class AccountViewModel extends ViewModel {
    public final SignInTask pendingTask = new SignInTask();
    /**
     * progress starts false. error and userName start null.
     */
    public final SettingValue progress = new SettingValue(Boolean.FALSE);
    public final SettingValue error = new SettingValue(null);
    public final SettingValue userName = new SettingValue(null);
}
