package unnamed;

// Told when a delayed sound action moves to its next step.
public interface StepListener {
    void onStep(DelayedSoundAction action);
}
