package unnamed;

// A job whose children produce its result.
public class ResultTask extends GeoJob {
    public Object result;
    public Object info;

    // A load of several results by a loader from a source (sounds of a directory, say).
    public Object loader;
    public Object source;
    public Object results;
    // What the task brought back (a commenter, say).
    public Object payload;

    public ResultTask(Object loader, Object source, Object results) {
        this.loader = loader;
        this.source = source;
        this.results = results;
        // result starts as the very object passed as results.
        this.result = results;
    }

    public ResultTask() {
    }

    public ResultTask(Object info) {
        this.info = info;
    }
}
