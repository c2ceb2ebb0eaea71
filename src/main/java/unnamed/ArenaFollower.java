package unnamed;

// A walk behind a subject (its script); the follower draws in front of it.
public class ArenaFollower {
    /**
     * The script walked behind; null until one is set.
     */
    public ActionCallback subject;

    public ActionCallback getSubject() {
        return subject;
    }
}
