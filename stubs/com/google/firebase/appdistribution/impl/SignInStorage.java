// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

// Keeps whether the tester has signed in: the "app_distribution_sign_in" preferences' "signed_in".
class SignInStorage {
  interface SharedPreferencesFunction {
    Object apply(SharedPreferences preferences);
  }

  static final String PREFS_NAME = "app_distribution_sign_in";
  static final String SIGNIN_TAG = "signed_in";

  private final Context context;
  private final Executor executor;

  SignInStorage(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }

  Task getSignInStatus() {
    return applyToPrefs(new e(this, 0));
  }

  private Task applyToPrefs(SharedPreferencesFunction fn) {
    return TaskUtils.runAsyncInTask(executor, () -> fn.apply(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)));
  }

  static Object b(SignInStorage storage, boolean signedIn, SharedPreferences prefs) {
    prefs.edit().putBoolean(SIGNIN_TAG, signedIn).commit();
    return null;
  }

  static Object c(SignInStorage storage, SharedPreferences prefs) {
    return prefs.getBoolean(SIGNIN_TAG, false);
  }
}
