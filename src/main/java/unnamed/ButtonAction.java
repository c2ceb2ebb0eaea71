/*
 * Runs a warning button's callback. Kind 1 refreshes the button. Any other kind, not just 0, opens
 * the alert list screen from the app context, passing the id of the weather model's next entry.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

// A warning button's action: kind 0 a tap opens the location's alert list, kind 1 refreshes the button.
public final class ButtonAction implements Callback0 {
    public final WarningButton button;
    public final int kind;

    public ButtonAction(WarningButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            button.refresh();
            return Unit.INSTANCE;
        }
        Context context = AppContextHolder.get();
        Intent intent = new Intent().setClassName(context, "yo.weather.ui.mp.WeatherAlertListActivity");
        intent.putExtra("abstractId", button.getWeatherModel().requireNextEntry().info.id);
        // Android needs this flag because the screen is started from the app context, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
