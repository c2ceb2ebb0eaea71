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

    // A task loading the landscape of the id into the holder, null when it is already shown.
    public Task createLandscapeTask(String landscapeId, boolean select, boolean reload) {
        Landscape landscape = model.getHolder().getLandscape();
        if (!reload && landscape.getInfo() != null && landscapeId.equals(landscape.getInfo().getId())) return null;
        Task task = new Task();
        task.setName("landscape " + landscapeId);
        task.onFinishSignal.add((EventListener) e -> landscape.setLandscapeInfo(new yo.lib.mp.model.landscape.LandscapeInfo(landscapeId)));
        task.start();
        return task;
    }
}
