/*
 * A one-tick step: its first tick plays the named sequence, then finishes and disposes. The
 * sequence name doubles as its script name.
 */
package unnamed;

// A step that plays a named sequence of the scene.
public class SceneSequenceTask extends ScriptElement {
    public final ArenaHost scene;
    public final String sequence;

    public SceneSequenceTask(ArenaHost scene, String sequence) {
        this.scene = scene;
        this.sequence = sequence;
    }

    @Override
    public String getScriptName() {
        return sequence;
    }

    @Override
    public void tickWithDelta(float seconds) {
        ArenaHost.playSequence(scene, sequence);
        finish();
        dispose();
    }
}
