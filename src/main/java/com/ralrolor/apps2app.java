package com.ralrolor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import java.io.InputStream;

public class apps2app {

    private static int dpToPixels(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Center-crops the bitmap to a square of the shorter side, then masks it to a circle. A
     * 200x120 input gives a 120x120 square cut from x=40, y=0. A null input returns null.
     */
    private static Bitmap getCircularBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int size = Math.min(w, h);
        
        int x = (w - size) / 2;
        int y = (h - size) / 2;
        Bitmap squaredBitmap = Bitmap.createBitmap(bitmap, x, y, size, size);
        
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final float radius = size / 2f;
        
        // The canvas is cleared to fully transparent, so the pixels outside the circle stay
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(radius, radius, radius, paint);
        // With SRC_IN, the bitmap drawn next keeps only the pixels where the white circle was
        // drawn. The circle must be drawn first.
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(squaredBitmap, 0, 0, paint);
        
        // createBitmap can return the same instance when no crop was needed. Only a separate
        // intermediate copy is recycled, so the caller's bitmap stays usable.
        if (squaredBitmap != bitmap) squaredBitmap.recycle();
        return output;
    }

    public static void show(Activity activity) {
        // No dialog may be attached to an activity that is missing or already finishing.
        if (activity == null || activity.isFinishing()) return;

        SharedPreferences prefs = activity.getSharedPreferences("dpmods_prefs", Context.MODE_PRIVATE);
        boolean dontShow = prefs.getBoolean("hide_apps_dialog", false);

        // The flag is written by PrefCheckedListener. Once the switch is turned on, every later
        // call returns here without building anything.
        if (dontShow) return;

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot dismiss the dialog. It closes only through the two
        // buttons.
        dialog.setCancelable(false);
        
        if (dialog.getWindow() != null) {
            // The window background is made transparent so that the rounded corners of the root
            // drawable show instead of the default rectangular frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        LinearLayout main = new LinearLayout(activity);
        main.setOrientation(LinearLayout.VERTICAL);
        
        GradientDrawable mainBg = new GradientDrawable();
        mainBg.setColor(Color.WHITE);
        mainBg.setCornerRadius(dpToPixels(activity, 20)); 
        main.setBackground(mainBg);
        
        int mainPadding = dpToPixels(activity, 16);
        main.setPadding(mainPadding, mainPadding, mainPadding, mainPadding);

        // Despite its name, this holds the full screen width in pixels. The dialog is 40dp
        // narrower, leaving about 20dp on each side.
        int padding = activity.getResources().getDisplayMetrics().widthPixels;
        int calculatedWidth = padding - dpToPixels(activity, 40);
        ViewGroup.LayoutParams mainLp = new ViewGroup.LayoutParams(calculatedWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        main.setLayoutParams(mainLp);

        LinearLayout headerLayout = new LinearLayout(activity);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setGravity(Gravity.CENTER);
        headerLayout.setPadding(dpToPixels(activity, 15), dpToPixels(activity, 15), dpToPixels(activity, 15), dpToPixels(activity, 15));
        
        GradientDrawable headerBg = new GradientDrawable();
        headerBg.setColor(Color.parseColor("#8DB835")); 
        headerBg.setCornerRadius(dpToPixels(activity, 12));
        headerLayout.setBackground(headerBg);

        FrameLayout logoContainer = new FrameLayout(activity);
        GradientDrawable logoBg = new GradientDrawable();
        logoBg.setColor(Color.WHITE);
        logoBg.setShape(GradientDrawable.OVAL);
        logoContainer.setBackground(logoBg);
        
        int logoSize = dpToPixels(activity, 65);
        LinearLayout.LayoutParams logoContLp = new LinearLayout.LayoutParams(logoSize, logoSize);
        logoContainer.setLayoutParams(logoContLp);
        logoContainer.setPadding(dpToPixels(activity, 5), dpToPixels(activity, 5), dpToPixels(activity, 5), dpToPixels(activity, 5));

        ImageView icon = new ImageView(activity);
        // If the "dp.png" asset is missing or cannot be opened, the icon falls back to a plain
        // green background instead of failing. If decoding returns null, the image is set to null
        // and no fallback color is applied.
        try {
            AssetManager am = activity.getAssets();
            // The stream is never closed in this method.
            InputStream is = am.open("dp.png");
            Bitmap bmp = BitmapFactory.decodeStream(is);
            Bitmap roundedLogo = getCircularBitmap(bmp);
            icon.setImageBitmap(roundedLogo);
        } catch (Exception e) {
            icon.setBackgroundColor(Color.parseColor("#8DB835"));
        }
        
        FrameLayout.LayoutParams imgLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        logoContainer.addView(icon, imgLp);
        headerLayout.addView(logoContainer);

        View verticalSeparator = new View(activity);
        verticalSeparator.setBackgroundColor(Color.WHITE);
        // The separator is 1.5dp wide and 45dp tall, with 12dp of space on each side, between the
        // logo and the text block.
        LinearLayout.LayoutParams sepLp = new LinearLayout.LayoutParams(dpToPixels(activity, 1.5f), dpToPixels(activity, 45));
        sepLp.setMargins(dpToPixels(activity, 12), 0, dpToPixels(activity, 12), 0);
        headerLayout.addView(verticalSeparator, sepLp);

        LinearLayout textContainer = new LinearLayout(activity);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textContainer.setGravity(Gravity.CENTER);
        
        TextView title = new TextView(activity);
        title.setText("APKS.EXAMPLE");
        title.setTextColor(Color.WHITE);
        title.setTextSize(15);
        title.setTypeface(null, Typeface.BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(dpToPixels(activity, 12), dpToPixels(activity, 3), dpToPixels(activity, 12), dpToPixels(activity, 3));
        
        GradientDrawable pillBg = new GradientDrawable();
        pillBg.setColor(Color.TRANSPARENT);
        pillBg.setStroke(dpToPixels(activity, 1.5f), Color.WHITE);
        pillBg.setCornerRadius(dpToPixels(activity, 20));
        title.setBackground(pillBg);
        title.setOnClickListener(new OpenSiteClickListener(activity));

        TextView tagline = new TextView(activity);
        tagline.setText("MOD APKS FOR FREE");
        tagline.setTextColor(Color.parseColor("#E0F0D0"));
        tagline.setTextSize(11);
        tagline.setTypeface(null, Typeface.ITALIC);

        textContainer.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams tagLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagLp.topMargin = dpToPixels(activity, 4);
        textContainer.addView(tagline, tagLp);
        
        headerLayout.addView(textContainer);
        main.addView(headerLayout);

        LinearLayout messageContainer = new LinearLayout(activity);
        messageContainer.setOrientation(LinearLayout.VERTICAL);
        messageContainer.setPadding(dpToPixels(activity, 15), dpToPixels(activity, 18), dpToPixels(activity, 15), dpToPixels(activity, 18));

        GradientDrawable msgBg = new GradientDrawable();
        msgBg.setColor(Color.parseColor("#E6E6E6")); 
        msgBg.setCornerRadius(dpToPixels(activity, 12));
        messageContainer.setBackground(msgBg);
        
        LinearLayout.LayoutParams msgLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgLp.topMargin = dpToPixels(activity, 12);

        TextView messageText = new TextView(activity);
        String fullText = "This apk is provided by APKS.EXAMPLE. Visit for more regular updated mod apps and games. Also join our Telegram channel for latest update...";
        SpannableString spannable = new SpannableString(fullText);
        // The span covers characters 24 to 36, which is exactly "APKS.EXAMPLE": the prefix "This
        // apk is provided by " is 24 characters and the name is 12. Rewording anything before the
        // name shifts the link onto the wrong text, or throws if the end passes the string length.
        SiteLinkSpan sitePattern = new SiteLinkSpan(activity);
        // Makes the site name inside the message clickable
        spannable.setSpan(sitePattern, 24, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageText.setText(spannable);
        // Without LinkMovementMethod the ClickableSpan is drawn, but taps on it never reach its
        // onClick.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        messageText.setTextColor(Color.parseColor("#555555")); 
        messageText.setTextSize(14);
        messageText.setGravity(Gravity.CENTER);
        messageText.setTypeface(null, Typeface.BOLD); 
        messageText.setLineSpacing(0, 1.2f);
        
        messageContainer.addView(messageText);
        main.addView(messageContainer, msgLp);

        LinearLayout newCheckLayout = new LinearLayout(activity);
        newCheckLayout.setOrientation(LinearLayout.HORIZONTAL);
        newCheckLayout.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable checkBg = new GradientDrawable();
        checkBg.setColor(Color.parseColor("#E6E6E6")); 
        // A 30dp radius on a row about 8dp plus the switch height tall makes the row's ends fully
        // rounded.
        checkBg.setCornerRadius(dpToPixels(activity, 30)); 
        newCheckLayout.setBackground(checkBg);
        newCheckLayout.setPadding(dpToPixels(activity, 15), dpToPixels(activity, 8), dpToPixels(activity, 15), dpToPixels(activity, 8));

        LinearLayout.LayoutParams swipeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        swipeLp.topMargin = dpToPixels(activity, 12);

        Switch switchCheck = new Switch(activity);
        TextView checkText = new TextView(activity);
        checkText.setText("Don't show again");
        checkText.setTextColor(Color.parseColor("#777777")); 
        checkText.setTextSize(14);
        checkText.setPadding(dpToPixels(activity, 15), 0, 0, 0);

        newCheckLayout.addView(switchCheck);
        newCheckLayout.addView(checkText);
        main.addView(newCheckLayout, swipeLp);

        LinearLayout btnLayout = new LinearLayout(activity);
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLp.topMargin = dpToPixels(activity, 12);

        // A single drawable instance is shared by both buttons, so a change to btnBg affects both
        // of them.
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setColor(Color.parseColor("#FF1545")); 
        btnBg.setCornerRadius(dpToPixels(activity, 10)); 

        Button btnClose = new Button(activity);
        btnClose.setText("CLOSE");
        btnClose.setTextColor(Color.WHITE);
        btnClose.setTextSize(14);
        btnClose.setTypeface(null, Typeface.BOLD);
        btnClose.setBackground(btnBg); 

        Button btnGo = new Button(activity);
        btnGo.setText("JOIN US");
        btnGo.setTextColor(Color.WHITE);
        btnGo.setTextSize(14);
        btnGo.setTypeface(null, Typeface.BOLD);
        btnGo.setBackground(btnBg); 

        // Both buttons have width 0 and weight 1, so they split the row equally. The 12dp right
        // margin on CLOSE forms the gap between them.
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(0, dpToPixels(activity, 45), 1.0f);
        closeLp.rightMargin = dpToPixels(activity, 12);
        
        LinearLayout.LayoutParams goLp = new LinearLayout.LayoutParams(0, dpToPixels(activity, 45), 1.0f);

        btnLayout.addView(btnClose, closeLp);
        btnLayout.addView(btnGo, goLp);
        main.addView(btnLayout, linearLp);

        // The switch starts unchecked on every display. Each toggle writes its current state
        // immediately, so turning it off again before closing clears the flag.
        switchCheck.setOnCheckedChangeListener(new PrefCheckedListener(prefs));
        // Despite its label, CLOSE opens a web page first and then dismisses the dialog.
        btnClose.setOnClickListener(new OpenOfferDismissListener(activity, dialog));
        btnGo.setOnClickListener(new OpenTelegramDismissListener(activity, dialog));

        // The content view is set before the start values for the animation. The root begins
        // transparent, scaled to 85% and 30dp lower, and ShowAnimationListener brings it back to
        // normal. If the listener never runs, the dialog stays invisible.
        dialog.setContentView(main);
        main.setAlpha(0f);
        main.setScaleX(0.85f);
        main.setScaleY(0.85f);
        main.setTranslationY(dpToPixels(activity, 30));
        
        // The listener is registered before show(), so the entrance animation starts only once the
        // window is really on screen.
        dialog.setOnShowListener(new ShowAnimationListener(main));
        dialog.show();
    }

    /**
     * Opens the site in a browser when the header title is tapped. If no activity can handle the
     * intent, the exception is swallowed and the tap does nothing.
     */
    static class OpenSiteClickListener implements View.OnClickListener {
        private final Activity act;

        @Override 
        public void onClick(View v) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apks.example"));
                act.startActivity(intent);
            } catch (Exception e) {}
        }
        OpenSiteClickListener(Activity activity) { act = activity; }
    }

    /**
     * Makes the site name in the message text clickable. It opens the same address as
     * OpenSiteClickListener.
     */
    static class SiteLinkSpan extends ClickableSpan {
        private final Activity act;
        @Override 
        public void onClick(View widget) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apks.example"));
                act.startActivity(intent);
            } catch (Exception e) {}
        }
        @Override 
        public void updateDrawState(TextPaint ds) {
            // The super call applies the default link styling, which the underline and green color
            // then override.
            super.updateDrawState(ds);
            ds.setUnderlineText(true); 
            ds.setColor(Color.parseColor("#8DB835")); 
        }
        SiteLinkSpan(Activity activity) { act = activity; }
    }
    
