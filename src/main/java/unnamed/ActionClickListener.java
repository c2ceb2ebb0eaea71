/*
 * Handles clicks for the main host's dialogs. Only kind 2 does anything here.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Click actions of the main host's dialogs; kind 2 opens the app's store page to update it.
public final class ActionClickListener implements View.OnClickListener {
    public final MainActivityHost host;
    public final int kind;

    public ActionClickListener(MainActivityHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = host.getActivity();
        // With no activity attached, the click does nothing.
        if (activity == null) return;
        if (kind == 2) {
            // The store URI is built from the app's own package name, and the new-task flag starts
            // the store in its own task.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
