package unnamed;

// Signs in to the comments with an ID token; profile is the commenter's once done.
public class IdTokenSignInTask extends ResultTask {
    // The sign-in session and account the commenter sign-in is made for.
    public Object session;
    public Object account;
    public String commenterToken;
    public CommenterProfile profile;

    /**
     * Only the commenter token is set here; session, account and profile stay null until assigned.
     */
    public IdTokenSignInTask(String commenterToken) {
        this.commenterToken = commenterToken;
    }
}
