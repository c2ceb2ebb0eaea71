package unnamed;

import com.vk.id.VKID;

// The sign-in in progress, if any; cancel drops its answer.
public final class SignInTask {
    public VKID.Auth auth;

    public final void cancel() {
        if (auth != null) auth.cancel();
        // Cleared even with no sign-in running, so cancel can be called at any time.
        auth = null;
    }
}
