/*
 * Flattens a list of comment blocks into one run of adapter positions, each block adding its row
 * count in list order. Every entry of items must be a CommentBlock, or the casts fail. Views are
 * plain empty views and binding does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// Shows blocks of comments as rows.
public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Object> items = new ArrayList<>();

    // The row at a position, counting through the blocks.
    public CommentItem groupAt(int position) {
        for (Object o : items) {
            CommentBlock b = (CommentBlock) o;
            // Example: with blocks of 2 and 3 rows, position 3 skips the first block (3-2=1) and
            // returns the second block's row 1.
            if (position < b.getCount()) return b.rows.get(position);
            position -= b.getCount();
        }
        // Reached when the position is at or past the total row count; the message shows the
        // leftover offset, not the original position.
        throw new IndexOutOfBoundsException("position " + position);
    }

    // The first row position of a block.
    public int getPositionOf(int block) {
        int p = 0;
        for (int i = 0; i < block; i++) p += ((CommentBlock) items.get(i)).getCount();
        return p;
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (Object o : items) n += ((CommentBlock) o).getCount();
        return n;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
