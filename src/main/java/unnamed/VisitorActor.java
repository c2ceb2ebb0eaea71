package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * An actor that visits the village now and then (tractor, UFO, Baba Yaga, witch, Ded Moroz,
 * Santa): once launched it waits a random delay, shows its default animation once, and waits again.
 */
public class VisitorActor extends ArenaActor {
    /**
     * The delay between visits is drawn from 180000 to 900000.
     */
    public TimeRange delayRange = new TimeRange(180000L, 900000L);
    public boolean launched;

    public VisitorActor(VillageArena arena, String name) {
        super(arena);
        setName(name);
        assetDir = name;
        atlasName = name;
        skeletons = new String[]{name + ".skel"};
        defaultAnimation = name + "/default";
        setLayer(2);
    }

    public void launch() {
        launched = true;
        scheduleVisit();
    }

    public void scheduleVisit() {
        // Nothing is scheduled before launch or after disposal.
        if (isDisposed() || !launched) return;
        DelayScript delay = new DelayScript(Engine.randomIn(Defaults.settings, delayRange));
        delay.setTicker(getTicker());
        // Once-only, so listeners don't pile up across visits.
        delay.onFinish.addOnce(e -> {
            // A cancelled delay or a disposed actor ends the cycle: no visit and no next schedule.
            if (!delay.isCancelled && !isDisposed()) runScript(new PlayOnceScript(defaultAnimation));
        });
        runScript(delay);
    }

    // After a visit (not a cancelled one) the next is scheduled.
    @Override
    public void doScriptFinish(ActionCallback script) {
        // Only the visit's PlayOnceScript continues the cycle; the delay goes on through its
        // onFinish instead.
        if (script instanceof PlayOnceScript && !script.isCancelled) scheduleVisit();
    }
}
