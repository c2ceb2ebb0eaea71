/*
 * Tracks a selected location and the sun and moon engines that watch it. Methods reading pending,
 * next or latest data call checkThread on threadController, while the current-entry and readiness
 * getters call it on the main scheduler. Navigation and teardown are posted to the main scheduler
 * as tasks. Astronomical results come from the SunMoonStateComputer behind sunMoonLazy, and change
 * messages go out through dispatcher.
 */
package unnamed;

public final class SunMoonController {
   public final SelectedLocation store;
   public final String sourceKey;
   public final DeviceInfo dispatcher;
   // The dispatcher, as listeners of location changes know it.
   public final DeviceInfo onChange;
   public final Scheduler threadController;

   public final String initialKey;
   public final SunMoonObservers observers;
   /**
    * Set to true by start and never reset in this class.
    */
   public boolean stopped;
   public boolean ready;
   public String latestId;
   public boolean active;
   public boolean locked;
   public boolean visible;
   public boolean dirty;
   public LocationInfoHolder currentEntry;
   public String nextId;
   public LocationInfoHolder pendingEntry;
   /**
    * Created on demand by getPendingCall, then handed off and cleared by clearSelection.
    */
   public PendingCall pendingCall;
   public float progress;
   public String currentId;
   public String requestedId;
   public boolean expired;
   // Listeners on the location and on the host, removed on teardown.
   public EventListener changeListener;
   public EventListener hostListener;
   public boolean subscribed;

   public final LocationInfoHolder location() {
      return currentEntry;
   }

   public final SelectedLocation getHost() {
      return store;
   }

   public final LazyValue sunMoonLazy;

   public final LocationControllerAction clearAction;
   public final LocationControllerAction reloadAction;
   public final LocationControllerAction resetAction;

   /**
    * Holds one property reference, for sunMoonStateComputer.
    */
   public static final PropertyKey[] delegates;

   /**
    * pendingCall is cleared before dispatching, so a listener that calls back in finds nothing
    * pending and returns at once; with no pending call, no message is sent.
    */
   public final void clearSelection() {
      ((SchedulerImpl)this.threadController).checkThread();
      PendingCall call = this.pendingCall;
      if (call == null) {
         return;
      }
      Message message = new Message(NamedPlaceholder.CHANGE);
      message.payload = call;
      this.pendingCall = null;
      this.dispatcher.dispatch(message);
   }

   /**
    * Sets stopped and unhooks resetAction. For each engine it then removes the update and tick
    * listeners, marks the engine disposed, stops its timer, drops the timer listener and releases
    * its worker. The sun timer is stopped before its listener is removed, and the moon timer the
    * other way round.
    */
   public final void start() {
      ((SchedulerImpl)this.threadController).checkThread();
      this.stopped = true;
      SunMoonObservers observers = this.observers;
      observers.controllerSignal.remove(this.resetAction);
      SunMoonEngine sunEngine = observers.sunEngine;
      sunEngine.updateSignal.remove(observers.sunUpdateListener);
      sunEngine.tickSignal.remove(observers.sunTickListener);
      ((SchedulerImpl)sunEngine.scheduler).checkThread();
      sunEngine.disposed = true;
      RsTimer sunTimer = sunEngine.timer;
      sunTimer.stop();
      sunTimer.queue.remove(sunEngine.timerListener);
      sunEngine.worker.release();
      int threadMode = RuntimeConfig.mode;
      // Each engine's task is posted only after that engine is disposed; the observer and
      // controller tasks follow the moon task.
      Dispatcher.getMainScheduler().post(new StateTask(sunEngine, 1));
      MoonEngine moonEngine = observers.moonEngine;
      moonEngine.updateSignal.remove(observers.moonUpdateListener);
      moonEngine.tickSignal.remove(observers.moonTickListener);
      ((SchedulerImpl)moonEngine.scheduler).checkThread();
      moonEngine.disposed = true;
      RsTimer moonTimer = moonEngine.timer;
      moonTimer.queue.remove(moonEngine.timerListener);
      moonTimer.stop();
      moonEngine.getWorker().release();
      Dispatcher.getMainScheduler().post(new LocationTask(moonEngine, 1));
      Dispatcher.getMainScheduler().post(new ObserverTask(observers, 2));
      Dispatcher.getMainScheduler().post(new ActionTask(this, 26));
   }

   public final PendingCall getPendingCall() {
      PendingCall call = this.pendingCall;
      // Repeat calls return the same object until clearSelection clears the field.
      return call != null ? call : (this.pendingCall = new PendingCall());
   }

   public final String getNextId() {
      ((SchedulerImpl)this.threadController).checkThread();
      return this.nextId;
   }

   public final LocationInfoHolder getPendingEntry() {
      ((SchedulerImpl)this.threadController).checkThread();
      return this.pendingEntry;
   }

   public final String getCurrentId() {
      int threadMode = RuntimeConfig.mode;
      ((SchedulerImpl)Dispatcher.getMainScheduler()).checkThread();
      return this.currentId;
   }

   public final LocationInfoHolder getCurrentEntry() {
      int threadMode = RuntimeConfig.mode;
      ((SchedulerImpl)Dispatcher.getMainScheduler()).checkThread();
      return this.currentEntry;
   }

