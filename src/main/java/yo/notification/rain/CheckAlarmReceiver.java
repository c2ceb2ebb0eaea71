/*
 * Alarm broadcast receiver that logs the call and posts a Base64Util built with 20 to AppServices,
 * doing nothing else on the receiver thread.
 */
package yo.notification.rain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppServices;
import unnamed.Base64Util;
import unnamed.LogUtil;

public final class CheckAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        LogUtil.log("RainCheckAlarmReceiver", "onReceiver");
        AppServices.post(new Base64Util(20));
    }
}
