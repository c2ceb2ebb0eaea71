/*
 * Keeps a static pointer to the live controller. Construction reports through ErrorReporter when
 * one already exists, then replaces it anyway. onDispose posts a CleanupAction on the activity's
 * scheduler before clearing the pointer, and onStart posts a ThreadTask for this controller and
 * activity.
 */
package unnamed;

public final class HostController extends ControllerBase {
    public final EventDispatcher2 changeListener;
    public static HostController instance;
    public HostPanel panel;
    public int pendingCount;

    public HostController( ControllerContext context ) {
        super( context );
        if (instance != null) {
            ErrorReporter.report( "ourInstance is not null" );
        }
        instance = this;
        this.changeListener = new EventDispatcher2( this, 12 );
    }

    @Override
    public final void onDispose() {
        Scheduler scheduler = this.context.activity.getScheduler();
        ((SchedulerImpl) scheduler).post( new CleanupAction( this, 0 ));
        instance = null;
    }

    @Override
    public final void onStart() {
        MainActivity activity = this.context.activity;
        Scheduler scheduler = activity.getScheduler();
        ((SchedulerImpl) scheduler).post( new ThreadTask( 21, this, activity ));
    }
}
