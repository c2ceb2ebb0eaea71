/*
 * Drives a rider on a bicycle inside a landscape script: onStart loads and starts a looping ride
 * sound, fits the actor's bounds to the riding animation, registers the bike gait and places the
 * actor, and onDeactivate undoes this and stops the loop. Each onUpdate checks once whether the
 * actor has entered its arena span, and may then schedule a single body animation chosen by gait.
 * Every update also sets the loop volume from the current gait's scale and fires a random one-shot
 * sound whenever nextSoundTime has passed. soundLoop is set in onStart and read by the later
 * callbacks.
 */
package unnamed;

import java.util.LinkedHashMap;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class BicycleBehavior extends LandscapeScript {
    public boolean placeAtStart;

    public SoundAsset soundLoop;

    /**
     * Absolute time for the next one-shot sound; each time it is set, it is currentTime plus a
     * random draw from BicycleConfig.soundIntervalRange.
     */
    public long nextSoundTime;

    /**
     * Becomes true the first time the actor is inside its expanded arena span, so the body
     * animation is chosen at most once.
     */
    public boolean trackStarted;

    /**
     * Countdown in the same units as onUpdate's elapsed; -1 means no body animation is pending.
     */
    public long trackDelay = -1;

    public String bodyAnimName;

    public BicycleBehavior(String name) {
        super(name);
    }

    @Override
    public final boolean acceptsGait(String name) {
        // Refuses every gait name.
        return false;
    }

    @Override
    public final void onDeactivate() {
        ((GrandpaActor) getActor()).setGaitName("walk");
        ((GrandpaActor) getActor()).setSkin(null);
        ((GrandpaActor) getActor()).getBounds().set(((GrandpaActor) getActor()).computeBounds());
        // soundLoop is only set in onStart; reaching this before onStart ends in the helper's
        // throw.
        SoundAsset soundAsset = this.soundLoop;
        if (soundAsset != null) {
            soundAsset.stop();
        } else {
            Preconditions2.throwUninitializedPropertyAccessException("soundLoop");
            throw null;
        }
    }

    @Override
    public final void onPlaybackChanged(boolean enabled) {
        if (started) {
            SoundAsset soundAsset = this.soundLoop;
            if (soundAsset != null) {
                soundAsset.setPaused(!playing);
            } else {
                Preconditions2.throwUninitializedPropertyAccessException("soundLoop");
                throw null;
            }
        }
    }

    @Override
    public final void onStart() {
        long time = currentTime;
        Settings settings = Defaults.settings;
        // Schedules the first one-shot sound at now plus a random interval, using the same range
        // as onUpdate's rescheduling.
        this.nextSoundTime = RandomUtils.nextLong(BicycleConfig.soundIntervalRange) + time;
        ((GrandpaActor) getActor()).speedScale = 1000.0F;

        SoundManager context = getHost().getContext().store;
        SoundLoader loader = new ScreenSoundLoader(context, 3);
        // With caching off, this loader is made for the loop sound alone.
        loader.cacheEnabled = false;

        SoundAsset sound = loader.load("village/old_bicycle_loop.ogg");
        // A loop count of -1 together with looping keeps the ride sound repeating until
        // onDeactivate stops it.
        sound.loopCount = -1;
        sound.looping = true;
        this.soundLoop = sound;
        sound.play();
        SoundAsset soundAsset = this.soundLoop;
        if (soundAsset == null) {
            Preconditions2.throwUninitializedPropertyAccessException("soundLoop");
            throw null;
        }
        // Starts paused when the script is not playing, so the loop follows the current playback
        // state from the start.
        soundAsset.setPaused(!playing);

        if (!((GrandpaActor) getActor()).scriptActive) {
            ((GrandpaActor) getActor()).ensureActive();
        }
        ((GrandpaActor) getActor()).getBounds().set(((GrandpaActor) getActor()).getBoundsForAnimation("bike/riding"));
        ((GrandpaActor) getActor()).registerGait((AnimationTemplate) BicycleConfig.gaitProvider.get());
        ((GrandpaActor) getActor()).startRide();
        // Unless told to start in place, moves the actor 1000 units against its facing; e.g. at x
        // 500 with direction sign +1 it moves to -500.
        if (!this.placeAtStart) {
            ((GrandpaActor) getActor()).setWorldX(((GrandpaActor) getActor()).getWorldX() - (((GrandpaActor) getActor()).getDirectionSign() * 1000.0f));
        }
        // An immediate request applies the animation at once, before onStarted runs.
        RunAnimationRequest request = new RunAnimationRequest();
        request.immediate = true;
        runAnimation(request, null);
        onStarted();
    }

    @Override
    public final void onUpdate(long elapsed) {
        if (!this.trackStarted) {
            ArenaSpan span = ArenaActor.getSpan((ArenaActor) getActor());
            // The 300-unit margin makes the check pass slightly before the actor reaches the span
            // itself.
            span.expand(300.0f);
            if (span.contains(((ArenaActor) getActor()).getWorldX())) {
                this.trackStarted = true;
                RandomSource random = Defaults.random;
                // Only 30% of entries get a body animation; otherwise trackDelay stays -1 and
                // nothing plays.
                if (random.nextFloat() < 0.3f) {
                    // Pick a body animation that fits the current gait
                    String gaitName = ((GrandpaActor) getActor()).getGaitName();
                    String trackAnim = "bike/tracks/koza";
                    // Dispatches on the gait name's hash, and each branch confirms with equals;
                    // riding_fast keeps koza at 40% and otherwise gets hello, riding gets
                    // free_hand at 40% and otherwise hello, wheelie keeps koza at 60% and
                    // otherwise hello.
                    int hashCode = gaitName.hashCode();
                    if (hashCode != -1778341512) {
                        if (hashCode != -1528760925) {
                            if (hashCode != -32223863 || !gaitName.equals("bike/wheelie")) {
                                // For any other gait the method returns here, which also skips
                                // this update's volume and sound steps.
                                Errors.fail("Unexpected gait=" + ((GrandpaActor) getActor()).getGaitName());
                                return;
                            } else if (!(random.nextFloat() < 0.6f)) {
                                trackAnim = "bike/tracks/hello";
                            }
                        } else if (!gaitName.equals("bike/riding")) {
                            Errors.fail("Unexpected gait=" + ((GrandpaActor) getActor()).getGaitName());
                            return;
                        } else if (random.nextFloat() < 0.4f) {
                            trackAnim = "bike/tracks/free_hand";
                        } else {
                            trackAnim = "bike/tracks/hello";
                        }
                    } else if (!gaitName.equals("bike/riding_fast")) {
                        Errors.fail("Unexpected gait=" + ((GrandpaActor) getActor()).getGaitName());
                        return;
                    } else if (!(random.nextFloat() < 0.4f)) {
                        trackAnim = "bike/tracks/hello";
                    }
                    this.bodyAnimName = trackAnim;
                    this.trackDelay = 0;
                    // Other gaits start at once; plain riding waits a random delay below 500.
                    if (Preconditions2.equal(((GrandpaActor) getActor()).getGaitName(), "bike/riding")) {
                        this.trackDelay = random.nextLong(500);
                    }
                }
            }
        }
        long delay = this.trackDelay;
        if (delay != -1) {
            // Example: a delay of 200 with 16 elapsed per update reaches 8 after 12 updates and -8
            // on the 13th, which plays the animation; a delay of 0 plays on the same update.
            long remaining = delay - elapsed;
            this.trackDelay = remaining;
            if (remaining < 0) {
                this.trackDelay = -1;
                String animName = this.bodyAnimName;
                if (animName != null) {
                    GaitActor.playAnimation((GrandpaActor) getActor(), 1, animName, false, false, 0.0f, 0.3f, 92);
                } else {
                    Preconditions2.throwUninitializedPropertyAccessException("bodyAnimName");
                    throw null;
                }
            }
        }
        GaitActor actor = (GrandpaActor) getActor();
        LinkedHashMap gaits = actor.gaits;
        AnimationTemplate gait = (AnimationTemplate) MapUtils.getValue(actor.getGaitName(), gaits);
        GaitWithScale gaitWithScale = (GaitWithScale) gait;
        SoundPlayer soundPlayer = getSoundPlayer();
        SoundAsset soundAsset = this.soundLoop;
        if (soundAsset != null) {
            // Loop volume is a quarter of the gait's scale, so scale 2 gives 0.5.
            soundPlayer.setVolume(soundAsset, gaitWithScale.scale * 0.25f);
            if (currentTime > this.nextSoundTime) {
                SoundPlayer soundPlayer2 = getSoundPlayer();
                String[] sounds = BicycleConfig.trackSounds;
                Settings settings = Defaults.settings;
                // Plays one random entry of trackSounds, then reschedules from the current time.
                SoundPlayer.play(soundPlayer2, (String) ArrayUtils.randomElement(sounds), 0.0f, 6);
                long time = currentTime;
                IntervalSpec intervalSpec = BicycleConfig.soundIntervalRange;
                this.nextSoundTime = RandomUtils.nextLong(intervalSpec) + time;
                return;
            }
            return;
        }
        Preconditions2.throwUninitializedPropertyAccessException("soundLoop");
        throw null;
    }
}
