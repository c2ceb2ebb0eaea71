package unnamed;

// Proof of a successful tryResume, handed back to complete the resume.
public final class ResumeToken {
    public final Object token;

    public ResumeToken(Object token) {
        // Final, so the token cannot change between tryResume and completeWith.
        this.token = token;
    }
}
