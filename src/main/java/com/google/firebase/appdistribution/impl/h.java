/*
 * Activity-destroyed listener that forwards the destroyed activity to an ApkInstaller for kind 0
 * or to a FirebaseAppDistributionImpl for any other kind, so either object can be used as the
 * lifecycle notifier's destroyed listener.
 */
package com.google.firebase.appdistribution.impl;

import android.app.Activity;

public final class h implements FirebaseAppDistributionLifecycleNotifier.OnActivityDestroyedListener {
  public final int a;
  public final Object b;

  public h(final Object target, final int kind) {
    a = kind;
    b = target;
  }

  // OnActivityDestroyedListener
  @Override
  public final void onDestroyed(final Activity activity) {
    switch (a) {
      case 0:
        ((ApkInstaller) b).onActivityDestroyed(activity);
        return;
      default:
        ((FirebaseAppDistributionImpl) b).onActivityDestroyed(activity);
        return;
    }
  }
}
