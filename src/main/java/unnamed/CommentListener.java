package unnamed;

// Told of changes to the comments.
public interface CommentListener {
    /**
     * Called with the index of the removed comment.
     */
    void onCommentDeleted(int index);
}
