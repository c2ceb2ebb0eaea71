package unnamed;

// Signs the commenter in to the comments server with a commenter token for a session and account.
public class CommenterSignInTask extends WorkerJob {
    public final Object session;
    /**
     * All three values are fixed at construction; the task works with those it was given.
     */
    public final String commenterToken;
    public final Object account;

    public CommenterSignInTask(Object session, String commenterToken, Object account) {
        this.session = session;
        this.commenterToken = commenterToken;
        this.account = account;
    }
}
