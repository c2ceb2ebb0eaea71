package unnamed;

// Restores the user's landscapes: while loading runs job; TaskLambda 19 tells the loading callback, the updated
// categories ("author", "recent") and the toast to show when it ends.
public class ToastSource {
    public boolean loading;
    public WorkerJob job;
    public Function1Holder loadingCallback;
    public Function1Holder onLandscapeCategoryUpdated;
    public Function1Holder onShowToast;

    /**
     * The callback told when loading starts and when it ends.
     */
    public Function1Holder getLoadingCallback() {
        return loadingCallback;
    }
}
