package unnamed;

import yo.lib.mp.model.YoModel;

// Applies remote config values to a window's location controller (DispatchRunnable 2: whether its background downloads
// may be aggressive), at once and whenever loaded values change.
public class RemoteConfigTask extends ModelTask {
    public RemoteConfigTask(ModelTaskContext context) {
        super(context);
    }

    public static RemoteConfigTask start(SunMoonController controller) {
        ModelTaskContext context = new ModelTaskContext();
        context.controller = controller;
        // The runnable wraps the new task; start returns that same task through target.
        DispatchRunnable apply = new DispatchRunnable(new RemoteConfigTask(context), 2);
        // Applying once now makes already loaded values take effect before any change event.
        apply.run();
        // Every change reruns the same runnable; the event object is not read.
        YoModel.INSTANCE.getRemoteConfig().onChange.add(event -> apply.run());
        return (RemoteConfigTask) apply.target;
    }
}
