package yo.host.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.LocationInfoDownloadTask;
import unnamed.TaskDispatcher3;
import unnamed.WorkCompleter;
import unnamed.WorkFuture;

// Finds the place at a point the user gave (input "latitude"/"longitude"); the work ends with the download
// (TaskDispatcher3 4: cancelled, retry on error, else success).
public class DownloadLocationInfoWorker extends ListenableWorker {
    public WorkCompleter completer;
    public LocationInfoDownloadTask task;

    public DownloadLocationInfoWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        WorkFuture future = prepare();
        // Added before start so a download that finishes at once still ends the work.
        task.onFinishSignal.add(new TaskDispatcher3(4, task, this));
        task.start();
        return future;
    }

    // Makes the work's completer and future, and the download of the input point.
    protected WorkFuture prepare() {
        completer = new WorkCompleter();
        WorkFuture future = new WorkFuture(completer);
        // Completer and future are linked both ways before anything can finish.
        completer.future = future;
        Data data = getInputData();
        // Missing inputs read as 0, so an absent point becomes latitude 0, longitude 0.
        task = new LocationInfoDownloadTask(new LocationInfoDownloadTask.Request(
                data.getDouble("latitude", 0), data.getDouble("longitude", 0)));
        return future;
    }
}
