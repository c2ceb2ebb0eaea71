/*
 * Horizontal row that inflates the color_text_view layout into itself and keeps its color box and
 * text view, forwarding the box color and the text to them.
 */
package yo.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import yo.app.R;

public class ColorBoxTextView
        extends LinearLayout {

    public final ColorBoxView colorBox;
    public final TextView textView;

    public ColorBoxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(HORIZONTAL);
        ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.color_text_view, this, true);
        // These lookups must follow the inflate call, because the children exist only after the
        // layout is attached to this view.
        this.colorBox = this.findViewById(R.id.color_box);
        this.textView = this.findViewById(R.id.text_view);
    }

    public void setBoxColor(int color) {
        this.colorBox.setColor(color);
    }

    public void setText(String text) {
        this.textView.setText(text);
    }
}
