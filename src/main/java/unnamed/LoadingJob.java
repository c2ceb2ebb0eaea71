package unnamed;

// The texture load the manager runs at the moment.
public class LoadingJob extends WorkerJob {
}
