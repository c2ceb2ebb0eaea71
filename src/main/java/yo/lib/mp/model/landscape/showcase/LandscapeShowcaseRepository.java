package yo.lib.mp.model.landscape.showcase;

// The landscape showcase: its load is requested again when asked.
public class LandscapeShowcaseRepository {
    // Writes the showcase to storage; the write's result ends it.
    public static class WriteTask extends unnamed.WorkerJob {
        public static Object onWriteResult(WriteTask task, unnamed.WriteResult result) {
            // An error ends the task as failed; otherwise it finishes, never both.
            if (result.error != null) task.errorFinish(result.error);
            else task.done();
            return kotlin.Unit.INSTANCE;
        }
    }

    public int loadRequests;

    public void requestLoadShowcaseTask() {
        // Only counts requests; repeated calls are not merged.
        loadRequests++;
    }
}
