package unnamed;

// Runs a behaviour (such as the cat on the roof) as a script.
public class BehaviourHost extends MiniSceneHost {
    public final RoofBehaviour behaviour;

    public BehaviourHost(RoofBehaviour behaviour) {
        super("roof");
        this.behaviour = behaviour;
    }

    @Override
    public String getAnimation() {
        // The clip is whatever the behaviour names at the time of the call.
        return behaviour.getAnimation();
    }
}
