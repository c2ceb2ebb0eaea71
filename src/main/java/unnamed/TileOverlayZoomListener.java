/*
 * Event listener for a TileOverlayController that handles two event kinds: kind 0 handles camera
 * changes and any other kind handles timer ticks. A camera change records the new position, marks
 * hidden overlays for refresh, keeps the zoom at or above the map minimum, reports changes in the
 * whole-number zoom and stamps lastCameraChangeTime. A timer tick reads that stamp and runs an
 * update only after the camera has been still for 2000 ms and no update is in progress. The update
 * runs directly or through a task launched on the controller's scope.
 */
package unnamed;

import java.util.Collection;

public final class TileOverlayZoomListener implements EventListener {
    public final int kind;
    public final TileOverlayController controller;

    public TileOverlayZoomListener(TileOverlayController controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final void onEvent(Object obj) {
        TileOverlayController controller = this.controller;
        switch (this.kind) {
            case 0: {
                // camera change
                CameraChangeEvent event = (CameraChangeEvent) obj;
                MomentModel momentModel = controller.momentModel;
                MapController map = controller.map;
                MapPosition pos = event.position;
                float zoom = event.zoom;
                // Position bookkeeping runs only when the position actually changes, and the log
                // line is written only for the first recorded position.
                if (!KotlinUtils.areEqual(controller.cameraPosition, pos)) {
                    if (!controller.hasCameraPosition) {
                        CommonUtils.log("TileOverlayController", "onCameraChange: pos=" + pos);
                    }
                    controller.cameraPosition = pos;
                    controller.hasCameraPosition = true;
                    for (TileOverlayEntry entry : (Collection<TileOverlayEntry>) controller.overlays.values()) {
                        MapTileOverlay overlay = entry.overlay;
                        // Only entries that have an overlay which is currently hidden are marked;
                        // visible overlays and entries without an overlay are left alone.
                        if (overlay == null || !overlay.isVisible()) {
                            if (entry.overlay != null) {
                                entry.needsRefresh = true;
                            }
                        }
                    }
                }
                // The zoom is truncated to an int, so 11.7 becomes 11.
                int i = (int) zoom;
                // When the map cannot enforce a minimum zoom itself, a zoom below it is corrected
                // by moving the camera back to the minimum. The listener is detached during the
                // move and a new kind-0 listener is attached afterwards. This path neither stamps
                // the time nor schedules an update.
                if (!map.getSupportsSettingMinMaxZoom() && i < map.getMinZoom()) {
                    map.setOnCameraChangeListener(null);
                    map.moveCamera(pos, map.getMinZoom());
                    map.setOnCameraChangeListener(new TileOverlayZoomListener(controller, 0));
                } else {
                    // Zoom work runs only when the truncated zoom differs from currentZoom; going
                    // from 11.2 to 11.9 changes nothing here.
                    boolean zoomChanged = i != controller.currentZoom;
                    if (zoomChanged) {
                        ZoomCallback onZoomChange = controller.onZoomChange;
                        if (onZoomChange != null) {
                            onZoomChange.invoke(i);
                        }
                        CommonUtils.log("TileOverlayController", "onCameraChange: currentZoom=%d, newZoom=%d (original=%f), zoomChanged=%b", controller.currentZoom, i, zoom, zoomChanged);
                        controller.currentZoom = i;
                        controller.updateZoom();
                        // Below minDetailZoom the detail tile is dropped.
                        if (i < controller.minDetailZoom) {
                            controller.detailTile = null;
                        }
                        // After a zoom change the current moment must be in the moments list;
                        // otherwise an IllegalStateException reports the moment and the list size.
                        if (momentModel.moments.indexOf(momentModel.getCurrentMoment()) == -1) {
                            Moment current = momentModel.getCurrentMoment();
                            int size = momentModel.moments.size();
                            throw new IllegalStateException("Current moment index -1, current=" + current + ", momentCount=" + size);
                        }
                    }
                    int flag = Constants.FLAG;
                    // Each accepted camera change restarts the 2000 ms quiet period that the timer
                    // branch checks; no update is scheduled while the controller is paused.
                    controller.lastCameraChangeTime = System.currentTimeMillis();
                    if (!controller.isPaused) {
                        controller.scheduleUpdate();
                    }
                }
                return;
            }
            default: {
                // timer tick: update once the camera has been still for two seconds
                if (controller.timer != null) {
                    int flag = Constants.FLAG;
                    // With a change stamped at 10000 ms, ticks before 12000 ms do nothing; from
                    // then on the update runs unless one is already in progress.
                    if (System.currentTimeMillis() - controller.lastCameraChangeTime >= 2000L && !controller.isUpdating) {
                        // When the controller cannot update right away, a TileUpdateTask is
                        // launched on its scope instead.
                        if (controller.canUpdateNow()) {
                            controller.update();
                        } else {
                            KotlinUtils.launch(controller.scope, null, new TileUpdateTask(controller, null, 2), 3);
                        }
                    }
                } else {
                    // A tick with no timer is reported through ErrorUtils.fail and runs no update.
                    ErrorUtils.fail("RsTimer null");
                }
                return;
            }
        }
    }
}
