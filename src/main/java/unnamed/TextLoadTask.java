package unnamed;

// Loads a text from the web; completionTask is done when the text has come.
public class TextLoadTask extends WorkerJob {
    public final String url;
    public String text;
    /**
     * Points to this job by default, so this job finishing is the completion.
     */
    public WorkerJob completionTask = this;

    public TextLoadTask(String url) {
        this.url = url;
    }
}
