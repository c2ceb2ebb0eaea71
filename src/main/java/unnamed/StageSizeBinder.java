/*
 * Connects a Button2 to its stage. bind() subscribes onAddedToStage to the button's added-to-stage
 * signal and centers the button's pivot. Each later stage addition forwards a null event to the
 * BinderCallback.
 */
package unnamed;

public final class StageSizeBinder {
    public final Frame frame;
    public final Button2 button;

    public final BinderCallback listener;

    public long timestamp;

    public StageSizeBinder(Frame frame, Button2 button) {

        frame.getClass();
        this.frame = frame;

        this.button = button;
        this.listener = new BinderCallback(this, 13);
    }

    public final void bind() {
        Button2 button = this.button;
        Signal signal = button.getOnAddedToStage();

        MethodReference onAddedToStage = new MethodReference(0, this, StageSizeBinder.class, "onAddedToStage", "onAddedToStage()V", 0, 14);
        signal.getClass();

        signal.add(onAddedToStage);

        // Width and height are read after validate(); for example, an 80 by 40 button gets a pivot
        // of 40, 20.
        button.validate();

        float halfWidth = button.width / 2f;
        button.setPivotX(halfWidth);
        float halfHeight = button.height / 2f;
        button.setPivotY(halfHeight);
    }

    // Called through the reference bind() adds to the button's onAddedToStage signal.
    public final void onAddedToStage() {
        listener.onEvent(null);
    }
}
