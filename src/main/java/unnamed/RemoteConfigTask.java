package unnamed;

// Applies remote config values to the model when they change.
public class RemoteConfigTask extends ModelTask {
    public RemoteConfigTask(ModelTaskContext context) {
        super(context);
    }
}
