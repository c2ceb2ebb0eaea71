/*
 * Forwards failure, progress and success events from a task to one UpdateTaskImpl. Only onFailure
 * looks at the kind: kind 0 defers to AabUpdater.f, and any other kind sets the exception on the
 * update task directly.
 */
package com.google.firebase.appdistribution.impl;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appdistribution.OnProgressListener;
import com.google.firebase.appdistribution.UpdateProgress;

public final class f
    implements OnFailureListener, OnProgressListener, OnSuccessListener {
  public final int a;
  public final UpdateTaskImpl b;

  public f(final UpdateTaskImpl updateTask, final int kind) {
    a = kind;
    b = updateTask;
  }

  // OnFailureListener
  @Override
  public void onFailure(final Exception e) {
    switch (a) {
      case 0:
        AabUpdater.f(b, e);
        return;
      default:
        b.setException(e);
        return;
    }
  }

  // OnProgressListener
  @Override
  public void onProgressUpdate(final UpdateProgress updateProgress) {
    // Progress is forwarded whatever the kind.
    b.updateProgress(updateProgress);
  }

  // OnSuccessListener
  @Override
  public void onSuccess(final Object aVoid) {
    // Success also ignores the kind and goes to UpdateTaskImpl.a with the Void result.
    UpdateTaskImpl.a(b, (Void) aVoid);
  }
}
