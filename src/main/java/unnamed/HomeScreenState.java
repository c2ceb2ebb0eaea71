/*
 * Holds the state of the home screen: its model, a resource loader, visibility, a pending request
 * and the scheduler to run work on.
 */
package unnamed;

public final class HomeScreenState {
    public final ProjectHolder screenModel;
    public final ResourceLoader resourceLoader;
    public boolean visible;
    public Scheduler scheduler;
    public PendingRequest pendingRequest;

    public HomeScreenState(ProjectHolder screenModel, ResourceLoader resourceLoader) {
        // Throws a NullPointerException at once when screenModel is null; the scheduler starts as
        // the main dispatcher.
        screenModel.getClass();
        this.screenModel = screenModel;
        this.resourceLoader = resourceLoader;
        this.scheduler = Dispatcher.main();
    }
}
