package unnamed;

import java.util.ArrayList;

// A block of comment rows shown together.
public class CommentBlock {
    public final ArrayList<CommentItem> rows = new ArrayList<>();
    public CommentsAdapter adapter;

    public int getCount() {
        // Each row is one adapter position; CommentsAdapter sums these counts.
        return rows.size();
    }

    public void detach(CommentsAdapter adapter) {
        this.adapter = null;
    }
}
