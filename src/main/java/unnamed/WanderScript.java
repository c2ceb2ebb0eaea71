/*
 * Chooses what a wandering character does next each time its idle timer fires. Variant 0 takes the
 * GrandmaActor branch and every other value takes the GrandpaActor branch. scheduleIdleTimer sets
 * waitingForTimer and schedules a retry timer. chooseBehavior, called with an empty command queue,
 * clears the flag and walks a priority chain of conditions and random rolls, queuing or running
 * the first activity that passes. If nothing passes, pickRandomScript draws a weighted script, and
 * failing that the timer is armed again; onEnter and onExit start this cycle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class WanderScript extends ScriptBase {
    /**
     * Set by scheduleIdleTimer and cleared when chooseBehavior starts a decision; while it is
     * false, chooseBehavior returns false without choosing anything.
     */
    public boolean waitingForTimer;
    /**
     * Selects the branch in chooseBehavior, pickRandomScript, onEnter and handleReaction: 0 takes
     * the grandma paths, any other value the grandpa paths.
     */
    public int variant;

    /**
     * Variant 1 gets the script name "grandpa_wander" and any other value "grandma_wander".
     * Variant is assigned after the delegated constructor returns, so it reads 0 while that
     * constructor runs.
     */
    public WanderScript(int variant) {
        this(variant != 1 ? "grandma_wander" : "grandpa_wander");
        this.variant = variant;
    }

    /**
     * Returns true when a timer-driven decision was made, even if that decision is to wait again,
     * and false when no timer was pending. It must be reached with an empty command queue;
     * otherwise Preconditions2.fail is called and false is returned. Every choice ends with break,
     * so the order of the checks sets their priority.
     */
    @Override
    public final boolean chooseBehavior() {
        if (getCommandQueue().commands.isEmpty()) {
            if (this.waitingForTimer) {
                this.waitingForTimer = false;
                ActivitySpot tree = ActivitySpot.TREE;
                switch (variant) {
                    case 0: {
                        // The hour comes from the actor's landscape context clock; outside hours 7
                        // to 21 the character stays idle. Example: hour 22 fails 22 < 22 and
                        // re-arms the timer, while hour 7 goes on.
                        int hour = Time.hourOf(((GrandpaActor) ((GrandmaActor) getActor()).contextSource.state.getValue())
                                .getContext().clock.now());
                        if (!(7 <= hour && hour < 22)) {
                            scheduleIdleTimer();
                            break;
                        }
                        // The actor is moved to point index 2, faced in direction 2 and hidden
                        // before any of the later choices is tried.
                        ArenaActions actions = (ArenaActions) (ArenaActor) getActor();
                        actions.setWorldPositionXZ(getPoints().get(2).position);
                        actions.setDirection(2);
                        actions.setVisible(false);
                        // Looks up a registry entry under the actor's own name; when one is found,
                        // a WalkToTarget toward it is built and queued only if canWalk passes.
                        ThreadHost actor = getHost().actorRegistry.findActor(getActor().getName());
                        WalkToTarget walkToTarget;
                        if (actor != null) {
                            SpriteWalker act = (GrandmaActor) getActor();
                            walkToTarget = new WalkToTarget(actor);
                            // In pose 4 the target X is shifted twice: first by projected scale
                            // times direction sign times -25.3, then by minus sign times 100.
                            // Example: targetX 500, sign 1 and scale 2 give 500 - 50.6 = 449.4,
                            // then 349.4.
                            if (actor.pose == 4) {
                                float targetX = walkToTarget.targetX;
                                float offset = actor.getDirectionSign() * -25.3F;
                                walkToTarget.setTargetX(act.getProjectedScale() * offset + targetX);
                                walkToTarget.setTargetX(walkToTarget.targetX - actor.getDirectionSign() * 100);
                            }
                            walkToTarget.targetFactory = new WalkTargetFactory(actor, 3);
                        } else {
                            walkToTarget = null;
                        }
                        if (walkToTarget != null && walkToTarget.canWalk()) {
                            enqueue(new ActionCommand(walkToTarget), null);
                            break;
                        }

                        // k is the host's cat, read by the cat play check further down; nowMillis
                        // is captured once for the bowl timing.
                        SpriteWalker k = getHost().getCat();
                        long nowMillis = Time.nowMillis();

                        // Milking is tried when more than 43200000 ms (12 hours) have passed since
                        // cow_milking_timestamp, the cow is at the milking spot and the cow has no
                        // active script.
                        if (Time.nowMillis() - ((ArenaActor) getActor()).getLandscapeInfo()
                                .getTimestamp("cow_milking_timestamp") > 43200000L
                                && getHost().getCow().getPlace() == getHost().layout.cowArea.milkingSpot
                                && !getHost().getCow().scriptActive) {
                            GrandmaActor grandma = (GrandmaActor) getActor();
                            CowModel cow = getHost().getCow();
                            MilkingActivity milking = new MilkingActivity(grandma, cow);
                            milking.prepare();
                            ((GrandmaActor) getActor()).pendingScript = milking;
                            ((GrandmaActor) getActor()).setGoingActivity("activity_milking");
                            // pendingScript and the going activity are set before the cow is
                            // asked. If the cow refuses "activity_milking", cancelActivity is
                            // called and the chain goes on to the next check.
                            if (getHost().getCow().canStartActivity("activity_milking")) {
                                enqueueStep(new MilkingStep(milking, 0), null);
                                break;
                            }
                            ((GrandmaActor) getActor()).cancelActivity();
                        }

                        // With the cat at the tree, a 10% roll builds a cat play activity. It runs
                        // only if the cat accepts "cat_play_grandma", with ScriptListener as its
                        // finish callback; otherwise the chain continues.
                        if (k.getPlace() == tree && Defaults.random.nextFloat() < 0.1F) {
                            GrandmaActor grandma = (GrandmaActor) getActor();
                            CatPlayActivity catPlay = new CatPlayActivity(grandma, k);
                            ((GrandmaActor) getActor()).pendingScript = catPlay;
                            if (k.canStartActivity("cat_play_grandma")) {
                                ((GrandmaActor) getActor()).setGoingActivity("cat_play_grandma");
                                CatPlayStep step = new CatPlayStep(catPlay);
                                ActionCommand command = new ActionCommand(step);
                                command.setOnFinish(new ScriptListener(this, 9));
                                ScriptBase.runScript(this, command);
                                break;
                            }
                        }

                        // The bowl is out when its view is attached to a parent
                        DisplayObject bowlView = getHost().milkBowl.view;
                        boolean bowlOut = (bowlView != null ? bowlView.parent : null) != null;
                        // A bowl that is not out is taken out on a 20% roll, and
                        // milk_bowl_takeout_timestamp is recorded before the script runs.
                        if (!bowlOut && Defaults.random.nextFloat() < 0.2F) {
                            ((GrandmaActor) getActor()).getLandscapeInfo().setGmtTimestamp("milk_bowl_takeout_timestamp");
                            ScriptBase.runScript(this, new BowlScript("take_out"));
                            break;
                        }

                        // A bowl that is out and not in use is taken in when more than 900000 ms
                        // (15 minutes) have passed since takeout or when it is not filled; the
                        // takeout timestamp is reset first.
                        if (bowlOut && !getHost().milkBowl.inUse && (nowMillis
                                - ((GrandmaActor) getActor()).getLandscapeInfo().getTimestamp("milk_bowl_takeout_timestamp")
                                > 900000L || !getHost().milkBowl.isFilled())) {
                            ((GrandmaActor) getActor()).getLandscapeInfo().resetTimestamp("milk_bowl_takeout_timestamp");
                            ScriptBase.runScript(this, new BowlScript("take_in"));
                            break;
                        }

                        if (Checks.areEqual(getSeason(), "winter")) {
                            // The chance is 0.5 when the host's winterWeight is the grandpa actor,
                            // otherwise 0.1.
                            float time = Checks.areEqual(getHost().winterWeight, getHost().getGrandpa()) ? 0.5F : 0.1F;
                            if (Defaults.random.nextFloat() < time) {
                                enqueue(new WinterActivityScript(12), null);
                                break;
                            }
                        }

                        // The summer options roll one after another on the same random source, so
                        // a later option needs every earlier roll to miss. Example:
                        // SummerFirstFavoriteScript at weight 0.5 fires 0.9 × 0.5 = 0.45 of the
                        // times these checks are reached.
                        if (Checks.areEqual(getSeason(), "summer") && !getWeatherState().current.precipitation.isActive()
                                && !getTimerState().isActive()) {
                            RandomSource random = Defaults.random;
                            if (random.nextFloat() < 0.1F) {
                                enqueue(new SummerChoreScript(), null);
                                break;
                            }
                            float time = Checks.areEqual(getHost().summerWeightA, getHost().getGrandpa()) ? 0.5F : 0.1F;
                            if (random.nextFloat() < time) {
                                enqueue(new SummerFirstFavoriteScript(), null);
                                break;
                            }
                            float time2 = Checks.areEqual(getHost().summerWeightB, getHost().getGrandpa()) ? 0.5F : 0.1F;
                            if (random.nextFloat() < time2) {
                                enqueue(new SummerSecondFavoriteScript(), null);
                                break;
                            }
                            float time3 = Checks.areEqual(getHost().summerWeightC, getHost().getGrandpa()) ? 0.5F : 0.1F;
                            if (random.nextFloat() < time3) {
                                enqueue(new SummerThirdFavoriteScript(), null);
                                break;
                            }
                        }

                        // A 10% roll runs an ArenaTargetAction whose command carries the activity
                        // name "activity_knit".
                        if (Defaults.random.nextFloat() < 0.1F) {
                            ArenaTargetAction af = new ArenaTargetAction(7, (byte) 0);
                            ActionCommand ch2 = new ActionCommand(af);
                            ch2.activityName = "activity_knit";
                            ScriptBase.runScript(this, ch2);
                            break;
                        }

                        // Last resort is a weighted pick from the available scripts. The pick is
                        // bound to the actor and started before runScript; a null pick means no
                        // script is available, so the timer is re-armed.
                        ScriptBase i = pickRandomScript();
                        if (i == null) {
                            scheduleIdleTimer();
                            break;
                        }
                        MpLoggerKt.logDebug("Grandma next script randomised id=" + i.id);
                        i.setActor((ArenaActions) (ArenaActor) getActor());
                        i.start();
                        ScriptBase.runScript(this, i);
                        break;
                    }
                    default:
                        // The grandpa branch repeats the empty-queue check at each nesting level;
                        // a non-empty queue ends at Preconditions2.fail in the matching else.
                        if (getCommandQueue().commands.isEmpty()) {
                            ActionCallback dynamicScene = getHost().getSceneHolder().getScript();
                            // isDynamicScene is false only when the scene holder's script is a
                            // ScriptArgs whose actor is hidden. Any other script, including null,
                            // counts as true and blocks a new scene.
                            boolean isDynamicScene = dynamicScene instanceof ScriptArgs
                                    ? ((ScriptArgs) dynamicScene).getActor().isVisible() : true;
                            RandomSource b = Defaults.random;
                            // On a 5% roll with a hidden scene actor, the holder is reset, and a
                            // new ScriptArgs with one AnimationFrame bound to the holder is
                            // started with ScriptCallback(this, 1).
                            if (b.nextFloat() < 0.05F && !isDynamicScene) {
                                getHost().getSceneHolder().reset();
                                ArenaActor sceneHolder = getHost().getSceneHolder();
                                ArenaHost sceneScript = new ScriptArgs();
                                AnimationFrame frame = new AnimationFrame();
                                frame.setActor(getHost().getSceneHolder());
                                frame.isAvailable();
                                sceneScript.addAction(frame, null);
                                sceneHolder.startScene(sceneScript, new ScriptCallback(this, 1));
                                break;
                            }
                            // c0 is the home place. It is used below to exclude a dog that is at
                            // home, and it is passed to the grandma's LauncherTargetTask.
                            TargetRef c0 = Registry.homePlace;
                            if (getCommandQueue().commands.isEmpty()) {
                                int hour = Time.hourOf(((GrandpaActor) ((GrandpaActor) getActor()).contextSource.state.getValue())
                                        .getContext().clock.now());
                                // An activity is chosen only between hours 7 and 21 while
                                // busyState holds false; otherwise the timer is re-armed at the
                                // end of this block.
                                if (7 <= hour && hour < 22 && !(Boolean) ((GrandpaActor) getActor()).busyState.value) {
                                    ArenaActions actions = (ArenaActions) (ArenaActor) getActor();
                                    actions.setWorldPositionXZ(getPoints().get(2).position);
                                    actions.setDirection(2);
                                    actions.setVisible(false);
                                    ThreadHost actor2 = getHost().actorRegistry.findActor(getActor().getName());
                                    WalkToTarget walkToTarget3;
                                    if (actor2 != null) {
                                        SpriteWalker act = (GrandpaActor) getActor();
                                        walkToTarget3 = new WalkToTarget(actor2);
                                        // Same walk setup as the grandma branch, but for pose 5
                                        // and with an offset factor of -27.1.
                                        if (actor2.pose == 5) {
                                            float targetX = walkToTarget3.targetX;
                                            float offset = actor2.getDirectionSign() * -27.1F;
                                            walkToTarget3.setTargetX(act.getProjectedScale() * offset + targetX);
                                            walkToTarget3.setTargetX(walkToTarget3.targetX - actor2.getDirectionSign() * 100);
                                        }
                                        walkToTarget3.targetFactory = new WalkTargetFactory(actor2, 4);
                                    } else {
                                        walkToTarget3 = null;
                                    }
                                    if (walkToTarget3 != null && walkToTarget3.canWalk()) {
                                        enqueue(new ActionCommand(walkToTarget3), null);
                                        break;
                                    }

                                    // Outdoor choices need a non-winter season, no active
                                    // precipitation, an inactive timer state and an empty yard.
                                    // Each chance is 0.5 when the matching summerWeight field
                                    // equals the grandma actor; otherwise it is 0.1, or 0.01 for
                                    // the swimming scene.
                                    if (!Checks.areEqual(getSeason(), "winter")
                                            && !getWeatherState().current.precipitation.isActive()
                                            && !getTimerState().isActive()
                                            && (ArenaActor) getHost().layout.yard.occupant == null) {
                                        float f7 = Checks.areEqual(getHost().summerWeightA, getOtherActor()) ? 0.5F : 0.1F;
                                        if (b.nextFloat() < f7) {
                                            enqueue(new PetWalkScript(), null);
                                            break;
                                        }
                                        float otherActor1 = Checks.areEqual(getHost().summerWeightB, getOtherActor()) ? 0.5F : 0.1F;
                                        if (b.nextFloat() < otherActor1) {
                                            enqueue(new StrollScript(), null);
                                            break;
                                        }
                                        float otherActor0 = Checks.areEqual(getHost().summerWeightC, getOtherActor()) ? 0.5F : 0.01F;
                                        if (b.nextFloat() < otherActor0) {
                                            ScriptBase.runScript(this, new GrandpaSwimmingScene());
                                            break;
                                        }
                                        // The fishing chance is the float just below 0.1 when the
                                        // context options are enabled, otherwise 0.02.
                                        float fishChance = getDogModelUnused().getContext().options.enabled ? 0.099999994F : 0.02F;
                                        if (b.nextFloat() < fishChance) {
                                            ScriptBase.runScript(this, new FishScript());
                                            break;
                                        }
                                    }

                                    LandscapeContext s = getDogModelUnused().getContext();
                                    int contextHour = Time.hourOf(s.clock.now());
                                    // Night here means outside hours 7 to 22 or with sleep mode
                                    // on, a window one hour longer than the check above. Example:
                                    // hour 22 with sleep mode off is not night.
                                    boolean isNight = !(7 <= contextHour && contextHour < 23 && !s.sleepMode.isOn());
                                    Sky sky = s.weather.sky;
                                    // A RobotScript runs on a 1% roll only by day, under a clear
                                    // sky, with temperature above 15.
                                    if (!isNight && sky.isClear() && sky.conditions.temperature > 15.0F && b.nextFloat() < 0.01F) {
                                        ScriptBase.runScript(this, new RobotScript());
                                        break;
                                    }

                                    // BirdScript needs a 5% roll and an empty visitor slot.
                                    if (b.nextFloat() < 0.05F && getHost().visitorSlot.getVisitor() == null) {
                                        ScriptBase.runScript(this, new BirdScript());
                                        break;
                                    }

                                    // These launches happen only while the grandma actor has no
                                    // active script. Each is a separate 5% roll.
                                    if (!getOtherActor().scriptActive) {
                                        if (b.nextFloat() < 0.05F) {
                                            ArenaFactory launcher = getHost().arenaFactory;
                                            // The last argument of ActivityStarterFunction selects the
                                            // launched activity (4, 0, 3, 1, 5, 2). Different
                                            // branches dispatch it through the grandpa, the
                                            // visitor target, the grandma or the grandpa's
                                            // partner.
                                            launcher.arena.getGrandpa().startScript(new ActivityStarterFunction(launcher, 0, 4));
                                            break;
                                        }
                                        // The visitor launch also needs fair weather, an inactive
                                        // timer and no visitor present.
                                        if (b.nextFloat() < 0.05F && getWeatherState().isFair() && !getTimerState().isActive()
                                                && getHost().visitorSlot.getVisitor() == null) {
                                            ArenaFactory launcher = getHost().arenaFactory;
                                            launcher.arena.visitorSlot.getTarget().startScript(new ActivityStarterFunction(launcher, 0, 0));
                                            break;
                                        }
                                        if (b.nextFloat() < 0.05F) {
                                            ArenaFactory launcher = getHost().arenaFactory;
                                            launcher.arena.getGrandpa().startScript(new ActivityStarterFunction(launcher, 0, 3));
                                            break;
                                        }
                                        if (b.nextFloat() < 0.05F && getWeatherState().isFair() && !getTimerState().isActive()) {
                                            enqueue(new HideScript(1), null);
                                            break;
                                        }
                                        // Winter adds five 10% rolls in turn, so the fifth, a
                                        // visit to the grandma actor, is reached with probability
                                        // 0.9^4 ≈ 0.66 and then fires on its own 10% roll.
                                        if (Checks.areEqual(getSeason(), "winter")) {
                                            if (b.nextFloat() < 0.1F) {
                                                ArenaFactory launcher = getHost().arenaFactory;
                                                launcher.arena.getGrandpa().startScript(new ActivityStarterFunction(launcher, 0, 1));
                                                break;
                                            }
                                            if (b.nextFloat() < 0.1F) {
                                                ArenaFactory launcher = getHost().arenaFactory;
                                                // The grandma's task receives the launcher and the
                                                // home place c0.
                                                launcher.arena.getGrandma().startScript(new LauncherTargetTask(21, launcher, c0));
                                                break;
                                            }
                                            if (b.nextFloat() < 0.1F) {
                                                ArenaFactory launcher = getHost().arenaFactory;
                                                launcher.arena.getGrandpa().startScript(new ActivityStarterFunction(launcher, 0, 5));
                                                break;
                                            }
                                            if (b.nextFloat() < 0.1F) {
                                                ArenaFactory launcher = getHost().arenaFactory;
                                                launcher.arena.getGrandpa().companion.startScript(new ActivityStarterFunction(launcher, 0, 2));
                                                break;
                                            }
                                            if (b.nextFloat() < 0.1F) {
                                                GrandmaActor grandma = getOtherActor();
                                                enqueue(new VisitActorScript(grandma), null);
                                                break;
                                            }
                                        }
                                    }

                                    // Winter favorites fire at 0.5 when winterWeight is the
                                    // grandma actor, otherwise 0.1. HideScript(2) then needs the
                                    // main decoration visible, fair weather and an inactive timer.
                                    // Last comes a visit to the companion if it is idle.
                                    if (Checks.areEqual(getSeason(), "winter")) {
                                        float winterWeight = Checks.areEqual(getHost().winterWeight, getOtherActor()) ? 0.5F : 0.1F;
                                        if (b.nextFloat() < winterWeight) {
                                            enqueue(new WinterFavoriteScript(), null);
                                            break;
                                        }
                                        if (b.nextFloat() < 0.1F && getHost().decorations.getMainItem().isVisible()
                                                && getWeatherState().isFair() && !getTimerState().isActive()) {
                                            enqueue(new HideScript(2), null);
                                            break;
                                        }
                                        if (!getCompanion().scriptActive && b.nextFloat() < 0.1F) {
                                            ArenaActions companion = getCompanion();
                                            enqueue(new VisitActorScript(companion), null);
                                            break;
                                        }
                                    }

                                    if (b.nextFloat() < 0.05F) {
                                        GrandpaActor grandpa = (GrandpaActor) getActor();
                                        boolean loaded;
                                        // loaded is true only when the grandpa is not away and the
                                        // arena content has a child named "chicken" that is a
                                        // SpriteWalker with a script and reports itself ready.
                                        if (!grandpa.isAway()) {
                                            DisplayNode childByNameOrNull = grandpa.getVillageArena().getContentContainer().getChildByNameOrNull("chicken");
                                            SpriteWalker chicken;
                                            if (childByNameOrNull instanceof SpriteWalker) {
                                                chicken = (SpriteWalker) childByNameOrNull;
                                            } else {
                                                chicken = null;
                                            }
                                            if (chicken != null && chicken.getScript() != null) {
                                                loaded = chicken.isReady();
                                            } else {
                                                loaded = false;
                                            }
                                        } else {
                                            loaded = false;
                                        }
                                        if (loaded) {
                                            ArenaActions manager = (GrandpaActor) getActor();
                                            LinkedHashMap map = new LinkedHashMap<>();
                                            // EntryCounter fills map with Number keys and Number
                                            // counts from the landscape items. The loop below
                                            // keeps the first entry with the strictly highest
                                            // count, so ties go to the earlier key. Example:
                                            // {25=3, 7=3} keeps 25 and runs PlayScript(1), while
                                            // {7=4, 25=3} runs ChickenScript.
                                            manager.getLandscape().getItems().forEach(new EntryCounter(map, 12));
                                            if (!map.isEmpty()) {
                                                // Pick the entry with the highest count
                                                Iterator iterator = ((Iterable) map.entrySet()).iterator();
                                                if (iterator.hasNext()) {
                                                    Object best = iterator.next();
                                                    if (iterator.hasNext()) {
                                                        int bestCount = ((Number) ((Map.Entry) best).getValue()).intValue();
                                                        do {
                                                            Object entry = iterator.next();
                                                            int count = ((Number) ((Map.Entry) entry).getValue()).intValue();
                                                            if (bestCount < count) {
                                                                best = entry;
                                                                bestCount = count;
                                                            }
                                                        } while (iterator.hasNext());
                                                    }
                                                    ScriptBase.runScript(this,
                                                            ((Number) ((Map.Entry) best).getKey()).intValue() == 25
                                                            ? new PlayScript(1) : new ChickenScript());
                                                    break;
                                                }
                                                Errors.noSuchElement();
                                                break;
                                            }
                                            // A loaded chicken with an empty count map ends in a
                                            // failed check instead of a choice.
                                            Preconditions2.fail("Check failed.");
                                            break;
                                        }
                                    }

                                    // CompanionPlayScript needs a 5% roll and an idle companion.
                                    if (b.nextFloat() < 0.05F && !getCompanion().scriptActive) {
                                        ScriptBase.runScript(this, new CompanionPlayScript());
                                        break;
                                    }

                                    if (b.nextFloat() < 0.05F && getWeatherState().isFair() && !getTimerState().isActive()) {
                                        enqueue(new HideScript(0), null);
                                        break;
                                    }

                                    float roll = b.nextFloat();
                                    ActivitySpot backyard = ActivitySpot.BACKYARD;
                                    ActivitySpot aboveRoad = ActivitySpot.ABOVE_ROAD;
                                    // Because && binds tighter than ||, the extra roll is drawn
                                    // only for the matching place. Above the road always passes,
                                    // the tree needs a further 80% roll and the backyard 10%.
                                    // Example: a dog at the tree gives 0.02 × 0.8 = 0.016.
                                    if (roll < 0.02F && !Checks.areEqual(getCurrentCharacter().getPlace(), c0)
                                            && (getCurrentCharacter().getPlace() == aboveRoad
                                            || getCurrentCharacter().getPlace() == tree && b.nextFloat() < 0.8F
                                            || getCurrentCharacter().getPlace() == backyard && b.nextFloat() < 0.1F)) {
                                        GrandpaActor manager = (GrandpaActor) getActor();
                                        DogModel dog = getCurrentCharacter();
                                        // The turn script is set up and stored as pendingScript
                                        // before the dog is asked. Only if the dog accepts its
                                        // activityName is the going activity set, begin called,
                                        // and the action plus ScriptCallback(this, 4) queued as a
                                        // delayed sequence.
                                        TurnScript tts = new TurnScript(manager, dog);
                                        tts.setup();
                                        ((GrandpaActor) getActor()).pendingScript = tts;
                                        SpriteWalker dog2 = getCurrentCharacter();
                                        String script = tts.activityName;
                                        if (dog2.canStartActivity(script)) {
                                            ((GrandpaActor) getActor()).setGoingActivity(script);
                                            tts.begin();
                                            AnimStep cmd = new AnimStep(tts, 1);
                                            ActionCommand ach = new ActionCommand(cmd);
                                            ScriptCallback call = new ScriptCallback(this, 4);
                                            enqueueDelayed(new SequenceCommand(ach, call));
                                            break;
                                        }
                                    }
                                    // Stretching needs a 2% roll, a still-empty queue and the dog
                                    // above the road; it ends with ScriptCallback(this, 2).
                                    if (b.nextFloat() < 0.02F) {
                                        if (!getCommandQueue().commands.isEmpty()) {
                                            Preconditions2.fail("Command processor is not empty");
                                            break;
                                        }
                                        if (getCurrentCharacter().getPlace() == aboveRoad) {
                                            GrandpaActor manager2 = (GrandpaActor) getActor();
                                            DogModel dog3 = getCurrentCharacter();
                                            PlayCommand script2 = new StretchScript(manager2, dog3);
                                            script2.setup();
                                            ((GrandpaActor) getActor()).pendingScript = script2;
                                            SpriteWalker dog4 = getCurrentCharacter();
                                            String script3 = script2.activityName;
                                            if (dog4.canStartActivity(script3)) {
                                                ((GrandpaActor) getActor()).setGoingActivity(script3);
                                                AnimStep cmd2 = new AnimStep(script2, 1);
                                                ActionCommand ach2 = new ActionCommand(cmd2);
                                                ScriptCallback call2 = new ScriptCallback(this, 2);
                                                enqueueDelayed(new SequenceCommand(ach2, call2));
                                                break;
                                            }
                                        }
                                    }
                                    // The chase takes a dog above the road or at the tree
                                    // outright, at the bench on an 80% roll or in the backyard on
                                    // 10%, and never at home; it ends with ScriptCallback(this,
                                    // 3).
                                    if (b.nextFloat() < 0.02F && !Checks.areEqual(getCurrentCharacter().getPlace(), c0)
                                            && (getCurrentCharacter().getPlace() == aboveRoad
                                            || getCurrentCharacter().getPlace() == tree
                                            || getCurrentCharacter().getPlace() == ActivitySpot.BENCH && b.nextFloat() < 0.8F
                                            || getCurrentCharacter().getPlace() == backyard && b.nextFloat() < 0.1F)) {
                                        GrandpaActor manager3 = (GrandpaActor) getActor();
                                        DogModel dog5 = getCurrentCharacter();
                                        PlayCommand script4 = new ChaseCommand(manager3, dog5);
                                        script4.setup();
                                        ((GrandpaActor) getActor()).pendingScript = script4;
                                        SpriteWalker dog6 = getCurrentCharacter();
                                        String script5 = script4.activityName;
                                        if (dog6.canStartActivity(script5)) {
                                            ((GrandpaActor) getActor()).setGoingActivity(script5);
                                            AnimStep cmd3 = new AnimStep(script4, 1);
                                            ActionCommand ach3 = new ActionCommand(cmd3);
                                            ScriptCallback call3 = new ScriptCallback(this, 3);
                                            enqueueDelayed(new SequenceCommand(ach3, call3));
                                            break;
                                        }
                                    }
                                    // Same weighted fallback as the grandma branch, logged with
                                    // the actor's name.
                                    ScriptBase o2 = pickRandomScript();
                                    if (o2 != null) {
                                        MpLoggerKt.logDebug("Next script randomised for " + getActor().getName() + " id=" + o2.id);
                                        o2.setActor((ArenaActions) (ArenaActor) getActor());
                                        o2.start();
                                        ScriptBase.runScript(this, o2);
                                        break;
                                    }
                                    scheduleIdleTimer();
                                    break;
                                }
                                scheduleIdleTimer();
                                break;
                            }
                            Preconditions2.fail("Command processor is not empty");
                            break;
                        }
                        Preconditions2.fail("Command processor is not empty");
                        break;
                }
                return true;
            }
            return false;
        }
        Preconditions2.fail("Command processor is not empty");
        return false;
    }

    /**
     * Accepts only "activity_mermaid", only for variant 0 and only while the grandma actor has no
     * activity. In that case the running script is interrupted, the going activity is set and
     * MermaidReactionScript is queued. Every other case returns REJECT with no side effects.
     */
    @Override
    public ReactionResult handleReaction(String s) {
        ReactionResult result = ReactionResult.REJECT;
        if (variant == 0 && !((GrandmaActor) getActor()).hasActivity() && s.equals("activity_mermaid")) {
            interrupt();
            ((GrandmaActor) getActor()).setGoingActivity(s);
            enqueue(new MermaidReactionScript("ScriptGrandmaMermaidReaction", 1), null);
            result = ReactionResult.ACCEPT;
        }
        return result;
    }

    /**
     * Marks the actor exited and re-arms the idle timer so the next decision follows the delay;
     * always returns true.
     */
    @Override
    public final boolean onExit() {
        ((ArenaActions) (ArenaActor) getActor()).exited();
        scheduleIdleTimer();
        return true;
    }

    /**
     * Builds a RetryTimer from 1000 and 30000 ms, or from 1000 and 1000 when MpLogger reports
     * getRd true. It then sets waitingForTimer so the next chooseBehavior makes a decision, and
     * schedules the timer as a command.
     */
    public final void scheduleIdleTimer() {
        RetryTimer rf = new RetryTimer(1000L, 30000L);
        if (MpLogger.INSTANCE.getRd()) {
            rf = new RetryTimer(1000L, 1000L);
        }
        this.waitingForTimer = true;
        schedule(MathUtil.asCommand(rf));
    }

    /**
     * Queues an immediate ArenaTargetAction built with 10; onEnter uses it when the actor's script
     * is active.
     */
    public final void playHomeScript() {
        TargetAction dg = new ArenaTargetAction(10, (byte) 0);
        dg.immediate = true;
        enqueue(new ActionCommand(dg), null);
    }

    /**
     * Puts the UFO's run action in front through enqueueNow, then queues UfoScript with skin
     * "ufo/default" and registers ScriptCallback(this, 0) for completion. It then shows the
     * scratch_head and nevermind scenes and ends with the home script. onEnter sets the UFO's
     * going activity before calling this.
     */
    public void startUfoAbduction() {
        enqueueNow(new WrapCommand(getHost().getUfo().runAction(null)), null);
        UfoScript ufoScript = new UfoScript("ufoGrandpaAbduction");
        ufoScript.skinPath = "ufo/default";
        enqueue(ufoScript, null);
        onComplete(new ScriptCallback(this, 0));
        ArenaHost.showScene(this, "mini_scene/scratch_head");
        ArenaHost.showScene(this, "reaction/nevermind");
        playHomeScript();
    }

    /**
     * The host's dog model, whose place drives the turn, stretch and chase choices.
     */
    public DogModel getCurrentCharacter() {
        return getHost().getDogModel();
    }

    /**
     * The host's grandma actor, which the grandpa branch compares against the weight fields and
     * checks for an active script.
     */
    public GrandmaActor getOtherActor() {
        return getHost().getGrandma();
    }

    /**
     * Builds fresh candidates on every call, 4 for variant 0 and 24 otherwise, and binds each to
     * this actor before isAvailable is asked. The available ones are paired with their getWeight
     * values for a WeightedPicker. Returns null when none is available, without calling pick on an
     * empty picker.
     */
    public final ScriptBase pickRandomScript() {
        ScriptBase[] scriptBaseArr;
        switch (variant) {
            case 0:
                scriptBaseArr = new ScriptBase[]{
                        new FishingScript(),
                        new CookingScript(),
                        new GardenScript(),
                        new ReadScript()
                };
                break;
            default:
                scriptBaseArr = new ScriptBase[]{
                        new ArrivalScript(0),
                        new ArrivalScript(1),
                        new ArrivalScript(2),
                        new LazyScript(),
                        new ChillScript(0),
                        new ChillScript(3),
                        new ChillScript(1),
                        new ChillScript(2),
                        new SleepScript(),
                        new GrandpaWell(),
                        new RestScript(),
                        new ShakeScript(),
                        new GrandpaWanderScene(),
                        new GrandpaDiggingScene(),
                        new GrandpaMushrooms(),
                        new ChaseScript(),
                        new PlayScript(0),
                        new PlayScript(3),
                        new DrinkScript(),
                        new SniffScript(),
                        new SoundedActor(),
                        new SunbathScript(),
                        new GrandpaIceSkatingScript(),
                        new DanceScript()
                };
                break;
        }
        for (ScriptBase scriptBase : scriptBaseArr) {
            scriptBase.setActor(getActor());
        }
        ArrayList arrayList = new ArrayList();
        for (ScriptBase scriptBase2 : scriptBaseArr) {
            if (scriptBase2.isAvailable()) {
                arrayList.add(scriptBase2);
            }
        }
        ScriptBase[] scriptBaseArr2 = (ScriptBase[]) arrayList.toArray(new ScriptBase[0]);
        ArrayList arrayList3 = new ArrayList();
        for (ScriptBase scriptBase3 : scriptBaseArr2) {
            arrayList3.add(new AnimationPair(scriptBase3.getWeight(), scriptBase3));
        }
        AnimationPair[] itemsArray = (AnimationPair[]) arrayList3.toArray(new AnimationPair[0]);
        WeightedPicker picker2 = new WeightedPicker(Arrays.copyOf(itemsArray, itemsArray.length));
        return (ScriptBase) (picker2.items.isEmpty() ? null : picker2.pick());
    }

    /**
     * Variant 0 plays the home script when the grandma actor has an active script and otherwise
     * waits for the timer. Other variants first try a UFO abduction with chance weight × 0.1, so
     * weight 2 gives 0.2; this needs the host to report the pet available and the UFO to have no
     * activity.
     */
    @Override
    public final void onEnter() {
        switch (variant) {
            case 0:
                if (((GrandmaActor) getActor()).scriptActive) {
                    playHomeScript();
                } else {
                    scheduleIdleTimer();
                }
                return;
            default:
                if (Defaults.random.nextFloat() < getHost().getUfo().getWeight() * 0.1F
                        && getHost().isPetAvailable((GrandpaActor) getActor())
                        && !getHost().getUfo().hasActivity()) {
                    getHost().getUfo().setGoingActivity("ufoGrandpaAbduction");
                    startUfoAbduction();
                } else if (((GrandpaActor) getActor()).scriptActive) {
                    playHomeScript();
                } else {
                    scheduleIdleTimer();
                }
                return;
        }
    }

    /**
     * Passes the name to ScriptBase and clears paused; variant stays 0 unless the int constructor
     * sets it.
     */
    public WanderScript(String s) {
        super(s);
        this.paused = false;
    }
}
