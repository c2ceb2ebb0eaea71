package unnamed;

// Shows what a normal load task brought, once it succeeded.
public class LoadPresenter {
    public final AppServices services = AppServices.INSTANCE;
    public WorkerJob normalTask;
    public int shownCount;

    public void onNormalTaskDone() {
        // The count goes up on every completion, and nothing here resets it.
        shownCount++;
    }
}
