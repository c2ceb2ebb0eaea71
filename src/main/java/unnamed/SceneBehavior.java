package unnamed;

import java.util.ArrayList;

// Drives a scene's actors step by step: on attach it starts; each time the actors' steps are done
// (actionsComplete) it moves on (onActionsComplete) and gives every actor its next steps (setup*Actor).
public abstract class SceneBehavior {
    public final Object config;
    public final Stage stageHost;
    public final int targets;
    public final ArrayList<ArenaHost> hosts = new ArrayList<>();
    public int stepCount;
    public LandscapeSource context;

    public SceneBehavior(Object config, Stage stage, int targets) {
        this.config = config;
        this.stageHost = stage;
        this.targets = targets;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public LandscapeSource getContext() {
        return context;
    }

    public void attach() {
        onAttach();
    }

    public void detach() {
        onDetach();
    }

    public void actionsComplete() {
        // The scene moves on first, so the setup calls see the new step.
        onActionsComplete();
        // Loops over a copy, so setup calls may add or remove hosts safely during the loop.
        for (ArenaHost host : new ArrayList<>(hosts)) {
            // Each host gets at most one setup, and only if its kind's bit is set in targets;
            // other hosts are skipped.
            if (host instanceof FlyingHost && (targets & Targets.FLYING) != 0) setupFlyingActor(host);
            else if (host instanceof WalkingHost && (targets & Targets.WALKING) != 0) setupWalkingActor(host);
        }
    }

    public abstract void onAttach();

    public abstract void onDetach();

    public abstract void onActionsComplete();

    public abstract void setupFlyingActor(ArenaHost host);

    public abstract void setupWalkingActor(ArenaHost host);
}
