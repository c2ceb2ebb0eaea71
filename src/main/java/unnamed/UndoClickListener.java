package unnamed;

import android.view.View;

// Undoes a comment's deletion: takes the node that stood in for it out of its parent's children.
public final class UndoClickListener implements View.OnClickListener {
    public final CommentsSection section;
    public final int index;
    public final CommentItem item;
    public final int kind;

    public UndoClickListener(CommentsSection section, int index, CommentItem item, int kind) {
        this.section = section;
        this.index = index;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (item.parent != null) item.parent.children.remove(item.fallbackParent);
        // The whole list is refreshed, since the change is not reported by position.
        if (section.adapter != null) section.adapter.notifyDataSetChanged();
    }
}
