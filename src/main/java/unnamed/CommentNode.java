package unnamed;

import java.util.ArrayList;

// A comment in the tree of comments, with its replies.
public class CommentNode {
    /**
     * Children are untyped and kept in the order added.
     */
    public final ArrayList<Object> children = new ArrayList<>();

    public void addChild(Object child) {
        children.add(child);
    }
}
