/*
 * The activity adds one SettingsFragment under the tag "settings" to the content view, and
 * getFragment finds it by that tag. The fragment builds a scrolling column with an account frame
 * above an entry list, and show() rebuilds that list from SettingsPage: at view creation, after
 * the offer dialog closes and after a rewarded video's result. The offer path runs showOffer, then
 * the dialog, then watchVideo and a FeatureController; paidDialog is the state shared with
 * onDestroy.
 */
package yo.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import unnamed.AccountFragment;
import unnamed.ActionTask;
import unnamed.DebugFlags;
import unnamed.DebugHostFragment;
import unnamed.DrawUtil;
import unnamed.FeatureController;
import unnamed.HostActivity;
import unnamed.HostFragment;
import unnamed.Localizer;
import unnamed.PaidFeatureDialogImpl;
import unnamed.PreferenceBase;
import unnamed.PreferenceChangeListener;
import unnamed.RewardedFinishListener;
import unnamed.SettingsCategory;
import unnamed.SettingsPage;
import unnamed.SoundSettingItem;
import unnamed.SwitchSettingItem;
import unnamed.TitleSummaryPreference;
import unnamed.ViewModelHolder;
import yo.app.R;
import yo.host.ui.options.NotificationSettingsActivity;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.ad.RewardedVideoOwner;
import yo.lib.mp.model.ad.RewardedVideoWithFallbackViewModel;
import yo.lib.mp.model.options.UiOptions;
import yo.weather.ui.mp.ForecastWeatherSettingsActivity;

