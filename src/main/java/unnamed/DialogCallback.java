package unnamed;

import kotlin.jvm.functions.Function1;

// Finish callback of a load job; kind 8 hands the finished job to the alert list view model.
public final class DialogCallback implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public DialogCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        ((WeatherAlertListViewModel) target).onLoadFinish(((ToggleOwner) event).getTask());
        return kotlin.Unit.INSTANCE;
    }
}
