/*
 * Runs one of many small deferred actions chosen by kind, using the two untyped arguments captured
 * at construction; each case casts arg1 and arg2 to the types it needs. Most cases perform a side
 * effect and return yp5.a, while cases 2, 3, 9, 14, 15, 19 and 20 return a built object or a
 * delegate's result. The three-argument constructor accepts any kind, and the key-event
 * constructor fixes kind 11. invoke catches every Throwable and rethrows it through sneakyThrow,
 * so a kind paired with arguments of the wrong types fails with the ClassCastException from its
 * cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.vk.id.VKIDUser;
import com.vk.id.multibranding.OAuthListWidgetAnalytics;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import rs.core.MpLoggerKt;
import rs.core.RsError;

import yo.host.ui.options.NotificationSettingsActivity;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.moment.MomentController;
import yo.lib.mp.window.edit.NativePickPhotoPage;
import yo.radar.view.TimeLineSeekBar;
import yo.radar.view.WeatherCellsBar;

public final class TaskDispatcher implements bp1 {
    /**
     * Selects the switch case in invoke; arg1 and arg2 must have the types that case casts them
     * to.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * Always kind 11, with the host in arg1 and the key event in arg2.
     */
    public TaskDispatcher(MainActivityHost host, KeyEvent event, long time) {
        kind = 11;
        this.arg1 = host;
        this.arg2 = event;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            int position = 0;
            yp5 result = null;
            yp5 unit = yp5.a;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            switch (kind) {
                case 0:
                    {
                        OrganizerView view = (OrganizerView) arg1;
                        ToastEvent event = (ToastEvent) arg2;
                        kotlin.jvm.functions.Function1 toastHandler = view.toastHandler;
                        // Without a handler, the case ends at ec2.Q or at the throw null after it,
                        // so toastHandler.invoke never runs on null.
                        if (toastHandler == null) {
                            ec2.Q("onShowToast");
                            throw null;
                        }
                        toastHandler.invoke(event);
                        return unit;
                    }
                case 1:
                    {
                        yo.lib.mp.model.landscape.OrientationInfo info = (yo.lib.mp.model.landscape.OrientationInfo) arg1;
                        LandscapeInfo landscapeInfo = (LandscapeInfo) arg2;
                        // The transform is cleared before the landscape info is invalidated and
                        // reapplied; the collection-wide apply runs last.
                        info.transform = null;
                        landscapeInfo.invalidateAll();
                        landscapeInfo.apply();
                        LandscapeInfoCollection.apply();
                        return unit;
                    }
                case 2:
                    {
                        androidx.compose.runtime.State state = (androidx.compose.runtime.State) arg1;
                        so2 provider = (so2) arg2;
                        co2 content = (co2) state.getValue();
                        kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) ((androidx.compose.runtime.State) provider.d.f).getValue();
                        ov2 keyIndexMap = new ov2();
                        ov2 intervals = content.b;
                        int first = range.getFirst();
                        if (first < 0) {
                            m62.c("negative nearestRange.first");
                        }
                        // The key window is the requested range clipped to the item count in
                        // intervals.a. Example: a range of 3..10 with 8 items gives last 7, so
                        // keys cover indices 3..7.
                        int last = Math.min(range.getLast(), intervals.a - 1);
                        // A range starting at or past the end yields an empty map, an empty key
                        // array and base 0.
                        if (last < first) {
                            androidx.collection.ObjectIntMap emptyMap = androidx.collection.ObjectIntMapKt.emptyObjectIntMap();
                            keyIndexMap.b = emptyMap;
                            keyIndexMap.c = new Object[0];
                            keyIndexMap.a = 0;
                        } else {
                            // Continuing the example: size 5 and base 3, so the key for index 5
                            // lands in array slot 5 - 3 = 2.
                            int size = last - first + 1;
                            keyIndexMap.c = new Object[size];
                            keyIndexMap.a = first;
                            androidx.collection.MutableObjectIntMap keyToIndex = new androidx.collection.MutableObjectIntMap(size);
                            androidx.compose.runtime.collection.MutableVector vector = (androidx.compose.runtime.collection.MutableVector) intervals.b;
                            if (first < 0 || first >= intervals.a) {
                                m62.d(gg2.r(first, "Index ", ", size ").append(intervals.a).toString());
                            }
                            if (last < 0 || last >= intervals.a) {
                                m62.d(gg2.r(last, "Index ", ", size ").append(intervals.a).toString());
                            }
                            if (last < first) {
                                m62.a("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
                            }
                            // Walks the intervals starting from the one kp0.e returns for first,
                            // treating a as an interval's start and b as its length, until an
                            // interval starts after last.
                            int intervalIndex = kp0.e(first, vector);
                            int intervalStart = ((cc2) vector.getContent()[intervalIndex]).a;
                            while (intervalStart <= last) {
                                cc2 interval = (cc2) vector.getContent()[intervalIndex];
                                Object value = interval.c;
                                int start = interval.a;
                                // Only the part of each interval inside first..last is keyed.
                                // Example: an interval starting at 0 with length 5 contributes
                                // indices 3 and 4.
                                int from = Math.max(first, start);
                                int to = Math.min(last, start + interval.b - 1);
                                if (from <= to) {
                                    while (true) {
                                        // Each index gets an ex0 key that maps back to the index
                                        // and is stored in the array at index minus base.
                                        ex0 key = new ex0(from);
                                        keyToIndex.set(key, from);
                                        ((Object[]) keyIndexMap.c)[from - keyIndexMap.a] = key;
                                        if (from == to) {
                                            break;
                                        }
                                        from++;
                                    }
                                }
                                intervalStart += interval.b;
                                intervalIndex++;
                            }
                            keyIndexMap.b = keyToIndex;
                        }
                        return new eo2(provider, content, keyIndexMap);
                    }
                case 3:
                    {
                        Object state = arg1;
                        Object content = arg2;
                        // The state and content are paired with the plain Modifier.Companion, and
                        // the new wp2 is returned instead of yp5.a.
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        return new wp2(state, modifier, content);
                    }
                case 4:
                    {
                        SunMoonController controller = (SunMoonController) arg1;
                        LocationInfoHolder holder = (LocationInfoHolder) arg2;
                        // A stopped controller ignores the call. Otherwise the pending entry takes
                        // holder's data when ec2.c does not match them, queued work is drained,
                        // the pending call is marked done and the selection is cleared.
                        if (!controller.stopped) {
                            if (!ec2.c(controller.getPendingEntry(), holder)) {
                                LocationInfoHolder pending = controller.getPendingEntry();
                                if (pending != null) {
                                    pending.update(holder);
                                }
                            }
                            ((SchedulerImpl) controller.threadController).drain();
                            controller.getPendingCall().done = true;
                            controller.clearSelection();
                        }
                        return unit;
                    }
                case 5:
                    {
                        DrawCommand command = (DrawCommand) arg1;
                        WorkerJob task = (WorkerJob) arg2;
                        Exception error = (Exception) command.error;
                        // The command's own error is rethrown only when DebugFlags.throwOnError is
                        // set. Otherwise, even when no error is present, a fixed
                        // IllegalStateException is reported and the task ends with a generic
                        // RsError.
                        if (error != null && DebugFlags.throwOnError) {
                            throw error;
                        }
                        LocationLogger logger = LocationLog.logger;
                        ErrorReporter.report(new IllegalStateException("LocationManager.db transaction error, LocationManager db was not loaded."));
                        task.errorFinish(new RsError("error", "Error", (String) null));
                        return unit;
                    }
                case 6:
                    ((Signal) arg1).dispatch(arg2);
                    return unit;
                case 7:
                    {
                        LocationSearchController controller = (LocationSearchController) arg1;
                        String locationId = (String) arg2;
                        List items = (List) controller.listModel.items;
                        Iterator iterator = items.iterator();
                        // Linear scan for the WeatherLocationItem whose id equals locationId.
                        // position ends at its index, or at -1 when none matches; for example, a
                        // match on the third item leaves position 2.
                        while (true) {
                            if (!iterator.hasNext()) {
                                position = -1;
                                break;
                            }
                            LocationItem item = (LocationItem) iterator.next();
                            if (item instanceof WeatherLocationItem && locationId.equals(((WeatherLocationItem) item).id)) {
                                break;
                            }
                            position++;
                        }
                        // Only a found item is refreshed and its adapter row notified, so a
                        // location no longer in the list is ignored.
                        if (position != -1) {
                            MpLoggerKt.d("LocationSearchController",
                                    "onWeatherLoadingFinished: " + locationId + ", position=" + position);
                            Object found = items.get(position);
                            controller.refreshItem((WeatherLocationItem) found);
                            controller.adapter.notifyItemChanged(position);
                        }
                        return unit;
                    }
                case 8:
                    {
                        LocationListController controller = (LocationListController) arg1;
                        LocationSelectEvent event = (LocationSelectEvent) arg2;
                        int indexOf = ((List) controller.owner.listModel.items).indexOf(event.location);
                        // indexOf gives -1 for a location not in the list, which skips the scroll.
                        if (indexOf >= 0) {
                            controller.getView().scrollTo(indexOf);
                        }
                        return unit;
                    }
                case 9:
                    {
                        ScreenController screen = (ScreenController) arg1;
                        SearchRequest request = (SearchRequest) arg2;
                        ResourceStore store = screen.getServices().store;
                        String query = request.getQuery();
                        // The request is built from a StoreProvider of kind 3 with caching off. It
                        // gets priority -1, autoplay and the search options, and is returned
                        // instead of yp5.a.
                        StoreProvider provider = new StoreProvider(store, 3);
                        provider.cached = false;
                        ResourceRequest resourceRequest = provider.build(query);
                        resourceRequest.priority = -1;
                        resourceRequest.autoplay = true;
                        resourceRequest.setOptions(request.getOptions());
                        return resourceRequest;
                    }
                case 10:
                    {
                        MainActivityHost host = (MainActivityHost) arg1;
                        LocationListController controller = (LocationListController) arg2;
                        // The busy flag is cleared before ActionRunnable 19 is posted on the
                        // host's handler.
                        host.setBusy(false);
                        host.handler.post(new ActionRunnable(19, host, controller));
                        return unit;
                    }
                case 11:
                    {
                        MainActivityHost host = (MainActivityHost) arg1;
                        KeyEvent event = (KeyEvent) arg2;
                        int keyCode = event.getKeyCode();
                        // A key that the session's input handler consumes, or any action other
                        // than 0, is ignored. Of the remaining keys, key code 62 calls the space
                        // handler. Key code 4 returns the moment to live time, or posts HostAction
                        // 7 to the dispatcher when time is already live.
                        if (!((Session) host.getSession().getModel()).getInputHandler().handle(new KeyInput(event)) && event.getAction() == 0) {
                            if (keyCode != 4) {
                                if (keyCode == 62) {
                                    boolean debug = DebugFlags.debug;
                                    host.getSpaceHandler().handle();
                                }
                            } else {
                                TimeState timeState = ((MomentState) host.getSession().getModel().moments.state).timeState;
                                boolean debug = DebugFlags.debug;
                                if (!timeState.live) {
                                    ((MomentController) host.getSession().getModel().moments.controller).goLive();
                                } else {
                                    Dispatcher.getInstance().post(new HostAction(host, 7));
                                }
                            }
                        }
                        return unit;
                    }
                case 12:
                    {
                        SheetState state = (SheetState) arg1;
                        SheetData data = (SheetData) arg2;
                        // A released state ignores the data. Otherwise the sheet's handler is
                        // drained, then the offset, the stamp (only when it differs) and the list
                        // items are copied, and the state is released.
                        if (!state.released) {
                            SheetData sheet = state.sheet;
                            ((SchedulerImpl) sheet.handler).drain();
                            sheet.offset = data.offset;
                            long stamp = data.stamp;
                            if (sheet.stamp != stamp) {
                                sheet.stamp = stamp;
                            }
                            sheet.list.setItems(data.list);
                            state.release();
                        }
                        return unit;
                    }
                case 13:
                    {
                        String key = (String) arg1;
                        String value = (String) arg2;
                        // Stores the key and value pair in the shared location-log cache.
                        LocationLog.cache.put(key, value);
                        return unit;
                    }
                case 14:
                    return NativePickPhotoPage.onPicked((NativePickPhotoPage) arg1, (DrawCommand) arg2);
                case 15:
                    {
                        StatusHost statusHost = (StatusHost) arg1;
                        ObjectHost objectHost = (ObjectHost) arg2;
                        // The entry's right, left and badge icons are StatusIconCallback instances
                        // on objectHost with variants 0, 1 and 2, and the entry itself is
                        // returned.
                        StatusEntry entry = statusHost.host.getStatusFactory().create();
                        entry.rightIcon = new StatusIconCallback(objectHost, 0);
                        entry.leftIcon = new StatusIconCallback(objectHost, 1);
                        entry.badgeIcon = new StatusIconCallback(objectHost, 2);
                        return entry;
                    }
                case 16:
                    {
                        fy latch = (fy) arg1;
                        kotlin.jvm.functions.Function0 completion = (kotlin.jvm.functions.Function0) arg2;
                        // completion runs only when the AtomicInteger in latch.c reads 0; any
                        // other count leaves it uncalled.
                        if (((java.util.concurrent.atomic.AtomicInteger) latch.c).get() == 0) {
                            completion.invoke();
                        }
                        return unit;
                    }
                case 17:
                    {
                        StatusEntry entry = (StatusEntry) arg1;
                        Notifier notifier = (Notifier) arg2;
                        // An expired entry raises StatusChanges.version by one and invalidates the
                        // tracker with the old and new values. For example, version 4 becomes 5
                        // through invalidateOnChange(4, 5).
                        if (entry.isExpired()) {
                            ObservableValue tracker = StatusChanges.tracker;
                            int version = StatusChanges.version;
                            int nextVersion = version + 1;
                            tracker.invalidateOnChange(Integer.valueOf(version), Integer.valueOf(nextVersion));
                            StatusChanges.version = nextVersion;
                        }
                        // While loading, the POST_NOTIFICATIONS permission is requested with
                        // request code 1 and the notifier's callback; otherwise
                        // notifier.fallback() runs.
                        if (entry.isLoading) {
                            StatusHost host = notifier.host;
                            ((ActivityHost) host).getScreen().getPermissionController().requestPermissions(1, new String[]{"android.permission.POST_NOTIFICATIONS"}, (NotificationSettingsActivity.PermissionCallback) notifier.callback);
                        } else {
                            notifier.fallback();
                        }
                        return unit;
                    }
                case 18:
                    {
                        androidx.fragment.app.Fragment fragment = (NotificationSettingsActivity.SettingsFragment) arg1;
                        String channelId = (String) arg2;
                        Context context = fragment.requireActivity();
                        // Opens the system notification settings for channelId within this app,
                        // using the standard Android intent action and extras.
                        Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                        intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
                        context.startActivity(intent);
                        return unit;
                    }
                case 19:
                    return OAuthListWidgetAnalytics.d((OAuthListWidgetAnalytics) arg1, (Set) arg2);
                case 20:
                    return OneTapBottomSheetAnalytics.q((VKIDUser) arg1, (String) arg2);
                case 21:
                    {
                        TextureResource texture = (TextureResource) arg1;
                        TextureGroup group = (TextureGroup) arg2;
                        // A disposed texture is left alone. Otherwise the texture and each
                        // non-null member of the group are released.
                        if (!texture.disposed) {
                            texture.release();
                            TextureResource first = group.first;
                            if (first != null) {
                                first.release();
                            }
                            TextureResource second = group.second;
                            if (second != null) {
                                second.release();
                            }
                            TextureResource third = group.third;
                            if (third != null) {
                                third.release();
                            }
                        }
                        return unit;
                    }
                case 22:
                    {
                        WorkerJob task = (WorkerJob) arg1;
                        RsError error = (RsError) arg2;
                        boolean debug = DebugFlags.debug;
                        String id = error.errorId;
                        // With an errorId, the task fails with a localized "Landscape load error"
                        // title and the original message, and yp5.a is returned. Without one,
                        // Preconditions2.fail is called and result stays null.
                        if (id != null) {
                            String title = Localizer.translate("Landscape load error");
                            String message = error.getMessage();
                            task.errorFinish(new RsError(id, title, message));
                            result = unit;
                        } else {
                            Preconditions2.fail("Required value was null.");
                        }
                        return result;
                    }
                case 23:
                    {
                        ToggleView view = (ToggleView) arg1;
                        ToggleEvent event = (ToggleEvent) arg2;
                        // A disposed view keeps its current state; otherwise event.isOn selects
                        // onState or offState.
                        if (!view.isDisposed()) {
                            view.setVisualState(event.isOn ? view.onState : view.offState);
                        }
                        return unit;
                    }
                case 24:
                    {
                        TimeLineSeekBar bar = (TimeLineSeekBar) arg1;
                        RadarFragment host = (RadarFragment) arg2;
                        WeatherCellsBar weatherCellsBar = bar.getWeatherCellsBar();
                        WeatherCellsController controller = host.weatherCellsController;
                        // A missing controller ends at ec2.Q or the throw null after it, as in
                        // case 0.
                        if (controller == null) {
                            ec2.Q("weatherCellsController");
                            throw null;
                        }
                        CellMetrics metrics = controller.getCellMetrics();
                        // The metrics are truncated to int for the cell height and width before
                        // layoutCells lays the bar out again.
                        weatherCellsBar.setCellHeight((int) metrics.height);
                        weatherCellsBar.cellWidth = (int) metrics.width;
                        weatherCellsBar.layoutCells();
                        return unit;
                    }
                case 25:
                    {
                        androidx.collection.ScatterSet set = (androidx.collection.ScatterSet) arg1;
                        kotlin.jvm.functions.Function1 target = (kotlin.jvm.functions.Function1) arg2;
                        Object[] elements = set.elements;
                        long[] metadata = set.metadata;
                        // Each metadata word covers one group, and the final word is never
                        // scanned, so a set with fewer than two words visits nothing.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
                            while (true) {
                                long slots = metadata[group];
                                // A group is skipped when this masked test equals the
                                // all-high-bits pattern, so that no byte in it is occupied; the
                                // negative literal is 0x8080808080808080L.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Groups before lastGroup scan 8 slots and lastGroup scans 7.
                                    // Example: for group 0 with lastGroup 2, ~(-2) >>> 31 is 0,
                                    // giving 8; for group 2, ~0 >>> 31 is 1, giving 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // Tests the current low byte; the shift afterwards brings
                                        // the next slot's byte down.
                                        if ((0xffL & slots) < 128L) {
                                            target.invoke(elements[(group << 3) + slot]);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only lastGroup has fewer than 8 slots, so the scan ends
                                    // after it.
                                    if (slotCount != 8) {
                                        return unit;
                                    }
                                }
                                if (group == lastGroup) {
                                    return unit;
                                }
                                group++;
                            }
                        }
                        return unit;
                    }
                case 26:
                    {
                        MushroomSource source = (MushroomSource) arg1;
                        MushroomEvent event = (MushroomEvent) arg2;
                        MushroomRef ref = (MushroomRef) source.mushroom;
                        // With no mushroom set, the event is dropped. Otherwise a MushroomEventJob
                        // for it is handed to ec2.E together with the scope's coroutineScope.
                        if (ref != null) {
                            MushroomScope scope = (MushroomScope) ref.scope;
                            ec2.E(scope.coroutineScope, null, new MushroomEventJob(event, scope, null, 3), 3);
                        }
                        return unit;
                    }
                case 27:
                    {
                        LocalFile record = (LocalFile) arg1;
                        Exception error = (Exception) arg2;
                        LocationLogger logger = LocationLog.logger;
                        // The file path, the formatted stack trace and the error's toString are
                        // attached before the report. The error is then rethrown only when
                        // DebugFlags.throwOnError is set.
                        ErrorReporter.putValue("path", record.path);
                        ErrorReporter.putValue("e", MpLoggerKt.formatStackTrace(error));
                        ErrorReporter.putValue("e2", error.toString());
                        ErrorReporter.report(error);
                        if (DebugFlags.throwOnError) {
                            throw error;
                        }
                        return unit;
                    }
                case 28:
                    {
                        String key = (String) arg1;
                        WorkerJob task = (WorkerJob) arg2;
                        MpLoggerKt.p("BitmapManager.releaseBitmap(), before taskCopy.cancel(), key=" + key
                                + ", task.isRunning()=" + task.isRunning());
                        // Only a running task is cancelled; the log line above records its running
                        // state before this check.
                        if (task.isRunning()) {
                            task.cancel();
                        }
                        return unit;
                    }
                default:
                    ((WorkerJob) arg1).errorFinish((RsError) arg2);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Errors rethrown by cases 5 and 27, and any failing cast or call, end here. The
            // Throwable leaves invoke unchanged, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor: kind must be one handled by invoke, with arg1 and arg2 typed as that
     * case casts them.
     */
    public TaskDispatcher(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