// The settings screen: the account part, then SettingsPage's visible entries. Switches and the volume
// store through PreferenceChangeListener; a tapped entry opens its screen; the full version is offered
// in the paid-feature dialog.
public class SettingsActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Localizer.settingsTitle());
        // Only on a fresh start: after recreation the fragment manager restores the tagged
        // fragment, and adding again would stack a second copy; commitNow makes it findable as
        // soon as onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment(), "settings").commitNow();
        }
    }

    public SettingsFragment getFragment() {
        // Null until the add is done, or if no fragment carries the tag.
        return (SettingsFragment) getSupportFragmentManager().findFragmentByTag("settings");
    }

    /**
     * Holds the page model, the entry list view, the debug host made on first use and the last
     * offer dialog.
     */
    public static class SettingsFragment extends HostFragment {
        public final SettingsPage page = new SettingsPage();
        public LinearLayout list;
        public DebugHostFragment debug;
        public PaidFeatureDialogImpl paidDialog;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A page-level upgrade click opens the same offer as tapping the full-version entry.
            page.onUpgradeClick = () -> {
                showOffer();
                return null;
            };
            // Added once; after recreation the child manager restores it into the frame that
            // onCreateView gives the id R.id.settings_account.
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction().add(R.id.settings_account, new AccountFragment()).commit();
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The account frame comes first and the entry list under it; the ScrollView lets a
            // long list scroll. show() runs only after list exists, since it writes into it.
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            FrameLayout account = new FrameLayout(requireContext());
            account.setId(R.id.settings_account);
            root.addView(account);
            list = new LinearLayout(requireContext());
            list.setOrientation(LinearLayout.VERTICAL);
            root.addView(list);
            ScrollView scroll = new ScrollView(requireContext());
            scroll.addView(root);
            show();
            return scroll;
        }

        @Override
        public void onDestroy() {
            // A paid-feature dialog still open is cancelled with the screen (its default listener).
            if (paidDialog != null && paidDialog.dialog.isShowing()) paidDialog.defaultListener.invoke();
            super.onDestroy();
        }

        // Builds the page from the stored options and shows its visible entries; the debug entry only in debug mode.
        public void show() {
            // build() reads the stored options again, so each call reflects changes made since;
            // clearing first keeps repeated calls from stacking duplicate rows.
            page.build();
            list.removeAllViews();
            // A category adds its title row, if it has a title, then its visible children; any
            // other top-level item is drawn as it is. Every non-category item must be a
            // TitleSummaryPreference, or the cast fails. Example: a titled category with a switch
            // and a "debug" entry, debug mode off, gives a title row and one switch row.
            for (PreferenceBase p : page.items) {
                if (!p.visible) continue;
                if (p instanceof SettingsCategory) {
                    SettingsCategory category = (SettingsCategory) p;
                    if (category.title != null) list.addView(text(category.title, null));
                    for (PreferenceBase item : category.items) {
                        // Each child needs a non-null key, since equals is called on it.
                        if (item.visible && (DebugFlags.enabled || !item.key.equals("debug"))) addItem((TitleSummaryPreference) item);
                    }
                } else {
                    addItem((TitleSummaryPreference) p);
                }
            }
        }

        private void addItem(TitleSummaryPreference item) {
            View view;
            // Three row kinds: a switch, a 0 to 100 volume bar, or a text row that opens by key on
            // tap.
            if (item instanceof SwitchSettingItem) {
                SwitchSettingItem switchItem = (SwitchSettingItem) item;
                Switch toggle = new Switch(requireContext());
                toggle.setText(item.summary == null ? item.title : item.title + "\n" + item.summary);
                // A null or non-Boolean stored value shows as unchecked.
                toggle.setChecked(Boolean.TRUE.equals(switchItem.value.value));
                toggle.setOnCheckedChangeListener((button, checked) -> {
                    // Kind 0 stores the switch; when it reports false, the toggle is set back to
                    // the value it had before the tap.
                    if (!new PreferenceChangeListener(switchItem, 0).onPreferenceChange(null, checked)) button.setChecked(!checked);
                });
                view = toggle;
            } else if (item instanceof SoundSettingItem) {
                SoundSettingItem sound = (SoundSettingItem) item;
                SeekBar volume = new SeekBar(requireContext());
                volume.setMax(100);
                // The stored value must be a non-null Integer, or the unboxing fails.
                volume.setProgress((Integer) sound.value.value);
                volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                        // Only user drags store; the setProgress call above and other changes from
                        // code are ignored. Kind 1 stores the volume.
                        if (fromUser) new PreferenceChangeListener(sound, 1).onPreferenceChange(null, progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar bar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar bar) {
                    }
                });
                view = volume;
            } else {
                view = text(item.title, item.summary);
                view.setOnClickListener(v -> open(item.key));
            }
            // Each row carries its entry's key as its tag.
            view.setTag(item.key);
            list.addView(view);
        }

        private TextView text(String title, String summary) {
            TextView text = new TextView(requireContext());
            text.setText(summary == null ? title : title + "\n" + summary);
            return text;
        }

        // Opens what a tapped entry names; entries no file gives a screen to do nothing.
        public void open(String key) {
            // A switch on a string needs a non-null key; a key with no case, for example a
            // category's, does nothing.
            switch (key) {
                case "notification":
                    startActivity(new Intent(requireContext(), NotificationSettingsActivity.class));
                    break;
                case "weather":
                    startActivity(new Intent(requireContext(), ForecastWeatherSettingsActivity.class));
                    break;
                case "about":
                    startActivity(new Intent(requireContext(), AboutActivity.class));
                    break;
                case "get_full_version":
                case "subscription_for_people":
                    showOffer();
                    break;
                case "debug":
                    // The debug host is made on the first tap and reused after.
                    if (debug == null) debug = new DebugHostFragment(this);
                    debug.showMenu();
                    break;
                default:
            }
        }

        // The full-version offer: "buy" opens the store's purchase (ActionTask's kinds past 28 start their
        // target), the video button a rewarded video; the page is shown again from the stored options after.
        public void showOffer() {
            // Scans the categories' switches for one whose upgradeRequest is TRUE and takes its
            // current value; with several, the last one wins; with none, it stays null. Top-level
            // items are not scanned. Example: one such switch holding false gives false.
            Boolean requested = null;
            for (PreferenceBase p : page.items) {
                if (!(p instanceof SettingsCategory)) continue;
                for (PreferenceBase item : ((SettingsCategory) p).items) {
                    if (item instanceof SwitchSettingItem && Boolean.TRUE.equals(((SwitchSettingItem) item).upgradeRequest.value)) {
                        requested = (Boolean) ((SwitchSettingItem) item).value.value;
                    }
                }
            }
            // requested is reassigned in the loop, so this final copy is what the lambda can
            // capture.
            Boolean copyrightBar = requested;
            PaidFeatureDialogImpl dialog = new PaidFeatureDialogImpl(requireContext(), Localizer.translate("Get Full Version"),
                    DrawUtil.concat(Localizer.translate("No ads"), ". ", Localizer.translate("Remove limitations"), "."));
            dialog.purchaseHandler = new ActionTask(YoModel.billingModel, 29);
            dialog.extra = result -> {
                // Only the watch-video and try results lead to a video; other results do nothing
                // here.
                if (result == PaidFeatureDialogImpl.RESULT_WATCH_VIDEO || result == PaidFeatureDialogImpl.RESULT_TRY) watchVideo(copyrightBar);
            };
            // Kept so onDestroy can cancel a dialog still showing.
            paidDialog = dialog;
            dialog.show(() -> {
                // getView() is null once the view is gone, so the page is rebuilt only while its
                // list is on screen.
                if (getView() != null) show();
                return null;
            });
        }

        // Shows a rewarded video, waiting for one to load; when it finishes, RewardedFinishListener opens
        // the feature: the links-bar change asked for is kept.
        public void watchVideo(Boolean copyrightBar) {
            RewardedVideoWithFallbackViewModel model = new RewardedVideoWithFallbackViewModel();
            RewardedVideoOwner owner = model.getRewardedVideoOwner();
            // The model's show request is passed to its owner, which plays the video.
            model.getOnShowRewardedVideo().add(e -> owner.show());
            FeatureController controller = new FeatureController();
            controller.openFeatureCallback = () -> {
                if (copyrightBar != null) UiOptions.INSTANCE.setToShowCopyrightBar(copyrightBar);
                return null;
            };
            controller.resultCallback = result -> {
                if (getView() != null) show();
                return null;
            };
            // The finish listener links this model to the controller, whose callbacks run when the
            // video ends.
            model.getOnFinish().add(new RewardedFinishListener(new ViewModelHolder(model), controller));
            model.show();
        }
    }
}