   /**
    * With no current entry, the store resolves currentId; otherwise the entry's own id is
    * returned. Each of the two entry reads repeats the thread check.
    */
   public final String resolveCurrentId() {
      int threadMode = RuntimeConfig.mode;
      ((SchedulerImpl)Dispatcher.getMainScheduler()).checkThread();
      if (this.getCurrentEntry() == null) {
         return this.store.resolveId(this.getCurrentId());
      }
      LocationInfoHolder entry = this.getCurrentEntry();
      if (entry != null) {
         return entry.getId();
      }
      return null;
   }

   public final String getLatestId() {
      ((SchedulerImpl)this.threadController).checkThread();
      return this.latestId;
   }

   public final SunMoonStateComputer getSunMoonStateComputer() {
      PropertyKey property = delegates[0];
      LazyValue lazy = this.sunMoonLazy;
      return (SunMoonStateComputer)lazy.getValue();
   }

   public final boolean isReady() {
      int threadMode = RuntimeConfig.mode;
      ((SchedulerImpl)Dispatcher.getMainScheduler()).checkThread();
      return this.ready;
   }

   public final boolean isBeforeSunrise(long time) {
      ((SchedulerImpl)this.threadController).checkThread();
      // Returns true only when a pending entry exists and the computed altitude at time for its
      // location is below zero: -0.5 gives true, while 0.0 or a missing entry gives false. setTime
      // must come first, because compute takes only the location.
      LocationInfoHolder entry = this.getPendingEntry();
      if (entry != null) {
         GeoPoint location = entry.getLocation();
         this.getSunMoonStateComputer().setTime(time);
         if (this.getSunMoonStateComputer().compute(location).altitude < 0.0D) {
            return true;
         }
      }
      return false;
   }

   public final boolean isExpired() {
      ((SchedulerImpl)this.threadController).checkThread();
      return this.expired;
   }

   public final LocationInfoHolder requireNextEntry() {
      LocationInfoHolder entry = this.getPendingEntry();
      if (entry != null) {
         return entry;
      }
      // Returns null only if Errors.fail returns; requireCurrentEntry does the same.
      Errors.fail("Required value was null.");
      return null;
   }

   public final LocationInfoHolder requireCurrentEntry() {
      LocationInfoHolder entry = this.getCurrentEntry();
      if (entry != null) {
         return entry;
      }
      Errors.fail("Required value was null.");
      return null;
   }

   public final void navigate(String routeId) {
      // CallbackFactory(17) serves as the default callback.
      this.navigateInternal(routeId, new CallbackFactory(17));
   }

   public final void navigateInternal(String routeId, Callback callback) {
      int threadMode = RuntimeConfig.mode;
      // The route is posted to the main scheduler in an IndexedTask (9) along with the callback,
      // rather than handled on the caller's thread.
      Dispatcher.getMainScheduler().post(new IndexedTask(this, 9, routeId, callback));
   }

   public final boolean isHomeRoute(String routeId) {
      int threadMode = RuntimeConfig.mode;
      ((SchedulerImpl)Dispatcher.getMainScheduler()).checkThread();
      String resolvedId = this.store.resolveId(routeId);
      if (resolvedId != null) {
         LocationInfoHolder entry = LocationInfoFactory.find(resolvedId);
         // Only the literal route "#home" can qualify, and it needs an available entry for the
         // resolved id. The flag test passes unless homeEnabled equals Boolean.FALSE: null and
         // TRUE both pass.
         if (routeId.equals("#home") && entry != null && entry.isAvailable()) {
            if (!Checks.equal(AppFlags.homeEnabled, Boolean.FALSE) || Checks.equal(AppFlags.homeEnabled, Boolean.TRUE)) {
               return true;
            }
         }
         return false;
      } else {
         // An id the store cannot resolve goes to Errors.fail, and the method then yields false.
         Errors.fail("Required value was null.");
         return false;
      }
   }

   static {
      delegates = new PropertyKey[]{new PropertyReference(SunMoonController.class, "sunMoonStateComputer", "getSunMoonStateComputer()Lrs/core/astro/SunMoonStateComputer;")};
   }

   public SunMoonController(SelectedLocation store, String sourceKey) {
      super();
      this.store = store;
      this.sourceKey = sourceKey;
      this.dispatcher = new DeviceInfo(false);
      this.onChange = this.dispatcher;
      this.initialKey = sourceKey;
      int threadMode = RuntimeConfig.mode;
      Scheduler scheduler = Dispatcher.getScheduler();
      // A null scheduler is logged, and throw null then raises a NullPointerException, so no
      // controller is built without one.
      if (scheduler == null) {
         Logs.error("threadController is null");
         throw null;
      } else {
         this.threadController = scheduler;
         this.observers = new SunMoonObservers(this);
         CallbackFactory initializer = new CallbackFactory(18);
         this.sunMoonLazy = new LazyValue(initializer);
         this.reloadAction = new LocationControllerAction(this, 1);
         this.clearAction = new LocationControllerAction(this, 0);
         this.resetAction = new LocationControllerAction(this, 2);
      }
   }
}
