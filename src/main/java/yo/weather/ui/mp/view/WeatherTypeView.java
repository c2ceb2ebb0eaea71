/*
 * Compound view inflated from weather_type_view with selector, image and text children. The
 * children are looked up on each use. The icon and text setters update the child view and keep the
 * value in a field that the getters return. Highlighting switches the selector's activated state
 * and gives the text and icon a white bold look; clearing it restores the text color captured at
 * construction. The text child starts hidden, and the setters never show it.
 */
package yo.weather.ui.mp.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.FocusChangeAdapter;
import unnamed.ViewUtils;

import yo.app.R;

public final class WeatherTypeView extends FrameLayout
{
    /**
     * Read before any highlighting happens, so un-highlighting restores the inflated layout's
     * color.
     */
    public final int defaultTextColor;

    /**
     * Mirrors the last value passed to setIconResId; 0 until it is called.
     */
    public int iconResId;

    /**
     * Mirrors the last setText value, starting as "", and is not read back from the TextView.
     */
    public CharSequence text = "";

    public WeatherTypeView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);

        context.getClass();
        inflate(context, R.layout.weather_type_view, this);
        setOnFocusChangeListener(new FocusChangeAdapter(this, 7));

        defaultTextColor = getTextView().getCurrentTextColor();
        // Hidden at construction; nothing in this class makes it visible again.
        ViewUtils.setVisible(getTextView(), false);
    }

    public static final void setSelectorState(WeatherTypeView v, boolean isSelected) {
        v.getSelector().setSelected(isSelected);
    }

    /**
     * A missing child throws NullPointerException at the getClass() call instead of returning
     * null.
     */
    private View getSelector() {
        View selector = this.findViewById(R.id.selector);
        selector.getClass();
        return selector;
    }

    private ImageView getIconView() {
        View imageView = this.findViewById(R.id.image);
        imageView.getClass();
        return (ImageView)imageView;
    }

    private TextView getTextView() {
        View textView = this.findViewById(R.id.text);
        textView.getClass();
        return (TextView)textView;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final CharSequence getText() {
        return this.text;
    }

    public final void setHighLighted(boolean value) {
        this.getSelector().setActivated(value);
        if (value) {
            // The color -1 is 0xFFFFFFFF, opaque white, for both text and icon tint.
            this.getTextView().setTextColor(-1);
            this.getTextView().setTypeface(Typeface.DEFAULT_BOLD);
            this.getIconView().setColorFilter(-1);
        } else {
            this.getTextView().setTextColor(this.defaultTextColor);
            this.getTextView().setTypeface(Typeface.DEFAULT);
            // A color of 0 is fully transparent, so the filter leaves the icon as drawn.
            this.getIconView().setColorFilter(0);
        }

    }

    public final void setIconResId(int value) {
        this.getIconView().setImageResource(value);
        this.iconResId = value;
    }

    public final void setText(CharSequence value) {
        // A null value throws before the view or the field changes.
        value.getClass();
        this.getTextView().setText(value);
        this.text = value;
    }
}
