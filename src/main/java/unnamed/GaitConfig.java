package unnamed;

/** A gait of an animal: its speed range (primary) and step range (secondary), acceleration and whether it may turn while moving. */
public class GaitConfig extends AnimationTemplate {
    public boolean allowsTurn;
    public float acceleration;
    /**
     * Both ranges are null until set, so configure them before reading.
     */
    public ValueRange primaryRange;
    public ValueRange secondaryRange;

    public GaitConfig(String name) {
        super(name);
    }
}
