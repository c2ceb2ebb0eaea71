/*
 * Drives a skiing grandpa actor in the arena. doStart sets up inertial physics, places the actor
 * on the road or backyard lane and starts a random ski animation. Each applyDirection call puts
 * the actor at one border and sends it toward the other, at a speed tied to the current animation.
 * The first instance claims the arena's sharedGrandpa slot and picks the location and direction at
 * random; later instances copy them until release clears the slot. Each completed step crosses
 * back on the other lane and can end the run once loopCount reaches maxLoops.
 */
package unnamed;

import java.util.Arrays;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineAnimationState;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class GrandpaSkiPart extends BaseActor implements ActionHandler {
    public final String[] animations = new String[] { "ski/push2", "ski/walk2", "ski/walk" };
    /**
     * onStepComplete only considers finishing once loopCount reaches this value.
     */
    public final int maxLoops = 4;

    public String currentAnimation = "ski/push2";
    public int loopCount;
    /**
     * Set on a beware_road event and cleared only when a source named tractor disappears.
     */
    public boolean bewareRoadActive;

    public GrandpaSkiPart() {
        super("grandpa_ski");
    }

    @Override
    public final void handle(Event e) {
        String name = e.name;
        if (debug) {
            MpLoggerKt.p("===" + this.getActor().getName() + ".onEvent(" + name + ")");
        }
        if (name.equals("beware_road")) {
            this.bewareRoadActive = true;
            SpineTrackEntry entry = ((ArenaActor)this.getActor()).trackEntries[0];
            if (entry != null) {
                entry.removeListener();
            }
            // Four plays of ski/walk: three chained entries plus the final one queued by
            // playAnimation.
            playAnimation(4, "ski/walk");
        } else if (name.equals("disappear")) {
            Actor value = e.source;
            // A disappear event must carry a source; a null source fails the precondition.
            if (value != null) {
                if (Objects2.areEqual(value.getName(), "tractor")) {
                    this.bewareRoadActive = false;
                }
            } else {
                Preconditions2.fail("Required value was null.");
            }
        }

    }

    @Override
    public final boolean isWinterAvailable() {
        // True only when the environment is inactive and the season id is winter.
        return !this.getEnvironment().isActive() && Objects2.areEqual(this.getSeasonId(), "winter");
    }

    @Override
    public final void release() {
        // Freeing the shared slot lets the next instance pick its own location and direction.
        getArena().sharedGrandpa = null;
        ((ArenaActor)this.getActor()).setLocation(Locations.NONE);
        getEventDispatcher().removeHandler(this);
    }

    public final void applyDirection(int direction, BoneFrame boneFrame) {
        ((ArenaActor)this.getActor()).setDirection(direction);
        Alignment alignment = getArena().lanes.getLane(boneFrame);
        ((ArenaActor)this.getActor()).setLocation(boneFrame);
        ((ArenaActor)this.getActor()).setWorldZ(alignment.z);
        // start at the opposite border and move towards the border in the given direction
        this.getActor().setWorldX(ArenaActor.getBorderX((ArenaActor)this.getActor(), DirectionMath.opposite(direction), 2));
        this.runScript(new MoveToScript(ArenaActor.getBorderX((ArenaActor)this.getActor(), direction, 2)), null);
        // Base speed is the scale factor times 0.25. For example, a factor of 1 gives 0.25, so
        // ski/push2 (12) sets x velocity to 3.0, ski/walk2 to 2.0 and ski/walk to 1.0.
        float baseSpeed = DirectionMath.toScaleFactor(this.getScale()) * 0.5F * 0.5F;
        // Only components 2 and 0 are written here; component 1 keeps its previous value.
        getPhysics().velocity.values[2] = 0.0F;
        Pose pose = getPhysics().velocity;
        float speed;
        // Each case matches the hash and then confirms with equals; any other animation name ends
        // with speed 0.
        switch (this.currentAnimation.hashCode()) {
            case 249488858:
                if (this.currentAnimation.equals("ski/push2")) {
                    speed = 12.0f;
                    break;
                }
            case 255351051:
                if (this.currentAnimation.equals("ski/walk2")) {
                    speed = 8.0f;
                    break;
                }
            case 2086447111:
                if (this.currentAnimation.equals("ski/walk")) {
                    speed = 4.0f;
                    break;
                }
            default:
                speed = 0.0f;
        }
        pose.values[0] = baseSpeed * speed;

    }

    public final void playSound(int trackIndex, String eventName) {
        // Only track 5 events play sounds, and only the two ski event names map to files; anything
        // else is ignored.
        if (trackIndex == 5) {
            String fileName;
            if (eventName.equals("ski_long")) {
                fileName = "village/ski_long.ogg";
            } else if (eventName.equals("ski_short")) {
                fileName = "village/ski_short.ogg";
            } else {
                fileName = null;
            }
            if (fileName != null) {
                SoundPlayer.play(this.getAudio(), fileName, 1.0F,2);
            }
        }
    }

    public final void chooseRandomAnimation() {
        Defaults random = getRandom();
        this.currentAnimation = this.animations[random.nextInt(this.animations.length)];
        if (Objects2.areEqual(null, "run_through")) {
            this.currentAnimation = "ski/push2";
        } else {
            // The repeat count comes from nextIntInRange(2, 5), with bounds as that call defines
            // them.
            int repeat = getRandom().nextIntInRange(2, 5);
            this.playAnimation(repeat, this.currentAnimation);
        }
    }

    /**
     * Queues repeat entries of one animation on track 0. The first repeat - 1 entries get
     * listeners with mode 0, and the last gets mode 1. A repeat of 1 or less queues only the last
     * entry.
     */
    public final void playAnimation(int repeat, String animation) {
        this.currentAnimation = animation;

        SpineTrackEntry entry;
        for(int i = 0; i < repeat - 1; ++i) {
            // Only the first entry passes false as the last argument; later ones, including the
            // final entry, pass true.
            entry = getAnimator().playSimpleAnimation(0, this.currentAnimation, false, i > 0);
            if (entry == null) {
                // A null entry aborts the sequence before the final entry is queued.
                Preconditions2.fail("Required value was null.");
                return;
            }

            entry.setListener(new SpineTrackListener(entry, this, 0));
        }

        entry = getAnimator().playSimpleAnimation(0, this.currentAnimation, false, true);
        if (entry != null) {
            entry.setListener(new SpineTrackListener(entry, this, 1));
        } else {
            Preconditions2.fail("Required value was null.");
        }

    }

    @Override
    public final void doStart() {
        ArenaPhysics physics = getPhysics();
        // Inertia mode with damping 0.5; applyDirection later sets the velocity.
        physics.mode = MotionMode.INERTIA;
        getPhysics().damping = 0.5F;
        ((ArenaActor)this.getActor()).callback = new ArenaCallback(this, 20);
        GrandpaActor grandpa = (GrandpaActor)this.getActor();
        String variant;
        if (Objects2.areEqual(null, "run_through")) {
            variant = null;
        } else {
            variant = "cloth/sport2";
        }
        grandpa.setClothing(variant);
        prepare();
        int direction = 1;
        BoneFrame boneFrame;
        if (Objects2.areEqual(null, "run_through")) {
            this.applyDirection(1, Location.ROAD);
            complete();
        } else {
            // The first grandpa to start claims the shared slot and chooses for those that follow.
            if (getArena().sharedGrandpa == null) {
                getArena().sharedGrandpa = (GrandpaActor)this.getActor();
                Float weight = 0.5F;
                AnimationPair[] pairs = Arrays.copyOf(new AnimationPair[]{new AnimationPair(weight, Location.ROAD), new AnimationPair(weight, Location.BACKYARD)}, 2);
                Object picked = new WeightedChoice(Arrays.copyOf(pairs, pairs.length)).pick();
                if (picked == null) {
                    Preconditions2.fail("Required value was null.");
                    return;
                }
                boneFrame = (Location)picked;
                // Direction stays 1 on a true coin flip and becomes 2 otherwise.
                if (!Defaults.DEFAULT.nextBoolean()) {
                    direction = 2;
                }
            } else {
                // follow the grandpa that is already on the slope
                boneFrame = getArena().sharedGrandpa.getLocation();
                direction = getArena().sharedGrandpa.getDirection();
            }

            this.applyDirection(direction, boneFrame);
        }


        getEventDispatcher().addHandler("beware_road", this);
        getEventDispatcher().addHandler("disappear", this);
        this.chooseRandomAnimation();
    }

    @Override
    public final void onStepComplete() {
        int dir;
        boolean finish;
        long delayMs = 5000L;
        this.delay(delayMs);
        // Direction follows the side the actor ended on: x greater than 0 gives 1, and x of 0 or
        // less gives 2.
        if (this.getActor().getWorldX() > 0.0F) {
            dir = 1;
        } else {
            dir = 2;
        }

        BoneFrame boneFrame = ((GrandpaActor)this.getActor()).getLocation();
        Location location;
        // Alternates lanes: road goes to backyard, and any other location goes to road.
        if (boneFrame == Location.ROAD) {
            location = Location.BACKYARD;
        } else {
            location = Location.ROAD;
        }

        this.applyDirection(dir, location);
        ++this.loopCount;
        // Finishing is possible only from the fourth completed step onward, and then with a 50%
        // chance per step.
        if (this.loopCount >= this.maxLoops && Defaults.DEFAULT.nextFloat() < 0.5F) {
            finish = true;
        } else {
            finish = false;
        }

        if (finish) {
            this.runScript(new ArenaCommand(), null);
        }

    }

    @Override
    public final float getWalkPhase() {
        SpineAnimationState state = getSpine().getState();
        SpineTrackEntry entry = state.getCurrent(0);
        if (entry == null) {
            return 0.0F;
        } else {
            String name = entry.getAnimationName();
            float trackTime = entry.getTrackTime();
            float[] frames;
            if (Objects2.areEqual(name, "ski/walk")) {
                FrameRange range = new FrameRange(10, 21, 1);
                float fps = 30.0F;
                frames = new float[2];
                int inRange = 0;
                // Frame numbers become seconds at 30 fps, so frame 10 is about 0.333 s and frame
                // 32 about 1.067 s.
                frames[0] = 10.0F / fps;
                frames[1] = (float) range.last / fps;
                // Track time inside the first window gives -1.01 and inside the second gives 0.99;
                // anywhere else in ski/walk gives -0.01, and other animations give 0.
                if (trackTime >= frames[0] && trackTime <= frames[1]) {
                    return -1.01F;
                }

                range = new FrameRange(32, 43, 1);
                frames[0] = 32.0F / fps;
                frames[1] = (float)range.last / fps;
                if (trackTime >= frames[0] && trackTime <= frames[1]) {
                    inRange = 1;
                }

                if (inRange != 0) {
                    return 0.99F;
                } else {
                    return -0.01F;
                }
            } else {
                return 0.0F;
            }
        }
    }
}
