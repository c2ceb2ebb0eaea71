/*
 * Ties the lifetime of a ProjectHolder to remember callbacks. When abandoned or forgotten, the
 * holder is released if it is Releasable and otherwise cancelled through Dispatcher with
 * Reason(1); being remembered does nothing.
 */
package unnamed;

public final class RememberObserverAdapter implements RememberObserver {
    public final ProjectHolder target;

    public RememberObserverAdapter(ProjectHolder observer) {
        this.target = observer;
    }

    @Override
    public final void onAbandoned() {
        ProjectHolder target = this.target;
        if (target instanceof Releasable) {
            ((Releasable)target).release();
        } else {
            Dispatcher.cancel(target, new Reason(1));
        }
    }

    @Override
    public final void onForgotten() {
        ProjectHolder target = this.target;
        if (target instanceof Releasable) {
            ((Releasable)target).release();
        } else {
            Dispatcher.cancel(target, new Reason(1));
        }
    }

    @Override
    public final void onRemembered() {
    }
}
