package unnamed;

import android.content.Context;

// Sign-in set up at app start: the application context the sign-in clients use.
public final class SignInServices {
    public static Context signInClientAccess;

    public static void init(Context context) {
        // The application context, so no activity is held after it ends.
        signInClientAccess = context.getApplicationContext();
    }
}
