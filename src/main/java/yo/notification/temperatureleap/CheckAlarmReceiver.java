/*
 * Alarm receiver that, for every broadcast, posts a Base64Util built with 19 to AppServices,
 * without logging or reading the intent.
 */
package yo.notification.temperatureleap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppServices;
import unnamed.Base64Util;

public final class CheckAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        AppServices.post(new Base64Util(19));
    }
}
