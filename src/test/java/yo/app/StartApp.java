/*
 * A diagnostic run with no assertions, so it fails only if a step throws. It prints the
 * application class and the activity, then the landscape the main controller shows along with the
 * class names of its view parts. It also prints the visible screen texts, the options menu titles
 * and, when one is showing, the latest dialog's texts.
 */
package yo.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.Menu;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import unnamed.MainActivity;

// Starts the app as Android does (Application, then the launcher activity) and prints what the screen shows.
// Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // setup takes the activity through create, start, resume and visible, as a launch would.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Activity: " + activity.getClass().getName());
        // The casts expect MainActivity's controller to be a LandscapeController.
        unnamed.Landscape shown = ((unnamed.LandscapeController) ((unnamed.MainActivity) activity).getController()).host.model.landscape;
        // When viewResult is null, the parts are left out of the printed line.
        System.out.println("Landscape: " + shown.getInfo().getId() + " (" + shown.getClass().getSimpleName()
                + (shown.viewResult == null ? "" : ", parts " + shown.viewResult.content.children.stream()
                .map(part -> part.getClass().getSimpleName()).collect(java.util.stream.Collectors.toList())) + ")");
        System.out.println("Screen: " + ScreenText.of(activity.getWindow().getDecorView()));
        Menu menu = new RoboMenu(activity);
        // onCreateOptionsMenu is called directly on a RoboMenu so that its item titles can be
        // listed.
        activity.onCreateOptionsMenu(menu);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) items.add(menu.getItem(i).getTitle().toString());
        System.out.println("Menu: " + items);
        // getLatestDialog can return a dialog that is no longer showing, hence the isShowing
        // check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + ScreenText.of(dialog.getWindow().getDecorView()));
        }
    }
}
