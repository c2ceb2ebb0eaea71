/*
 * One Function1 class serving as a bound method reference for many unrelated receivers; the flags
 * value picks which receiver type and call invoke() runs. Each case casts both the argument and
 * the stored receiver to the types for that case, so a mismatched flags and receiver pair fails
 * with ClassCastException. Every branch returns Unit.INSTANCE. Several cases share identical code:
 * 1 and 4; 2, 3, 9, 10 and 11; 5 and 7; 6 and 8; 12 and 13; 14 and 15; 19 and 20; 21 and 23; 22
 * and 24; 26 and 27; 28 and default. Cases that change the landscape or presenter work post a task
 * rather than doing it inline.
 */
package unnamed;

import yo.weather.ui.mp.WeatherAlertActivity;

public final class ReceiverCallAdapter extends FunctionReferenceBase implements Function1 {

    /**
     * Dispatch key for invoke(); separate from flags1, which goes to the base class.
     */
    public final int flags;

    /**
     * The first six values are passed to the base constructor in a different order from the
     * parameters: arity, flags1, owner, receiver, name, signature.
     */
    public ReceiverCallAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags1, int flags2) {
        super(arity, flags1, owner, receiver, name, signature);
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object o) {
        // Cases split by receiver type: 0 MessageHandler; 1 to 11 VillageArena; 12 and 13
        // PlaceholderHandler; 14 and 15 ScriptController; 16 to 18 WeatherPresenter; 19 and 20
        // LocationPresenter; 21 to 24 ScriptPresenter; 25 LoadPresenter; 26 and 27
        // WeatherAlertActivity; the rest ReadyState.
        switch (flags) {
            case 0: {
                Message message = (Message) o;
                ((MessageHandler) receiver).handle(message);
                return Unit.INSTANCE;
            }
            case 1: {
                Message message = (Message) o;
                VillageArena arena = (VillageArena) receiver;
                arena.updateRunningScripts(message);
                return Unit.INSTANCE;
            }
            case 2: {
                TouchEvent touchEvent = (TouchEvent) o;
                ((Object) touchEvent).getClass();
                VillageArena arena = (VillageArena) receiver;
                arena.showCoordinatesTooltip(touchEvent);
                return Unit.INSTANCE;
            }
            case 3: {
                TouchEvent touchEvent = (TouchEvent) o;
                ((Object) touchEvent).getClass();
                VillageArena arena = (VillageArena) receiver;
                arena.showCoordinatesTooltip(touchEvent);
                return Unit.INSTANCE;
            }
            case 4: {
                Message message = (Message) o;
                VillageArena arena = (VillageArena) receiver;
                arena.updateRunningScripts(message);
                return Unit.INSTANCE;
            }
            case 5: {
                // Unboxing makes a null argument throw NullPointerException; the flag value and
                // arena go to a task run on the thread controller.
                boolean value = ((Boolean) o).booleanValue();
                VillageArena arena = (VillageArena) receiver;
                ((ChainOwner) arena).getAppServices().getThreadController().post(new SetFlagTask(value, arena, 8));
                return Unit.INSTANCE;
            }
            case 6: {
                ((Boolean) o).getClass();
                VillageArena arena = (VillageArena) receiver;
                ((ChainOwner) arena).getAppServices().getThreadController().post(new RefreshTask(((ChainOwner) arena).getLandscapeView(), 1));
                return Unit.INSTANCE;
            }
            case 7: {
                boolean value = ((Boolean) o).booleanValue();
                VillageArena arena = (VillageArena) receiver;
                ((ChainOwner) arena).getAppServices().getThreadController().post(new SetFlagTask(value, arena, 8));
                return Unit.INSTANCE;
            }
            case 8: {
                ((Boolean) o).getClass();
                VillageArena arena = (VillageArena) receiver;
                ((ChainOwner) arena).getAppServices().getThreadController().post(new RefreshTask(((ChainOwner) arena).getLandscapeView(), 1));
                return Unit.INSTANCE;
            }
            case 9: {
                TouchEvent touchEvent = (TouchEvent) o;
                ((Object) touchEvent).getClass();
                VillageArena arena = (VillageArena) receiver;
                arena.showCoordinatesTooltip(touchEvent);
                return Unit.INSTANCE;
            }
            case 10: {
                TouchEvent touchEvent = (TouchEvent) o;
                ((Object) touchEvent).getClass();
                VillageArena arena = (VillageArena) receiver;
                arena.showCoordinatesTooltip(touchEvent);
                return Unit.INSTANCE;
            }
            case 11: {
                TouchEvent touchEvent = (TouchEvent) o;
                ((Object) touchEvent).getClass();
                VillageArena arena = (VillageArena) receiver;
                arena.showCoordinatesTooltip(touchEvent);
                return Unit.INSTANCE;
            }
            case 12: {
                NamedPlaceholder placeholder = (NamedPlaceholder) o;
                PlaceholderHandler handler = (PlaceholderHandler) receiver;
                handler.handlePlaceholder(placeholder);
                return Unit.INSTANCE;
            }
            case 13: {
                NamedPlaceholder placeholder = (NamedPlaceholder) o;
                PlaceholderHandler handler = (PlaceholderHandler) receiver;
                handler.handlePlaceholder(placeholder);
                return Unit.INSTANCE;
            }
            case 14: {
                ScriptEvent scriptEvent = (ScriptEvent) o;
                ScriptController controller = (ScriptController) receiver;
                // The event object is not passed on; onEvent takes no argument.
                controller.onEvent();
                return Unit.INSTANCE;
            }
            case 15: {
                ScriptEvent scriptEvent = (ScriptEvent) o;
                ScriptController controller = (ScriptController) receiver;
                controller.onEvent();
                return Unit.INSTANCE;
            }
            case 16: {
                ActionCallback callback = (ActionCallback) o;
                callback.getClass();
                WeatherPresenter presenter = (WeatherPresenter) receiver;
                presenter.getClass();
                // Callbacks that are not done are ignored.
                if (callback.isDone()) {
                    // The pending task is cleared and the index reset; the old actors are
                    // disposed before new ones are made.
                    presenter.pendingTask = null;
                    presenter.currentIndex = 0;
                    presenter.disposeActors();
                    presenter.createActors();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ActionCallback callback = (ActionCallback) o;
                callback.getClass();
                WeatherPresenter presenter = (WeatherPresenter) receiver;
                int i = WeatherPresenter.INDEX;
                presenter.getClass();
                if (callback.isDone()) {
                    // Unlike case 16, no actors are disposed and no state is cleared before new
                    // actors are made.
                    presenter.createActors();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ActionCallback callback = (ActionCallback) o;
                callback.getClass();
                WeatherPresenter presenter = (WeatherPresenter) receiver;
                presenter.getClass();
                if (callback.isDone()) {
                    // The pending job is cleared before new actors are made.
                    presenter.pendingJob = null;
                    presenter.createActors();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LocationInfo info = (LocationInfo) o;
                LocationPresenter presenter = (LocationPresenter) receiver;
                presenter.getClass();
                int i = Constants.CODE;
                // The presenter and location info go into a LocationUpdate posted to the main
                // dispatcher instead of being applied on the calling thread.
                Dispatcher.main().post(new LocationUpdate(presenter, info, 0));
                return Unit.INSTANCE;
            }
            case 20: {
                LocationInfo info = (LocationInfo) o;
                LocationPresenter presenter = (LocationPresenter) receiver;
                presenter.getClass();
                int i = Constants.CODE;
                Dispatcher.main().post(new LocationUpdate(presenter, info, 0));
                return Unit.INSTANCE;
            }
            case 21: {
                Message message = (Message) o;
                ScriptPresenter presenter = (ScriptPresenter) receiver;
                presenter.refresh();
                return Unit.INSTANCE;
            }
            case 22: {
                // The argument is never read in this case; the listener, if set, gets the freshly
                // computed value before the presenter refreshes.
                ScriptPresenter presenter = (ScriptPresenter) receiver;
                ValueListener listener = presenter.listener;
                if (listener != null) {
                    listener.onChange(presenter.computeValue());
                }
                presenter.refresh();
                return Unit.INSTANCE;
            }
            case 23: {
                Message message = (Message) o;
                ScriptPresenter presenter = (ScriptPresenter) receiver;
                presenter.refresh();
                return Unit.INSTANCE;
            }
            case 24: {
                ScriptPresenter presenter = (ScriptPresenter) receiver;
                ValueListener listener = presenter.listener;
                if (listener != null) {
                    listener.onChange(presenter.computeValue());
                }
                presenter.refresh();
                return Unit.INSTANCE;
            }
            case 25: {
                NamedPlaceholder placeholder = (NamedPlaceholder) o;
                LoadPresenter presenter = (LoadPresenter) receiver;
                WorkerJob normalTask = presenter.normalTask;
                // The presenter's job must be set before this callback fires, or it throws. The
                // follow-up is posted only when that job succeeded.
                if (normalTask == null) {
                    Objects2.requireNonNull("normalTask");
                    throw null;
                }
                if (normalTask.isSuccess()) {
                    presenter.services.getThreadController().post(new NormalTaskRunnable(presenter, 1));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                String areaName = (String) o;
                WeatherAlertActivity activity = (WeatherAlertActivity) receiver;
                int defaultCode = WeatherAlertActivity.DEFAULT_CODE;
                // The area name argument is not passed on.
                activity.updateAreaName();
                return Unit.INSTANCE;
            }
            case 27: {
                String areaName = (String) o;
                WeatherAlertActivity activity = (WeatherAlertActivity) receiver;
                int defaultCode = WeatherAlertActivity.DEFAULT_CODE;
                activity.updateAreaName();
                return Unit.INSTANCE;
            }
            case 28: {
                ReadyEvent event = (ReadyEvent) o;
                ReadyState state = (ReadyState) receiver;
                // Only flips the ready flag; the event's content is unused.
                state.ready = true;
                return Unit.INSTANCE;
            }
            default: {
                // Catches case 28's behaviour for any other flags value as well, including
                // negatives.
                ReadyEvent event = (ReadyEvent) o;
                ReadyState state = (ReadyState) receiver;
                state.ready = true;
                return Unit.INSTANCE;
            }
        }
    }
}
