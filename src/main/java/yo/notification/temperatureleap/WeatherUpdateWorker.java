/*
 * Hands every decision of the base weather update worker to the shared
 * TemperatureLeapNotificationController. The controller answers shouldCheckWeather and supplies
 * weatherState before the task is posted. After the work, any outcome other than retry or success,
 * cancellation included, is reported to the controller as a failed update.
 */
package yo.notification.temperatureleap;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import rs.core.MpLoggerKt;

import unnamed.AppServices;
import unnamed.Log2;
import unnamed.LogUtil;
import unnamed.Objects2;
import unnamed.TemperatureLeapNotificationController;
import unnamed.WorkFuture;

import yo.notification.AbstractWeatherUpdateWorker;

public final class WeatherUpdateWorker extends AbstractWeatherUpdateWorker {
    public final TemperatureLeapNotificationController leapController;

    public WeatherUpdateWorker(Context context, WorkerParameters workerParams) {
        super("TemperatureLeapCheckWeatherUpdateWorker", context, workerParams);
        // Read once from AppServices, when WorkManager constructs the worker.
        this.leapController = AppServices.temperatureLeapNotificationController;
    }

    @Override
    public final boolean shouldCheckWeather() {
        return this.leapController.shouldCheckWeather();
    }

    @Override
    public final void onStartWork() {
        LogUtil.log("TemperatureLeapCheckWeatherUpdateWorker", "doOnStartWork");
        weatherState = this.leapController.getWeatherState();
    }

    @Override
    public final void onWorkFinished(WorkFuture future) {
        boolean isCancelled = future.delegate.isCancelled();
        ListenableWorker.Result result = null;
        // When the future is cancelled it is not read, and result stays null.
        if (!isCancelled) {
            result = (ListenableWorker.Result) Log2.getDone(future);
        }
        MpLoggerKt.p("TemperatureLeapCheckWeatherUpdateWorker", "onFinished: cancelled=" + isCancelled + ", result=" + result);
        // Example: a cancelled run gives null, which equals neither retry nor success, so
        // onWeatherUpdateFailed runs. A failure result takes the same path.
        if (!Objects2.areEqual(result, ListenableWorker.Result.retry()) && !Objects2.areEqual(result, ListenableWorker.Result.success())) {
            this.leapController.onWeatherUpdateFailed();
        }
    }
}
