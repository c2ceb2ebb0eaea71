package unnamed;

// A flying actor's flight in or out of the stage, played as the named animation over its duration.
public class FlyTween extends ScriptElement {
    public final FlyingHost host;
    public final Stage stage;
    public final String animation;
    /**
     * In seconds. At 60 ticks a second the tween lasts about 120 ticks.
     */
    public float duration = 2.0f;
    public float elapsed;

    public FlyTween(FlyingHost host, Stage stage, String animation) {
        this.host = host;
        this.stage = stage;
        this.animation = animation;
    }

    @Override
    public String getScriptName() {
        return animation;
    }

    @Override
    public void tickWithDelta(float seconds) {
        elapsed += seconds;
        if (elapsed >= duration) {
            // Finish comes before dispose, so finish listeners run while the tween is not yet
            // disposed.
            finish();
            dispose();
        }
    }
}
