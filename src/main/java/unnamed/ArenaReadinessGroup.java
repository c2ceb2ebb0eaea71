/*
 * Waits until every arena in a fixed set is ready, then drives them as one group on the first
 * arena's frame clock. startLoading makes one PartnerHandler per arena, stores them in
 * pendingLoads, takes the ticker from the first arena and subscribes to its tick signal.
 * loadWhenReady and collectArena count each arena once as its handler becomes READY, and fire a
 * callback when all are in. cleanupLoads unsubscribes from the ticker, cancels any task still
 * running, clears the handlers, records whether the group was cancelled and announces the end on
 * groupSignal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public abstract class ArenaReadinessGroup extends ActionCallback {
    public final ArenaActor[] arenas;
    public boolean isStarted;
    public String groupName;
    public final LinkedHashMap pendingLoads;

    public ArenaReadinessGroup(ArenaActor... actors) {
        super();
        this.arenas = actors;
        this.pendingLoads = new LinkedHashMap<>();
        // partners and pendingLoads are the same map, so a change through either name shows in
        // both.
        this.partners = this.pendingLoads;
    }

    // The partners' handlers by actor (the same map as pendingLoads).
    public final LinkedHashMap partners;
    public String debugLabel;
    // Set when the group was cancelled before it finished.
    public boolean isAborted;
    // Told (with the group) when the group ends.
    public final Signal groupSignal = new Signal();

    // Each tick of the first arena's frame clock ticks the group.
    public final void onTickerTick(long ms) {
        tick(ms);
    }

    /**
     * Both fields are inherited: true only while the group runs and before it finishes.
     */
    public boolean getCanRun() {
        return running && !isFinished;
    }

    public static Object valueFor(Object key, java.util.Map map) {
        return map.get(key);
    }

    // Runs once the group has started: the partners are brought to their play.
    public void runAfterFinish2() {
    }

    public void doFinish() {
    }

    @Override
    public void doStart() {
        runAfterFinish2();
    }

    /**
     * An actor that is not in the group, or that was already counted, fails the requirement. Each
     * distinct member is added once, so with three arenas onAllLoaded fires exactly when the third
     * distinct one arrives and never fires again.
     */
    public static final void collectArena(ArenaActor[] arenas,
            ArrayList loadedArenas,
            DoneCallback onAllLoaded,
            ArenaActor actor) {
        if (ArrayUtils.contains(arenas, actor)) {
            if (loadedArenas.contains(actor)) {
                Checks.failRequirement("Failed requirement.");
            } else {
                loadedArenas.add(actor);
                if (arenas.length == loadedArenas.size()) {
                    onAllLoaded.invoke();
                }
            }
        } else {
            Checks.failRequirement("Failed requirement.");
        }
    }

    /**
     * A handler in any state but READY is ignored. A ready one is counted first, and then a
     * LoadCallback with the same list and callback is posted on that handler's dispatcher.
     */
    public static final void loadWhenReady(ArenaActor[] actors,
            ArrayList loadedActors,
            DoneCallback onAllLoaded,
            PartnerHandler handler) {
        if (handler.state == PartnerState.READY) {
            collectArena(actors, loadedActors, onAllLoaded, handler.arena);
            handler.dispatcher.post(new LoadCallback(actors, loadedActors, onAllLoaded, 3));
        }
    }

    @Override
    public final void cleanupLoads() {
        // The tick subscription exists only once startLoading has run, so it is removed only while
        // running, and a missing ticker at that point is a state failure.
        if (running) {
            Frame ticker = this.ticker;
            if (ticker == null) {
                Checks.failState("no ticker");
                return;
            }

            Signal events = ticker.tickSignal;
            FunctionRefAdapter callback = new FunctionRefAdapter(1,
                    this,
                    ArenaReadinessGroup.class,
                    "onTickerTick",
                    "onTickerTick(J)V",
                    0,
                    22);
            events.remove(callback);
        }

        LinkedHashMap loads = this.pendingLoads;
        for (PartnerHandler handler : (Collection<PartnerHandler>) loads.values()) {
            ScriptTask task = handler.task;
            // A task is cancelled only if it has started, has not finished, its host is still
            // active and it was not already cancelled.
            if (task != null && task.isStarted && !task.isFinished && ((ScriptHost) task.host).isActive && !task.isCancelled) {
                task.cancel();
            }
        }

        // The clear runs before doFinish and the signal, so listeners see a group with no pending
        // handlers.
        loads.clear();
        isAborted = cancelled;
        doFinish();
        groupSignal.dispatch(this);
    }

    @Override
    public final void startLoading() {
        ArenaActor[] actors = this.arenas;
        int index = 0;
        int count = actors.length;

        while(index < count) {
            ArenaActor arena = actors[index];
            PartnerHandler part = new PartnerHandler(arena);
            // Handlers created after the group has started begin as READY right away.
            if (this.isStarted) {
                part.setState(PartnerState.READY);
            }

            // Keys are arenas, so an arena listed twice ends up with a single handler.
            this.pendingLoads.put(arena, part);
            ++index;
        }

        // The ticker comes from the first arena; an empty arena array throws here.
        Frame ticker = actors[0].getTicker();
        if (ticker != null) {
            // The ticker must be set before super.startLoading runs, and the subscription is made
            // last, so ticks only reach a group that has fully started.
            this.setTicker(ticker);
            super.startLoading();
            Signal events = ticker.tickSignal;
            FunctionRefAdapter tickCallback = new FunctionRefAdapter(
                1,
                this,
                ArenaReadinessGroup.class,
                "onTickerTick",
                "onTickerTick(J)V",
                0,
                23
            );
            events.add(tickCallback);
            return;
        }

        Checks.failState("Required value was null.");
    }
}
