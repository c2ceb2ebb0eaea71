/*
 * Script for grandpa fetching water. initScene gives the actor a well prop and queues a go-to
 * action, the take-water GrandpaCommand, further actions and a non-interruptible home command,
 * then runs the queue. While it runs, each actor step plays one of two bucket sounds through
 * onStepStart. startWalking switches the actor to walk mode and removes that step listener.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaSpineActor;

public final class GrandpaWell extends ScriptBase {
    /**
     * Two sound names built from "well_bucket_" with the numbers 1 and 2; onStepStart adds ".ogg"
     * when playing them.
     */
    public static final String[] bucketSounds;

    static {
        String[] sounds = new String[2];
        for (int i = 0; i < 2; i++) {
            sounds[i] = StringConcat.numbered(i + 1, "well_bucket_");
        }
        bucketSounds = sounds;
    }

    public GrandpaWell() {
        super("grandpa_well");
    }

    @Override
    public final AnimationPair createStep(int step) {
        setPlace(1);
        // Only step 1 is valid: any other step reports illegalArgument and yields null, after
        // setPlace(1) has already run.
        if (step != 1) {
            Errors.illegalArgument("Failed requirement.");
            return null;
        }
        return new AnimationPair("well/home_out", "open_home_out");
    }

    @Override
    public final float getAnimationProgress(String animationName, String skelAlias) {
        // Home-out animations start at progress 0 and home_in_45 starts at 0.25; other skeleton
        // aliases use the base rule.
        if (TextMatch.contains(skelAlias, "home_out")) {
            return 0.0f;
        }
        if (TextMatch.contains(skelAlias, "home_in_45")) {
            return 0.25f;
        }
        return super.getAnimationProgress(animationName, skelAlias);
    }

    @Override
    public final void initScene() {
        elapsed = 0.0f;
        ((GrandpaActor) getActor()).setProp(new PropSpec("well", 2));
        // If the actor is already at place 1, the go-to is added through ArenaHost.addGoTo;
        // otherwise he is first placed there and an instant, non-looping AnimateAction(33) is
        // queued.
        if (isAtPlace(1)) {
            setPlace(1);
            ArenaHost.addGoTo(this, 33);
        } else {
            placeAt(1);
            AnimateAction goToAction = new AnimateAction(33, null, 6);
            goToAction.instant = true;
            goToAction.loop = false;
            addCommand(goToAction, null);
        }
        addCommand(new GrandpaCommand(this), null);
        addCommand(new AnimateAction(2, null, 6), null);
        addCommand(new PauseAction(3), null);
        HomeCommand homeCommand = new ControllerHost((GrandpaActor) getActor());
        // The return home cannot be interrupted, and it plays "well/home_in_45", which
        // getAnimationProgress starts at 0.25.
        homeCommand.interruptible = false;
        homeCommand.animation = new AnimationPair("well/home_in_45", "open_home_in_well");
        addCommand(homeCommand, null);
        run();
        // The step listener is added after run(), so steps taken while the queued commands play
        // trigger bucket sounds.
        EventSignal onStep = ((WalkingActor) (ArenaSpineActor) getActor()).onStep;
        BoundMethodRef stepListener = new BoundMethodRef(1, this, GrandpaWell.class, "onStepStart", "onStepStart(I)V", 0, 21);
        onStep.add(stepListener);
    }

    public final void onStepStart(int step) {
        // Step 0 is treated as step 1, so steps 0 and 1 play the first sound and step 2 plays the
        // second.
        if (step == 0) {
            step++;
        }
        SoundPlayer.play(getSoundContext(), bucketSounds[step - 1] + ".ogg", 0.1f, 2);
    }

    @Override
    public final void startWalking() {
        ((GrandpaActor) getActor()).setMode("walk");
        EventSignal onStep = ((WalkingActor) (ArenaSpineActor) getActor()).onStep;
        BoundMethodRef stepListener = new BoundMethodRef(1, this, GrandpaWell.class, "onStepStart", "onStepStart(I)V", 0, 20);
        onStep.remove(stepListener);
    }
}
