/*
 * Bridges PixelCopy's completion callback to the task code: when the copy finishes, the completion
 * source, the target bitmap and the PixelCopy result code are passed together to
 * ScreenshotTaker.a.
 */
package com.google.firebase.appdistribution.impl;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class e0
    implements PixelCopy.OnPixelCopyFinishedListener {
  public final TaskCompletionSource a;
  public final Bitmap b;

  public e0(final TaskCompletionSource taskCompletionSource, final Bitmap bitmap) {
    this.a = taskCompletionSource;
    this.b = bitmap;
  }

  // OnPixelCopyFinishedListener
  @Override
  public final void onPixelCopyFinished(final int copyResult) {
    ScreenshotTaker.a(a, b, copyResult);
  }
}
