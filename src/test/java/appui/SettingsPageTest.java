package appui;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppSettings;
import unnamed.BillingService;
import unnamed.DebugFlags;
import unnamed.Defaults2;
import unnamed.Option;
import unnamed.PaidFeatureDialogImpl;
import unnamed.PreferenceBase;
import unnamed.Preferences;
import unnamed.Purchase;
import unnamed.SettingsCategory;
import unnamed.SettingsPage;
import unnamed.SoundSettingItem;
import unnamed.SwitchSettingItem;
import yo.app.R;
import yo.host.ui.options.NotificationSettingsActivity;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.ad.RewardedVideoOwner;
import yo.lib.mp.model.options.SoundOptions;
import yo.lib.mp.model.options.UiOptions;
import yo.ui.settings.AboutActivity;
import yo.ui.settings.SettingsActivity;
import yo.weather.ui.mp.ForecastWeatherSettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    /**
     * Joins the keys in order with commas and no separator before the first, for example
     * "main,more".
     */
    static String keys(ArrayList<PreferenceBase> items) {
        StringBuilder b = new StringBuilder();
        for (PreferenceBase p : items) b.append(b.length() == 0 ? "" : ",").append(p.key);
        return b.toString();
    }

    /**
     * Throws an AssertionError naming the missing key so a failed lookup says which key was
     * absent.
     */
    static SettingsCategory category(SettingsPage page, String key) {
        for (PreferenceBase p : page.items) if (p.key.equals(key)) return (SettingsCategory) p;
        throw new AssertionError(key);
    }

    static SwitchSettingItem item(SettingsCategory c, String key) {
        for (PreferenceBase p : c.items) if (p.key.equals(key)) return (SwitchSettingItem) p;
        throw new AssertionError(key);
    }

    @Test
    public void buildsTheScreenInOrderAndSwitchesStoreTheirValues() {
        SettingsPage page = new SettingsPage();
        // Building twice checks that a rebuild replaces the items and does not duplicate them.
        page.build();
        page.build();
        assertEquals("main,subscription,sound_category,weather_category,view,more", keys(page.items));
        assertEquals("download_new_version,get_full_version,notification,wallpaper,alarm_clock,subscription_for_people",
                keys(category(page, "main").items));
        assertEquals("view", category(page, "view").key);
        assertEquals("parallax_effect,show_copyright_bar,full_screen", keys(category(page, "view").items));
        assertEquals("advanced,widgets,subscription_settings,rate,about,debug", keys(category(page, "more").items));
        assertTrue(category(page, "view").visible);

        // Parallax and sound changes reach their stored options.
        boolean parallax = Defaults2.parallaxEnabled;
        float volume = SoundOptions.INSTANCE.getVolume();
        try {
            item(category(page, "view"), "parallax_effect").value.setValue(!parallax);
            assertEquals(!parallax, Preferences.parallax.getValue());
            ((SoundSettingItem) category(page, "sound_category").items.get(0)).value.setValue(37);
            // A sound value of 37 is stored as a 0.37 volume.
            assertEquals(0.37f, SoundOptions.INSTANCE.getVolume(), 0.001f);
        } finally {
            Preferences.parallax.setValue(Defaults2.parallaxEnabled);
            SoundOptions.INSTANCE.setVolume(volume);
        }

        // The links-bar switch needs the full version: a free user gets the upgrade offer and nothing is stored.
        int[] upgradeClicks = {0};
        page.onUpgradeClick = () -> ++upgradeClicks[0];
        SwitchSettingItem bar = item(category(page, "view"), "show_copyright_bar");
        assertEquals("Available in Full Version", bar.summary);
        // On a free license, switching the bar off stores nothing. It raises the upgrade request
        // and calls onUpgradeClick once, and the stored option stays true.
        bar.value.setValue(false);
        assertEquals(Boolean.TRUE, bar.upgradeRequest.value);
        assertEquals(1, upgradeClicks[0]);
        assertTrue(UiOptions.INSTANCE.getToShowCopyrightBar());

        BillingService.setPurchase(new Purchase("full", "google", false));
        try {
            // The page is rebuilt after the purchase so the item reflects the license: it has no
            // summary, and the change is stored without an upgrade click.
            page.build();
            SwitchSettingItem paidBar = item(category(page, "view"), "show_copyright_bar");
            assertNull(paidBar.summary);
            paidBar.value.setValue(false);
            assertFalse(UiOptions.INSTANCE.getToShowCopyrightBar());
            assertEquals(1, upgradeClicks[0]);
        } finally {
            BillingService.setPurchase(null);
            UiOptions.INSTANCE.setToShowCopyrightBar(true);
        }
    }

    // The settings screen as the main window opens it.
    static ActivityController<SettingsActivity> start() {
        return Robolectric.buildActivity(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup();
    }

    /**
     * Finds the row view tagged with the preference key in the fragment's list. The generic return
     * lets callers assign it to a Switch or SeekBar without a cast, and it gives null when no row
     * has the key.
     */
    static <T extends View> T row(SettingsActivity activity, String key) {
        return activity.getFragment().list.findViewWithTag(key);
    }

    @Test
    public void parallaxAndVolumeSetOnTheScreenSurviveARestart() {
        ActivityController<SettingsActivity> screen = start();
        Switch parallax = row(screen.get(), "parallax_effect");
        assertTrue(parallax.isChecked());
        parallax.performClick();
        SeekBar volume = row(screen.get(), "sound");
        // Calls the seek bar's listener directly with fromUser true, as a user drag to 30 would.
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 30, true);
        // The first screen is fully destroyed before the stored preference and a new screen are
        // checked.
        screen.pause().stop().destroy();
        // No static holds an option: a new screen reads the app's preferences.
        assertFalse(AppSettings.prefs().getBoolean("parallax_effect", true));
        SettingsActivity again = start().get();
        assertFalse(((Switch) row(again, "parallax_effect")).isChecked());
        assertEquals(30, ((SeekBar) row(again, "sound")).getProgress());
    }

    @Test
    public void lockedLinksBarOffersTheFullVersionAndUnpaidUnlocksNothing() {
        ActivityController<SettingsActivity> controller = start();
        SettingsActivity screen = controller.get();
        Switch bar = row(screen, "show_copyright_bar");
        // On a free license, clicking the locked switch opens the offer dialog.
        bar.performClick();
        PaidFeatureDialogImpl offer = screen.getFragment().paidDialog;
        assertTrue(offer.dialog.isShowing());
        assertEquals("Get Full Version", ((TextView) offer.dialog.findViewById(R.id.title)).getText().toString());
        // "Buy" opens the store's purchase; the billing stand-in sells nothing.
        offer.dialog.findViewById(R.id.add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After buy the dialog is closed, yet the license stays free and neither the option nor
        // the switch changes.
        assertFalse(offer.dialog.isShowing());
        assertTrue(YoModel.licenseManager.isFree());
        assertTrue(UiOptions.INSTANCE.getToShowCopyrightBar());
        assertTrue(((Switch) row(screen, "show_copyright_bar")).isChecked());
        // An offer still open when the screen goes is cancelled (its default listener, TaskDispatcher2 kind 20).
        row(screen, "get_full_version").performClick();
        PaidFeatureDialogImpl open = screen.getFragment().paidDialog;
        // Destroying the screen cancels the still-open offer, which records RESULT_CANCEL as its
        // result.
        controller.pause().stop().destroy();
        assertFalse(open.dialog.isShowing());
        assertEquals(PaidFeatureDialogImpl.RESULT_CANCEL, open.result);
    }

    @Test
    public void watchingTheRewardedVideoKeepsTheLockedChange() {
        SettingsActivity screen = start().get();
        RewardedVideoOwner owner = YoModel.ad.getRewardedVideoOwner();
        // A video is marked loaded before the click so the offer dialog offers to play it.
        owner.onLoadFinished(new Object());
        try {
            ((Switch) row(screen, "show_copyright_bar")).performClick();
            screen.getFragment().paidDialog.dialog.findViewById(R.id.watch_reward_video).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Clears the loaded video so later tests see none.
            owner.rewardedAd = null;
        }
        // The video was watched to its end (the ads stand-in's default): the feature opens.
        assertFalse(UiOptions.INSTANCE.getToShowCopyrightBar());
        assertFalse(((Switch) row(screen, "show_copyright_bar")).isChecked());
        assertTrue(YoModel.licenseManager.isFree());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        SettingsActivity screen = start().get();
        // With the debug flag off the screen has no debug row.
        assertNull(row(screen, "debug"));
        String[][] opens = {{"notification", NotificationSettingsActivity.class.getName()},
                {"weather", ForecastWeatherSettingsActivity.class.getName()}, {"about", AboutActivity.class.getName()}};
        for (String[] entry : opens) {
            row(screen, entry[0]).performClick();
            // Each click starts exactly one activity, and the started intents are read in click
            // order.
            assertEquals(entry[1], shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // This entry opens the paid-feature dialog instead of starting an activity.
        row(screen, "get_full_version").performClick();
        assertTrue(screen.getFragment().paidDialog.dialog.isShowing());

        // The notification screen lists what it opens: the permission and the channels' system settings.
        NotificationSettingsActivity notifications = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        notifications.getWindow().getDecorView().findViewsWithText(found, "Rain", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view showing "Rain"; the resulting intent opens the system channel
        // settings with the rain channel's id.
        found.get(0).performClick();
        Intent channel = shadowOf(notifications).getNextStartedActivity();
        assertEquals("android.settings.CHANNEL_NOTIFICATION_SETTINGS", channel.getAction());
        assertEquals("rain", channel.getStringExtra("android.provider.extra.CHANNEL_ID"));

        // The flag is set before a new screen starts because the screen decides whether to show
        // the debug row when it is built.
        DebugFlags.enabled = true;
        try {
            SettingsActivity debugScreen = start().get();
            row(debugScreen, "debug").performClick();
            AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(menu.isShowing());
            // The first menu key is test2, the same start as the debug-mode list without server
            // selection.
            assertEquals("test2", ((Option) ((android.widget.ListView) menu.findViewById(R.id.list)).getAdapter().getItem(0)).key);
        } finally {
            DebugFlags.enabled = false;
        }
    }
}
