package unnamed;

// Opens the view a view model was asked for, with its arguments, when invoked.
public final class OpenViewCallback implements Callback0 {
    public final int kind;
    public final yo.lib.mp.window.edit.SkyCutoutViewModel viewModel;
    public final OpenViewHandler handler;

    public OpenViewCallback(int kind, yo.lib.mp.window.edit.SkyCutoutViewModel viewModel, OpenViewHandler handler) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        // Id and arguments are read when invoked, not when the callback was made.
        handler.openView(viewModel.viewId, viewModel.viewArgs);
        return UnitResult.INSTANCE;
    }
}
