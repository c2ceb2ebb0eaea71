package yo.host.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.EventListener;
import unnamed.GeoJob;
import unnamed.LocationInfo;
import unnamed.TaskLambda;
import unnamed.WorkFuture;
import unnamed.WorkerRequest;

import yo.lib.mp.model.YoModel;

// Finds the place at the device's location (input "latitude"/"longitude"), makes it the home location and makes sure
// the home weather is fresh;
// the work ends after the job, once the model has no save running (TaskLambda 0, TaskDispatcher3 3).
public class DownloadGeoLocationInfoWorker extends DownloadLocationInfoWorker {
    public GeoJob job;

    public DownloadGeoLocationInfoWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        WorkFuture future = prepare();
        // Marks the download as coming from the device's own position.
        task.isAutoDetected = true;
        // The place found becomes the home location.
        task.onFinishSignal.add((EventListener) e -> {
            // Only a successful download moves home, and it uses the requested point, not the
            // found place's coordinates.
            if (task.isSuccess()) YoModel.INSTANCE.getLocationManager().setHome((LocationInfo) task.info, task.request.latitude, task.request.longitude);
        });
        job = new GeoJob();
        job.add(task);
        // The home weather is checked after the place is known.
        job.add(new WorkerRequest("current"), false, "successive");
        // The job's finish, not the download's, ends this work.
        job.onFinishSignal.add(new TaskLambda(0, this, job));
        job.start();
        // Returned at once; it completes only after the whole job has finished.
        return future;
    }
}
