package unnamed;

// A walking actor's feeding, played as the named animation; onFinish is called with the action when it ends.
public class FeedAction extends ScriptElement {
    public final String animation;
    public kotlin.jvm.functions.Function1<Object, Object> onFinish;
    public float duration = 3.0f;
    public float elapsed;

    public FeedAction(String animation) {
        this.animation = animation;
    }

    @Override
    public String getScriptName() {
        return animation;
    }

    @Override
    public void tickWithDelta(float seconds) {
        elapsed += seconds;
        if (elapsed >= duration && !finished) {
            finish();
            if (onFinish != null) onFinish.invoke(this);
            dispose();
        }
    }
}
