/*
 * Pairs a target with a boolean flag. As a SharedPreferences function it reads the target as
 * SignInStorage and calls SignInStorage.b, and as a success listener it reads it as an ApkUpdater
 * and hands the resulting File to ApkUpdater.b.
 */
package com.google.firebase.appdistribution.impl;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

public final class j
    implements OnSuccessListener,
        SignInStorage.SharedPreferencesFunction {
  public final Object b;
  public final boolean a;

  public j(final Object target, final boolean flag) {
    b = target;
    a = flag;
  }

  // SharedPreferencesFunction
  @Override
  public Object apply(final SharedPreferences preferences) {
    return SignInStorage.b((SignInStorage) b, a, preferences);
  }

  // OnSuccessListener
  @Override
  public void onSuccess(final Object file) {
    ApkUpdater.b((ApkUpdater) b, a, (File) file);
  }
}
