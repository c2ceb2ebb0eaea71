package unnamed;

import kotlin.jvm.functions.Function1;

// A scene script of an actor: it may start by itself (autoStart), puts its actor in a stand state, and posts
// callbacks (given the script) to run on the main thread after the current work.
public abstract class ScriptScene extends ArenaHost {
    public boolean autoStart;
    public SpriteStandState standState;

    public ScriptScene(String name) {
        super(name);
    }

    public void setStandState(SpriteStandState state) {
        standState = state;
        // The state is always stored, but only a SpineActor is given it.
        if (actor instanceof SpineActor) ((SpineActor) actor).setStandState(state);
    }

    public void post(Function1<Object, ?> callback) {
        // The callback is posted to the main dispatcher rather than run in the caller, and it is
        // given this script.
        Dispatcher.main().post((Runnable) () -> callback.invoke(this));
    }

    public void complete() {
        completeAction();
    }
}
