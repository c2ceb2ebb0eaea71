package unnamed;

/** The pig of the village; VillageArena gives it its assets and gaits (run, biped, slow, fun). */
public class PigModel extends BaseLandscapePart implements ScriptRunner {
    public PigModel(VillageArena arena) {
        super(arena);
    }

    // The pig runs the arena's pig scripts: they activate it, place it at a spot and set its gait.
    @Override
    public void onStep() {
        // One step sound per step, chosen by stepSounds.pick.
        SoundPlayer.play(getSoundPlayer(), stepSounds.pick(false), 0.3f, 2);
    }

    @Override
    public void exited() {
        // Leaving the scene only hides the pig; it is not removed.
        setVisible(false);
    }

    public void activateScript() {
        setScriptActive(true);
    }

    // Its picture follows its new world position.
    public void updatePosition() {
        // Only invalidates; no position is computed here.
        invalidate();
    }
}
