package unnamed;

// Signs in to the comments with a Google token: gets a commenter token, sends the callback, reads the profile.
public class GoogleSignInTask extends ResultTask {
    public Object googleToken;
    public Object commenterToken;
    public CommenterProfile profile;

    /**
     * commenterToken and profile stay null until the sign-in steps fill them.
     */
    public GoogleSignInTask(String googleToken) {
        this.googleToken = googleToken;
    }
}
