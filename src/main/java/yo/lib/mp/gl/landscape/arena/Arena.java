package yo.lib.mp.gl.landscape.arena;

import unnamed.Result2;
import yo.lib.mp.model.landscape.LandscapeInfoDelta;

// The arena of a landscape: its live characters, kept in step with the landscape's info and context.
public class Arena extends unnamed.DisplayObject {
    // Scripts run in the arena; the lambda is told of the script when it starts.
    public boolean isDisposed() {
        return disposed;
    }

    public void runScript(unnamed.ActionCallback host, unnamed.OneArgFunction lambda) {
        // The lambda sees the script before it starts loading, so it can set it up first.
        lambda.invoke(host);
        host.startLoading();
    }

    public boolean isActive;
    public Object model;
    public LandscapeInfoDelta lastInfoDelta;
    public Result2 lastResult;
    public final unnamed.ArenaStage stage = new unnamed.ArenaStage();

    public Object getModel() {
        return model;
    }

    public void onLandscapeInfoDelta(LandscapeInfoDelta delta) {
        // Only the latest delta is kept.
        lastInfoDelta = delta;
    }

    public void applyResult(Result2 result) {
        // Only the latest result is kept.
        lastResult = result;
    }
}
