package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

// A landscape shown on the stage: the display tree of its scene over its info.
public class Landscape extends DisplayObject {
    // The renderer and root container the landscape is drawn with.
    public final Renderer renderer = new Renderer();

    public Renderer getRenderer() {
        return renderer;
    }

    public DisplayContainer getRootContainer() {
        // The landscape is its own root container.
        return this;
    }

    public boolean isDisposed() {
        return disposed;
    }

    // Told of the landscape's events.
    public final Signal listeners = new Signal();
    public LandscapeInfo info;
    // 0 when idle, 1 while loading; the thread it works on (also its display object's thread).
    public int loadState;
    public ThreadController thread = Dispatcher.main();

    {
        // Runs after thread is set above, so the display object starts on the main dispatcher's
        // thread; reassigning thread later leaves threadController unchanged.
        threadController = thread;
    }

    // Clears what a load left: the id shown instead of the landscape's own (its own scene stays).
    public void reset() {
        getView().getContent().overrideId = null;
    }

    // Loads the landscape of the id (its content shows it instead of its own) and tells the callback.
    public void load(String id, Callback0 callback) {
        loadState = 1;
        getView().getContent().overrideId = id;
        // Invalidated after the id is set, so the next validate works from the new id.
        invalidate();
        loadState = 0;
        // The callback runs once loadState is back to 0, so it sees the landscape idle.
        callback.invoke();
    }
    /**
     * A fresh LandscapeSource until attach replaces it.
     */
    public LandscapeContext context = new LandscapeSource();
    // Stations registered by the arena's listeners, and the arena living in this landscape.
    public final java.util.List<ToggleOwner> stations = new java.util.ArrayList<>();
    public yo.lib.mp.gl.landscape.arena.Arena arena = new yo.lib.mp.gl.landscape.arena.Arena();

    public void applyInfoDelta(yo.lib.mp.model.landscape.LandscapeInfoDelta delta) {
        // Only the delta's info is kept; no listener is told of the change.
        info = delta.getInfo();
    }

    // Switches the registered stations off and forgets them.
    public void resetStation() {
        for (ToggleOwner station : stations) {
            station.enabled = false;
        }
        // Cleared after switching off, so a later reset touches none of these stations again.
        stations.clear();
    }

    // The load job in progress; a finished one is forgotten.
    public WorkerJob loadJob;

    public void onJobFinish(WorkerJob job) {
        // Only the current job clears it, so a stale job finishing late leaves a newer one in
        // place.
        if (loadJob == job) loadJob = null;
    }

    public Invalidatable view;

    public void attach(LandscapeContext context, LandscapeInfo info) {
        this.context = context;
        this.info = info;
        // doDispose removes the listener only from the context held at that time.
        context.onChange.add(contextListener);
    }

    // A change of the context (a DeltaEvent of a ContextDelta) is handed to the parts as what changed.
    public final EventListener contextListener = e -> {
        // Any other event or delta type here throws ClassCastException.
        ContextDelta delta = (ContextDelta) ((DeltaEvent) e).delta;
        Result2 change = new Result2();
        change.all = delta.all;
        change.light = delta.lightChanged;
        // A weather delta of any kind counts as a weather change.
        change.weather = delta.weather != null;
        // Before setView there is no content to tell, so the change is dropped.
        if (this.viewResult != null) this.viewResult.content.contextChange(change);
    };

    public LandscapeInfo getLandscapeInfo() {
        return info;
    }

    public void setLandscapeInfo(LandscapeInfo info) {
        this.info = info;
    }

    // What draws the sky, the initializer run once the landscape is set up, and its priority among landscapes.
    public final SkyPainter painter = new SkyPainter();
    public Runnable initializer;
    public int priority;

    public void setInitializer(Runnable initializer) {
        this.initializer = initializer;
    }

    public int getPriority() {
        return priority;
    }

    // The named assets of the landscape's scene.
    public AssetLibrary assets = new AssetLibrary(new TextureAtlas());

    public AssetLibrary getAssets() {
        return assets;
    }

    // The view of the landscape's parts, and whether the landscape plays (animates).
    public ChainResult viewResult;
    public boolean isPlay = true;

    // The view's content is the top of the landscape's part tree.
    public void setView(ChainResult view) {
        viewResult = view;
        view.content.landscape = this;
        // A later setView replaces viewResult, but the old content keeps its references to this
        // landscape.
        view.content.result = view;
    }

    // The first validate builds the scene (doInit) and runs its initializer; then its parts are started.
    @Override
    public void validate() {
        // Read before super.validate, because the first validate is what initializes the
        // landscape.
        boolean init = !isInitialized;
        super.validate();
        if (init && initializer != null) initializer.run();
        // Parts start after the initializer has run, and only on the first validate.
        if (init && viewResult != null) viewResult.content.start();
    }

    // A frame of the landscape: its parts' clock and its context's tick are told the elapsed ms.
    public void tick(long ms) {
        // The parts' clock is told before the context's onTick listeners.
        if (viewResult != null) viewResult.content.getRoot().hub.events.hub.dispatch(ms);
        getContext().onTick.dispatch(ms);
    }

    // Disposing the landscape frees its parts.
    @Override
    public void doDispose() {
        // Disconnected from the context first, so no change reaches parts being freed.
        if (context != null) context.onChange.remove(contextListener);
        if (viewResult != null) viewResult.content.disposeParts();
    }

    public void setPlay(boolean play) {
        // A repeated value does nothing, so onPlayChange fires only on a real change.
        if (isPlay == play) return;
        isPlay = play;
        onPlayChange(play);
        if (viewResult != null) viewResult.content.play(play);
    }

    /**
     * Empty hook for subclasses; it runs before the parts are told.
     */
    public void onPlayChange(boolean play) {
    }

    public LandscapeContext getContext() {
        return context;
    }

    public LandscapeInfo getInfo() {
        return info;
    }

    // The view the landscape is drawn in.
    public LandscapeView landscapeView = new LandscapeView();

    public LandscapeView getView() {
        return landscapeView;
    }
}
