package unnamed;

// One numbered step of a scripted sequence; it ends at once.
public class StepScript extends ScriptElement {
    public final int step;

    public StepScript(int step) {
        this.step = step;
    }

    // As a walk of steps: the step animations played, at most maxSteps (-1: any) and maxDistance ahead of startX (NaN: any).
    public int stepCount;
    public int maxSteps = -1;
    public float maxDistance = Float.NaN;
    public float startX;
    public String stepAnimation = "walk";

    public yo.lib.mp.gl.landscape.actor.LandscapeActor getActor() {
        return requireScript().getActor();
    }

    public void playNext() {
        rs.lib.mp.spine.SpineTrackEntry entry = new AnimationTrackPlayer((ArenaHost) requireScript()).playAnimation(0, new AnimationParams(stepAnimation, false, false));
        if (entry != null) entry.setListener(new AnimationEventListener(12, entry, this));
    }

    @Override
    public String getScriptName() {
        return "StepScript";
    }

    @Override
    public void onFrame() {
        finish();
    }
}
