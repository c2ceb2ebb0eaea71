/*
 * Keeps one registry of LandscapeInfo objects keyed by id, all held in static state behind
 * INSTANCE. put and remove maintain the map and attach or detach a listener on each info's change
 * events. After initComplete, additions and info changes are gathered into one pending delta. The
 * first requestDelta schedules validateAction, whose run applies every info and then sends the
 * delta as a CHANGE message through onChange. Once initialized, access is checked to be on the
 * main thread.
 */
package yo.lib.mp.model.landscape;

import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rs.core.MpLoggerKt;

import unnamed.DebugFlags;
import unnamed.DeferredAction;
import unnamed.DeviceInfo;
import unnamed.Dispatcher;
import unnamed.EventListener;
import unnamed.Message;
import unnamed.NamedPlaceholder;
import unnamed.Preconditions2;
import unnamed.RemoteExceptionLogger;
import unnamed.ThreadController;
import unnamed.Unit;

final public class LandscapeInfoCollection {
    private LandscapeInfoCollection() {
    }

    @NotNull
    public final DeviceInfo getOnChange() {
        return onChange;
    }

    public final void setOnChange(@NotNull DeviceInfo deviceInfo) {
        onChange = deviceInfo;
    }

    /**
     * A null id is reported to RemoteExceptionLogger and answered with false instead of throwing.
     */
    public final boolean has(@Nullable String landscapeId) {
        assertMainThread();
        if (landscapeId != null) {
            return infoMap.containsKey(landscapeId);
        }
        RemoteExceptionLogger.log("landscapeId can't be null");
        return false;
    }

    private final void assertMainThread() {
        ((ThreadController) Dispatcher.scheduler()).assertMainThread();
    }

