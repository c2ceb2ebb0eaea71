/*
 * Shows a dialog that offers to set the app as the screen saver, built from a custom layout with
 * an image, a localized title and a localized message. The host's screen context is used to build
 * it, and the time of the last showing is kept in lastShownTime.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import yo.app.R;

public final class ScreenSaverDialogPresenter extends DialogPresenter {
    public final DialogHost host;
    public long lastShownTime;

    public ScreenSaverDialogPresenter(DialogHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public final void showDialog() {
        Context context = this.host.screen.context;
        AlertDialog.Builder popupBuilder = new AlertDialog.Builder(context);
        // The layout is inflated with no parent view and then becomes the dialog's whole content
        // view.
        View dialogView = View.inflate(context, R.layout.tv_popup_dialog_layout, null);
        popupBuilder.setView(dialogView);
        ImageView imageView = (ImageView)dialogView.findViewById(R.id.image_stub);
        imageView.setImageResource(yo.lib.mp.model.mp.R.drawable.set_as_screen_saver_512);
        TextView titleText = (TextView)dialogView.findViewById(R.id.title);
        titleText.setText(Localizer.get("Daydream"));
        TextView subTitleText = (TextView)dialogView.findViewById(R.id.message);
        subTitleText.setText(Localizer.get("Set YoWindow as ScreenSaver"));
        Dialog dialog = popupBuilder.create();
        // The show listener gets the content view so it can handle focus, and the dismiss listener
        // gets this presenter.
        dialog.setOnShowListener(new ShowFocusListener(dialogView, this));
        dialog.setOnDismissListener(new DismissHandler(this, 12));
        // The time is recorded just before the dialog is shown.
        lastShownTime = System.currentTimeMillis();
        dialog.show();
    }
}
