package unnamed;

import java.util.ArrayList;

/**
 * A part of a landscape scene: a display node that runs while started and follows the scene's
 * play state; special events (debug keys) may reach it.
 */
public abstract class ScenePart extends DisplayObject {
    public final String path;
    public final int layer;
    public LandscapeContext context;
    public boolean playing;
    public boolean started;

    public ScenePart(String path, int layer) {
        this.path = path;
        this.layer = layer;
    }

    public LandscapeContext getContext() {
        return context;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean value) {
        // Returns early on no change, so onPlayChanged fires only on a real change, and only while
        // started.
        if (playing == value) return;
        playing = value;
        if (started) onPlayChanged(value);
    }

    public void start(LandscapeContext context) {
        // The context is set before onStart so onStart can use it; calling start again runs
        // onStart again.
        this.context = context;
        started = true;
        onStart();
    }

    public void stop() {
        // A second stop does nothing, so onStop runs once; the context stays set after stop.
        if (!started) return;
        started = false;
        onStop();
    }

    // A lightning added to a part that shows a landscape is placed there.
    @Override
    public void addChildAt(DisplayNode child, int index) {
        super.addChildAt(child, index);
        // The host is set whenever a context exists, which includes after stop, since stop keeps
        // the context.
        if (child instanceof LightningBolt && context != null) ((LightningBolt) child).host = this;
    }

    public void removeAllChildren() {
        // Loops over a copy because removal changes the child list; each child is disposed after
        // it is removed.
        for (Object c : new ArrayList<>(getChildren())) {
            removeChild((DisplayNode) c);
            ((DisplayNode) c).dispose();
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public boolean onSpecialEvent(String id) {
        return false;
    }

    public void onPlayChanged(boolean playing) {
    }
}
