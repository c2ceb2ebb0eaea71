/*
 * Abstract base for a dialog that offers the full version of a paid feature. Callers set the
 * public text and option fields and then call show, which builds a Material alert dialog from
 * paid_feature_dialog_layout. show casts the object to PaidFeatureDialogImpl, which supplies the
 * context, the dismiss and cancel listeners and isRewardedAvailable, and which stores the created
 * dialog. What appears depends on orientation, the phone check, trialDaysLeft and rewarded-video
 * availability.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import yo.app.R;
import yo.lib.mp.model.ui.AndroidImages;

public abstract class PaidFeatureDialog {
    public final DeviceInfo observable = new DeviceInfo(false);
    public final String summary;
    public final String title;

    /**
     * 0 means no trial: the trial box and notice stay hidden and the reward box is shown; 1 shows
     * a highlighted "Final day" notice, and any other value shows "Days left:" followed by the
     * number.
     */
    public int trialDaysLeft;

    public PaidFeatureDialog(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }

    /**
     * Text for the main purchase button; the null text fields below fall back to translated
     * defaults inside show.
     */
    public String buttonText = Localizer.translate("Get Full Version");
    public String notNowText = null;
    /**
     * When false, the "Not now" link is hidden.
     */
    public boolean notNowEnabled = true;
    public String watchRewardText = null;
    public String imageName = null;
    public String fullVersionText = null;
    public Callback0 defaultListener = new TaskDispatcher2(this, 20);

    public ResultCallback extra = null;
    /**
     * Set by show to the callback it receives.
     */
    public Callback0 host = null;
    public ActionTask purchaseHandler = null;

    public final void show(Callback0 host) {
        // show works only on a PaidFeatureDialogImpl instance; any other subclass fails this cast.
        PaidFeatureDialogImpl self = (PaidFeatureDialogImpl) this;
        self.host = host;
        View view = LayoutInflater.from(self.getContext()).inflate(R.layout.paid_feature_dialog_layout, null);
        int orientation = self.getContext().getResources().getConfiguration().orientation;
        View yowindowBox = view.findViewById(R.id.yowindow_box);
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT, and the visibility codes
        // below are View.VISIBLE (0) and View.GONE (8).
        boolean portrait = orientation == 1;
        // The yowindow box is always hidden in this dialog.
        yowindowBox.setVisibility(8);
        View titleHolder = view.findViewById(R.id.title);
        TextView textView = (TextView) titleHolder;
        textView.setVisibility(self.title != null ? 0 : 8);
        String titleText = self.title;
        if (titleText != null) {
            textView.setText(titleText);
        }
        View summaryHolder = view.findViewById(R.id.summary);
        TextView textView2 = (TextView) summaryHolder;
        // The summary is shown only when it is set and either the screen is in portrait or
        // Flags.isPhone() is false, so a phone in landscape hides it.
        textView2.setVisibility(self.summary == null || !(portrait || !Flags.isPhone()) ? 8 : 0);
        String summaryText = self.summary;
        if (summaryText != null) {
            textView2.setText(summaryText);
        }
        String descriptionText = self.fullVersionText;
        if (descriptionText == null) {
            descriptionText = Localizer.translate("Remove limitations");
        }
        View descriptionHolder = view.findViewById(R.id.full_version_description);
        TextView textView3 = (TextView) descriptionHolder;
        // The description text is filled in, with a translated fallback, but its view stays
        // hidden.
        textView3.setVisibility(8);
        textView3.setText(descriptionText);
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(self.getContext(), R.style.YoAlertDialog);
        materialAlertDialogBuilder.setView(view).setCancelable(true);
        androidx.appcompat.app.AlertDialog dialog = materialAlertDialogBuilder.create();
        self.dialog = dialog;
        // Dismiss and cancel both go to listeners owned by the implementation.
        dialog.setOnDismissListener(self.dismissListener);
        dialog.setOnCancelListener(self.cancelListener);
        View addButtonHolder = view.findViewById(R.id.add_button);
        Button button = (Button) addButtonHolder;
        ((MaterialButton) button).setText(self.buttonText);
        // The three PaidDialogClickListener objects differ only in their code: 0 for the main
        // button, 1 for the image and 2 for the not-now link.
        button.setOnClickListener(new PaidDialogClickListener(self, 0));
        View imageHolder = view.findViewById(R.id.image);
        ImageView imageView = (ImageView) imageHolder;
        String imageName = self.imageName;
        // The image and its click handler are set only when imageName is given, and the image is
        // shown only in portrait.
        if (imageName != null) {
            imageView.setImageDrawable(DrawableUtil.getDrawable(self.getContext(), AndroidImages.INSTANCE.get(imageName)));
            imageView.setOnClickListener(new PaidDialogClickListener(self, 1));
        }
        imageView.setVisibility(self.imageName != null && portrait ? 0 : 8);
        viewTrialBox(view, self);
        // The notice and the Try button are filled in only during a trial; viewTrialBox has
        // already shown or hidden their box using the same test.
        if (self.trialDaysLeft != 0) {
            View trialNoticeHolder = view.findViewById(R.id.trial_days_left_notice);
            TextView textView4 = (TextView) trialNoticeHolder;
            textView4.setText(self.trialDaysLeft == 1 ? Localizer.translate("Final day") : Localizer.translate("Days left:") + " " + self.trialDaysLeft);
            // On the final day the notice gets a colored background with white text, since -1 as
            // an ARGB int is opaque white.
            if (self.trialDaysLeft == 1) {
                textView4.setBackgroundColor(AnimationNames.colorWithAlpha(1.0f, 11475200));
                textView4.setTextColor(-1);
            }
            View tryButtonHolder = view.findViewById(R.id.try_button);
            Button button2 = (Button) tryButtonHolder;
            button2.setText(Localizer.translate("Try"));
            button2.setOnClickListener(new DialogButtonListener(self, dialog, 0));
        }
        View rewardBox = view.findViewById(R.id.reward_box);
        // The box is shown first and then hidden again during a trial, so the reward and trial
        // options never appear together.
        rewardBox.setVisibility(0);
        boolean hasTrial = self.trialDaysLeft != 0;
        rewardBox.setVisibility(hasTrial ? 8 : 0);
        if (!hasTrial) {
            View rewardTextHolder = view.findViewById(R.id.watch_reward_text);
            TextView textView5 = (TextView) rewardTextHolder;
            String rewardText = self.watchRewardText;
            if (rewardText == null) {
                rewardText = Localizer.translate("Watch a short video to unlock the feature");
            }
            textView5.setText(rewardText);
            textView5.setVisibility(self.isRewardedAvailable() ? 0 : 8);
            View rewardVideoHolder = view.findViewById(R.id.watch_reward_video);
            Button button3 = (Button) rewardVideoHolder;
            MaterialButton materialButton = (MaterialButton) button3;
            // The button reads "Watch ad" for English when a rewarded video is available, the
            // translated "Watch video" for other languages, and the translated "Try" when no
            // rewarded video is available.
            materialButton.setText(self.isRewardedAvailable() ? Localizer.getLanguage(Localizer.locale).equals("en") ? "Watch ad" : Localizer.translate("Watch video") : Localizer.translate("Try"));
            if (self.isRewardedAvailable()) {
                // The icon is added only when a rewarded video is available.
                materialButton.setIcon(DrawableUtil.getDrawable(self.getContext(), 2131231091));
            }
            button3.setOnClickListener(new DialogButtonListener(self, dialog, 1));
        }
        String notNow = self.notNowText;
        if (notNow == null) {
            notNow = Localizer.translate("Not now");
        }
        SpannableString spannableString = new SpannableString(notNow);
        // An UnderlineSpan over the whole string marks the not-now text as a link.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        View notNowHolder = view.findViewById(R.id.not_now);
        notNowHolder.setVisibility(self.notNowEnabled ? 0 : 8);
        TextView textView6 = (TextView) notNowHolder;
        textView6.setText(spannableString);
        textView6.setOnClickListener(new PaidDialogClickListener(self, 2));
        // Tapping outside the dialog cancels it, which reaches the cancel listener set above.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Shows the trial box only while trialDaysLeft is non-zero.
     */
    private static void viewTrialBox(View view, PaidFeatureDialogImpl self) {
        Localizer.getLanguage(Localizer.locale).equals("uk");
        view.findViewById(R.id.trial_box).setVisibility(self.trialDaysLeft != 0 ? 0 : 8);
    }
}
