package unnamed;

import android.view.Choreographer;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

// Owns the model of the landscape shown on a stage: load(id) makes the landscape of the id and shows it in its view,
// with the home location's weather and time, and the frame loop ticks it while running.
public class LandscapeHost extends StageOwner {
    // An actor reached a point of its path.
    public yo.lib.mp.gl.landscape.actor.LandscapeActor lastActor;

    public void handleActor(yo.lib.mp.gl.landscape.actor.LandscapeActor actor) {
        lastActor = actor;
    }

    public static class Model {
        public Landscape landscape;
    }

    public final Model model = new Model();
    // The context the landscapes shown here take: the stage's source, which the debug presets change.
    public LandscapeContext landscapeContext = getStage().source;

    // The landscape shown, how bright its light is (0 night to 1 day), and whether it plays.
    public LandscapeImpl landscape;
    public float brightness = 1.0f;
    public boolean play = true;
    // The stage it is shown on and the view's size; the pan state of the view, the listeners of
    // pans and of landscape switches; the transform profile ("manifest", "none" or another); onChange tells of edits.
    public Stage stage;
    public float viewWidth;
    public float viewHeight;
    public final PanState panState = new PanState();
    public final ListenerSet panEvents = new ListenerSet();
    public final Signal switchEvents = new Signal();
    public String profile;
    public final Signal onChange = new Signal();

    public Stage requireStage() {
        if (stage == null) throw new IllegalStateException("no stage");
        return stage;
    }

    public boolean isReady() {
        // Only a LandscapeImpl sets this field; a plain Landscape, such as the station's, leaves
        // the host not ready.
        return landscape != null;
    }

    public void setPlay(boolean play) {
        this.play = play;
        // Remembered even when no landscape is shown, and load applies it to the next one.
        if (model.landscape != null) model.landscape.setPlay(play);
    }

    public Model getModel() {
        return model;
    }

    // The ids of the landscapes that have a scene of their own; any other id shows the sky landscape.
    public static final String VILLAGE_ID = "com.yowindow.village";
    public static final String VILLAGE2_ID = "com.yowindow.village2";
    public static final String ORIENTAL_ID = "com.yowindow.oriental";
    public static final String STATION_ID = "com.yowindow.station";

    // The view the landscape is shown in (on the stage), and the renderer whose spine manager holds its skeletons.
    public final LandscapeView view = new LandscapeView();
    public PixiRenderer renderer;
    public final String name;

    public LandscapeHost() {
        this("landscape");
    }

    public LandscapeHost(String name) {
        this.name = name;
    }

    // A holder of a new host's landscape, as the app's tools reach it (AppModel.holder).
    public static LandscapeHolder createHolder(String name) {
        return new LandscapeHolder(new LandscapeHost(name)) {
            // The landscape is bound to its context again: the home location's weather and time.
            @Override
            public void bindLandscape(Message message) {
                ((LandscapeHost) owner).applyHomeWeather();
            }
        };
    }

    // Makes the landscape of the id: the village's arena (with the new-year tree), the oriental bridge scene, the
    // station's trains; any other id gets the plain sky landscape.
    public Landscape createLandscape(String id) {
        Landscape l;
        // Both village ids get the same scene.
        if (VILLAGE_ID.equals(id) || VILLAGE2_ID.equals(id)) {
            LandscapeImpl village = new LandscapeImpl();
            village.setView(new ChainResult(village));
            village.viewResult.content.addChild(new VillageArena());
            village.viewResult.content.addChild(new NewyearTreeLandscape("newyearTree", 1.0f));
            village.projector = new Projector(view.getLandscape());
            l = village;
        } else if (ORIENTAL_ID.equals(id)) {
            l = new BridgeLandscapeScene();
        } else if (STATION_ID.equals(id)) {
            l = new Landscape();
            l.setView(new ChainResult(l));
            l.viewResult.content.addChild(new TrainManager());
        } else {
            // Returns before attach, so the task's landscape gets neither info nor context here.
            return (Landscape) new ActionTask(this, 17).invoke();
        }
        LandscapeInfo info = LandscapeInfoCollection.getOrNull(id);
        // An unregistered id gets a fresh LandscapeInfo of its own id.
        l.attach(landscapeContext, info != null ? info : new LandscapeInfo(id));
        return l;
    }

    // Shows the landscape of the id in place of the one shown: made, given the home location's weather (which it
    // follows), put on the stage and started.
    public Landscape load(String id) {
        // The old landscape is disposed first, which also removes the weather listener, so adding
        // it below never registers it twice.
        dispose();
        // The stage, renderer and view wiring are made once and kept across loads.
        if (stage == null) {
            stage = new Stage(null);
            stage.addChild(view);
            renderer = new PixiRenderer(name, Dispatcher.main());
            landscapeContext.renderer = renderer;
            view.model = landscapeContext;
        }
        Landscape l = createLandscape(id);
        l.landscapeView = view;
        model.landscape = l;
        if (l instanceof LandscapeImpl) {
            landscape = (LandscapeImpl) l;
            landscape.stage = stage;
        }
        // Applies the last size again, so a new LandscapeImpl's viewport matches the view.
        setSize(viewWidth, viewHeight);
        // Weather is applied before the first validate, so the new landscape is built from it.
        applyHomeWeather();
        WeatherManager.getCache().onWeatherChange.add(weatherListener);
        view.addChild(l);
        // Validated only after being added to the view.
        l.validate();
        // isPlay starts true, so only a false value here changes anything.
        l.setPlay(play);
        return l;
    }

