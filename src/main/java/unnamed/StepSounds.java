package unnamed;

// The step sounds of a walker: one is played per step, the run sounds while it runs.
public final class StepSounds {
    public String[] walkSounds = new String[0];
    public String[] runSounds = new String[0];

    public String pick(boolean running) {
        return (String) ArrayUtils.randomElement(running && runSounds.length > 0 ? runSounds : walkSounds);
    }
}
