package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

// An alert of the app window: shows title and message in a dialog over the window's activity.
public class AppAlert {
    public final Activity activity;
    public String title;
    public String message;
    public AlertDialog dialog;

    public AppAlert(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // A button with a null listener just dismisses the dialog.
        dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