    // The view's size in pixels, for the stage's renderer and the landscape's viewport.
    public void setSize(float width, float height) {
        viewWidth = width;
        viewHeight = height;
        view.setSize(width, height);
        // Before the first load there is no stage; only the view and the stored size change.
        if (stage != null) stage.getRenderer().setSize(width, height);
        if (landscape != null) {
            landscape.getViewport().width = width;
            landscape.getViewport().height = height;
        }
    }

    // Shows the home location's weather, as the weather cache holds it, and its time zone, and tells the scenes that
    // listen to weather.onChange (the arena's rain, the dog's clothing), then the context's listeners (the parts).
    public final EventListener weatherListener = e -> applyHomeWeather();

    public void applyHomeWeather() {
        LocationWeatherState home = new LocationWeatherState();
        LocationInfo location = LocationInfoCollection.getInfo(home.resolveId());
        // The time zone is applied even when no current weather is known.
        if (location != null) landscapeContext.clock.offsetHours = location.timeZone;
        CurrentWeatherRecord current = home.getCurrent();
        // With no current record nothing else changes, and no listener is told.
        if (current == null) return;
        ContextWeather weather = landscapeContext.model.weather;
        // NaN marks a missing reading, so the old value is kept.
        if (!Float.isNaN(current.temperature)) weather.temperature.current.value = current.temperature;
        if (!Float.isNaN(current.windSpeed)) weather.wind.speed.value = current.windSpeed;
        if (current.sky.clouds != null) weather.current.clouds.value = current.sky.clouds;
        // Without rain the mode is "no" and the intensity is 0, whatever precipMode holds.
        weather.current.precipitation.mode = current.sky.isRain() ? current.sky.precipMode : "no";
        weather.current.precipitation.intensity = current.sky.isRain() ? 1.0f : 0.0f;
        // The sky as the scenes read it (the robot's temperature, the dog's precipitation).
        weather.sky.precipitation.mode = weather.current.precipitation.mode;
        weather.sky.precipitation.intensity = current.sky.intensity;
        weather.sky.conditions.temperature = current.temperature;
        weather.onChange.dispatch();
        ContextDelta delta = new ContextDelta();
        // Time counts as changed only when the location was found and its zone applied.
        delta.timeChanged = location != null;
        delta.weather = new WeatherDelta();
        // All weather is flagged as changed, so Landscape's listener reports a weather change.
        delta.weather.all = true;
        landscapeContext.onChange.dispatch(new DeltaEvent(delta));
    }

    // Redraws the landscape; a full refresh reads the home weather again first.
    public void refresh(boolean full) {
        if (full) applyHomeWeather();
        if (model.landscape != null) {
            // Once the landscape is initialized, this redraw does not run its initializer or start
            // its parts again.
            model.landscape.invalidate();
            model.landscape.validate();
        }
        if (stage != null) stage.invalidateDraw();
    }

    // The frame loop: while running, each frame of the Choreographer ticks the landscape by the time since the last
    // and asks for the next frame (at least 1 ms on).
    public boolean running;
    public long lastFrameTime;
    public final Choreographer.FrameCallback frame = this::doFrame;

    public void setRunning(boolean running) {
        // A repeated value does nothing, so a second start cannot post a second callback.
        if (this.running == running) return;
        this.running = running;
        // The clock resets on both start and stop, so the first tick after a restart does not
        // include the paused time.
        lastFrameTime = android.os.SystemClock.uptimeMillis();
        if (running) Choreographer.getInstance().postFrameCallbackDelayed(frame, 1);
        else Choreographer.getInstance().removeFrameCallback(frame);
    }

    public void doFrame(long frameTimeNanos) {
        // Ignores a frame that is already due when the loop has stopped.
        if (!running) return;
        long now = android.os.SystemClock.uptimeMillis();
        tick(now - lastFrameTime);
        // Updated even when tick returns early on a paused landscape, so paused time is never
        // replayed; frames at 1000 and 1016 tick 16 ms.
        lastFrameTime = now;
        Choreographer.getInstance().postFrameCallbackDelayed(frame, 1);
    }

    // Ticks the landscape shown while it plays: its skeletons' animations advance, the stage's actors and the
    // landscape's parts are told the elapsed ms, and the stage is drawn.
    public void tick(long ms) {
        Landscape l = model.landscape;
        // Nothing moves with no landscape, a paused one, or no time elapsed; stage is set whenever
        // a landscape is, because load creates it first.
        if (l == null || !l.isPlay || ms <= 0) return;
        // Skeletons take seconds, so 16 ms becomes 0.016.
        advanceSpines(stage, ms / 1000.0f);
        stage.tick(ms);
        l.tick(ms);
        stage.getRenderer().render();
    }

    // The renderer's part of a frame: each skeleton on the stage plays on.
    public static void advanceSpines(DisplayContainer node, float seconds) {
        // Walks a copy of the children, so an update that adds or removes children does not
        // disturb the walk.
        for (DisplayNode child : new java.util.ArrayList<>(node.children)) {
            if (child instanceof yo.lib.mp.gl.landscape.actor.LandscapeActor && ((yo.lib.mp.gl.landscape.actor.LandscapeActor) child).spineObject != null) {
                ((yo.lib.mp.gl.landscape.actor.LandscapeActor) child).spineObject.update(seconds);
            }
            // An actor that is also a container has its own skeleton advanced and then its
            // children's.
            if (child instanceof DisplayContainer) advanceSpines((DisplayContainer) child, seconds);
        }
    }

    // Takes the landscape shown off the stage and disposes it.
    public void dispose() {
        // Removed even when nothing is shown, so weather changes stop reaching a host with no
        // landscape.
        WeatherManager.getCache().onWeatherChange.remove(weatherListener);
        Landscape l = model.landscape;
        if (l == null) return;
        // References are cleared before dispose, so the host never points at a disposed landscape.
        model.landscape = null;
        landscape = null;
        l.dispose();
    }
}
