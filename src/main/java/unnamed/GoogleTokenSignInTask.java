package unnamed;

// Signs in with a token; success is known when it finishes.
public class GoogleTokenSignInTask extends WorkerJob {
}
