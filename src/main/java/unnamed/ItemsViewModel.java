package unnamed;

// A view model loading a list of items, with its loading, busy and error states.
public class ItemsViewModel {
    public final SettingValue isLoading = new SettingValue(Boolean.FALSE);
    public final SettingValue isBusy = new SettingValue(Boolean.FALSE);
    public final SettingValue isErrorVisible = new SettingValue(Boolean.FALSE);
    public ActivityRef activityRef;
    public StatusCallback resultCallback;
    public StatusListener completionCallback;
    public WorkerJob loadingJob;
    public ItemsResult result;

    /**
     * The result is stored before isLoading is cleared, so observers of the flag see the new
     * result; isBusy and the error flag are left as they are.
     */
    public void onItemsLoaded(ItemsResult result) {
        this.result = result;
        isLoading.setValue(Boolean.FALSE);
    }
}
