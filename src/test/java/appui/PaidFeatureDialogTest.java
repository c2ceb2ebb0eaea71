/*
 * Checks the paid-feature offer dialog's layout and the result each button reports. The show
 * helper builds a fresh activity and dialog with a title and summary and sets the trial days left.
 * It wires three sinks: the dialog's observable events, the extra result callback and a host
 * callback counter. Results and hostCalls keep accumulating over every dialog shown in one test.
 * Trial days choose between the trial box and the rewarded-video box, and a loaded rewarded video
 * changes the video button's text and icon.
 */
package appui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PaidFeatureDialogImpl;
import yo.app.R;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.ad.RewardedVideoOwner;

@RunWith(RobolectricTestRunner.class)
public class PaidFeatureDialogTest {
    /**
     * JUnit creates a new test instance for each test, so these lists and the counter start empty
     * in every test.
     */
    final ArrayList<Object> events = new ArrayList<>();
    final ArrayList<Integer> results = new ArrayList<>();
    int hostCalls;

    PaidFeatureDialogImpl show(int trialDaysLeft) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PaidFeatureDialogImpl d = new PaidFeatureDialogImpl(activity, "Radar", "Rain map for the next hours");
        // Set before show because show picks the visible boxes from it.
        d.trialDaysLeft = trialDaysLeft;
        d.observable.addListener(events::add);
        d.extra = results::add;
        // The host callback counts closings: each closing checked in these tests adds one call.
        d.show(() -> ++hostCalls);
        assertTrue(d.dialog.isShowing());
        return d;
    }

    static String text(PaidFeatureDialogImpl d, int id) {
        return ((TextView) d.dialog.findViewById(id)).getText().toString();
    }

    static int visibility(PaidFeatureDialogImpl d, int id) {
        return d.dialog.findViewById(id).getVisibility();
    }

    /**
     * Clicks the button and idles the main looper so the posted dismissal runs before the dialog
     * is checked as closed.
     */
    static void close(PaidFeatureDialogImpl d, int id) {
        d.dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.dialog.isShowing());
    }

    @Test
    public void showsTheOfferAndBuyReportsItsResultButUnlocksNothing() {
        // A free license is the precondition for the offer to show its buy button.
        assertTrue(YoModel.licenseManager.isFree());
        PaidFeatureDialogImpl d = show(0);
        assertEquals("Radar", text(d, R.id.title));
        assertEquals("Rain map for the next hours", text(d, R.id.summary));
        assertEquals("Get Full Version", text(d, R.id.add_button));
        assertEquals(View.GONE, visibility(d, R.id.yowindow_box));
        assertEquals(View.GONE, visibility(d, R.id.full_version_description));
        // No trial: the video box shows; with no rewarded video loaded its button reads "Try".
        assertEquals(View.GONE, visibility(d, R.id.trial_box));
        assertEquals(View.VISIBLE, visibility(d, R.id.reward_box));
        assertEquals(View.GONE, visibility(d, R.id.watch_reward_text));
        assertEquals("Try", text(d, R.id.watch_reward_video));
        TextView notNow = d.dialog.findViewById(R.id.not_now);
        assertEquals("Not now", notNow.getText().toString());
        // Exactly one underline span covers the seven characters of "Not now".
        assertEquals(1, ((Spanned) notNow.getText()).getSpans(0, 7, UnderlineSpan.class).length);
        close(d, R.id.add_button);
        // Buy reports 1 to both the observable and the extra callback.
        assertEquals("[1]", events.toString());
        assertEquals("[1]", results.toString());
        assertEquals(1, hostCalls);
        // The dialog only reports the choice: the license stays free.
        assertTrue(YoModel.licenseManager.isFree());
    }

    @Test
    public void trialVideoNotNowAndDefaultListenerPaths() {
        // With one day left the trial box replaces the video box and the notice reads "Final day".
        // Three days, checked next, gives the count text.
        PaidFeatureDialogImpl d = show(1);
        assertEquals(View.VISIBLE, visibility(d, R.id.trial_box));
        assertEquals(View.GONE, visibility(d, R.id.reward_box));
        assertEquals("Final day", text(d, R.id.trial_days_left_notice));
        assertEquals("Try", text(d, R.id.try_button));
        close(d, R.id.try_button);

        PaidFeatureDialogImpl d3 = show(3);
        assertEquals("Days left: 3", text(d3, R.id.trial_days_left_notice));
        close(d3, R.id.not_now);

        // A loaded rewarded video: its text shows, the button reads "Watch ad" with an icon and reports the video.
        RewardedVideoOwner owner = YoModel.ad.getRewardedVideoOwner();
        // Finishing a load with any object makes a video count as loaded. The finally block clears
        // it so later dialogs and tests see none.
        owner.onLoadFinished(new Object());
        try {
            PaidFeatureDialogImpl dv = show(0);
            assertEquals(View.VISIBLE, visibility(dv, R.id.watch_reward_text));
            assertEquals("Watch a short video to unlock the feature", text(dv, R.id.watch_reward_text));
            MaterialButton video = dv.dialog.findViewById(R.id.watch_reward_video);
            assertEquals("Watch ad", video.getText().toString());
            assertNotNull(video.getIcon());
            close(dv, R.id.watch_reward_video);
        } finally {
            owner.rewardedAd = null;
        }

        // The default listener cancels the dialog, which reports "cancel".
        PaidFeatureDialogImpl d4 = show(0);
        d4.defaultListener.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d4.dialog.isShowing());
        // The results follow the four closings in order: try gives 2, not now gives 0, video gives
        // 3 and the default listener's cancel gives 0.
        assertEquals("[2, 0, 3, 0]", results.toString());
        assertEquals(4, hostCalls);
    }
}
