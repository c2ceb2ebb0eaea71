/*
 * Movement and animation helpers for scripts that drive an arena walker actor. Each method casts
 * getActor() to the walker type, then either starts a child script element or reads the walker's
 * state. walkTo builds a timed delay, and when that delay ends a WalkDoneAction runs with the
 * facing to apply. startScript records the host on the walker before starting it. getMixDuration
 * makes turn and walk-transition clips switch with no blending and leaves every other pair to the
 * parent class.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public abstract class ArenaScriptBase extends ArenaHost implements WalkingScript {

    public ArenaScriptBase(String scriptName) {
        super(scriptName);
    }

    /**
     * Lets any WalkingScript walk without turning: it passes the walker's current direction and no
     * callback.
     */
    public static void walkToEdge(WalkingScript script, BoneFrame boneFrame) {
        boneFrame.getClass();
        script.walkTo(boneFrame, ((ArenaWalker) (ArenaActor) script.getActor()).getDirection(), null);
    }


    public final void walkToTarget(SpriteStandState state) {
        ScriptElement script = ((ArenaWalker) (ArenaActor) getActor()).createStandAction(state);
        startChild(script, null);
    }


    public final void startScript(ArenaHost script) {
        ((ArenaWalker) (ArenaActor) getActor()).activeScript = script;
        startHost(script, new MultiCallbackLambda(this, 17));
    }


    /**
     * Total time is the walker's duration for the frame, plus 30000 when d differs from the
     * current direction. For example, 50000 with a turn becomes 80000. The event then carries d
     * instead of the current direction.
     */
    public final void walkTo(BoneFrame boneFrame, final int d, final Callback0 callback) {
        boneFrame.getClass();
        long duration = ((ArenaWalker) (ArenaActor) getActor()).getWalkDuration(boneFrame);
        int direction = ((ArenaWalker) (ArenaActor) getActor()).getDirection();
        final LandscapeEvent event = new LandscapeEvent();
        event.value = DirectionMath.fromDirection(direction);
        if (d != direction) {
            // Turning around first takes extra time.
            duration += 30000;
            event.value = DirectionMath.fromDirection(d);
        }

        // The done action receives the event, the frame and the caller's callback. The listener
        // added to the delay's lifecycle source runs this action.
        WalkDoneAction action = new WalkDoneAction(this, event, boneFrame, callback, 5);
        // The delay stands for the walk itself. Starting it as a child is what moves the walk
        // forward in time.
        ScriptElement script = new DelayAction(duration);
        ScriptListener listener = new ScriptListener(27, this, action);
        EventSource lifecycle = script.lifecycle;
        lifecycle.getClass();
        lifecycle.addListener(listener);
        startChild(script, null);
    }

    public final VillageArena getCamera() {
        VillageArena field = ((ArenaActor) getActor()).villageArena;
        field.getClass();
        return field;
    }

    public final BoneFrame getTargetPoint() {
        return ((ArenaWalker) (ArenaActor) getActor()).getTarget();
    }

    @Override
    public final String[] getTransitionAnimations(String animName, String clipName) {
        animName.getClass();
        ArenaWalker walker = (ArenaWalker) (ArenaActor) getActor();
        ArenaWalker walker2 = (ArenaWalker) (ArenaActor) getActor();
        // The result always holds one clip, whatever the arguments: the actor's animation prefix
        // joined with "/turn".
        return new String[]{DrawUtil.concat(((ArenaActor) getActor()).getAnimPrefix(), "/turn")};
    }


    @Override
    public float getMixDuration(String str, String str2) {

        str.getClass();
        str2.getClass();
        String lastSegment = StringUtil.substringAfterLast(str, "/");
        // For example, "x/turn" or "walk/transition/left" mix in zero time, while "walk/run" falls
        // through to the parent class.
        if (StringUtil.sameText(lastSegment, "turn")
                || StringMatcher.startsWith(str, "walk/transition/", false)) {
            return 0.0f;
        }
        return super.getMixDuration(str, str2);
    }


    // The pig scripts' hooks: the slow gait, and the setup that places the pig and gives it its biped gait.
    public void setSlowMode() {
    }

    public void setupPig() {
    }
}
