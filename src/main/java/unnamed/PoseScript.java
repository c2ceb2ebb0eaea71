package unnamed;

// A character's pose sequence of a kind: in, idle and out.
public class PoseScript extends ScriptSequence {
    /**
     * The pose kind this sequence belongs to; it is fixed once built.
     */
    public final int pose;

    public PoseScript(int pose) {
        this.pose = pose;
        // The entries follow the pose: going in, then holding, then leaving.
        entries.add(new PoseInScript());
        entries.add(new PoseIdleScript());
        entries.add(new PoseOutScript());
    }
}
