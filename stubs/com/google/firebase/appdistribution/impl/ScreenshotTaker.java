// Stands in for a piece of the app-distribution SDK (not served), written from the calls in the first commit.
package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Captures an activity into a PNG file for a feedback report (the first commit's lambdas name these steps; nothing in this build takes one).
class ScreenshotTaker {
  static final String SCREENSHOT_FILE_NAME = "feedback_screenshot.png";

  Context context;

  static Task b(Activity activity) {
    if (activity == null) {
      return Tasks.forResult(null);
    }
    View view = activity.getWindow().getDecorView().getRootView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
    TaskCompletionSource tcs = new TaskCompletionSource();
    PixelCopy.request(activity.getWindow(), bitmap, new e0(tcs, bitmap), new Handler(Looper.getMainLooper()));
    return tcs.getTask();
  }

  static void a(TaskCompletionSource tcs, Bitmap bitmap, int copyResult) {
    if (copyResult == PixelCopy.SUCCESS) {
      tcs.setResult(bitmap);
    } else {
      tcs.setException(new FirebaseAppDistributionException("Screen copy failed: " + copyResult, Status.UNKNOWN));
    }
  }

  static Task c(ScreenshotTaker taker, Bitmap bitmap) throws FirebaseAppDistributionException {
    if (bitmap == null) {
      return Tasks.forResult(null);
    }
    File file = new File(taker.context.getCacheDir(), SCREENSHOT_FILE_NAME);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (IOException e) {
      throw new FirebaseAppDistributionException("Could not save the screenshot", Status.UNKNOWN, null, e);
    }
    return Tasks.forResult(Uri.fromFile(file));
  }
}
