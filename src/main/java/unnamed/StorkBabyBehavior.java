/*
 * Drives a baby stork scene actor through a state machine whose switches test state ordinals.
 * onActionsComplete advances it: from the ordinal-0 state it rolls random repeat counts and moves
 * to START, then goes through optional FOOD_IDLE rounds to FEED and through optional IDLE rounds
 * to FINISH. Each time the two setup methods run, they queue the matching animation for a flying
 * or a walking host. While attached, each ticker tick may play a random stork sound, rate-limited
 * through nextSoundTime and limited to the early states.
 */
package unnamed;

import java.util.Arrays;

public final class StorkBabyBehavior extends SceneBehavior {
    // Set once the baby's feeding has started.
    public boolean isFeeding;

    /**
     * Five numbered stork_baby_ sound names, 1 to 5; playRandomSound picks one and appends .ogg.
     */
    public static final String[] storkBabyFrames;
    /**
     * Two numbered food_idle_ frame names; foodFrame indexes into them.
     */
    public static final String[] foodIdleFrames;
    /**
     * Once true, the FEED state stops playing sounds.
     */
    public boolean fed;
    /**
     * Rounds left in FOOD_IDLE, with idleRepeats the same for IDLE; both are rolled when the
     * ordinal-0 state completes and decremented per completed round.
     */
    public int foodIdleRepeats;
    public int foodFrame;
    public int idleRepeats;
    public int idleFrame;
    public Frame ticker;
    /**
     * Wall-clock time in ms after which the next sound may play; at 0 the first eligible tick
     * plays at once.
     */
    public long nextSoundTime;
    public final Stage stage;
    public StorkBabyState state;

    static {
        String[] sounds = new String[5];
        for (int i = 0; i < 5; i++) {
            sounds[i] = Names.numbered(1 + i, "stork_baby_");
        }
        storkBabyFrames = sounds;
        String[] frames = new String[2];
        for (int i = 0; i < 2; i++) {
            frames[i] = Names.numbered(1 + i, "food_idle_");
        }
        foodIdleFrames = frames;
    }

    public StorkBabyBehavior(StorkBabyConfig config, Stage stage) {
        super(config, stage, Targets.BOTH);
        this.stage = stage;
        this.state = StorkBabyState.INIT;
    }

    @Override
    public final void onDetach() {
        Frame frame = this.ticker;
        if (frame == null) {
            Objects2.throwUninitialized("ticker");
            throw null;
        }
        frame.tickSignal.remove(new TickReference(1, this, StorkBabyBehavior.class, "tick", "tick(J)V", 0, 15));
    }

    @Override
    public final void onAttach() {
        this.prepareFrame(StorkBabyState.START);
        // The ticker is taken from the stage's renderer on each attach and subscribed to tick;
        // onDetach reads the same field to unsubscribe.
        Frame v = this.stage.requireStage().renderer.ticker;
        this.ticker = v;
        if (v == null) {
            Objects2.throwUninitialized("ticker");
            throw null;
        }
        TickReference tr = new TickReference(1, this, StorkBabyBehavior.class, "tick", "tick(J)V", 0, 16);
        v.tickSignal.add(tr);
    }

