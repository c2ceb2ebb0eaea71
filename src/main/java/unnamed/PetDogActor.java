/*
 * Arena actor script whose behaviour is chosen by variantId, with one switch for each lifecycle
 * hook. The constructor sets a selection probability or priority. startBehavior puts the actor in
 * a starting pose or sets up the ski run, and playBehaviorSound then plays the variant's
 * animation, often a random or weighted pick. onBehaviorEnd and onBehaviorReset finish the lick
 * and ski variants. Variant 10 may hand the cat and dog over to a tail play before its lying idle
 * clip. Variants 10 and 11 treat the actor as a DogModel, several others as a SpriteWalker, and 12
 * drives the arena's Grandma through getDog.
 */
package unnamed;

import java.util.Arrays;

import rs.core.MpLoggerKt;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class PetDogActor extends ArenaActorScript {
    /**
     * Every switch branches on this value; startBehavior and playBehaviorSound have their own
     * cases for 0 to 12, and any other value falls to their defaults.
     */
    public final int variantId;

    public PetDogActor(int variantId) {
        // only the grandma ski variant is created with a script name
        super(variantId == 12 ? "grandma_ski" : null);
        this.variantId = variantId;
        // Variant 11 gets probability 0.5 and variant 12 gets priority 5; every other variant, 10
        // included, gets probability 0.8.
        switch (variantId) {
            case 10:
                this.probability = 0.8f;
                return;
            case 11:
                this.probability = 0.5f;
                return;
            case 12:
                this.priority = 5;
                return;
            default:
                this.probability = 0.8f;
                return;
        }
    }

    /**
     * This overload leaves probability and priority at their base values, and its boolean only
     * tells it apart from the other constructor.
     */
    public PetDogActor(int variantId, boolean marker) {
        super();
        this.variantId = variantId;
    }

    private final void onFlyEnter() {
    }

    private final void onFlyExit() {
    }

    private final void onLieEnter() {
    }

    private final void onSitEnter() {
    }

    @Override
    public PreconditionResult checkEvent(String event) {
        switch (this.variantId) {
            case 10:
                return PreconditionResult.PASS;
            default:
                return super.checkEvent(event);
        }
    }

    public VillageArena getArena() {
        // The actor must be an ArenaActor; getClass() makes a null arena throw
        // NullPointerException here rather than later.
        VillageArena villageArena = ((ArenaActor) getActor()).arena;
        villageArena.getClass();
        return villageArena;
    }

    public Grandma getDog() {
        // In this class, only the variant 12 paths call this.
        return getArena().getGrandma();
    }

    @Override
    public void onBehaviorEnd() {
        int variant = this.variantId;
        // Variant 7 draws once: a value of 0.5 or more plays the lick_back end clip, and anything
        // lower plays the fall clip and registers a finish callback. Variant 8 always plays the
        // lick_front end clip, and other variants do nothing.
        if (variant == 7) {
            if (Randoms.INSTANCE.nextFloat() >= 0.5f) {
                ArenaHost.playAnimation(this, "sit/lick_back_end");
                return;
            } else {
                ArenaHost.playAnimation(this, "sit/lick_back_fall");
                setOnFinish(new MultiCallbackLambda(this, 21));
                return;
            }
        }
        if (variant == 8) {
            ArenaHost.playAnimation(this, "sit/lick_front_end");
        }
    }

    @Override
    public void onBehaviorReset() {
        // This undoes the setup from case 12: it clears the arena leader, sets skiSpeed to zero
        // and resets Grandma's pose.
        if (this.variantId == 12) {
            getArena().leader = null;
            getDog().skiSpeed = 0.0f;
            getDog().resetPose();
        }
    }

    @Override
    public final void startBehavior() {
        // The LIE and SIT poses are shared by several cases below.
        SpriteStandState spriteStandState = SpriteStandState.LIE;
        SpriteStandState spriteStandState2 = SpriteStandState.SIT;
        switch (this.variantId) {
            // Variants 0, 1, 5 and 9 need no starting pose.
            case 0:
            case 1:
                return;
            case 2: {
                SpriteWalker walker = (SpriteWalker) getActor();
                // The StandPoseAction second argument is 0 for the SpriteWalker variants and 1 for
                // the DogModel variants 10 and 11.
                runAction(new StandPoseAction(SpriteStandState.LIE_BACK, 0), null);
                return;
            }
            case 3: {
                SpriteWalker walker = (SpriteWalker) getActor();
                runAction(new StandPoseAction(spriteStandState, 0), null);
                return;
            }
            case 4: {
                SpriteWalker walker = (SpriteWalker) getActor();
                runAction(new StandPoseAction(spriteStandState, 0), null);
                return;
            }
            case 5:
                return;
            case 6: {
                SpriteWalker walker = (SpriteWalker) getActor();
                runAction(new StandPoseAction(spriteStandState2, 0), null);
                return;
            }
            case 7: {
                SpriteWalker walker = (SpriteWalker) getActor();
                runAction(new StandPoseAction(spriteStandState2, 0), null);
                // The lick variants sit first and then play the start clip; playBehaviorSound
                // plays the loop and onBehaviorEnd plays the end clip.
                ArenaHost.playAnimation(this, "sit/lick_back_start");
                return;
            }
            case 8: {
                SpriteWalker walker = (SpriteWalker) getActor();
                runAction(new StandPoseAction(spriteStandState2, 0), null);
                ArenaHost.playAnimation(this, "sit/lick_front_start");
                return;
            }
            case 9:
                return;
            case 10: {
                DogModel dog = (DogModel) getActor();
                runAction(new StandPoseAction(SpriteStandState.LIE_ON_PAWS, 1), null);
                return;
            }
            case 11: {
                DogModel dog = (DogModel) getActor();
                runAction(new StandPoseAction(spriteStandState2, 1), null);
                return;
            }
            case 12:
                // The first skier becomes leader: Grandma leads, takes the road track and a random
                // direction of 1 or 2. If Grandpa already leads, she copies his track and
                // direction; with any other leader her track stays as it is.
                if (getArena().leader == null) {
                    getArena().leader = getDog();
                    getDog().setTrack(Track.ROAD);
                    getDog().setDirection(Randoms.INSTANCE.nextBoolean() ? 1 : 2);
                } else if (KotlinUtils.areEqual(getArena().leader, getArena().getGrandpa())) {
                    getDog().setTrack(getArena().getGrandpa().getTrack());
                    getDog().setDirection(getArena().getGrandpa().getDirection());
                }
                // The speed is set on every path of this case and reset to 0 in onBehaviorReset.
                getDog().skiSpeed = 1000.0f;
                return;
            default:
                // Any variant outside 0 to 12 sets these values only when the behaviour starts.
                this.probability = 0.5f;
                this.priority = 2;
                return;
        }
    }

    @Override
    public final void playBehaviorSound() {
        switch (this.variantId) {
            case 0:
                ArenaHost.playAnimation(this, "walk/tracks/tail");
                return;
            case 1: {
                // Four walk actions each weigh 0.2; WeightedChoice.pick returns one Callback0,
                // which is invoked at once.
                Float weight = 0.2f;
                WalkVariantAction walkAction = new WalkVariantAction(this, 0);
                WalkVariantAction walkAction2 = new WalkVariantAction(this, 1);
                WalkVariantAction walkAction3 = new WalkVariantAction(this, 2);
                WeightedEntry[] entries = {new WeightedEntry(weight, walkAction), new WeightedEntry(weight, walkAction2), new WeightedEntry(weight, walkAction3), new WeightedEntry(weight, new WalkVariantAction(this, 3))};
                ((Callback0) new WeightedChoice(Arrays.copyOf(entries, entries.length)).pick()).invoke();
                return;
            }
            case 2:
                ArenaHost.playAnimation(this, "lie/back/asking_scratch");
                return;
            case 3: {
                // Lie action 0 weighs 0.5 against 0.2 for action 1.
                Float weight = 0.5f;
                LieVariantAction lieAction = new LieVariantAction(this, 0);
                Float weight2 = 0.2f;
                LieVariantAction lieAction2 = new LieVariantAction(this, 1);
                WeightedEntry[] entries = {new WeightedEntry(weight, lieAction), new WeightedEntry(weight2, lieAction2)};
                ((Callback0) new WeightedChoice(Arrays.copyOf(entries, entries.length)).pick()).invoke();
                return;
            }
            case 4: {
                String[] animations = SpriteWalker.LIE_ANIMATIONS;
                // The pick is made from a copy of LIE_ANIMATIONS; a null result goes to
                // ErrorUtils.fail and nothing is played.
                Object animation = ArrayUtils.randomElement(Arrays.copyOf(animations, animations.length));
                if (animation != null) {
                    ArenaHost.playAnimation(this, (String) animation);
                } else {
                    ErrorUtils.fail("Required value was null.");
                }
                return;
            }
            case 5: {
                Float weight = 0.5f;
                RestVariantAction restAction = new RestVariantAction(this, 0);
                Float weight2 = 0.1f;
                RestVariantAction restAction2 = new RestVariantAction(this, 1);
                RestVariantAction restAction3 = new RestVariantAction(this, 2);
                WeightedEntry[] entries = {new WeightedEntry(weight, restAction), new WeightedEntry(weight2, restAction2), new WeightedEntry(weight2, restAction3)};
                ((Callback0) new WeightedChoice(Arrays.copyOf(entries, entries.length)).pick()).invoke();
                return;
            }
            case 6: {
                String[] animations = SpriteWalker.SIT_ANIMATIONS;
                Object animation = ArrayUtils.randomElement(Arrays.copyOf(animations, animations.length));
                if (animation != null) {
                    ArenaHost.playAnimation(this, (String) animation);
                    // Sitting ends after a random timeout of nextFloat() * 5000 ms; a draw of 0.3
                    // gives 1500 ms.
                    setTimeout((long) (Randoms.INSTANCE.nextFloat() * 5000.0f));
                } else {
                    ErrorUtils.fail("Required value was null.");
                }
                return;
            }
            case 7:
                ArenaHost.playAnimation(this, "sit/lick_back_loop");
                return;
            case 8:
                ArenaHost.playAnimation(this, "sit/lick_front_loop");
                return;
            case 9:
                ArenaHost.playAnimation(this, "walk/tracks/sniff");
                return;
            case 10: {
                VillageArena arena = ((ArenaActor) getActor()).arena;
                arena.getClass();
                // try to start a tail play with the cat before lying down
                catPlay:
                {
                    // A tail play needs an active cat and a free spot for the dog.
                    if (arena.getCat().isActive && ((ArenaActor) getActor()).arena.isFreeSpot((DogModel) getActor())) {
                        VillageArena villageArena = ((ArenaActor) getActor()).arena;
                        villageArena.getClass();
                        SpriteWalker cat = villageArena.getCat();
                        // condition is the argument passed to the cat script's checkPrecondition
                        // below.
                        ArrayUtils condition = new ArrayUtils(24);
                        new LazyValue(new CatPlayCondition(18));
                        new LazyValue(new CatPlayCondition(19));
                        // If the cat is busy, no tail play starts and the dog goes straight to its
                        // lying idle clip.
                        if (!cat.isBusy()) {
                            BaseScript script = cat.getScript();
                            ArenaHost catScript;
                            if (script instanceof ArenaHost) {
                                catScript = (ArenaHost) script;
                            } else {
                                catScript = null;
                            }
                            // A cat script that rejects the condition ends the attempt with break
                            // catPlay; otherwise it is cancelled so the tail play can take over
                            // the cat. A cat whose script is not an ArenaHost skips the check.
                            if (catScript != null) {
                                if (catScript.checkPrecondition(condition) == PreconditionResult.REJECT) {
                                    break catPlay;
                                }
                                catScript.cancel(null);
                            }
                            // A dog with no track logs a severe message and returns, so the idle
                            // clip below is skipped as well.
                            if (KotlinUtils.areEqual(((DogModel) getActor()).getTrack(), Tracks.NONE)) {
                                MpLoggerKt.severe("dog is not on a level");
                                return;
                            }
                            DogModel dog = (DogModel) getActor();
                            VillageArena dogArena = ((ArenaActor) getActor()).arena;
                            dogArena.getClass();
                            SpriteWalker dogArenaCat = dogArena.getCat();
                            // After the tail play starts, execution still falls through to the
                            // idle clip below.
                            new DogCatTailPlay(dog, dogArenaCat).start();
                        }
                    }
                }
                // This is reached when the catPlay block ends or breaks, and it picks a random
                // DogModel lying idle clip.
                String[] animations = DogModel.LIE_IDLE_ANIMATIONS;
                Object animation = ArrayUtils.randomElement(Arrays.copyOf(animations, animations.length));
                if (animation != null) {
                    ArenaHost.playAnimation(this, (String) animation);
                } else {
                    ErrorUtils.fail("Required value was null.");
                }
                return;
            }
            case 11: {
                // Dog actions 0, 1 and 2 weigh 0.7, 0.3 and 0.1.
                Float weight = 0.7f;
                DogVariantAction dogAction = new DogVariantAction(this, 0);
                Float weight2 = 0.3f;
                DogVariantAction dogAction2 = new DogVariantAction(this, 1);
                Float weight3 = 0.1f;
                DogVariantAction dogAction3 = new DogVariantAction(this, 2);
                WeightedEntry[] entries = {new WeightedEntry(weight, dogAction), new WeightedEntry(weight2, dogAction2), new WeightedEntry(weight3, dogAction3)};
                ((Callback0) new WeightedChoice(Arrays.copyOf(entries, entries.length)).pick()).invoke();
                return;
            }
            case 12: {
                // The ski run is a sub-script that shares this script's scriptContext, with a 5000
                // ms timeout and a ScriptAction with argument 7 as its finish callback.
                ArenaHost skiScript = new SkiScript(this);
                skiScript.scriptContext = scriptContext;
                runSubScript(skiScript, null);
                setTimeout(5000L);
                setOnFinish(new ScriptAction(this, 7));
                return;
            }
            default:
                // Any variant outside 0 to 12 loops the yoga lie idle animation.
                ArenaHost.playAnimationLoop(this, "yoga/lie/idle");
                return;
        }
    }
}
