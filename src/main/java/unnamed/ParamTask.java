package unnamed;

// A step of a job that ends when its work calls done().
public class ParamTask extends Task {
    public ParamTask() {
        // Without this the task would finish as soon as its run returns.
        setAutoFinish(false);
    }
}
