package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Space below each list item (kind 2) or to its right (other kinds), except after the last.
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final int kind;

    public SpacingDecoration(int space, int kind) {
        this.space = space;
        this.kind = kind;
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Views with no adapter position, and the last item, get no offset, so no gap trails the
        // list.
        if (pos == RecyclerView.NO_POSITION || pos == state.getItemCount() - 1) return;
        // Kind 2 is vertical; every other kind is treated as horizontal.
        if (kind == 2) out.bottom = space; else out.right = space;
    }
}
