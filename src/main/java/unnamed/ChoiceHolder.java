package unnamed;

// The list-choice dialog's view model, and whether a choice is reported at once.
public final class ChoiceHolder {
    public final Object viewModel;
    /**
     * False by default: a choice is not reported at once.
     */
    public boolean notifyCallback;

    public ChoiceHolder(Object viewModel) {
        this.viewModel = viewModel;
    }
}
