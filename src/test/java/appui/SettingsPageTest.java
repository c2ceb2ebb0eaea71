package appui;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BillingService;
import unnamed.Defaults2;
import unnamed.PreferenceBase;
import unnamed.Preferences;
import unnamed.Purchase;
import unnamed.SettingsCategory;
import unnamed.SettingsPage;
import unnamed.SoundSettingItem;
import unnamed.SwitchSettingItem;
import yo.lib.mp.model.options.SoundOptions;
import yo.lib.mp.model.options.UiOptions;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    static String keys(ArrayList<PreferenceBase> items) {
        StringBuilder b = new StringBuilder();
        for (PreferenceBase p : items) b.append(b.length() == 0 ? "" : ",").append(p.key);
        return b.toString();
    }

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
            assertEquals(!parallax, Preferences.parallax.value);
            ((SoundSettingItem) category(page, "sound_category").items.get(0)).value.setValue(37);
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
        bar.value.setValue(false);
        assertEquals(Boolean.TRUE, bar.upgradeRequest.value);
        assertEquals(1, upgradeClicks[0]);
        assertTrue(UiOptions.INSTANCE.getToShowCopyrightBar());

        BillingService.setPurchase(new Purchase("full", "google", false));
        try {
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
}
