package unnamed;

import java.util.ArrayList;

// A comment row: its parent node, its data with its replies, and the node that stands in for it when it is removed.
public class CommentItem extends CommentNode {
    // The comment's data; entries are its replies.
    public static class Data {
        /**
         * Replies are stored as plain objects, in the order added.
         */
        public final ArrayList<Object> entries = new ArrayList<>();
    }

    public CommentNode parent;
    public CommentNode fallbackParent;
    public final Data data = new Data();
}
