package com.vk.id.internal.auth;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;

// Stands in for the sign-in SDK's auth activity (the SDK is not served): it keeps the last
// intent handed to it.
public class AuthActivity extends Activity {
    public Intent lastIntent;

    // The activity's new-intent handler.
    public static Unit e(AuthActivity activity, Intent intent) {
        activity.lastIntent = intent;
        return Unit.INSTANCE;
    }
}
