package unnamed;

// The part of a landscape with the sea: it loads the ocean sounds into its stage node.
public class OceanSoundPart {
    public final StageNode stageNode = new StageNode();
    /**
     * Null until the ocean sounds are asked for.
     */
    public ResultTask oceanTask;

    public StageNode getStageNode() {
        return stageNode;
    }
}
