package unnamed;

import android.os.Looper;

// The GL thread and its render loop.
public class GlThread extends ThreadController {
    /**
     * Created with the thread, so getRenderLoop always returns the same loop.
     */
    public final RenderLoop renderLoop = new RenderLoop();

    public GlThread(Looper looper) {
        super(looper);
    }

    public RenderLoop getRenderLoop() {
        return renderLoop;
    }
}
