package unnamed;

/**
 * A UI control on the stage: it initialises on first validation, lays out on validate() after
 * invalidate(), and tells onChange listeners of size changes. Nothing is drawn.
 */
public class DisplayObject extends DisplayContainer {
    public final EventSignal onChange = new EventSignal(false);
    /**
     * Fires only on real changes of x or y.
     */
    private final EventSignal onMotion = new EventSignal(false);
    public boolean isInitialized;
    // Told each time the object is added to a stage.
    public final Signal onAddedToStage = new Signal();
    /**
     * Starts invalid so the first validate() lays out.
     */
    public boolean invalid = true;
    public boolean layoutEnabled = true;
    public boolean focusable;
    public boolean touchEnabled = true;
    public String typeName;

    public EventSignal getOnMotion() {
        return onMotion;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDebugName() {
        return name;
    }

    public void invalidate() {
        invalid = true;
    }

    public void invalidateLayout() {
        invalidate();
    }

    // Initialises once, then lays out when invalid.
    public void validate() {
        // The flag is set before doInit, so a validate() from inside doInit does not init again.
        if (!isInitialized) {
            isInitialized = true;
            doInit();
        }
        if (invalid) {
            // Cleared before doLayout, so an invalidate() during layout keeps it invalid for the
            // next validate().
            invalid = false;
            // With layout disabled the invalidation is still consumed.
            if (layoutEnabled) doLayout();
        }
    }

    public void doInit() {
    }

    public void doLayout() {
    }

    // Lays the children out now.
    public void layout() {
        // Ignores the invalid flag and leaves it as it is.
        doLayout();
    }

    @Override
    public void setSize(float width, float height) {
        setSizeInternal(width, height, true);
    }

    // Sets the size; a change invalidates the layout when asked and tells onChange listeners.
    public void setSizeInternal(float width, float height, boolean invalidate) {
        // An equal size does nothing: no invalidation and no onChange.
        if (this.width == width && this.height == height) return;
        this.width = width;
        this.height = height;
        // With invalidate false, onChange still fires but the layout stays valid.
        if (invalidate) invalidate();
        onChange.dispatch(this);
    }

    @Override
    public void setX(float x) {
        // Only real moves notify onMotion.
        if (this.x == x) return;
        super.setX(x);
        onMotion.dispatch(this);
    }

    @Override
    public void setY(float y) {
        if (this.y == y) return;
        super.setY(y);
        onMotion.dispatch(this);
    }

    @Override
    public void onStageAdded() {
        // This object's hook runs before the children hear of the stage; the signal fires once the
        // whole subtree is added.
        doStageAdded();
        super.onStageAdded();
        onAddedToStage.dispatch(this);
    }

    public Signal getOnAddedToStage() {
        return onAddedToStage;
    }

    // Told each time the object leaves a stage.
    public final Signal onRemovedFromStage = new Signal();

    public Signal getOnRemovedFromStage() {
        return onRemovedFromStage;
    }

    @Override
    public void onStageRemoved() {
        // Reverse order on removal: children first, then this object's hook and signal.
        super.onStageRemoved();
        doStageRemoved();
        onRemovedFromStage.dispatch(this);
    }

    public void doStageAdded() {
    }

    public void doStageRemoved() {
    }

    public void dragged() {
    }

    public boolean hitTest(float x, float y) {
        // Local coordinates; the right and bottom edges are excluded, and a zero size never hits.
        return x >= 0 && y >= 0 && x < width && y < height;
    }

    // Visible and interactive up to the stage.
    public boolean isHit() {
        // This node and every ancestor must be visible; only this node's interactive flag counts.
        for (DisplayNode n = this; n != null; n = n.parent) {
            if (!n.visible) return false;
        }
        return interactive;
    }

    // The thread this object lives on (the main one unless set), and its colour transform.
    public ThreadController threadController;
    public float[] colorTransform;
    public float[] appliedColorTransform;

    public ThreadController getThreadController() {
        // Filled from Dispatcher.main() on the first call and kept after.
        if (threadController == null) threadController = Dispatcher.main();
        return threadController;
    }

    // The area that takes touches: a fixed rectangle, or one a provider gives when asked.
    public HitRect hitRect;
    public kotlin.jvm.functions.Function0<HitRect> hitRectProvider;

    public void setHitRect(HitRect rect) {
        hitRect = rect;
        // A fixed rectangle replaces any provider.
        hitRectProvider = null;
    }

    public void setHitRect(kotlin.jvm.functions.Function0<HitRect> provider) {
        // While set, the provider wins over any fixed rectangle, which is kept.
        hitRectProvider = provider;
    }

    public HitRect getHitRect() {
        return hitRectProvider != null ? hitRectProvider.invoke() : hitRect;
    }

    public float[] requestColorTransform() {
        // Allocated zeroed on first request; later calls return the same array for edits in place.
        if (colorTransform == null) colorTransform = new float[20];
        return colorTransform;
    }

    public void setColorTransform(float[] transform) {
        colorTransform = transform;
    }

    public void applyColorTransform() {
        // Applies a copy, so later edits to colorTransform count only after the next apply.
        appliedColorTransform = colorTransform == null ? null : colorTransform.clone();
        invalidate();
    }

    // Alerts attached to this object, and what a touch on it resolves to (the object itself when hit).
    public final java.util.ArrayList<Alert> alerts = new java.util.ArrayList<>();

    public void attach(Alert alert) {
        // Tracked in alerts and added as a child; removing the child does not drop it from alerts.
        alerts.add(alert);
        addChild(alert);
    }

    public Object resolve(TouchEvent touch) {
        // touch.x and touch.y are used as they come, so they must already be local to this object.
        return hitTest(touch.x, touch.y) ? this : null;
    }
}
