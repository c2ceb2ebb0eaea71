/*
 * Shows a localized, non-cancelable update prompt on the host's activity, if there is one, with an
 * Update button handled by an ActionClickListener.
 */
package unnamed;

import android.app.AlertDialog;

import yo.app.R;

public abstract class UpdateDialogHelper {
    public static void showUpdateDialog(final MainActivityHost host) {
        if (host.getActivity() != null) {
            String localizeString = Localizer.localize("Download new version!");
            String localizeString2 = Localizer.localize("You need to update YoWindow");
            AlertDialog.Builder builder = new AlertDialog.Builder(host.getActivity());
            builder.setMessage(localizeString2).setCancelable(true).setIcon(R.mipmap.ic_launcher).setTitle(localizeString).setPositiveButton(Localizer.localize("Update"), null);
            builder.setCancelable(false);
            AlertDialog create = builder.create();
            create.show();
            // Buttons exist only after show; a listener set directly on the button replaces the
            // default handler, so clicking does not dismiss the dialog.
            create.getButton(-1).setOnClickListener(new ActionClickListener(host, 2));
        }
    }
}
