package unnamed;

// The app as its debug tools see it: the model, the play state, app events, the main host and landscape loading.
public class AppHost {
    public final AppModel model = new AppModel();
    public final SettingValue playbackState = new SettingValue(new PlaybackState());
    public final EventSource events = new EventSource();
    public Object host;

    public AppModel getModel() {
        return model;
    }

    public yo.app.AppWindow window;

    public yo.app.AppWindow getWindow() {
        return window;
    }

    public Object getEvents() {
        return events;
    }

    public Object getHost() {
        return host;
    }

    // A task loading the landscape of the id into the holder (selected first when asked), null when it is already shown.
    public Task createLandscapeTask(String landscapeId, boolean select, boolean reload) {
        // The holder's owner must be a LandscapeHost, or the cast throws.
        LandscapeHost host = (LandscapeHost) model.getHolder().owner;
        Landscape landscape = host.model.landscape;
        // landscapeId must not be null. A landscape without info is always reloaded.
        if (!reload && landscape != null && landscape.getInfo() != null && landscapeId.equals(landscape.getInfo().getId())) return null;
        // Selection is recorded before the load is posted.
        if (select) yo.lib.mp.model.YoModel.INSTANCE.getLandscapeManager().selectedLandscapeId = landscapeId;
        Task task = new Task();
        task.setName("landscape " + landscapeId);
        // With auto-finish off, the task ends only at done(), after the load returns.
        task.setAutoFinish(false);
        task.start();
        // The load runs later on the main thread, so the caller gets the task while it is still
        // running.
        Dispatcher.main().post((Runnable) () -> {
            host.load(landscapeId);
            task.done();
        });
        return task;
    }
}
