package unnamed;

/** Grandma plays with the cat at the tree. */
public class CatPlayActivity {
    public final GrandmaActor grandma;
    public final SpriteWalker cat;
    /**
     * The activity name the cat is given when the play starts.
     */
    public final String activityName = "cat_play_grandma";

    public CatPlayActivity(GrandmaActor grandma, SpriteWalker cat) {
        this.grandma = grandma;
        this.cat = cat;
    }
}
