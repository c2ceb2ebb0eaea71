/*
 * Ties the base weather update worker to the shared RainNotificationController. Before the task is
 * posted it marks an update as pending on the controller and hands over the controller's
 * weatherState. shouldCheckWeather allows a request only when notifications are enabled outside
 * restricted mode, a check is due or requested, it is not silence time, and the remote flag
 * rain_notification_checks_weather is true. After the work, the pending flag stays set only for a
 * retry result, and only a failure result starts the controller's failure handling.
 */
package yo.notification.rain;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import rs.core.MpLoggerKt;

import unnamed.AppServices;
import unnamed.DebugChecks;
import unnamed.Log2;
import unnamed.LogUtil;
import unnamed.NotificationSettings;
import unnamed.Objects2;
import unnamed.RainNotificationController;
import unnamed.RestrictedMode;
import unnamed.WorkFuture;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.YoRemoteConfig;
import yo.notification.AbstractWeatherUpdateWorker;

public final class RainWeatherUpdateWorker extends AbstractWeatherUpdateWorker {
    public final RainNotificationController notificationController;
    public final YoRemoteConfig remoteConfig;

    public RainWeatherUpdateWorker(Context context, WorkerParameters workerParams) {
        super("RainCheckWeatherUpdateWorker", context, workerParams);
        this.notificationController = AppServices.rainNotificationController;
        this.remoteConfig = YoModel.INSTANCE.getRemoteConfig();
    }

    @Override
    public final boolean shouldCheckWeather() {
        // isReady is also passed to DebugChecks.check; the method then goes on and still returns
        // false when not ready.
        boolean isReady = NotificationSettings.instance.enabled && !RestrictedMode.active;
        DebugChecks.check("Ouch!", isReady);
        boolean isTimeForCheck = false;
        // Either a scheduled check time or an explicit request makes the check due.
        if (this.notificationController.isCheckTime() || this.notificationController.checkRequested) {
            isTimeForCheck = true;
        }
        if (isReady && isTimeForCheck) {
            // Silence time is tested before the remote flag, so during silence the flag is never
            // read, and the log names silence as the reason.
            boolean isSilenceTime = this.notificationController.isSilenceTime();
            if (isSilenceTime) {
                MpLoggerKt.p("RainCheckWeatherUpdateWorker", "checkWeather: isSilenceTime=" + isSilenceTime + ". Cancelling ...");
                return false;
            } else if (this.remoteConfig.getBoolean("rain_notification_checks_weather")) {
                return true;
            } else {
                MpLoggerKt.p("RainCheckWeatherUpdateWorker", "checkWeather: weatherRequestsAllowed=false. Cancelling ...");
                return false;
            }
        } else {
            MpLoggerKt.p("RainCheckWeatherUpdateWorker", "checkWeather: enabled=" + isReady + ", isTimeForCheck=" + isTimeForCheck + ". Cancelling ...");
            return false;
        }
    }

    @Override
    public final void onStartWork() {
        LogUtil.log("RainCheckWeatherUpdateWorker", "doOnStartWork");
        this.notificationController.weatherUpdatePending = true;
        weatherState = this.notificationController.weatherState;
    }

    @Override
    public final void onWorkFinished(WorkFuture future) {
        // A cancelled future is not read, so result stays null.
        boolean isCancelled = future.delegate.isCancelled();
        ListenableWorker.Result result = null;
        if (!isCancelled) {
            result = (ListenableWorker.Result) Log2.getDone(future);
        }
        RainNotificationController controller = this.notificationController;
        MpLoggerKt.p("RainCheckWeatherUpdateWorker", "onFinished: cancelled=" + isCancelled + ", result=" + result);
        // Pending stays true only on retry, when WorkManager will run the work again. Success,
        // failure and a cancelled (null) result all clear it.
        controller.weatherUpdatePending = Objects2.areEqual(result, ListenableWorker.Result.retry());
        // Only an explicit failure result calls onWeatherUpdateFailed. Cancellation, which leaves
        // result null, does not call it, and neither does success.
        if (!Objects2.areEqual(result, ListenableWorker.Result.retry()) && result != null && result.equals(ListenableWorker.Result.failure())) {
            controller.onWeatherUpdateFailed();
        }
    }
}
