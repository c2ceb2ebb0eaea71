// Stands in for the installations service, whose servers can't be had here: this installation's id, made once and kept in the
// "app_distribution_installation" preferences' "id"; the id is also the token the tester API is called with.
package com.google.firebase.appdistribution.impl;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;
import java.util.UUID;
import java.util.concurrent.Executor;

final class InstallationIds implements FirebaseInstallationsApi {
  static final String PREFS_NAME = "app_distribution_installation";
  static final String ID_KEY = "id";

  private final Context context;
  private final Executor executor;

  InstallationIds(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }

  private SharedPreferences prefs() {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  private synchronized String id() {
    String id = prefs().getString(ID_KEY, null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      prefs().edit().putString(ID_KEY, id).commit();
    }
    return id;
  }

  @Override
  public Task<String> getId() {
    return Tasks.call(executor, this::id);
  }

  @Override
  public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
    // This stub ignores forceRefresh and returns the id as a never-expiring token; Firebase
    // Installations gets expiring tokens from its server.
    return getId().onSuccessTask(executor, id -> Tasks.forResult(InstallationTokenResult.builder().setToken(id)
        .setTokenCreationTimestamp(System.currentTimeMillis()).setTokenExpirationTimestamp(Long.MAX_VALUE).build()));
  }

  // Forgets the id; the next call makes a new one.
  @Override
  public Task<Void> delete() {
    return Tasks.call(executor, () -> {
      prefs().edit().remove(ID_KEY).commit();
      return null;
    });
  }

  // The id never changes while kept, so no listener is ever told.
  @Override
  public FidListenerHandle registerFidListener(FidListener listener) {
    return () -> {};
  }
}
