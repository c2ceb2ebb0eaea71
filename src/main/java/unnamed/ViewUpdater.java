/*
 * Two-stage scale update for a GL view: an instance with a nonzero index records the scale as
 * pendingScale and, while the view is running, posts an index-0 instance to the GL thread, which
 * applies the scale to the renderer and requests a redraw.
 */
package unnamed;

public final class ViewUpdater implements Callback0 {
    public final GlView view;
    public final float scale;
    public final int index;

    public ViewUpdater(GlView glView, float f, int i) {
        this.index = i;
        this.view = glView;
        this.scale = f;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        float f = this.scale;
        GlView glView = this.view;
        switch (i) {
            case 0:
                // Destroyed or not yet created views get no update; with debug flags on, the state
                // is logged and null is returned instead of Unit.
                if (glView.isDestroyed) {
                    if (!DebugFlags.enabled) {
                        return unit;
                    }
                    RemoteExceptionLogger.log("isDestroyed=true");
                } else {
                    if (glView.isViewCreated) {
                        // Without a ready surface the update is skipped silently.
                        if (!glView.isSurfaceReady) {
                            return unit;
                        }
                        GlRenderer glRenderer = glView.getScene().getStage().getRenderer();
                        glRenderer.scale = f;
                        glRenderer.update();
                        glView.getScene().getStage().invalidateLayout();
                        glView.getScene().getStage().invalidateDraw();
                        glView.getSurfaceView().requestRender();
                        return unit;
                    }
                    if (!DebugFlags.enabled) {
                        return unit;
                    }
                    RemoteExceptionLogger.log("view is not created");
                }
                return null;
            default:
                // The scale is stored even when the view is not running and nothing is posted.
                glView.pendingScale = f;
                if (!glView.isPaused && glView.isStarted && !glView.isDestroyed && glView.isViewCreated) {
                    glView.getGlThread().post(new ViewUpdater(glView, f, 0));
                }
                return unit;
        }
    }
}
