package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

// A piece of a home-screen widget that builds its RemoteViews from its layout and colours.
public abstract class WidgetBase {
    public Context context;
    public int layoutId;
    // Colours come from the system theme (API 31+) instead of textColor and tintColor.
    public boolean dynamicColors;
    /**
     * The default is opaque white, in ARGB.
     */
    public int textColor = 0xFFFFFFFF;
    public boolean useImageBackground;
    public float imageAlpha = 1f;
    public int tintColor;
    public int imageResId;
    // Background colour and its opacity.
    public float alpha = 1f;
    public int color;

    public abstract RemoteViews build();
}
