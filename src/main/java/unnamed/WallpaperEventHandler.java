/*
 * One EventListener class whose eventId picks how an event drives the WallpaperController. Id 0
 * posts a WallpaperTask when a message carries an active StateEvent. Id 1 queues a LandscapeTask
 * for the landscape resolved from #home, and 2 refreshes. Id 3 reapplies parallax and options and
 * then schedules a callback. Id 4 requests a render, and any other id submits a ThreadTask for a
 * WallpaperEvent. Ids 1 and 3, and the default, reach the controller's host through its render
 * queue.
 */
package unnamed;

import yo.lib.mp.model.YoModel;

public final class WallpaperEventHandler implements EventListener {

    public final int eventId;
    public final WallpaperController controller;

    public WallpaperEventHandler(WallpaperController controller, int eventId) {

        this.eventId = eventId;
        this.controller = controller;
    }

    @Override public final void onEvent(Object obj) {
        WallpaperController controller = this.controller;
        switch (eventId) {
            case 0:
                Message ry = (Message) obj;

                ry.getClass();
                // A disposed controller ignores the message. Otherwise the payload must be a
                // StateEvent, and an inactive state does nothing.
                if (!controller.disposed) {
                    Object obj1 = ry.payload;
                    obj1.getClass();
                    StateEvent stateEvent = (StateEvent) obj1;
                    if (stateEvent.active) {
                        Dispatcher dispatcher = Dispatcher.getInstance();
                        WallpaperTask task = new WallpaperTask(controller, 0);
                        dispatcher.post(task);
                    }
                }
                return;
            case 1:

                ((NamedPlaceholder) obj).getClass();

                String landscapeId = YoModel.INSTANCE.getLandscapeManager().resolveLandscapeIdForLocationId("#home");

                LandscapeTask run = new LandscapeTask(0, controller, landscapeId);
                controller.host.getRenderQueue().post(run);

                return;
            case 2:

                ((Message) obj).getClass();
                controller.refresh(false);

                return;
            case 3:

                if (!controller.disposed) {

                    boolean flag = false;
                    // Parallax is active only when it is both allowed and enabled, while the
                    // enabled flag is passed on as it is; for example, enabled but not allowed
                    // gives active false and enabled true.
                    if (WallpaperOptions.parallaxAllowed && WallpaperOptions.parallax.enabled) {
                        flag = true;
                    }

                    ParallaxController chain = controller.parallax;
                    chain.setActive(flag);
                    chain.setEnabled(WallpaperOptions.parallax.enabled);

                    controller.applyOptions();
                    controller.refresh(false);

                    // After the refresh, a WallpaperCallback with 4 is posted to the render queue
                    // through postOnce.
                    WallpaperCallback callback = new WallpaperCallback(controller, 4);
                    controller.host.getRenderQueue().postOnce(callback);
                } else {
                    // A disposed controller logs the skip twice, once through DebugLog and once
                    // through RemoteExceptionLogger.
                    DebugLog.warn("WallpaperController is disposed, skipped");

                    RemoteExceptionLogger.log("WallpaperController is disposed, skipped");
                }

                return;
            case 4:

                controller.host.getSurfaceView().requestRender();

                return;
            default:

                WallpaperEvent event = (WallpaperEvent) obj;
                event.getClass();

                ThreadTask threadTask = new ThreadTask(28, controller, event);

                controller.host.getRenderQueue().submit(threadTask);

                return;
        }
    }
}
