package unnamed;

// App-wide services; appHost is the gate screens wait at until the app host has started.
public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    /**
     * Built when the class loads, so the engine must already exist then; the density is the
     * system's, not a window's.
     */
    public final DisplayScaler display = new DisplayScaler(Engine.getInstance().getAssets(), android.content.res.Resources.getSystem().getDisplayMetrics().density);

    public static AppServices get() {
        return INSTANCE;
    }

    public static AppServices instance() {
        return INSTANCE;
    }

    // The display scale the landscape's overlays are drawn at (device and weather overlay alike).
    public DisplayScaler getDevice() {
        return display;
    }

    public DisplayScaler getWeather() {
        return display;
    }

    public android.content.Context getContext() {
        // Null until init has run.
        return context;
    }
    public static AsyncAccess appHost = new AsyncAccess(true);

    public static android.content.Context context;
    public static RainNotificationController rainNotificationController;
    public static TemperatureLeapNotificationController temperatureLeapNotificationController;

    // Sets up the weather services once per application: main executor, notification controllers, home location, widgets.
    public static synchronized void init(android.content.Context appContext) {
        // A second call with the same application does nothing; a different application context
        // sets everything up again.
        if (context == appContext.getApplicationContext()) return;
        context = appContext.getApplicationContext();
        MainExecutor.instance = new MainExecutor();
        MushroomHolder.INSTANCE = new MushroomHolder(context);
        // Cleared so the next workManager() call builds a WorkManager for the new context.
        workManagerContext = null;
        // The start: the notification controllers with their hooks and check alarms, the home location, the widgets.
        if (rainNotificationController != null) rainNotificationController.dispose();
        rainNotificationController = new RainNotificationController(context);
        temperatureLeapNotificationController = new TemperatureLeapNotificationController(context);
        Notifications.rain = rainNotificationController;
        Notifications.temperatureLeap = temperatureLeapNotificationController;
        WidgetHost.notifications = new NotificationController(context);
        // Started only after Notifications and WidgetHost hold the new controllers.
        rainNotificationController.start();
        temperatureLeapNotificationController.start();
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().start(context);
        WidgetHost.start(context);
        // The holder the debug tools read through AppModel.getHolder().
        AppModel.holder = LandscapeHost.createHolder("main");
        yo.lib.mp.model.YoModel.INSTANCE.getRemoteConfig().load();
    }

    private static android.content.Context workManagerContext;

    // The WorkManager, set up on first use for this application.
    public static synchronized androidx.work.WorkManager workManager() {
        // Compared by identity; init sets workManagerContext to null, so the first call after init
        // always rebuilds.
        if (workManagerContext != context) {
            // A new application (a restarted process under test) gets its own WorkManager: initialize() would keep the first one.
            androidx.work.Configuration configuration = new androidx.work.Configuration.Builder().build();
            androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(context, configuration,
                    new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.getTaskExecutor())));
            workManagerContext = context;
        }
        // getInstance hands back the delegate set above.
        return androidx.work.WorkManager.getInstance(context);
    }

    // Runs the job on the main thread; returns the job.
    public static Object post(Runnable job) {
        // Does not wait: the job runs when the main dispatcher gets to it.
        Dispatcher.main().post(job);
        return job;
    }

    // The thread the app's services run their work on.
    public ThreadController getThreadController() {
        return Dispatcher.main();
    }

    // Where a partner of a joint play with the actor goes.
    public static ArenaTarget getTarget(yo.lib.mp.gl.landscape.arena.ArenaActor actor) {
        return ArenaTarget.beside(actor);
    }
}
