package unnamed;

/** Work of a scene picked by kind; 18: the digging actor's animation events, which play their sounds; 20: makes the skates of the ice skating scene. */
public class ScriptCallback implements Callback1, Callback0 {
    public final Object owner;
    public final int kind;

    public ScriptCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 20 makes skates; every other kind returns null here.
        return kind == 20 ? new SkatesHolder((BaseActor) owner) : null;
    }

    @Override
    public Object invoke(Object event) {
        // An event such as "snd_x" plays "village/x.ogg"; substring(4) drops the "snd_" prefix.
        // Other events and kinds do nothing.
        if (kind == 18 && event instanceof String && ((String) event).startsWith("snd_")) {
            BaseActor scene = (BaseActor) owner;
            SoundPlayer.play(scene.getSoundContext(), "village/" + ((String) event).substring(4) + ".ogg", 1.0f, 2);
        }
        return null;
    }
}