    /**
     * Stores the switch state under the same key that show() reads.
     */
    static class PrefCheckedListener implements CompoundButton.OnCheckedChangeListener {
        private final SharedPreferences prefs;
        @Override 
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // apply() writes asynchronously. The value is visible to the next show() call in the
            // same process even before it reaches disk.
            prefs.edit().putBoolean("hide_apps_dialog", isChecked).apply();
        }
        PrefCheckedListener(SharedPreferences prefs2) { prefs = prefs2; }
    }
    
    /**
     * Launches the page first and then dismisses the dialog whether or not the launch succeeded,
     * so a failure cannot leave the non-cancelable dialog stuck.
     */
    static class OpenOfferDismissListener implements View.OnClickListener {
        private final Dialog dialog;
        private final Activity act;
        @Override 
        public void onClick(View v) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ads.example/4/ZONE_ID"));
                act.startActivity(intent);
            } catch (Exception e) {}
            dialog.dismiss();
        }
        OpenOfferDismissListener(Activity activity, Dialog dialog2) { act = activity; dialog = dialog2; }
    }
    
    /**
     * Same order as OpenOfferDismissListener: try to open the channel link, then always dismiss.
     */
    static class OpenTelegramDismissListener implements View.OnClickListener {
        private final Dialog dialog;
        private final Activity act;
        @Override 
        public void onClick(View v) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/apks_example"));
                act.startActivity(intent);
            } catch (Exception e) {}
            dialog.dismiss();
        }
        OpenTelegramDismissListener(Activity activity, Dialog dialog2) { act = activity; dialog = dialog2; }
    }
    
    /**
     * Animates the root from the start values set in show() back to full opacity, scale 1 and no
     * offset over 450ms. The overshoot of 1.2 lets the scale briefly pass 1 before settling.
     */
    static class ShowAnimationListener implements DialogInterface.OnShowListener {
        private final LinearLayout root;
        @Override 
        public void onShow(DialogInterface dialog) {
            root.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationY(0f)
                .setDuration(450) 
                .setInterpolator(new android.view.animation.OvershootInterpolator(1.2f))
                .start();
        }
        ShowAnimationListener(LinearLayout root2) { root = root2; }
    }
}
