package unnamed;

import kotlin.jvm.functions.Function1;

// Kind 7 shows an alert screen's alerts; kind 8, the finish callback of a load job, hands the finished job to the alert list view model.
public final class DialogCallback implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public DialogCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        // Kind 7: the alert screen's alerts changed.
        if (kind == 7) {
            // The event must be the list of alerts.
            AlertViews.show((android.app.Activity) target, (java.util.List<WeatherAlert>) event);
            return kotlin.Unit.INSTANCE;
        }
        ((WeatherAlertListViewModel) target).onLoadFinish(((ToggleOwner) event).getTask());
        return kotlin.Unit.INSTANCE;
    }
}
