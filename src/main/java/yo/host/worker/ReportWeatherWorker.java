package yo.host.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

// Sends the user's weather report; the result is set on myCompleter once the send has answered.
public class ReportWeatherWorker extends ListenableWorker {
    public final SettableFuture<ListenableWorker.Result> myCompleter = SettableFuture.create();

    public ReportWeatherWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // Starts nothing itself and returns the same future each time. The work stays running
        // until myCompleter is set.
        return myCompleter;
    }
}
