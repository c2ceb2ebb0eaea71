package unnamed;

/** A step that brings the script's walker into a pose (stand, sit, lie); mode 1 changes it without the transition clip. */
public class StandPoseAction extends ScriptElement {
    public final SpriteStandState state;
    public final int mode;
    public static final String[] POSES = {"stand", "sit", "lie", "lie_back", "lie_on_paws"};

    public StandPoseAction(SpriteStandState state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public String getScriptName() {
        return "StandPoseAction";
    }

    @Override
    public void tick() {
        SpriteWalker walker = (SpriteWalker) requireScript().actor;
        // No clip plays when the stance is already this state object or the mode is not 0.
        if (mode == 0 && walker.getStance() != state) {
            // For example, sitting to lying plays "pose_change/sit_to_lie"; pose must be from 0 to
            // 4.
            GaitActor.playMainAnimation(walker, "pose_change/" + POSES[walker.getStance().pose] + "_to_" + POSES[state.pose], 2);
        }
        walker.setStance(state);
        dispose();
    }
}
