package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonObject;

// Builds the list of a comment tree's root comments (those answering no comment, or one the tree lacks) for its task.
public class CommentJob extends WorkerJob {
    public final CommentTree tree;
    public final CommentsTask task;
    public ArrayList<JsonObject> result;

    public CommentJob(CommentTree tree, CommentsTask task) {
        this.tree = tree;
        this.task = task;
    }

    @Override
    public void doRun() {
        // Roots keep the tree's order, which is the server's order.
        ArrayList<JsonObject> roots = new ArrayList<>();
        for (JsonObject c : tree.comments.values()) {
            String parent = CommentTree.parentId(c);
            // A comment whose parent the tree lacks counts as a root, so no comment is left out as
            // an orphan.
            if (parent == null || !tree.comments.containsKey(parent)) roots.add(c);
        }
        result = roots;
    }
}
