/*
 * Builds the home-screen widget views for one forecast day cell from public fields the caller sets
 * first: day name, temperature text, weather icon, background and click action. build() fills the
 * texts and icon, then applies the background, click intent, highlight and selector overlay in
 * that order. Later steps can override earlier ones on the same view. When dynamicColors is set,
 * none of the WidgetBase colours or backgrounds are written. On Android 12 and later the selector
 * is then tinted by ColorTinter and DividerStyler instead of textColor. addSelectorSection only
 * works once MushroomHolder.INSTANCE exists; otherwise it just logs.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import yo.app.R;
import yo.host.YoWindowApplication;

public class ForecastDayWidget
extends WidgetBase {
    public boolean iconVisible = true;
    public String iconName;
    public int iconOffset;
    public String dayNameText;
    public String temperatureText;
    public PendingIntent clickIntent;
    public boolean highlighted;
    public boolean useSelectedColor;
    public int selectedColor;
    public int cityIndex;
    public int minIndex;

    /**
     * cityIndex starts at -1 and minIndex at 0; build() compares them through CityIndexes, so
     * callers normally set cityIndex before building.
     */
    public ForecastDayWidget() {
        this.minIndex = 0;
        this.cityIndex = -1;
    }

    @Override
    public RemoteViews build() {
        Context context = this.context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), this.layoutId);
        int iconVisibility = 0;
        // Compact text is used when the city's looked-up index is above minIndex. For example,
        // minIndex 0 and a looked-up index of 2 give a 10 dp day name and 12 dp temperature; an
        // index of 0 keeps the layout's sizes.
        boolean smallText = this.minIndex < CityIndexes.indexOf(context, this.cityIndex);
        // Only the day name honours useSelectedColor; the temperature below always uses textColor.
        setTextColorFor(remoteViews, R.id.day_name);
        remoteViews.setTextViewText(R.id.day_name, this.dayNameText);
        if (smallText) {
            remoteViews.setTextViewTextSize(R.id.day_name, 1, 10.0f);
        }
        remoteViews.setTextViewText(R.id.day_temperature, this.temperatureText);
        if (!this.dynamicColors) {
            remoteViews.setTextColor(R.id.day_temperature, this.textColor);
        }
        // 0 is View.VISIBLE; the icon below uses 4, View.INVISIBLE, which hides it but keeps its
        // space so the cells stay aligned.
        remoteViews.setViewVisibility(R.id.day_temperature, 0);
        if (smallText) {
            remoteViews.setTextViewTextSize(R.id.day_temperature, 1, 12.0f);
        }
        if (!this.iconVisible) {
            iconVisibility = 4;
        }
        remoteViews.setViewVisibility(R.id.day_weather_icon, iconVisibility);
        if (iconVisibility == 0) {
            // The resource id passed is a fixed base id shifted by iconOffset, so the offset picks
            // which resource the icon helper receives.
            WeatherIcons.setIcon(remoteViews, R.id.day_weather_icon, this.iconName, 2131231623 + this.iconOffset);
        }
        this.applyDayBackground(remoteViews);
        PendingIntent pendingIntent = this.clickIntent;
        if (pendingIntent != null) {
            remoteViews.setOnClickPendingIntent(R.id.day_container, pendingIntent);
        }
        if (this.highlighted && !this.dynamicColors) {
            // Runs after applyDayBackground, so a highlighted cell ends with a transparent
            // background colour on the day view, replacing any colour set for it earlier.
            remoteViews.setInt(R.id.day, "setBackgroundColor", 0);
        }
        // A fresh RemoteViews is made on each build, so the selector view added here never piles
        // up across builds.
        this.addSelectorSection(remoteViews);
        return remoteViews;
    }

    /**
     * Picks selectedColor over textColor when useSelectedColor is set, but writes nothing at all
     * under dynamic colours.
     */
    public final void setTextColorFor(RemoteViews remoteViews, int viewId) {
        int color = this.textColor;
        if (this.useSelectedColor) {
            color = this.selectedColor;
        }
        if (!this.dynamicColors) {
            remoteViews.setTextColor(viewId, color);
        }
    }

    /**
     * Adds a separate selector sub-layout into selector_section on every build. The selector
     * itself is only visible when highlighted, so cells keep the same layout either way.
     */
    public final void addSelectorSection(RemoteViews remoteViews) {
        Engine.setVisible(remoteViews, R.id.selector_section, true);
        MushroomHolder holder = MushroomHolder.INSTANCE;
        if (holder != null) {
            Context appContext = (YoWindowApplication) holder.context;
            RemoteViews selectorViews = new RemoteViews(appContext.getPackageName(), R.layout.forecast_widget_day_cell_selector);
            selectorViews.setViewVisibility(R.id.selector, this.highlighted ? 0 : 4);
            // SDK 31 is Android 12, the first release where these dynamic tint helpers are
            // applied; older devices and static colours fall back to textColor.
            if (this.dynamicColors && Build.VERSION.SDK_INT >= 31) {
                ColorTinter.applyTint(selectorViews, R.id.selector);
                DividerStyler.applyDivider(selectorViews, R.id.divider);
            } else {
                selectorViews.setInt(R.id.selector, "setColorFilter", this.textColor);
                selectorViews.setInt(R.id.divider, "setBackgroundColor", this.textColor);
            }
            remoteViews.addView(R.id.selector_section, selectorViews);
        } else {
            RemoteExceptionLogger.log("RsSystemContext is not initialized. Call RsSystemContext.initialize(Context) in main Activity.onCreate()");
        }
    }

    /**
     * Skipped under dynamic colours. With an image background, imageAlpha in 0..1 is scaled to
     * 0..255 and truncated; for example 0.5 gives 127. The tint is OR-ed with a full alpha byte,
     * so the colour filter is always opaque.
     */
    public final void applyDayBackground(RemoteViews remoteViews) {
        if (this.dynamicColors) {
            return;
        }
        if (this.useImageBackground) {
            int dayId = R.id.day;
            float alpha = this.imageAlpha;
            remoteViews.setInt(dayId, "setBackgroundColor", 0);
            remoteViews.setInt(dayId, "setImageAlpha", (int)(alpha * 255.0f));
            remoteViews.setInt(dayId, "setColorFilter", -16777216 | this.tintColor);
            remoteViews.setImageViewResource(dayId, this.imageResId);
        } else {
            // Without an image, the tint is painted on the container rather than on the day view.
            remoteViews.setInt(R.id.day_container, "setBackgroundColor", this.tintColor);
        }
    }
}
