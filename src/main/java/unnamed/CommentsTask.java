package unnamed;

import java.util.ArrayList;

// Downloads the root comments from url: TaskLambda 3 reads the loaded JSON into commentTree, and TaskLambda 4 the
// tree's root comments into rootComments.
public class CommentsTask extends GeoJob {
    public CommentTree commentTree;
    public ArrayList rootComments;

    public CommentsTask(String url) {
        JsonLoadTask load = new JsonLoadTask();
        load.url = url;
        // Registered before add(load), so it is in place whenever the load finishes.
        load.onFinishSignal.add(new TaskLambda(3, this, load));
        add(load);
    }
}
