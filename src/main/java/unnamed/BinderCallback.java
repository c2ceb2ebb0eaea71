package unnamed;

/** Re-centres the bound button's pivot when told (the button changed, or was added to the stage). */
public final class BinderCallback implements EventListener {
    public final StageSizeBinder binder;
    public final int switchId;

    public BinderCallback(StageSizeBinder binder, int switchId) {
        this.binder = binder;
        this.switchId = switchId;
    }

    @Override
    public void onEvent(Object event) {
        Button2 button = binder.button;
        // Validated first so width and height are current before the pivot is taken from them.
        button.validate();
        button.setPivotX(button.width / 2f);
        button.setPivotY(button.height / 2f);
    }
}