    /**
     * Calls apply on every stored info, so infos are in their applied state before the delta is
     * dispatched. A null map value stops the loop through Preconditions2.fail.
     */
    private final void applyInvalidInfos() {
        assertMainThread();
        Iterator<String> it = infoMap.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            HashMap<String, LandscapeInfo> hashMap = infoMap;
            LandscapeInfo value = hashMap.get(key);
            if (value != null) {
                LandscapeInfo i = value;
                i.apply();
            } else {
                Preconditions2.fail("Required value was null.");
                return;
            }
        }
        debugInfoMapIterating = false;
    }

    /**
     * Body of validateAction; it does work only while that action reports isRunning. The delta
     * field is cleared before dispatch, so a requestDelta made by a listener starts a new batch
     * and schedules another pass.
     */
    private final void validate() {
        assertMainThread();
        if (validateAction.isRunning) {
            applyInvalidInfos();
            LandscapeInfoCollectionDelta delta = LandscapeInfoCollection.delta;
            if (delta != null) {
                LandscapeInfoCollection.delta = null;
                NamedPlaceholder.Companion.getClass();
                Message e = new Message(NamedPlaceholder.CHANGE);
                e.payload = delta;
                onChange.dispatch(e);
            }
        }
    }

    public final boolean isInitialized() {
        return isInitialized;
    }

    public final void setInitialized(boolean isInitialized) {
        LandscapeInfoCollection.isInitialized = isInitialized;
    }

    /**
     * Creates the shared delta lazily and schedules validateAction once per delta. Until validate
     * clears it, every caller gets the same object, so many changes become one CHANGE event.
     */
    @NotNull
    public final LandscapeInfoCollectionDelta requestDelta() {
        assertMainThread();
        LandscapeInfoCollectionDelta delta = LandscapeInfoCollection.delta;
        if (delta == null) {
            delta = new LandscapeInfoCollectionDelta();
            validateAction.schedule();
            LandscapeInfoCollection.delta = delta;
        }
        return delta;
    }

    /**
     * Calling this a second time fails. Any delta requested before this call is dropped, so
     * nothing from the loading phase gets dispatched.
     */
    public final void initComplete() {
        if (!(!isInitialized)) {
            Preconditions2.fail("already initialized");
            return;
        }
        isInitialized = true;
        delta = null;
    }

    /**
     * For an unknown id this reports a failure through Preconditions2.fail and, if that call
     * returns, yields null.
     */
    public static final LandscapeInfo get(@NotNull String landscapeId) {

        LandscapeInfo i = getOrNull(landscapeId);
        if (i != null) {
            return i;
        }
        Preconditions2.fail("Required value was null.");
        return null;
    }

    @Nullable
    public static final LandscapeInfo getOrNull(@NotNull String landscapeId) {
        // The main-thread check is skipped until initialization is complete.
        if (isInitialized) {
            INSTANCE.assertMainThread();
        }
        return infoMap.get(landscapeId);
    }

    /**
     * Rejects a null info, a null, empty or "#temp" id, and puts made while the map is flagged as
     * iterating. Duplicates are rejected only when DebugFlags is enabled; otherwise the new info
     * replaces the old entry.
     */
    public static final void put(@Nullable LandscapeInfo info) {
        if (isInitialized) {
            INSTANCE.assertMainThread();
        }
        if (info==null) {
            MpLoggerKt.severe("LandscapeInfoCollection.put(), info missing");
            return;
        }

        String landscapeId = info.getId();
        if (landscapeId == null) {
            Preconditions2.fail("Required value was null.");
            return;
        }
        if (landscapeId.equals("")) {
            Preconditions2.fail("landscapeId can't be null");
            return;
        }
        if (landscapeId.equals("#temp")) {
            Preconditions2.fail("Check failed.");
            return;
        }
        if (DebugFlags.enabled && infoMap.containsKey(landscapeId)) {
            RemoteExceptionLogger.log("Info collection already has item for " + landscapeId);
            return;
        }
        if (debugInfoMapIterating) {
            Preconditions2.fail("Info map iterating");
            return;
        }
        infoMap.put(landscapeId, info);
        // The change listener is attached on a later scheduler turn, not during put itself.
        Dispatcher.scheduler().post(() -> subscribeToChanges(info));
        // After initialization each added info is recorded in the pending delta under its id.
        if (isInitialized) {
            INSTANCE.requestDelta().put(landscapeId, new LandscapeInfoDelta(info));
        }
    }

    /**
     * Detaches the collection's listener from the removed info. An unknown id, or a call made
     * while the map is flagged as iterating, fails instead.
     */
    public static final void remove(@NotNull String landscapeId) {
        INSTANCE.assertMainThread();
        if (!debugInfoMapIterating) {
            LandscapeInfo info = infoMap.remove(landscapeId);
            if (info != null) {
                info.getOnChange().removeListener(onInfoChange);
                return;
            } else {
                Preconditions2.fail("Required value was null.");
                return;
            }
        } else {
            Preconditions2.fail("Info map iterating");
        }
    }

    public static final boolean contains(@NotNull LandscapeInfo info) {
        LandscapeInfo i = info;
        INSTANCE.assertMainThread();
        return infoMap.get(i.getId()) != null;
    }

    private static final Unit subscribeToChanges(@NotNull LandscapeInfo info) {
        info.getOnChange().addListener(onInfoChange);
        return Unit.INSTANCE;
    }

    /**
     * Runs validateAction through execute instead of waiting for its scheduled turn.
     */
    public static final void apply() {
        INSTANCE.assertMainThread();
        validateAction.execute();
    }
    
    

    /**
     * Event source for collection changes; listeners receive a Message whose payload is a
     * LandscapeInfoCollectionDelta.
     */
    private static DeviceInfo onChange = new DeviceInfo(false);
    public static final LandscapeInfoCollection INSTANCE = new LandscapeInfoCollection();


    private static final HashMap<String, LandscapeInfo> infoMap = new HashMap<String, LandscapeInfo>();

    /**
     * Shared listener attached to every stored info. Once initialized, it copies each change
     * payload, a LandscapeInfoDelta, into the pending collection delta under that info's id;
     * before initialization changes are ignored.
     */
    private static final EventListener onInfoChange;
    static {
        onInfoChange =new EventListener() {
            public void onEvent(NamedPlaceholder event) {
                Message m = (Message) event;
                LandscapeInfo info = ((LandscapeInfoDelta)m.payload).getInfo();
                String id = info.getId();
                if (id == null) {
                    Preconditions2.fail("Required value was null.");
                    return;
                }
                if (LandscapeInfoCollection.INSTANCE.isInitialized()) {
                    LandscapeInfoCollection.INSTANCE.assertMainThread();
                    LandscapeInfoCollectionDelta delta = LandscapeInfoCollection.INSTANCE.requestDelta();
                    delta.put(id, (LandscapeInfoDelta)m.payload);
                }
            }

            @Override
            public void onEvent(Object o) {
                // The generic entry point casts to NamedPlaceholder and then to Message, so any
                // other event type throws ClassCastException.
                onEvent((NamedPlaceholder) o);
            }
        };
    }




    /**
     * The pending batch of changes; null when nothing is waiting to be dispatched.
     */
    private static LandscapeInfoCollectionDelta delta;
    private static boolean isInitialized;
    private static boolean debugInfoMapIterating;

    private static final DeferredAction validateAction;
    static {
        validateAction = new DeferredAction(() -> {
            INSTANCE.validate();
            return Unit.INSTANCE;
        }, "LandscapeInfoCollection.validate()", Dispatcher.scheduler());

    }
}
