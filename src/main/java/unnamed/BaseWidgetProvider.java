/*
 * On update it sets up app services and then starts the controller of each given id, making it if
 * needed; on delete it drops each id's state.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

// A widget provider of one kind: each update renders its widgets through their WidgetControllers.
public class BaseWidgetProvider extends AppWidgetProvider {
    public final int kind;

    public BaseWidgetProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        // Must come before WidgetHost.getState() in the loop below.
        AppServices.init(context);
        for (int id : widgetIds) {
            WidgetHost.getState().getOrCreate(context, id, kind).start();
        }
    }

    @Override
    public void onDeleted(Context context, int[] widgetIds) {
        for (int id : widgetIds) {
            WidgetHost.getState().remove(context, id);
        }
    }
}
