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
    public void clear() {
        removeAllViews();
    }

    // The size each cell is laid out at, in pixels (0: share the row).
    public int cellWidth;
    public int cellHeight;

    public void setCellHeight(int height) {
        cellHeight = height;
    }

    public void layoutCells() {
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            params.width = cellWidth;
            // A height of 0 or less falls back to WRAP_CONTENT.
            params.height = cellHeight > 0 ? cellHeight : LayoutParams.WRAP_CONTENT;
            // A fixed width turns weight off. With width 0 and weight 1, the cells split the row
            // evenly: four cells each get a quarter of it.
            params.weight = cellWidth > 0 ? 0f : 1f;
        }
        // Changing the params in place does not lay the row out again by itself.
        requestLayout();
    }

    public void setCells(List<CharSequence> cells) {
        clear();
        for (CharSequence text : cells) {
            TextView cell = new TextView(getContext());
            cell.setText(text);
            // New cells always share the row, whatever cellWidth is. Call layoutCells() after
            // setCells() to apply the set size.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
