package yo.radar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

// Row of weather cells under the radar timeline, one per text.
public final class WeatherCellsBar extends LinearLayout {
    public WeatherCellsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    // Clears the cells.
    public void a() {
        removeAllViews();
    }

    public void setCells(List<CharSequence> cells) {
        a();
        for (CharSequence text : cells) {
            TextView cell = new TextView(getContext());
            cell.setText(text);
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
