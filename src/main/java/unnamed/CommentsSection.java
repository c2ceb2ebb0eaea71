package unnamed;

// The comments part of a screen: its adapter and whether a delete runs.
public class CommentsSection {
    /**
     * Neither field is set here; adapter stays null until assigned.
     */
    public CommentsAdapter adapter;
    public boolean deleting;
}
