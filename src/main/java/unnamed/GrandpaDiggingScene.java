/*
 * Scripts an actor through a digging scene. At start it picks point 20 or 36 as its spot,
 * sometimes queues a detour first, then queues actions toward the spot; after that, playNextAction
 * keeps queueing dig, sweat and look actions until the phase or the time limit sends it away. The
 * constructor's random phase chooses between open-ended digging around a remembered home x (0) and
 * one short dig followed by leaving (1). onCreate makes chest, shovel and oil-jet actors, flags
 * stop the chest and shovel from being attached twice, and dispose releases all three.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

import rs.core.MpLogger;
import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class GrandpaDiggingScene extends ScriptBase implements ActionHandler {
    public boolean chestVisible;
    public boolean shovelVisible;
    public ArenaActor oilJet;
    public boolean fadeOut;
    public boolean idleFlag;
    /**
     * Index into getPoints() of the spot used in this run, 20 or 36, set in onStart.
     */
    public int variant;
    /**
     * Dig-scene animation names; resolveAssetName uses membership in this list to substitute
     * rotation assets.
     */
    public final String[] animationNames;
    public Vector2F origin;
    /**
     * 0 or 1, fixed at construction; it selects the playNextAction branch.
     */
    public final int phase;
    /**
     * Only x is used: it is set to the actor's world x when phase-0 digging begins and compared
     * with later positions.
     */
    public Vector2F homePoint;
    public GrandpaDiggingScene() {
        super("grandpa_digging");
        this.animationNames = new String[]{"diging/dig", "diging/dig_start2", "diging/dig_treasure", "diging/dig_finish2", "diging/rotation", "diging/dig_sweat", "diging/dig_hole", "diging/throw_out_oil", "diging/throw_out_shovel", "diging/throw_out_treasure", "diging/climb_out", "diging/climb_out_shovel", "diging/climb_out_treasure", "diging/hole_shovel", "diging/hole_treasure", "mini_scene/scratch_head", "mini_scene/forgot_something"};
        Object picked = ArrayUtils.randomElement(Arrays.copyOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(1)}, 2));
        if (picked != null) {
            this.phase = ((Number) picked).intValue();
            this.origin = new Vector2F(0.0f, 0.0f);
            this.homePoint = new Vector2F(0.0f, 0.0f);
            return;
        }
        Errors.fail("Required value was null.");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ArenaFactory.createActor(getArena(), "chest", "animation", 1.0f);
        ArenaFactory.createActor(getArena(), "shovel", "animation", 1.0f);
        // The oil jet is scaled like the actor, unlike the chest and shovel at 1, and starts in
        // state 1; holding it in oilJet lets updateFade and dispose reach it.
        ArenaActor actor = ArenaFactory.createActor(getArena(), "diging_add", "oil_jet", getActor().getScale());
        actor.setState(1);
        this.oilJet = actor;
    }

    @Override
    public void handle(Event e) {
    }

    @Override
    public String resolveAssetName(String name, boolean isLive) {
        // The two dig loops map to diging/rotation when live, and every other listed name maps to
        // rotation/0 when live. Listed names get null when not live, and unlisted names go to the
        // base class; e.g. diging/climb_out with isLive false yields null.
        if (!name.equals("diging/dig") && !name.equals("diging/dig_sweat")) {
            if (!ArrayUtils2.contains(this.animationNames, name)) {
                return super.resolveAssetName(name, isLive);
            }
            if (isLive) {
                return "rotation/0";
            }
        } else if (isLive) {
            return "diging/rotation";
        }
        return null;
    }

    @Override
    public boolean shouldShow() {
        return (getEnvironment().isBlocked() || Objects2.areEqual(getSeason(), "winter")) ? false : true;
    }

    @Override
    public void dispose() {
        ArenaActor jet = this.oilJet;
        if (jet != null) {
            jet.dispose();
        }
        ((ArenaActions) (ArenaActor) getActor()).detachItem("chest");
        ((ArenaActions) (ArenaActor) getActor()).detachItem("shovel");
        getDispatcher().removeHandler(this);
    }

    public final void setTrackListener(SpineTrackEntry spineTrackEntry) {
        if (spineTrackEntry != null) {
            spineTrackEntry.setListener(new TrackEventListener(this, spineTrackEntry, 14));
        }
    }

    public final void setShovelVisible(boolean value) {
        // A call with the current value returns at once, so the shovel is never attached or
        // detached twice in a row.
        if (value == this.shovelVisible) {
            return;
        }
        this.shovelVisible = value;
        if (value) {
            Vector2F offset = new Vector2F(-35.0f, -55.0f).scale(130.0f);
            ((ArenaActions) (ArenaActor) getActor()).attachItem(1, 1, "shovel", null, 1.0f, offset, new Vector2F(0.0f), 0.0f, 130.0f);
        } else {
            ((ArenaActions) (ArenaActor) getActor()).detachItem("shovel");
        }
    }

    public final void showChest() {
        if (this.chestVisible) {
            return;
        }
        this.chestVisible = true;
        ArenaActions.attachItemDefault((ArenaActions) (ArenaActor) getActor(), 1, 3, "chest", null, new Vector2F(0.0f, 10.0f), null, 896);
    }

    @Override
    public void onStart() {
        ((ArenaActions) (ArenaActor) getActor()).scripted = true;
        ((ArenaActor) getActor()).callback = new ScriptCallback(this, 18);
        Vector2F offset = new Vector2F(0.0f);
        // variant is 36 or 20 at random, and is forced to 20 while debug output is on.
        Collection collection = (Collection) Lists.listOf(new Integer[]{36, 20});
        this.variant = ((Number) ListOps.randomElement(collection)).intValue();
        if (MpLogger.INSTANCE.getRd()) {
            this.variant = 20;
        }
        // Both branches take the position of point variant.
        if (this.variant == 20) {
            this.origin = getPoints().get(this.variant).position;
        } else {
            this.origin = getPoints().get(this.variant).position;
        }
        // With start flag 1 the actor is placed straight at origin and nothing is queued; only
        // variant 20 also switches to mode 2.
        if (hasStartFlag(1)) {
            placeAt(this.origin);
            if (this.variant != 20) {
                return;
            }
            applyMode(2);
            return;
        }
        // One run in five first queues a detour: a GrandpaCommand when the condition is active and
        // nothing is held, an AnimateAction (3 for variant 20, 34 otherwise), forgot_something, an
        // exit, a 1000 ms delay and a toggle back on. The approach below is queued after it.
        if (getRandom().nextInt(5) == 0) {
            setDirection(2);
            int variant = this.variant;
            if (getCondition().isActive() && !((ArenaActions) (ArenaActor) getActor()).isHoldingItem()) {
                enqueue(new GrandpaCommand(this), null);
            }
            if (variant == 20) {
                enqueue(new AnimateAction(3, null, 6), null);
            } else {
                enqueue(new AnimateAction(34, null, 6), null);
            }
            enqueue(new ClearAction(), null);
            enqueue(new PlayAnimationAction(this, "mini_scene/forgot_something"), null);
            enqueue(new AnimateAction(2, null, 6), null);
            enqueue(new PauseAction(3), null);
            enqueue(createExitAction(), null);
            enqueue(new DelayAction(1000L), null);
            enqueue(new ToggleAction(this, true), null);
            setDirection(2);
        } else {
            enqueue(new ToggleAction(this, true), null);
            setDirection(2);
        }
        // Variant 20 approaches through AnimateAction 3 and then a MoveAction to the point with a
        // zero offset; variant 36 uses one AnimateAction with the point index as its argument.
        int variant2 = this.variant;
        if (variant2 == 20) {
            enqueue(new AnimateAction(3, null, 6), null);
            MoveAction moveAction = new MoveAction(this.variant);
            moveAction.offset = offset;
            enqueue(moveAction, null);
        } else {
            enqueue(new AnimateAction(variant2, null, 6), null);
        }
        enqueue(new ClearAction(), null);
    }

    @Override
    public void playNextAction() {
        // True when track 0 currently plays diging/dig, so the dig loop is already running.
        boolean sweat = Lists.singletonList("diging/dig").contains(((ArenaActor) getActor()).trackAnimations[0]);
        // Past 180 of elapsed time every phase ends the same way: finishing animation, toggle on,
        // move to point variant, exit, then finish().
        if (getElapsedTime() > 180.0f) {
            enqueue(new PlayAnimationAction(this, "diging/dig_finish2"), null);
            enqueue(new ToggleAction(this, true), null);
            enqueue(new MoveAction(this.variant), null);
            enqueue(new AnimateAction(2, null, 6), null);
            enqueue(new PauseAction(3), null);
            enqueue(createExitAction(), null);
            finish();
            return;
        }
        switch (this.phase) {
            case 0:
                if (sweat) {
                    // While digging, each call has a 1 in 5 chance to react and leave.
                    if (getRandom().nextInt(5) == 0) {
                        enqueue(new ReactAction(this), null);
                        enqueue(new MoveAction(this.variant), null);
                        enqueue(new AnimateAction(2, null, 6), null);
                        enqueue(new PauseAction(3), null);
                        enqueue(createExitAction(), null);
                        finish();
                        return;
                    }
                    // The chance of a sweat animation is sqrt(1 - level): level 0.75 gives
                    // sqrt(0.25) = 0.5, level 1 gives 0 and level 0 gives 1.
                    boolean sweat2 = ((float) Math.sqrt(1.0F - getCondition().getLevel())) > getRandom().nextFloat();
                    // Beyond 125 from home the actor gets LookAction 1 when right of home and 2
                    // when left, then GrandpaCommand 6 and a dig of only 10; e.g. x 300 with home
                    // 150 gives 150 and LookAction(1).
                    float globeOffset = getActor().getWorldX() - this.homePoint.coords[0];
                    if ((globeOffset > 0.0f) && Math.abs(globeOffset) > 125.0f) {
                        if (sweat2) {
                            enqueue(new PlayAnimationAction(this, "diging/dig_sweat"), null);
                        }
                        enqueue(new LookAction(1), null);
                        enqueue(new GrandpaCommand(this, 6), null);
                        enqueue(new DigAction(this, 10, 1), null);
                        return;
                    }
                    if ((globeOffset < 0.0f) && Math.abs(globeOffset) > 125.0f) {
                        if (sweat2) {
                            enqueue(new PlayAnimationAction(this, "diging/dig_sweat"), null);
                        }
                        enqueue(new LookAction(2), null);
                        enqueue(new GrandpaCommand(this, 6), null);
                        enqueue(new DigAction(this, 10, 1), null);
                        return;
                    }
                    // Within 125 of home a dig of 140 in total runs, split into 75 and 65 around a
                    // sweat animation when sweat2 holds.
                    if (sweat2) {
                        enqueue(new DigAction(this, 75, 1), null);
                        enqueue(new PlayAnimationAction(this, "diging/dig_sweat"), null);
                        enqueue(new DigAction(this, 65, 1), null);
                        return;
                    }
                    enqueue(new DigAction(this, 140, 1), null);
                    return;
                }
                // When the dig loop is not running yet, it starts with the start animation, and
                // the spot where he starts digging becomes homePoint.
                this.homePoint.coords[0] = getActor().getWorldX();
                enqueue(new ToggleAction(this, false), null);
                enqueue(new PlayAnimationAction(this, "diging/dig_start2"), null);
                enqueue(new GrandpaCommand(this, 6), null);
                enqueue(new DigAction(this, 10, 1), null);
                return;
            // Phase 1 never uses homePoint: it starts digging, adds one DigAction whose first
            // argument is 0, 1 or 2 at random with mode 0, then leaves and finishes.
            case 1:
                enqueue(new ToggleAction(this, false), null);
                enqueue(new PlayAnimationAction(this, "diging/dig_start2"), null);
                enqueue(new GrandpaCommand(this, 6), null);
                enqueue(new DigAction(this, 10, 1), null);
                Object picked = ArrayUtils.randomElement(Arrays.copyOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2)}, 3));
                if (picked != null) {
                    int i = ((Number) picked).intValue();
                    enqueue(new DigAction(this, i, 0), null);
                    enqueue(new MoveAction(this.variant), null);
                    enqueue(new AnimateAction(2, null, 6), null);
                    enqueue(new PauseAction(3), null);
                    enqueue(createExitAction(), null);
                    finish();
                    return;
                }
                Errors.fail("Required value was null.");
                return;
            default:
                return;
        }
    }

    @Override
    public void updateFade(long elapsedMs) {
        ArenaActor actor = this.oilJet;
        SpineObject o = null;
        if (actor != null) {
            o = actor.spine;
        }
        // The oil jet fades out over about nine seconds.
        if (this.fadeOut && o != null) {
            // Alpha drops by elapsedMs / 9000 per call, e.g. 90 ms removes 0.01.
            o.setAlpha(o.getAlpha() - elapsedMs / 1000.0f / 9.0f);
        }
    }

    @Override
    public float getMixDuration(String from, String to) {
        // The mix is cut to zero when leaving diging/hole_shovel or entering any of the four
        // listed animations; all other pairs use the base class value.
        return (from.equals("diging/hole_shovel") || Lists.listOf(new String[]{"diging/dig_start2", "diging/dig_finish2", "diging/throw_out_shovel", "diging/throw_out_treasure"}).contains(to)) ? 0.0f : super.getMixDuration(from, to);
    }
}
