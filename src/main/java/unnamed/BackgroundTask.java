package unnamed;

// A job that runs its work on a background thread and finishes on it.
public class BackgroundTask extends WorkerJob {
    public Object result;

    // The work; its return value is the result.
    public Object work() throws Exception {
        return null;
    }

    @Override
    public void doStart() {
        // Runs on JsonLoadTask.io, so done and errorFinish are called from that thread.
        JsonLoadTask.io.execute(() -> {
            try {
                result = work();
                done();
            } catch (Exception e) {
                // The message may be null; String.valueOf turns it into the text "null".
                errorFinish(new rs.core.RsError("error", String.valueOf(e.getMessage()), (String) null));
            }
        });
    }
}
