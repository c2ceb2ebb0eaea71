package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

// Tells the listener that the comment was deleted once the undo bar goes without undo.
public final class SnackbarCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public final int index;
    public final CommentsSection section;
    public final CommentListener listener;

    public SnackbarCallback(int index, CommentsSection section, CommentListener listener) {
        this.index = index;
        this.section = section;
        this.listener = listener;
    }

    @Override
    public void onDismissed(Snackbar bar, int event) {
        // An undo tap dismisses with DISMISS_EVENT_ACTION. Any other dismissal, such as a timeout,
        // a swipe or a replacement, makes the delete final.
        if (event != DISMISS_EVENT_ACTION) listener.onCommentDeleted(index);
    }
}
