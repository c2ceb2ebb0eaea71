package unnamed;

// The second half of a football match: the crowd's chant, then the commercial break's track.
public class SecondPhaseTask extends ScriptElement {
    public final FootballScene scene;

    public SecondPhaseTask(FootballScene scene) {
        this.scene = scene;
    }

    @Override
    public String getScriptName() {
        return "secondPhase";
    }

    @Override
    public void tickWithDelta(float seconds) {
        // Both sequences are handed over in the first tick, then the task finishes and disposes
        // itself, so it acts once.
        ArenaHost.playSequence(scene, FootballScene.commercialLongSound);
        // The index runs 0..length-1, so any listed track can be picked.
        ArenaHost.playSequence(scene, FootballScene.commercialTrackNames[RandomSource.instance.nextInt(FootballScene.commercialTrackNames.length)]);
        finish();
        dispose();
    }
}
