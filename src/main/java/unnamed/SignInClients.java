package unnamed;

import android.app.Activity;

import com.vk.id.VKID;

// Makes sign-in clients for an activity.
public final class SignInClients {
    public static VKID create(Activity activity) {
        // A new client on each call, tied to the given activity.
        return new VKID(activity);
    }
}
