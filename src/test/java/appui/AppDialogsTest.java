/*
 * Robolectric tests for three dialogs: the update prompt, the screen saver prompt and a
 * single-choice list. Each starts a bare Activity, shows the dialog through the app's helper or
 * listener, and checks it through ShadowAlertDialog or the activity's shadow. The looper is idled
 * wherever a listener runs after dismissal or a click.
 */
package appui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Callback0;
import unnamed.ChoiceAdapter;
import unnamed.ChoiceHolder;
import unnamed.ChoiceItem;
import unnamed.DialogHost;
import unnamed.DrawCommand;
import unnamed.ListChoiceClickListener;
import yo.lib.mp.model.ui.ListChoiceDialogViewModel;
import unnamed.DialogScreen;
import unnamed.MainActivityHost;
import unnamed.ScreenSaverDialogPresenter;
import unnamed.UpdateDialogHelper;
import yo.app.R;

@RunWith(RobolectricTestRunner.class)
public class AppDialogsTest {
    @Test
    public void updateDialogAsksToUpdateAndOpensTheStorePage() {
        // setup() brings the activity to resumed, so a dialog can show on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialogHelper.showUpdateDialog(new MainActivityHost(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Download new version!", shadowOf(dialog).getTitle().toString());
        assertEquals("You need to update YoWindow", shadowOf(dialog).getMessage().toString());
        assertEquals("Update", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Neither back nor a tap outside closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        // Update starts a VIEW intent for this package's store page, and the dialog stays open
        // afterwards.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void updateDialogNeedsAnActivity() {
        // Clears the last dialog left by earlier tests, so a null result proves that no dialog was
        // made.
        ShadowAlertDialog.reset();
        UpdateDialogHelper.showUpdateDialog(new MainActivityHost(null));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void screenSaverPromptShowsItsTextsAndRecordsWhenItWasShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogHost host = new DialogHost(new DialogScreen(activity));
        ScreenSaverDialogPresenter presenter = new ScreenSaverDialogPresenter(host);
        // Brackets the show call, so the recorded time must fall between the two readings.
        long before = System.currentTimeMillis();
        presenter.show();
        long after = System.currentTimeMillis();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Daydream", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Set YoWindow as ScreenSaver", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertNotNull(((android.widget.ImageView) dialog.findViewById(R.id.image_stub)).getDrawable());
        assertTrue(presenter.lastShownTime >= before && presenter.lastShownTime <= after);
        // The host holds the presenter as its current dialog while it is visible.
        assertSame(presenter, host.current);
        dialog.dismiss();
        // Runs the queued dismiss handling, which clears isShowing and the host's current dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(presenter.isShowing);
        assertNull(host.current);
    }

    @Test
    public void listChoiceKeepsOneRowSelectedAndReportsItWhenAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ChoiceItem> items = new ArrayList<>(Arrays.asList(new ChoiceItem("c", "Celsius"), new ChoiceItem("f", "Fahrenheit")));
        items.get(0).selected = true;
        ChoiceAdapter adapter = new ChoiceAdapter(activity, items);
        ListChoiceDialogViewModel vm = new ListChoiceDialogViewModel();
        ChoiceHolder holder = new ChoiceHolder(vm);
        // An array, since the lambda cannot assign a captured local.
        int[] reported = {0};
        DrawCommand callback = new DrawCommand();
        callback.action = (Callback0) () -> reported[0]++;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setAdapter(adapter, new ListChoiceClickListener(adapter, new ArrayList<>(items), holder, callback)).create();
        dialog.show();
        // Tapping row 1 moves the selection from Celsius to Fahrenheit and sets the view model's
        // id to "f"; notifyCallback is still false, so the callback stays at 0.
        dialog.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(items.get(0).selected);
        assertTrue(items.get(1).selected);
        assertEquals("f", vm.getSelectedId().value);
        assertEquals(0, reported[0]);

        holder.notifyCallback = true;
        // The copied list holds the same ChoiceItem objects, so flags set through it show in
        // items; with notifyCallback true, picking row 0 restores "c" and runs the callback once.
        new ListChoiceClickListener(adapter, new ArrayList<>(items), holder, callback).onClick(dialog, 0);
        assertTrue(items.get(0).selected);
        assertEquals("c", vm.getSelectedId().value);
        assertEquals(1, reported[0]);
    }
}
