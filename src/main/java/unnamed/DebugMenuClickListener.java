/*
 * Handles a click on a debug menu entry. The clicked Option is wrapped as a DebugAction and stored
 * in the menu's view model, and then a dispatcher runs it and closes the dialog. perform maps the
 * option key to its effect: server dialogs, garbage collection, a test crash, resetting the trial,
 * or dumping device info and settings to the log. It logs any key it does not know.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import rs.core.MpLoggerKt;
import yo.lib.mp.model.YoModel;

// Runs the debug menu entry that was clicked, then closes the menu; entries no file gives work to are logged.
public final class DebugMenuClickListener implements AdapterView.OnItemClickListener {
    public final ListView listView;
    public final DebugMenuDialog menu;
    public final AlertDialog dialog;
    public final Fragment fragment;

    public DebugMenuClickListener(ListView listView, DebugMenuDialog menu, AlertDialog dialog, Fragment fragment) {
        this.listView = listView;
        this.menu = menu;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter holds Option items, so the cast matches what the list shows.
        Option option = (Option) listView.getItemAtPosition(position);
        // The entry's action waits in the view model; TaskDispatcher3 kind 1 runs it and closes the menu.
        menu.getViewModel().debugAction.setValue((DebugAction) () -> perform(option));
        new TaskDispatcher3(1, menu, dialog).invoke();
    }

    public void perform(Option option) {
        switch (option.key) {
            case "server":
            case "mapServer":
                // Both server keys share one dialog, which is told which key and title to edit.
                menu.showServerDialog(option.key, option.title);
                break;
            case "gc":
                System.gc();
                break;
            case "testCrash":
                // The crash is thrown from perform itself, so it propagates out of the action that
                // runs it.
                throw new RuntimeException("Test crash");
            case "discardUnlimited":
                // Zeroes the license manager's trial end time.
                YoModel.licenseManager.trialEndMs = 0L;
                break;
            case "dumpDeviceInfo":
                MpLoggerKt.p("debug", "device: " + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
                break;
            case "dumpOptions":
                MpLoggerKt.p("debug", "options: " + AppSettings.prefs().getAll());
                break;
            default:
                // Keys with no case here are only logged, so adding a menu entry without a case
                // does nothing else.
                MpLoggerKt.p("debug", "debug action: " + option.key);
        }
    }
}
