package unnamed;

// Kind 6: the panel's transform was applied to the view for an orientation; the view keeps it as its present one.
public final class TransformCallback implements Callback0 {
    public final LandscapeActionPanel panel;
    public final int orientation;
    public final DrawCommand transform;
    public final int kind;

    public TransformCallback(LandscapeActionPanel panel, int orientation, DrawCommand transform, int kind) {
        this.panel = panel;
        this.orientation = orientation;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The view gets a copy, so later changes to the command's transform leave it as it is.
        panel.getController().landscape.getView().transform = ((yo.lib.mp.model.landscape.LandscapeTransform) transform.value).copy();
        return Unit.INSTANCE;
    }
}
