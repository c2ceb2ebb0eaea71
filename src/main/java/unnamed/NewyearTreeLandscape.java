/*
 * Landscape part that shows a New Year tree symbol from the shared newyearTree asset, scaled when
 * it is built. onStart refreshes the part and subscribes tickListener to the context's newyear
 * change signal, and onStop unsubscribes it before the base stop runs. createTreeSymbol ties a
 * NewyearTreeController to the new symbol and stores it in treeController. setTreeVisible drives
 * that controller's lights, and releaseTree tears the controller down.
 */
package unnamed;

import rs.core.MpLogger;

public final class NewyearTreeLandscape extends SymbolLandscapePart {
    public final LandscapeEventListener tickListener;
    public NewyearTreeController treeController;

    public NewyearTreeLandscape(String str, float f) {
        super("landscape/share/newyearTree", "newyearTree", str);
        applyScale(f);
        this.tickListener = new LandscapeEventListener(this, 10);
    }

    @Override
    public final void onLayoutChanged(LayoutChangeDelta delta) {
        // Only a full layout change or a resize causes a refresh, and any other delta is ignored.
        if (!delta.all && !delta.resized) {
            return;
        }
        refresh();
    }

    @Override
    public final void onInitialize() {
    }

    @Override
    public final void onStart() {
        refresh();
        getContext().newyear.onChange.addListener(this.tickListener);
    }

    @Override
    public final void onStop() {
        // This must remove the same listener object that onStart added, or the part keeps getting
        // newyear changes after it has stopped.
        getContext().newyear.onChange.removeListener(this.tickListener);
        super.onStop();
    }

    @Override
    public final SymbolSprite createTreeSymbol(SymbolFactory symbolFactory) {
        SymbolSprite symbol = symbolFactory.createSymbol("NewyearTreeSymbol");
        symbol.getClass();
        NewyearTreeController controller = new NewyearTreeController(getLandscape(), symbol);
        controller.params = getParams();
        // The lights start out matching the part's current content visibility.
        controller.lights.setVisible(isContentVisible());
        this.treeController = controller;
        // The symbol takes the part's symbolScale on both axes.
        symbol.setScaleX(symbolScale);
        symbol.setScaleY(symbolScale);
        return symbol;
    }

    @Override
    public final boolean isWinterEnabled() {
        // in this mode the tree is only shown in winter
        if (MpLogger.INSTANCE.getRd() && !KotlinUtils.areEqual(getContext().model.season.getValue(), "winter")) {
            return false;
        }
        // Outside that winter restriction, the result follows the newyear enabled flag.
        return getContext().newyear.enabled;
    }

    @Override
    public final void releaseTree() {
        NewyearTreeController controller = this.treeController;
        if (controller != null) {
            SkinImage treeImage = controller.image;
            // A running animation is stopped and its flag cleared before the lights are disposed.
            if (controller.isAnimating) {
                controller.animation.stop();
                controller.isAnimating = false;
            }
            controller.lights.dispose();
            // The tick and stage listeners registered for the tree image are detached, so the
            // released controller gets no more callbacks.
            controller.landscape.getContext().onTick.removeListener(controller.tickListener);
            treeImage.getOnAddedToStage().remove(controller.onAddedListener);
            treeImage.getOnRemovedFromStage().remove(controller.onRemovedListener);
        }
        // This is cleared even when no controller existed, so later setTreeVisible calls do
        // nothing until a new symbol is created.
        this.treeController = null;
    }

    @Override
    public final void setTreeVisible(boolean visible) {
        NewyearTreeController controller = this.treeController;
        if (controller != null) {
            controller.lights.setVisible(visible);
        }
    }
}
