/*
 * Builds the settings screen as a tree of categories. build() first clears the page, then adds the
 * main, sound, weather, view and more categories and fills each with preference items. Each item's
 * visibility and checked flags come from the license manager, billing model, remote config, device
 * type and store. Switch and sound items start from stored options and get listeners for later
 * changes. The view category's visibility is worked out from its items after they are all added,
 * and getTitle returns a title localized once when the page is built.
 */
package unnamed;

import java.util.ArrayList;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.billing.BillingModel;
import yo.lib.mp.model.options.SoundOptions;
import yo.lib.mp.model.options.UiOptions;

public final class SettingsPage extends BasePage {
    public PageController pageController;
    // Opens the full-version offer; set by the screen showing the page.
    public kotlin.jvm.functions.Function0<Object> onUpgradeClick;
    /**
     * Computed once when the page object is constructed and returned unchanged by getTitle.
     */
    public final String title = Localizer.settingsTitle();

    @Override
    public final void build() {
        // Called first so that each build starts over before the same items are added again.
        clear();
        // The main category is created with a null title, unlike every later category.
        SettingsCategory mainCategory = new SettingsCategory("main", null);
        add(mainCategory);
        String downloadTitle = Localizer.translate("Download new version!");
        TitleSummaryPreference newVersionPref = new TitleSummaryPreference("download_new_version");
        newVersionPref.title = downloadTitle;
        newVersionPref.checked = true;
        newVersionPref.summary = Localizer.translate("You need to update YoWindow");
        YoModel yoModel = YoModel.INSTANCE;
        // Shown only when remote config reports a newer release and the device store is not the
        // one excluded here.
        newVersionPref.visible = yoModel.getRemoteConfig().isNewReleaseAvailable() && Device.store != Store.HUAWEI;
        newVersionPref.checked = true;
        mainCategory.add(newVersionPref);
        String subscriptionTitle = Localizer.translate("Subscription");
        TitleSummaryPreference premiumPref = new TitleSummaryPreference("subscription");
        premiumPref.title = subscriptionTitle;
        premiumPref.checked = true;
        BillingModel billingModel = YoModel.billingModel;
        boolean showSubscription;
        // Needs a subscription-powered license and no purchase yet; when isTemporaryUnlimitedRu is
        // true it also needs billing to report a temporary unlimited user. Example:
        // subscription-powered, no purchase, isTemporaryUnlimitedRu true, not a temporary user
        // gives false.
        if (yoModel.getLicenseManager().isSubscriptionPowered() && billingModel.getPurchase() == null && (!yoModel.getLicenseManager().isTemporaryUnlimitedRu() || billingModel.isTemporaryUnlimitedUser())) {
            showSubscription = true;
        } else {
            showSubscription = false;
        }
        premiumPref.visible = showSubscription;
        // Checked does not depend on visibility: it is false only when
        // isTemporaryUnlimitedUnableToPayRu is true.
        premiumPref.checked = !yoModel.getLicenseManager().isTemporaryUnlimitedUnableToPayRu();
        // Added to the page itself, not to mainCategory like the items around it.
        add(premiumPref);
        String fullVersionTitle = Localizer.translate("Get Full Version");
        TitleSummaryPreference fullPref = new TitleSummaryPreference("get_full_version");
        fullPref.title = fullVersionTitle;
        fullPref.checked = true;
        fullPref.summary = DrawUtil.concat(Localizer.translate("No ads"), ". ", Localizer.translate("Remove limitations"), ".");
        // A free license with purchase support shows it, but the next check hides it for any
        // subscription-powered license, so free plus subscription-powered gives false.
        fullPref.visible = yoModel.getLicenseManager().isFree() && Device.isPurchaseSupported();
        if (yoModel.getLicenseManager().isSubscriptionPowered()) {
            fullPref.visible = false;
        }
        fullPref.checked = true;
        mainCategory.add(fullPref);
        String notificationsTitle = Localizer.translate("Notifications");
        TitleSummaryPreference notificationPref = new TitleSummaryPreference("notification");
        notificationPref.title = notificationsTitle;
        notificationPref.checked = true;
        notificationPref.visible = Device.isNotificationSupported();
        notificationPref.summary = Localizer.translate("Temperature in Status Bar");
        notificationPref.checked = true;
        mainCategory.add(notificationPref);
        // The untranslated platform name is prefixed to the translated word.
        String wallpaperTitle = "Android ".concat(Localizer.translate("Wallpaper"));
        TitleSummaryPreference wallpaperPref = new TitleSummaryPreference("wallpaper");
        wallpaperPref.title = wallpaperTitle;
        wallpaperPref.checked = true;
        boolean showWallpaper;
        // Hidden on limited devices and for one store; the same flag also sets checked, so a
        // hidden item is also unchecked.
        if (!Device.isLimitedDevice() && Device.store != Store.AMAZON) {
            showWallpaper = true;
        } else {
            showWallpaper = false;
        }
        wallpaperPref.visible = showWallpaper;
        wallpaperPref.checked = showWallpaper;
        mainCategory.add(wallpaperPref);
        String alarmTitle = Localizer.translate("Alarm Clock");
        TitleSummaryPreference alarmPref = new TitleSummaryPreference("alarm_clock");
        alarmPref.title = alarmTitle;
        alarmPref.checked = true;
        alarmPref.visible = true;
        alarmPref.summary = Localizer.translate("Wake up with YoWindow");
        alarmPref.checked = true;
        mainCategory.add(alarmPref);
        String soundTitle = Localizer.translate("Sound");
        SettingsCategory soundCategory = new SettingsCategory("sound_category", soundTitle);
        add(soundCategory);
        SoundSettingItem machingPref = new SoundSettingItem("sound");
        // Starts at 0. The stored volume is set after SceneActionFunction2 is attached but before
        // ToggleAction2 is attached, so only the first listener is registered when the stored
        // value is loaded.
        SettingValue soundOptionItem = new SettingValue(0);
        machingPref.value = soundOptionItem;
        soundOptionItem.addListener(new SceneActionFunction2(machingPref, 10));
        // Scales the float volume by 100 and truncates toward zero, e.g. 0.755 gives 75.
        soundOptionItem.setValue((int) (SoundOptions.INSTANCE.getVolume() * 100.0f));
        soundOptionItem.addListener(new ToggleAction2(27));
        soundCategory.add(machingPref);
        String weatherCategoryTitle = Localizer.translate("Weather");
        SettingsCategory weatherCategory = new SettingsCategory("weather_category", weatherCategoryTitle);
        add(weatherCategory);
        String weatherTitle = Localizer.translate("Weather");
        TitleSummaryPreference weatherPref = new TitleSummaryPreference("weather");
        weatherPref.title = weatherTitle;
        weatherPref.checked = true;
        weatherCategory.add(weatherPref);
        String unitsTitle = Localizer.translate("Units");
        // Built as a ChoiceSettingItem with argument 1 and typed as TitleSummaryPreference so
        // title and checked can be set; the debug item below does the same with 0.
        TitleSummaryPreference adviserPref = new ChoiceSettingItem("units", 1);
        adviserPref.title = unitsTitle;
        adviserPref.checked = true;
        weatherCategory.add(adviserPref);
        String viewTitle = Localizer.translate("View");
        SettingsCategory viewCategory = new SettingsCategory("view", viewTitle);
        add(viewCategory);
        String parallaxTitle = Localizer.translate("Parallax effect");
        SwitchSettingItem parallaxPref = new SwitchSettingItem("parallax_effect", parallaxTitle);
        parallaxPref.summary = Localizer.translate("An illusion of 3D space when you tilt the device");
        // Hidden on limited devices, but its value and listener are still set up.
        parallaxPref.visible = !Device.isLimitedDevice();
        // These getClass calls throw NullPointerException if the preferences instance or the
        // parallax option is null, before its value is read.
        Preferences.instance.getClass();
        Preferences.parallax.getClass();
        // The switch starts from the stored parallax option, which ToggleAction2 writes.
        Boolean parallaxEnabled = (Boolean) Preferences.parallax.getValue();
        SettingValue parallaxOption = parallaxPref.value;
        // Set before ToggleAction2(28) is attached, so loading the stored value happens before
        // that listener is registered.
        parallaxOption.setValue(parallaxEnabled);
        ToggleAction2 toggleAction2 = new ToggleAction2(28);
        parallaxOption.getClass();
        parallaxOption.addListener(toggleAction2);
        viewCategory.add(parallaxPref);
        String linksBarTitle = Localizer.translate("Show links bar at the bottom");
        SwitchSettingItem pref = new SwitchSettingItem("show_copyright_bar", linksBarTitle);
        // Free licenses only get an extra summary; the switch is added and bound for every
        // license.
        if (yoModel.getLicenseManager().isFree()) {
            pref.summary = Localizer.translate("Available in Full Version");
        }
        Boolean showCopyrightBar = UiOptions.INSTANCE.getToShowCopyrightBar();
        SettingValue option = pref.value;
        option.setValue(showCopyrightBar);
        // DispatchLambda receives both the item and this page, so its handler can reach either
        // when the switch changes.
        DispatchLambda dispatchLambda = new DispatchLambda(20, pref, this);
        option.getClass();
        option.addListener(dispatchLambda);
        viewCategory.add(pref);
        String fullScreenTitle = Localizer.translate("Full Screen");
        SwitchSettingItem pref2 = new SwitchSettingItem("full_screen", fullScreenTitle);
        // Like parallax, hidden on limited devices while still bound to the stored full-screen
        // flag through FullScreenAction.
        pref2.visible = !Device.isLimitedDevice();
        Boolean fullScreen = Preferences.isFullScreen();
        SettingValue option2 = pref2.value;
        option2.setValue(fullScreen);
        FullScreenAction fullScreenAction = new FullScreenAction(pref2, 1);
        option2.getClass();
        option2.addListener(fullScreenAction);
        viewCategory.add(pref2);
        // The view category is shown if any of its items is visible.
        ArrayList items = viewCategory.items;
        // Once anyVisible becomes true it stays true, and an empty item list leaves it false.
        // Example: visibilities false, true, false give false, true, true.
        int i = 0;
        int size = items.size();
        boolean anyVisible = false;
        while (i < size) {
            Object obj = items.get(i);
            i++;
            // Each entry is cast to SettingsItem, so an entry of another type would throw
            // ClassCastException.
            PreferenceBase preferenceBase = (SettingsItem) obj;
            if (anyVisible || preferenceBase.visible) {
                anyVisible = true;
            } else {
                anyVisible = false;
            }
        }
        viewCategory.visible = anyVisible;
        String moreTitle = Localizer.translate("More");
        // Alias of mainCategory, used at the end to add the offer item to the main category after
        // the more category is filled.
        SettingsCategory settingsCategory = mainCategory;
        SettingsCategory miscCategory = new SettingsCategory("more", moreTitle);
        add(miscCategory);
        String advancedTitle = Localizer.translate("Advanced");
        TitleSummaryPreference advancedPref = new TitleSummaryPreference("advanced");
        advancedPref.title = advancedTitle;
        advancedPref.checked = true;
        miscCategory.add(advancedPref);
        String widgetsTitle = Localizer.translate("Widgets");
        TitleSummaryPreference widgetsPref = new TitleSummaryPreference("widgets");
        widgetsPref.title = widgetsTitle;
        widgetsPref.checked = true;
        boolean showWidgets;
        // Same rule as the wallpaper item: visible and checked both follow this flag.
        if (!Device.isLimitedDevice() && Device.store != Store.AMAZON) {
            showWidgets = true;
        } else {
            showWidgets = false;
        }
        widgetsPref.visible = showWidgets;
        widgetsPref.checked = showWidgets;
        miscCategory.add(widgetsPref);
        String subscriptionSettingsTitle = Localizer.translate("Subscription");
        TitleSummaryPreference subscriptionPref = new TitleSummaryPreference("subscription_settings");
        subscriptionPref.title = subscriptionSettingsTitle;
        subscriptionPref.checked = true;
        boolean showSubscriptionSettings;
        // Needs a subscription-powered license and an existing purchase; the purchase must not
        // come from either store id checked below, and the device store must not be one of the two
        // excluded stores.
        if (!yoModel.getLicenseManager().isSubscriptionPowered() || billingModel.getPurchase() == null) {
            showSubscriptionSettings = false;
        } else {
            Purchase purchase = billingModel.getPurchase();
            // A null purchase yields a null store id, which Objects2.areEqual matches to neither
            // id.
            if (Objects2.areEqual(purchase != null ? purchase.storeId : null, "rustore")) {
                showSubscriptionSettings = false;
            } else {
                Purchase purchase2 = billingModel.getPurchase();
                Store store;
                // The device store is read into a local inside the condition and reused for the
                // second store comparison.
                if (!Objects2.areEqual(purchase2 != null ? purchase2.storeId : null, "rustore_new")
                        && (store = Device.store) != Store.RUSTORE && store != Store.APPBAZAR) {
                    showSubscriptionSettings = true;
                } else {
                    showSubscriptionSettings = false;
                }
            }
        }
        subscriptionPref.visible = showSubscriptionSettings;
        // Checked follows whether billing reports an unlimited subscription, whatever the
        // visibility.
        subscriptionPref.checked = billingModel.isUnlimitedSubscribed();
        miscCategory.add(subscriptionPref);
        String rateTitle = Localizer.translate("Rate YoWindow");
        TitleSummaryPreference feedbackPrefLink = new TitleSummaryPreference("rate");
        feedbackPrefLink.title = rateTitle;
        feedbackPrefLink.checked = true;
        feedbackPrefLink.visible = !Device.isLimitedDevice();
        feedbackPrefLink.checked = true;
        miscCategory.add(feedbackPrefLink);
        String aboutTitle = Localizer.translate("About");
        TitleSummaryPreference aboutPref = new TitleSummaryPreference("about");
        aboutPref.title = aboutTitle;
        aboutPref.checked = true;
        miscCategory.add(aboutPref);
        String fullVersionForOthersTitle = Localizer.translate("Get Full Version");
        TitleSummaryPreference premiumForOthersPref = new TitleSummaryPreference("subscription_for_people");
        premiumForOthersPref.title = fullVersionForOthersTitle;
        premiumForOthersPref.checked = true;
        premiumForOthersPref.summary = DrawUtil.concat(Localizer.translate("No ads"), ". ", Localizer.translate("Remove limitations"), ".");
        boolean showForOthers;
        // Shown only for a free license with purchase support while isTemporaryUnlimitedRu is true
        // and billing does not report a temporary unlimited user; e.g. free, supported,
        // isTemporaryUnlimitedRu true and a temporary user gives false.
        if (!yoModel.getLicenseManager().isFree() || !Device.isPurchaseSupported() || !yoModel.getLicenseManager().isTemporaryUnlimitedRu() || billingModel.isTemporaryUnlimitedUser()) {
            showForOthers = false;
        } else {
            showForOthers = true;
        }
        premiumForOthersPref.visible = showForOthers;
        // Goes into the main category through the alias, after all other categories are built.
        settingsCategory.add(premiumForOthersPref);
        // Added to the more category with a fixed, untranslated title and no visibility rule set
        // here.
        TitleSummaryPreference debugPref = new ChoiceSettingItem("debug", 0);
        debugPref.title = "Debug";
        debugPref.checked = true;
        miscCategory.add(debugPref);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void onDispose() {
    }
}