    @Override
    public final void setupFlyingActor(ArenaHost rq) {
        if (rq instanceof FlyingHost) {
            // Each setup counts a step and queues a WaitAction before the state's own animation.
            this.setStepCount(this.stepCount + 1);
            rq.add(new WaitAction(), null);
            int ordinal = this.state.ordinal();
            // The ordinal-0 state has no animation, so being set up in it throws.
            if (ordinal == 0) {
                throw new InvalidStateException(0);
            }
            Stage stage = this.stage;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                rq.add(new FlyTween((FlyingHost) rq, stage, "fly_out"), null);
                                rq.finish();
                                return;
                            }
                            Checks.unreachable();
                            return;
                        }
                        // Ordinal 4 shows the idle frame chosen by prepareFrame or by the last
                        // completion; ordinal 3 shows feed, and ordinal 2 shows the current food
                        // frame.
                        ArenaHost.setFrame(rq, StorkBabyConfig.idleFrames[idleFrame]);
                        return;
                    }
                    ArenaHost.setFrame(rq, "feed");
                    return;
                }
                ArenaHost.setFrame(rq, foodIdleFrames[foodFrame]);
                return;
            }
            // Ordinal 1 queues a scene action function and then the fly_in tween; ordinal 5 tweens
            // fly_out and finishes the host.
            rq.addFunction(new SceneActionFunction(rq, 17));
            rq.add(new FlyTween((FlyingHost) rq, stage, "fly_in"), null);
            return;
        }
        Checks.require("Failed requirement.");
    }

    @Override
    public final void setupWalkingActor(ArenaHost rq) {
        if (rq instanceof WalkingHost) {
            this.setStepCount(this.stepCount + 1);
            rq.add(new WaitAction(), null);
            int ordinal = this.state.ordinal();
            if (ordinal == 0) {
                throw new InvalidStateException(0);
            }
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                ArenaHost.setFrame(rq, "fly_out");
                                rq.finish();
                                return;
                            }
                            Checks.unreachable();
                            return;
                        }
                        ArenaHost.setFrame(rq, StorkBabyConfig.idleFrames[idleFrame]);
                        return;
                    }
                    // Unlike the flying version, walking hosts get plain fly_in and fly_out
                    // frames, and ordinal 3 plays a FeedAction whose onFinish runs a
                    // SwitchFunction on this behavior.
                    FeedAction gf = new FeedAction("feed");
                    gf.onFinish = new SwitchFunction(this, 25);
                    rq.add(gf, null);
                    return;
                }
                ArenaHost.setFrame(rq, foodIdleFrames[foodFrame]);
                return;
            }
            ArenaHost.setFrame(rq, "fly_in");
            return;
        }
        Checks.require("Failed requirement.");
    }

    @Override
    public final void onActionsComplete() {
        int ordinal = this.state.ordinal();
        if (ordinal != 0) {
            StorkBabyState feed = StorkBabyState.FEED;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    StorkBabyState finish = StorkBabyState.FINISH;
                    if (ordinal == 3) {
                        // After the ordinal-3 state, the stork goes to IDLE if any idle rounds
                        // were rolled, otherwise straight to FINISH.
                        if (this.idleRepeats != 0) {
                            this.setState(StorkBabyState.IDLE);
                            return;
                        }
                        this.setState(finish);
                        return;
                    }
                    if (ordinal != 4) {
                        // Completing the ordinal-5 state changes nothing.
                        if (ordinal != 5) {
                            Checks.unreachable();
                            return;
                        }
                    } else {
                        // The state stays the same here, so setState would not re-roll and a new
                        // idle frame is picked directly; for example, idleRepeats 2 gives two idle
                        // rounds before FINISH.
                        this.idleFrame = RandomSource.instance.nextInt(StorkBabyConfig.idleFrames.length);
                        if (--this.idleRepeats == 0) {
                            this.setState(finish);
                            return;
                        }
                    }
                } else {
                    // Same re-roll as for idle; for example, foodIdleRepeats 1 means START goes to
                    // FOOD_IDLE, and one completion brings the count to 0 and moves to FEED.
                    this.foodFrame = RandomSource.instance.nextInt(foodIdleFrames.length);
                    if (--this.foodIdleRepeats == 0) {
                        this.setState(feed);
                    }
                }
                return;
            }
            if (this.foodIdleRepeats != 0) {
                this.setState(StorkBabyState.FOOD_IDLE);
                return;
            }
            this.setState(feed);
            return;
        }
        RandomSource random = RandomSource.instance;
        // A roll of 0 skips that phase: START goes straight to FEED, or FEED straight to FINISH.
        this.foodIdleRepeats = random.nextInt(0, 3);
        this.idleRepeats = random.nextInt(0, 4);
        this.setState(StorkBabyState.START);
    }

    public final void prepareFrame(StorkBabyState stage) {
        if (stage == StorkBabyState.FOOD_IDLE) {
            int random = RandomSource.instance.nextInt(foodIdleFrames.length);
            foodFrame = random;
        }
        if (stage == StorkBabyState.IDLE) {
            int random = RandomSource.instance.nextInt(StorkBabyConfig.idleFrames.length);
            idleFrame = random;
        }
    }

    public final void setState(StorkBabyState stage) {
        // Setting the current state again is ignored, so frames are rolled only on a real change.
        if (this.state == stage) {
            return;
        }
        this.state = stage;
        this.prepareFrame(stage);
    }

    // Each frame tick (registered in onAttach as "tick(J)V") may play a sound.
    public final void tick(long ms) {
        playRandomSound();
    }

    public final void playRandomSound() {
        if (System.currentTimeMillis() > this.nextSoundTime) {
            StorkBabyState current = this.state;
            // Sounds play only in START or FOOD_IDLE, or in FEED before fed is set; && binds
            // tighter than ||.
            if (current == StorkBabyState.START || current == StorkBabyState.FOOD_IDLE || current == StorkBabyState.FEED && !this.fed) {
                SoundPlayer player = getContext().getSoundManager();
                String[] sounds = StorkBabyBehavior.storkBabyFrames;
                // Picks from a copy of the sound names, and a null pick is reported as a failure.
                Object s = ArrayRandom.pickOrNull(Arrays.copyOf(sounds, sounds.length));
                if (s != null) {
                    SoundPlayer.play(player, s + ".ogg", 0.1F, 2);
                    int ordinal = this.state.ordinal();
                    // The random delay cap is 400 ms for ordinal 2, 250 for ordinal 3 and 800
                    // otherwise; for example, ordinal 2 with nextDouble 0.5 waits 100 + 200 = 300
                    // ms.
                    int a = ordinal != 2 ? ordinal != 3 ? 800 : 250 : 400;
                    nextSoundTime = System.currentTimeMillis() + 100L + (long) (RandomSource.instance.nextDouble() * a);
                    return;
                }
                Checks.fail("Required value was null.");
            }
        }
    }
}
