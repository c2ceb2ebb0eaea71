/*
 * Winter landscape script in which grandpa, dressed in "cloth/sport2", skates a random run of
 * figures and then leaves. onStart resets the skater holder, zeroes loopCount, draws loopLimit
 * from randomInt(8, 10), moves the actor to point 18 and queues "skates/start". Each onNext call
 * then queues one figure until loopCount reaches loopLimit, after which it queues the ending, a
 * move to 2, a pause and the exit. onFinish disposes the skater's resource, and repeatable lets
 * the script start again.
 */
package unnamed;

import java.util.Arrays;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class GrandpaIceSkatingScript extends LandscapeScript {
    public static final String[] SKATE_ANIMATIONS = {"skates/skating", "skates/skating2", "skates/toe_loop", "skates/lastochka"};
    public int loopCount;
    public int loopLimit;
    /**
     * Built from ScriptCallback(this, 20); onStart, onNext and onFinish each cast its value to
     * SkatesHolder.
     */
    public final LazyValue lazySkater;

    public GrandpaIceSkatingScript() {
        super("grandpa_ice_skating");
        ScriptCallback factory = new ScriptCallback(this, 20);
        lazySkater = new LazyValue(factory);
        repeatable = true;
    }

    @Override
    public final boolean isAvailable() {
        return !getEnvironment().isBusy() && ec2.c(getSeasonId(), "winter");
    }

    @Override
    public final boolean acceptsEvent(String name) {
        // Rejects every event name.
        return false;
    }

    @Override
    public final void onFinish() {
        ((ResourceProvider) ((SkatesHolder) lazySkater.getValue()).resource.getValue()).dispose();
    }

    @Override
    public final void onStart() {
        LazyValue lazySkater = this.lazySkater;
        ((SkatesHolder) lazySkater.getValue()).reset();
        loopCount = 0;
        RandomSource random = Defaults.random;
        // Drawn afresh on each start because the script is repeatable; loopCount was reset just
        // above.
        loopLimit = Defaults.random.randomInt(8, 10);
        ((GrandpaActor) getActor()).setCloth("cloth/sport2");
        if (ec2.c(null, "jump")) {
            ((ArenaActor) getAnimator().scene.getActor()).resetState();
            float[] coords = getPoints().getPoint(18).point.values;
            getActor().setWorldX(coords[0] + 80.0F);
            getActor().setWorldZ(coords[1] + 50.0F);
            SpineTrackEntry entry = getAnimator().playSimpleAnimation(0, "skates/lastochka", false, false);
            setState(1);
            if (entry != null) {
                entry.setTrackTime(7.3333335F);
                return;
            }
            Errors.illegalState("Required value was null.");
            return;
        }
        // In state 1 only a walk to point 18 is needed, and the state becomes 2. From any other
        // state the actor is moved to zone 2 and then walked through points 3 and 18.
        if (checkState(1)) {
            ArenaHost.walkTo(this, 18);
            setState(2);
        } else {
            moveToZone(2);
            runAction(new MoveAction(3), null);
            runAction(new MoveAction(18), null);
        }
        addCallback(new ScriptAction(this, 14));
        runAction(new PlayAnimationAction((SkatesHolder) lazySkater.getValue(), "skates/start"), null);
    }

    @Override
    public final void onNext() {
        int loopCount = this.loopCount;
        int loopLimit = this.loopLimit;
        LazyValue lazySkater = this.lazySkater;
        // Example: with loopLimit 9, calls one to nine each queue a figure and raise loopCount to
        // 9, and the tenth call queues the ending sequence.
        if (loopCount >= loopLimit) {
            // A partner that is not busy reacts with probability one half.
            if (!getPartner().busy && Defaults.random.nextFloat() < 0.5F) {
                getPartner().runScript(new ReactionScript(), null);
            }
            runAction(new PlayAnimationAction((SkatesHolder) lazySkater.getValue(), "skates/end"), null);
            runAction(new MoveAction(2), null);
            runAction(new PauseAction(3), null);
            runAction(createExitAction(), null);
            proceed();
            return;
        }
        loopCount++;
        this.loopCount = loopCount;
        // Picks one of the four names; a null pick falls through to Errors.illegalState below.
        Object animation = ArrayUtils.randomElement(Arrays.copyOf(SKATE_ANIMATIONS, 4));
        if (animation != null) {
            String name = (String) animation;
            runAction(new PlayAnimationAction((SkatesHolder) lazySkater.getValue(), name), null);
            return;
        }
        Errors.illegalState("Required value was null.");
    }
}
