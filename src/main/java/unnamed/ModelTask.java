package unnamed;

// A task working for the model; its context names the controller it serves.
public class ModelTask {
    public final ModelTaskContext context;

    public ModelTask(ModelTaskContext context) {
        // The context is fixed for the task's life, but its controller field may still change.
        this.context = context;
    }
}
